/*
 * Maps a dashboard JSON payload onto nested objects through Gson @SerializedName keys. The top
 * level carries a status code, a message, the current restaurant id and the merchant's
 * restaurants. Data holds the user's name, type, wallet balance, order list and a Reports block,
 * and Reports holds sale and order totals. Every type here is Serializable, so the whole tree can
 * be stored or passed as one object. A freshly built instance reads status 0, an empty message,
 * empty lists and zero totals rather than null, except for fields left without initializers.
 */
package com.food.kwikfood.merchant.activity.home.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class Dashboard implements Serializable {
    /**
     * Left null when not set, unlike status, so callers that unbox it must check for null first.
     */
    @SerializedName("current_restaurant")
    private Integer current_restaurant;
    @SerializedName("data")
    private Data data;
    @SerializedName("status")
    private Integer status = 0;
    @SerializedName("msg")
    private String msg = "";
    /**
     * Created empty and never reassigned by the code here; the getter hands out this same list, so
     * changes a caller makes to it show up in this object.
     */
    @SerializedName("merchant_restaurants")
    private final List<Restaurant> merchant_restaurants = new ArrayList<>();

    public final Integer getCurrent_restaurant() {
        return current_restaurant;
    }

    public final Data getData() {
        return data;
    }

    public final List<Restaurant> getMerchant_restaurants() {
        return merchant_restaurants;
    }

    public final String getMsg() {
        return msg;
    }

    public final Integer getStatus() {
        return status;
    }

    public final void setMsg(String msg) {
        this.msg = msg;
    }

    public final void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * Body of the payload: user_type starts at 0 and order_list starts empty, while reports,
     * user_name and wallet_balance start null.
     */
    public static final class Data implements Serializable {
        @SerializedName("reports")
        private Reports reports;
        @SerializedName("user_name")
        private String user_name;
        @SerializedName("wallet_balance")
        private String wallet_balance;
        @SerializedName("order_list")
        private final List<NewOrder> order_list = new ArrayList<>();
        @SerializedName("user_type")
        private Integer user_type = 0;

        public final List<NewOrder> getOrder_list() {
            return order_list;
        }

        public final Reports getReports() {
            return reports;
        }

        public final String getUser_name() {
            return user_name;
        }

        public final Integer getUser_type() {
            return user_type;
        }

        public final String getWallet_balance() {
            return wallet_balance;
        }

        public final void setReports(Reports reports) {
            this.reports = reports;
        }

        public final void setUser_type(Integer user_type) {
            this.user_type = user_type;
        }
    }

    /**
     * Keeps order and sale totals as strings but the per-status order counts as Double.
     */
    public static final class Reports implements Serializable {
        @SerializedName("currency_symbol")
        private String currency_symbol;
        @SerializedName("order")
        private final String order;
        @SerializedName("sale")
        private final String sale;
        @SerializedName("total_preparing_order")
        private final Double total_preparing_order;
        @SerializedName("total_completed_order")
        private final Double total_completed_order;
        @SerializedName("total_cancelled_order")
        private final Double total_cancelled_order;
        @SerializedName("total_pending_order")
        private final Double total_pending_order;

        /**
         * Gives the two strings "0" and the four counts 0.0; currency_symbol has no default and
         * stays null.
         */
        public Reports() {
            order = "0";
            sale = "0";
            total_preparing_order = Double.parseDouble("0");
            total_completed_order = Double.parseDouble("0");
            total_cancelled_order = Double.parseDouble("0");
            total_pending_order = Double.parseDouble("0");
        }

        public final String getCurrency_symbol() {
            return currency_symbol;
        }

        public final String getOrder() {
            return order;
        }

        public final String getSale() {
            return sale;
        }

        public final Double getTotal_cancelled_order() {
            return total_cancelled_order;
        }

        public final Double getTotal_completed_order() {
            return total_completed_order;
        }

        public final Double getTotal_pending_order() {
            return total_pending_order;
        }

        public final Double getTotal_preparing_order() {
            return total_preparing_order;
        }
    }
}
