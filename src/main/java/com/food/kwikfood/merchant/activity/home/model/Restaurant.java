/*
 * Gson-mapped restaurant record, listed in Dashboard's merchant_restaurants and passed to the
 * selection and update callbacks. Only restaurant_is_online has a setter, so it is the one field
 * callers change after loading; all others are read through getters alone.
 */
package com.food.kwikfood.merchant.activity.home.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class Restaurant implements Serializable {
    @SerializedName("restaurant_address")
    private String restaurant_address;
    /**
     * A primitive int, so it reads 0 when unset, while the String fields read null.
     */
    @SerializedName("restaurant_delivery_by")
    private int restaurant_delivery_by;
    @SerializedName("restaurant_description")
    private String restaurant_description;
    @SerializedName("restaurant_email")
    private String restaurant_email;
    @SerializedName("restaurant_name")
    private String restaurant_name;
    @SerializedName("restaurant_phone")
    private String restaurant_phone;
    @SerializedName("restaurant_id")
    private final Integer restaurant_id = 0;
    /**
     * Initializers run in order, so restaurant_active copies restaurant_id's 0 and
     * restaurant_is_online then copies that 0; all three start at 0.
     */
    @SerializedName("restaurant_active")
    private final Integer restaurant_active = restaurant_id;
    @SerializedName("restaurant_is_online")
    private Integer restaurant_is_online = restaurant_active;
    /**
     * Double.parseDouble("0") gives 0.0, so both coordinates start at 0.0 and, being primitive,
     * never read as null.
     */
    @SerializedName("restaurant_latitude")
    private final double restaurant_latitude = Double.parseDouble("0");
    @SerializedName("restaurant_longitude")
    private final double restaurant_longitude = Double.parseDouble("0");

    public final Integer getRestaurant_active() {
        return restaurant_active;
    }

    public final String getRestaurant_address() {
        return restaurant_address;
    }

    public final int getRestaurant_delivery_by() {
        return restaurant_delivery_by;
    }

    public final String getRestaurant_description() {
        return restaurant_description;
    }

    public final String getRestaurant_email() {
        return restaurant_email;
    }

    public final Integer getRestaurant_id() {
        return restaurant_id;
    }

    public final Integer getRestaurant_is_online() {
        return restaurant_is_online;
    }

    public final double getRestaurant_latitude() {
        return restaurant_latitude;
    }

    public final double getRestaurant_longitude() {
        return restaurant_longitude;
    }

    public final String getRestaurant_name() {
        return restaurant_name;
    }

    public final String getRestaurant_phone() {
        return restaurant_phone;
    }

    public final void setRestaurant_is_online(Integer restaurant_is_online) {
        this.restaurant_is_online = restaurant_is_online;
    }
}
