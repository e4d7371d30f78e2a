/*
 * Gson mapping for an order list response, in which status, message and current restaurant wrap a
 * Data object whose order_list holds NewOrder entries. restaurantName and the expanded flag have
 * no annotation, so Gson would match them only to keys spelled like the field names; otherwise
 * they are set through their setters after parsing.
 */
package com.food.kwikfood.merchant.activity.orders.model;

import com.food.kwikfood.merchant.activity.home.model.NewOrder;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public final class OrderListing {

  @SerializedName("status")
  private int status;

  @SerializedName("msg")
  private String msg;

  @SerializedName("current_restaurant")
  private int current_restaurant;

  @SerializedName("data")
  private Data data;

  private String restaurantName;

  private boolean isExpanded;
  public final String getMsg() {
    return this.msg;
  }

  public final int getStatus() {
    return this.status;
  }

  public final Data getData() {
    return this.data;
  }

  public final void setRestaurantName(final String name) {
    this.restaurantName = name;
  }

  public final String getRestaurantName() {
    return this.restaurantName;
  }

  public final void setExpanded(boolean isExpanded) {
    this.isExpanded = isExpanded;
  }

  public final boolean isExpanded() {
    return this.isExpanded;
  }

  public final int getCurrent_restaurant() {
    return this.current_restaurant;
  }

  public final static class Data {

    /**
     * Empty by default when the key is missing; setOrder_list swaps in another list by reference.
     */
    @SerializedName("order_list")
    private List<NewOrder> order_list = new ArrayList<NewOrder>();

    public final List<NewOrder> getOrder_list() {
      return this.order_list;
    }

    public final void setOrder_list(List<NewOrder> order_list) {
      this.order_list = order_list;
    }
  }
}
