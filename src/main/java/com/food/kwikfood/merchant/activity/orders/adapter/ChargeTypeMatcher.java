package com.food.kwikfood.merchant.activity.orders.adapter;

import com.food.kwikfood.merchant.activity.orders.model.OrderDetail;

import com.annimon.stream.function.Predicate;

import kotlin.jvm.internal.Intrinsics;

/**
 * Matches a charge type whose key equals the given key; a null key matches only null keys.
 */
final class ChargeTypeMatcher implements Predicate<OrderDetail.ChargeType> {
    final Integer key;


    @Override
    public final boolean test(OrderDetail.ChargeType item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // areEqual compares by value, so boxed Integers above the cache range still match.
        return Intrinsics.areEqual(item.getKey(), this.key);
    }

    ChargeTypeMatcher(Integer key) {
        this.key = key;
    }
}
