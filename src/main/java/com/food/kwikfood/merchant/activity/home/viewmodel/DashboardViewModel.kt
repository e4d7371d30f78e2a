/*
 * Sends the dashboard request, optionally narrowed to one outlet id, through the shared merchant
 * service. It passes this view model itself to Retrofit as the callback for the reply.
 */
package com.food.kwikfood.merchant.activity.home.viewmodel

import android.app.Application
import com.food.kwikfood.merchant.activity.common.CommonViewModel
import com.food.kwikfood.merchant.utils.AppConstants
import com.food.kwikfood.merchant.utils.KwikfoodUtils
import retrofit2.Call

class DashboardViewModel(application: Application) : CommonViewModel(application) {

    /**
     * Sends the same request with a null outlet id.
     */
    fun loadDashboard() = loadDashboardByFilter(null)

    fun loadDashboardByFilter(outletId: String?): Boolean {

        // Returns false without sending anything when offline; true only means the call was
        // queued.
        if (!isNetworkAvailable()) return false

        (merchant
            ?.dashboard(
                AppConstants.dashboardRequest.toString(),
                KwikfoodUtils.getToken(context),
                outletId
            ) as Call<Any>)
            .enqueue(this)

        return true
    }
}
