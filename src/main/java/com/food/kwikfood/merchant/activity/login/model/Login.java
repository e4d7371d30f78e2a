/*
 * Holds a parsed login reply. Each field is filled from the JSON key named in its @SerializedName:
 * a numeric status, a message, and a nested Data block with the user's name, numeric id and token.
 * Only getters are offered, so the values stay as parsed.
 */
package com.food.kwikfood.merchant.activity.login.model;

import com.google.gson.annotations.SerializedName;

public final class Login {
    @SerializedName(value = "status")
    private int status;
    @SerializedName(value = "msg")
    private String msg;
    @SerializedName(value = "data")
    private Data data;

    public final Data getData() {
        return data;
    }

    public final String getMsg() {
        return msg;
    }

    public static final class Data {

        @SerializedName(value = "user_name")
        private String user_name;
        @SerializedName(value = "user_id")
        private int user_id;
        @SerializedName(value = "token")
        private String token;

        public final String getToken() {
            return token;
        }

        public final int getUser_id() {
            return user_id;
        }

        public final String getUser_name() {
            return user_name;
        }
    }


    public final  int getStatus() {
        return status;
    }

}
