/*
 * Element type of the order list in Dashboard.Data, mapped from JSON by Gson keys and carrying
 * customer, address, amount, date, payment and status fields. Setters exist only for the staff id,
 * both statuses, address, id, payment status and the local viewType, so those are the values
 * callers change after loading. clone gives a shallow copy; every field is a primitive or an
 * immutable String, Integer or Long, so setting a value on the copy never alters the original.
 */
package com.food.kwikfood.merchant.activity.home.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class NewOrder implements Serializable, Cloneable {
    @SerializedName("customer_name")
    private String customer_name;
    @SerializedName("delivery_staff_id")
    private String delivery_staff_id;
    @SerializedName("order_address")
    private String order_address;
    @SerializedName("order_amount")
    private String order_amount;
    @SerializedName("order_date")
    private Long order_date;
    @SerializedName("order_id")
    private String order_id;
    /**
     * A primitive int, so an absent value reads as 0 rather than null, unlike order_date.
     */
    @SerializedName("order_shipping_type")
    private int order_shipping_type;
    @SerializedName("order_zipcode")
    private String order_zipcode;
    @SerializedName("payment_status")
    private String payment_status;
    @SerializedName("products_name")
    private String products_name;
    @SerializedName("delivery_type")
    private final Integer delivery_type = 0;
    /**
     * Field initializers run top to bottom, so this copies the 0 already assigned to
     * delivery_type; process_status and delivery_status therefore both start at 0.
     */
    @SerializedName("process_status")
    private Integer process_status = delivery_type;
    @SerializedName("delivery_status")
    private Integer delivery_status = delivery_type;
    private int viewType = -1;

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public final String getCustomer_name() {
        return customer_name;
    }

    public final String getDelivery_staff_id() {
        return delivery_staff_id;
    }

    public final Integer getDelivery_status() {
        return delivery_status;
    }

    public final Integer getDelivery_type() {
        return delivery_type;
    }

    public final String getOrder_address() {
        return order_address;
    }

    public final String getOrder_amount() {
        return order_amount;
    }

    public final Long getOrder_date() {
        return order_date;
    }

    public final String getOrder_id() {
        return order_id;
    }

    public final int getOrder_shipping_type() {
        return order_shipping_type;
    }

    public final String getOrder_zipcode() {
        return order_zipcode;
    }

    public final String getPayment_status() {
        return payment_status;
    }

    public final Integer getProcess_status() {
        return process_status;
    }

    public final String getProducts_name() {
        return products_name;
    }

    public final int getViewType() {
        return viewType;
    }

    public final void setDelivery_staff_id(String delivery_staff_id) {
        this.delivery_staff_id = delivery_staff_id;
    }

    public final void setDelivery_status(Integer delivery_status) {
        this.delivery_status = delivery_status;
    }

    public final void setOrder_address(String order_address) {
        this.order_address = order_address;
    }

    public final void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public final void setPayment_status(String payment_status) {
        this.payment_status = payment_status;
    }

    public final void setProcess_status(Integer process_status) {
        this.process_status = process_status;
    }

    public final void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
