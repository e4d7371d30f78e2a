/*
 * Wraps a status, message and notification list defaulting to empty.
 */
package com.food.kwikfood.merchant.activity.notifications.model

data class NotificationResponse(
    val status: Int=0,
    val msg: String,
    val data: List<NotificationData> = arrayListOf(

    )

)
