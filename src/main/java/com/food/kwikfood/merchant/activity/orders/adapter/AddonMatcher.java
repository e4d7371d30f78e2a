/*
 * Predicate used to pick the addons that belong to one ordered product.
 */
package com.food.kwikfood.merchant.activity.orders.adapter;

import com.food.kwikfood.merchant.activity.orders.model.OrderDetail;

import com.annimon.stream.function.Predicate;

import kotlin.jvm.internal.Intrinsics;

/**
 * Matches addons whose opadd_op_id equals the product's op_id; null equals only null.
 */
final class AddonMatcher implements Predicate<OrderDetail.Addon> {
    final Integer opId;

    @Override
    public final boolean test(OrderDetail.Addon item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Intrinsics.areEqual compares the Integers with equals, so ids match by value even above
        // the boxed-integer cache range.
        return Intrinsics.areEqual(item.getOpadd_op_id(), this.opId);
    }

    AddonMatcher(Integer opId) {
        this.opId = opId;
    }
}
