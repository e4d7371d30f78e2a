/*
 * Carries a notification's text, title, type and order, restaurant, driver ids.
 */
package com.food.kwikfood.merchant.activity.notifications.model

data class NotiParams(
    val text: String,
    val title: String,
    val type: Int,
    val order_id: String,
    val restaurant_id: String,
    val driver_id: String
)
