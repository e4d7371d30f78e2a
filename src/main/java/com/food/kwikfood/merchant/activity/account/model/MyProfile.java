/*
 * Gson maps a profile reply onto MyProfile and its nested Data class, matching JSON keys through
 * the SerializedName annotations. Both classes are Serializable, so a parsed profile can travel
 * through Java serialization. Fields are only read through getters; neither class has setters.
 */
package com.food.kwikfood.merchant.activity.account.model;

import com.food.kwikfood.merchant.activity.orders.model.RecentOrder;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class MyProfile implements Serializable {

    @SerializedName("current_restaurant")
    private Integer current_restaurant;

    @SerializedName("data")
    private Data data;

    @SerializedName("status")
    private int status;

    @SerializedName("msg")
    private final String msg;

    public MyProfile() {
        this.msg = "";
    }

    public final Integer getCurrent_restaurant() {
        return this.current_restaurant;
    }

    public final Data getData() {
        return this.data;
    }

    public final String getMsg() {
        return this.msg;
    }

    public final int getStatus() {
        return this.status;
    }

    /**
     * Holds the user's account details, the two balances kept as strings, and the list of recent
     * orders.
     */
    public static final class Data implements Serializable {

        @SerializedName("restaurant_wallet_balance")
        private String restaurant_wallet_balance;

        public final String getRestaurant_wallet_balance() {
            return this.restaurant_wallet_balance;
        }

        @SerializedName("user_email")
        private String user_email;

        public final String getUser_email() {
            return this.user_email;
        }

        @SerializedName("user_image")
        private String user_image;

        public final String getUser_image() {
            return this.user_image;
        }

        @SerializedName("user_name")
        private String user_name;

        public final String getUser_name() {
            return this.user_name;
        }

        @SerializedName("wallet_balance")
        private String wallet_balance;

        public final String getWallet_balance() {
            return this.wallet_balance;
        }

        @SerializedName("order_list")
        private final List<RecentOrder> order_list = new ArrayList<>();

        public final List<RecentOrder> getOrder_list() {
            return this.order_list;
        }
    }
}
