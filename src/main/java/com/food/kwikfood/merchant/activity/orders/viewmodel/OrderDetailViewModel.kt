package com.food.kwikfood.merchant.activity.orders.viewmodel

import android.app.Application

import com.food.kwikfood.merchant.activity.common.CommonViewModel
import com.food.kwikfood.merchant.utils.AppConstants
import com.food.kwikfood.merchant.utils.KwikfoodUtils

import retrofit2.Call

class OrderDetailViewModel(application: Application) : CommonViewModel(application) {


    /**
     * Sends nothing and returns false when offline; otherwise queues the request and reports
     * the reply through this view model's callback.
     */
    fun loadOrderDetails(orderId: String): Boolean {
        if (!isNetworkAvailable())
            return false
        // A missing merchant service makes the cast fail with a TypeCastException
        (merchant?.getOrderDetails(AppConstants.ORDER_DETAILS_REQUEST_CODE.toString(), orderId, KwikfoodUtils.getToken(context)) as Call<Any>).enqueue(this)
        return true
    }

}
