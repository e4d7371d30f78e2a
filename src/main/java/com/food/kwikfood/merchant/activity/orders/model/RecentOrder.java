/*
 * Groups a restaurant's id and name with its NewOrder list, filled by Gson from the annotated
 * keys. Because the class is Serializable, it can be written out whole only if each NewOrder is
 * serializable too. The order list starts empty, and its setter swaps in a new list by reference.
 */
package com.food.kwikfood.merchant.activity.orders.model;

import com.food.kwikfood.merchant.activity.home.model.NewOrder;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class RecentOrder implements Serializable {

    @SerializedName("restaurant_id")
    private String restaurant_id;

    @SerializedName("restaurant_name")
    private String restaurant_name;

    @SerializedName("restaurant_orders")
    private List<NewOrder>restaurant_orders = new ArrayList<NewOrder>();

    public final String getRestaurant_id() {
        return this.restaurant_id;
    }

    public final String getRestaurant_name() {
        return this.restaurant_name;
    }

    public final List<NewOrder> getRestaurant_orders() {
        return this.restaurant_orders;
    }

    public final void setRestaurant_orders(List<NewOrder> restaurant_orders) {
        this.restaurant_orders = restaurant_orders;
    }

}
