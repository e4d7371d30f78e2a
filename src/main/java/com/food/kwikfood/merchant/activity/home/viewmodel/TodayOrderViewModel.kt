/*
 * Sends the order-handling requests: loading orders, loading an outlet's delivery staff, assigning
 * a driver, changing order or delivery status, and cancelling an order. Each method follows the
 * same steps. It checks connectivity, builds a call on the shared merchant service with the
 * matching AppConstants request value and the stored token as its first two arguments, and
 * enqueues it. This view model is the Retrofit callback for every call, so replies to all six
 * requests arrive through the same callback.
 */
package com.food.kwikfood.merchant.activity.home.viewmodel

import android.app.Application
import com.food.kwikfood.merchant.activity.common.CommonViewModel
import com.food.kwikfood.merchant.utils.AppConstants
import com.food.kwikfood.merchant.utils.KwikfoodUtils
import retrofit2.Call

class TodayOrderViewModel(application: Application) : CommonViewModel(application) {

    /**
     * Every method here returns false without a request when offline, and true once the call is
     * enqueued, not when it succeeds.
     */
    fun assignDriver(orderId: String?, driverId: String?): Boolean {

        if (!isNetworkAvailable()) return false

        (merchant
            ?.assignOrderToDriver(
                AppConstants.assignDriverRequest.toString(),
                KwikfoodUtils.getToken(context),
                orderId,
                driverId
            ) as Call<Any>)
            .enqueue(this)

        return true
    }


    /**
     * Delivery status and order status (below) go to separate service calls; the status string is
     * passed through as given, without checks here.
     */
    fun changeDeliveryStatus(orderId: String?, deliveryStatus: String?): Boolean {

        if (!isNetworkAvailable()) return false

        (merchant
                ?.changeOrderDeliveryStatus(
                        AppConstants.deliveryStatusRequest.toString(),
                        KwikfoodUtils.getToken(context),
                        orderId,
                        deliveryStatus) as Call<Any>)
                .enqueue(this)

        return true
    }

    fun changeOrderStatus(orderId: String?, status: String?): Boolean {

        if (!isNetworkAvailable()) return false

        (merchant
            ?.changeOrderStatus(
                AppConstants.orderStatusRequest.toString(),
                KwikfoodUtils.getToken(context),
                orderId,
                status) as Call<Any>)
            .enqueue(this)

        return true

    }

    /**
     * Takes no filter: the request value and the token are its only arguments.
     */
    fun loadOrders(): Boolean {

        if (!isNetworkAvailable()) return false

        (merchant
            ?.getOrders(AppConstants.ordersRequest.toString(), KwikfoodUtils.getToken(context)) as Call<Any>)
            .enqueue(this)

        return true
    }

    /**
     * A null outlet id is passed on unchanged rather than rejected.
     */
    fun loadDeliveryStaff(outletId: String?): Boolean {

        if (!isNetworkAvailable()) return false

        (merchant
            ?.getRestaurantDeliveryStaff(
                AppConstants.deliveryStaffRequest.toString(),
                KwikfoodUtils.getToken(context),
                outletId
            ) as Call<Any>)
            .enqueue(this)

        return true
    }

    /**
     * The reason and date strings are sent as given; no format is applied to the date here.
     */
    fun cancelOrder(orderId: String?, cancelReason: String?, date: String?): Boolean {

        if (!isNetworkAvailable()) return false

        (merchant
            ?.orderCancel(
                AppConstants.cancelOrderRequest.toString(),
                KwikfoodUtils.getToken(context),
                orderId,
                cancelReason,
                date
            ) as Call<Any>)
            .enqueue(this)

        return true

    }
}
