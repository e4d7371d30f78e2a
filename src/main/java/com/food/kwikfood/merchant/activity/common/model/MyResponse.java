package com.food.kwikfood.merchant.activity.common.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps one reply as either a body or an error, each with an optional Integer tag; each
 * constructor sets one of the two and leaves the other null.
 */
public final class MyResponse<T> {

    private T body;
    private Integer tag;

    public final T getBody() {
        return this.body;
    }

    private Throwable error;

    public final Throwable getError() {
        return this.error;
    }

    public final Integer getTag() {
        return this.tag;
    }

    public MyResponse(Integer tag, T body) {
        this.body = body;
        this.tag = tag;
    }

    public MyResponse(Integer tag, Throwable t) {
        // A null throwable throws here, so a reply built for an error always has a non-null
        // getError.
        Intrinsics.checkParameterIsNotNull(t, "t");
        this.error = t;
        this.tag = tag;
    }
}
