package com.food.kwikfood.merchant.activity.common.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson target for plain replies that carry only a message and a numeric status; status reads 0
 * when the key is absent.
 */
public final class Common {

    @SerializedName("msg")
    private String msg;

    public final String getMsg() {
        return this.msg;
    }

    @SerializedName("status")
    private int status;

    public final int getStatus() {
        return this.status;
    }
}
