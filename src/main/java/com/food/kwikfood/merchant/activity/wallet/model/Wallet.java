/*
 * Gson model of the wallet-history response: an int status, a message, and a Data block whose
 * wallet_listing holds the Transactions. Each Transaction keeps ids, date, description and status,
 * and stores its amount and running balance as strings, so no arithmetic happens here and the
 * received text is kept as is. Defaults set in initializers and the constructor apply whenever the
 * JSON omits a key. Every Transaction field has a public setter, so objects can also be built or
 * changed in code.
 */
package com.food.kwikfood.merchant.activity.wallet.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class Wallet implements Serializable {

    // Backing fields
    @SerializedName("status")
    private int status;

    /**
     * No initializer, so getData is null when the response lacks "data".
     */
    @SerializedName("data")
    private Data data;

    @SerializedName("msg")
    private final String msg;

    public Wallet() {
        msg = "";
    }

    // Getters
    public final Data getData() {
        return data;
    }

    public final String getMsg() {
        return msg;
    }

    /**
     * Primitive int, so a missing "status" reads as 0 rather than null.
     */
    public final int getStatus() {
        return status;
    }

    // Inner Data class
    public static final class Data implements Serializable {

        /**
         * Starts empty, so a page without "wallet_listing" yields no rows instead of null.
         */
        @SerializedName("wallet_listing")
        private final List<Transaction> wallet_listing = new ArrayList<>();

        // Getter
        public final List<Transaction> getWallet_listing() {
            return wallet_listing;
        }
    }

    // Inner Transaction class
    public static final class Transaction implements Serializable {

        @SerializedName("wtran_id")
        private String wtran_id;

        @SerializedName("wtran_wallet_id")
        private String wtran_wallet_id;

        @SerializedName("wtran_order_id")
        private String wtran_order_id;

        @SerializedName("wtran_ref_tran_id")
        private String wtran_ref_tran_id;

        /**
         * Defaults to 1, so a transaction whose JSON has no "wtran_type" counts as a credit in
         * TransactionAdapter; only null or a value other than 1 is shown as a debit.
         */
        @SerializedName("wtran_type")
        private Integer wtran_type = 1;

        @SerializedName("wtran_datetime")
        private String wtran_datetime;

        /**
         * Kept as a string; TransactionAdapter only prefixes it with the currency symbol.
         */
        @SerializedName("wtran_balance")
        private String wtran_balance;

        @SerializedName("wtran_amount")
        private String wtran_amount;

        @SerializedName("wtran_desc")
        private String wtran_desc;

        @SerializedName("wtran_referal")
        private String wtran_referal;

        @SerializedName("wtran_status")
        private String wtran_status;

        @SerializedName("wtran_ref_tran_data")
        private String wtran_ref_tran_data;

        // Getters
        public String getWtran_amount() {
            return wtran_amount;
        }

        public String getWtran_balance() {
            return wtran_balance;
        }

        public String getWtran_datetime() {
            return wtran_datetime;
        }

        public String getWtran_desc() {
            return wtran_desc;
        }

        public String getWtran_id() {
            return wtran_id;
        }

        public String getWtran_order_id() {
            return wtran_order_id;
        }

        public String getWtran_ref_tran_data() {
            return wtran_ref_tran_data;
        }

        public String getWtran_ref_tran_id() {
            return wtran_ref_tran_id;
        }

        public String getWtran_referal() {
            return wtran_referal;
        }

        public String getWtran_status() {
            return wtran_status;
        }

        public Integer getWtran_type() {
            return wtran_type;
        }

        public String getWtran_wallet_id() {
            return wtran_wallet_id;
        }

        // Setters
        public void setWtran_amount(String str) {
            wtran_amount = str;
        }

        public void setWtran_balance(String str) {
            wtran_balance = str;
        }

        public void setWtran_datetime(String str) {
            wtran_datetime = str;
        }

        public void setWtran_desc(String str) {
            wtran_desc = str;
        }

        public void setWtran_id(String str) {
            wtran_id = str;
        }

        public void setWtran_order_id(String str) {
            wtran_order_id = str;
        }

        public void setWtran_ref_tran_data(String str) {
            wtran_ref_tran_data = str;
        }

        public void setWtran_ref_tran_id(String str) {
            wtran_ref_tran_id = str;
        }

        public void setWtran_referal(String str) {
            wtran_referal = str;
        }

        public void setWtran_status(String str) {
            wtran_status = str;
        }

        public void setWtran_type(Integer num) {
            // Accepts null, which TransactionAdapter treats like any type other than 1 and shows
            // as a debit.
            wtran_type = num;
        }

        public void setWtran_wallet_id(String str) {
            wtran_wallet_id = str;
        }
    }
}
