/*
 * One notification, nesting its NotiParams; only the read flag is var, so it can change in place.
 */
package com.food.kwikfood.merchant.activity.notifications.model

data class NotificationData(
    val appnotification_id: Int = 0,
    val appnotification_user_id: String,
    val appnotification_type: Int,
    val appnotification_message: String,
    val appnotification_params: NotiParams,
    val appnotification_date: String,
    var appnotification_is_read: Int

)
