package com.food.kwikfood.merchant.activity.orders.viewmodel

import android.app.Application

import com.food.kwikfood.merchant.activity.common.CommonViewModel
import com.food.kwikfood.merchant.utils.AppConstants
import com.food.kwikfood.merchant.utils.KwikfoodUtils

import retrofit2.Call

class AllOrdersViewModel(application: Application) : CommonViewModel(application) {


    /**
     * Returns false without sending a request when offline; true only means the request was
     * queued, and the reply arrives through this view model's callback.
     */
    fun loadAllOrders(restaurantId: String?, page: String?): Boolean {
        if (!isNetworkAvailable())
            return false
        // A missing merchant service makes the cast fail with a TypeCastException
        (merchant?.getAllOrders(
            AppConstants.ALL_ORDERS_REQUEST_CODE.toString(), KwikfoodUtils.getToken(context),
            restaurantId, page
        ) as Call<Any>).enqueue(this)
        // The true result is returned before any response, so callers must not treat it as success
        // of the load.
        return true
    }
}
