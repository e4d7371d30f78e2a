/*
 * Receives plain messages and order objects as events; the nested helper's static method takes a
 * handler and a message but does nothing.
 */
package com.food.kwikfood.merchant.activity.orders.listener;

import com.food.kwikfood.merchant.activity.home.model.NewOrder;

public interface OrderEventHandler {

    void onMessage(String message);
    void onOrderEvent(NewOrder order);

    final class OrderEventDefaults {
        public static void onMessageDefault(OrderEventHandler handler, String message) {
            // default implementation does nothing
        }
    }
}
