/*
 * Models the menu reply: status, message, a Data block whose menu_items list holds Item rows, and
 * a merchant_restaurants list of Restaurant, each field mapped to a JSON key by @SerializedName.
 * The outer class and both nested classes implement Serializable. Before any parsing, msg is an
 * empty string and data and both lists are empty instances, so a freshly built object returns no
 * null from those getters.
 */
package com.food.kwikfood.merchant.activity.menu.model;

import com.food.kwikfood.merchant.activity.home.model.Restaurant;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class MenuItem implements Serializable {
    @SerializedName(value = "status")
    private int status;
    @SerializedName(value = "msg")
    private final String msg;

    @SerializedName(value = "data")
    private final Data data = new Data();


    public MenuItem() {
        this.msg = "";
    }

    public final MenuItem.Data getData() {
        return this.data;
    }

    @SerializedName(value = "merchant_restaurants")
    private final List<Restaurant> merchant_restaurants = new ArrayList<>();


    public final List<Restaurant> getMerchant_restaurants() {
        return this.merchant_restaurants;
    }


    public final String getMsg() {
        return this.msg;
    }


    public final int getStatus() {
        return this.status;
    }

    public static final class Data implements Serializable {


        /**
         * Returns the live list, not a copy, so a caller that changes it changes this Data.
         */
        public final List<Item> getMenu_items() {
            return this.menu_items;
        }


        private final List<Item> menu_items = new ArrayList<>();
    }

    public static final class Item implements Serializable {

        private Integer viewType;


        public final Integer getViewType() {
            return this.viewType;
        }

        public final void setViewType(Integer viewType) {
            this.viewType = viewType;
        }

        @SerializedName(value = "menu_name")
        private String menu_name;
        /**
         * These fields are Integer rather than int, so they stay null when the reply leaves them
         * out, and callers check before unboxing.
         */
        @SerializedName(value = "product_active")

        private Integer product_active;
        @SerializedName(value = "product_desc")

        private String product_desc;
        /**
         * product_id is final, starts at 0 and has no setter.
         */
        @SerializedName(value = "product_id")

        private final Integer product_id = 0;
        @SerializedName(value = "product_name")

        private String product_name;
        @SerializedName(value = "product_out_of_stock")

        private Integer product_out_of_stock;
        @SerializedName(value = "product_price")

        private String product_price;
        @SerializedName(value = "product_restmenu_id")

        private String product_restmenu_id;
        @SerializedName(value = "product_spicy")

        private Integer product_spicy;
        @SerializedName(value = "product_veg_status")

        private Integer product_veg_status;
        @SerializedName(value = "restmenu_active")

        private Integer restmenu_active;


        public final String getMenu_name() {
            return this.menu_name;
        }


        public final Integer getProduct_active() {
            return this.product_active;
        }


        public final String getProduct_desc() {
            return this.product_desc;
        }

        public final Integer getProduct_id() {
            return this.product_id;
        }

        public final String getProduct_name() {
            return this.product_name;
        }

        public final Integer getProduct_out_of_stock() {
            return this.product_out_of_stock;
        }


        public final String getProduct_price() {
            return this.product_price;
        }


        public final String getProduct_restmenu_id() {
            return this.product_restmenu_id;
        }

        public final Integer getProduct_spicy() {
            return this.product_spicy;
        }

        public final Integer getProduct_veg_status() {
            return this.product_veg_status;
        }

        public final Integer getRestmenu_active() {
            return this.restmenu_active;
        }

        /**
         * product_active and product_out_of_stock are the only JSON-mapped fields with setters, so
         * a row's active and stock flags can be changed after parsing.
         */
        public final void setProduct_active(Integer product_active) {
            this.product_active = product_active;
        }


        public final void setProduct_out_of_stock(Integer product_out_of_stock) {
            this.product_out_of_stock = product_out_of_stock;
        }


        /**
         * Field initializers run before this body, so product_id is already 0 and viewType starts
         * as 0. Nothing updates viewType if product_id is set later.
         */
        public Item() {
            this.viewType = this.product_id;
        }
    }
}
