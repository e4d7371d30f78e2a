package com.food.kwikfood.merchant.activity.notifications.viewmodel

import android.app.Application

import com.food.kwikfood.merchant.activity.common.CommonViewModel
import com.food.kwikfood.merchant.utils.AppConstants
import com.food.kwikfood.merchant.utils.KwikfoodUtils

import retrofit2.Call

class NotificationViewModel(application: Application) : CommonViewModel(application) {

    /**
     * Returns false without a request when offline; true only means the call was queued, and
     * the result comes back through this view model's callback.
     */
    fun loadNotifications(page: String): Boolean {
        if (!isNetworkAvailable())
            return false

        (merchant?.getNotificationListing(
            AppConstants.NOTIFICATION_LISTING.toString(),
            KwikfoodUtils.getToken(context),
            page
        ) as Call<Any>).enqueue(this)

        return true
    }

    /**
     * Same contract as loadNotifications: false means nothing was sent, true that the mark-read
     * call was enqueued.
     */
    fun markAsRead(notificationId: String): Boolean {
        if (!isNetworkAvailable())
            return false

        (merchant?.markReadPushNotification(
            AppConstants.MARK_READ_NOTIFICATION.toString(),
            KwikfoodUtils.getToken(context),
            notificationId
        ) as Call<Any>).enqueue(this)

        return true
    }

}
