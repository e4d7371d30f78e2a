/*
 * Base view model that sends merchant API requests and funnels every reply into one LiveData.
 * Subclasses and the methods here enqueue Retrofit calls with this object as the Callback.
 * onResponse and onFailure then read a numeric tag from the request and publish it with either the
 * body or the error. Because one result holds all outcomes, a later reply replaces an earlier one,
 * and observers must branch on the tag.
 */
package com.food.kwikfood.merchant.activity.common

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.food.kwikfood.merchant.activity.common.model.MyResponse
import com.food.kwikfood.merchant.network.KwikfoodApiClient
import com.food.kwikfood.merchant.network.KwikfoodMerchant
import com.food.kwikfood.merchant.utils.AppConstants
import com.food.kwikfood.merchant.utils.KwikfoodUtils

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

abstract class CommonViewModel(application: Application) : AndroidViewModel(application), Callback<Any> {


    val merchant: KwikfoodMerchant? = KwikfoodApiClient.getInstance()?.api
    private val result = MutableLiveData<MyResponse<Any>>()
    val context: Context = application.applicationContext

    fun getResult(): LiveData<MyResponse<Any>> {
        return result
    }

    override fun onFailure(call: Call<Any>, t: Throwable) {
        val tag = call.request().tag(String::class.java)?.toInt()
        result.value = MyResponse(tag, t)
    }

    override fun onResponse(call: Call<Any>?, response: Response<Any>?) {
        KwikfoodUtils.logDebug("onResponse : "+call?.request().toString())
        // the request tag holds the API code that identifies the call
        val tag = call?.request()?.tag(String::class.java)?.toInt()
        // Retrofit returns a null body() for non-2xx replies, so a server error reaches observers
        // as a MyResponse with a null payload rather than through onFailure.
        result.value = MyResponse(tag, response?.body())
    }

    fun isNetworkAvailable(): Boolean {
        return KwikfoodUtils.isNetworkAvailable(getApplication())
    }

    fun setRestaurantOpen(restaurantId: String, open: Boolean) : Boolean {

        if(!isNetworkAvailable()) return false

        // Opening and closing both report under SET_RESTAURANT_STATUS, so the observer cannot
        // learn from the code which of the two was sent.
        val call = if (open) merchant?.openRestaurant(AppConstants.SET_RESTAURANT_STATUS.toString(), KwikfoodUtils.getToken(context), restaurantId) as Call<Any>
        else merchant?.closeRestaurant(AppConstants.SET_RESTAURANT_STATUS.toString(), KwikfoodUtils.getToken(context), restaurantId) as Call<Any>
        call.enqueue(this)
        return true
    }


    fun saveFcmToken(token: String?) : Boolean {

        if(!isNetworkAvailable()) return false

        // The token may be null and is passed through as is; the last argument fixes the platform
        // as Android.
        val call =  merchant?.saveFCMToken(
                AppConstants.SAVE_FCM_TOKEN.toString(), KwikfoodUtils.getToken(context), token, "Android"
            ) as Call<Any>
        call.enqueue(this)
        return true
    }

    fun switchRestaurant(restaurantId: String) : Boolean {

        if(!isNetworkAvailable()) return  false

        val call = merchant?.switchRestaurant(AppConstants.SWITCH_RESTAURANT.toString(), KwikfoodUtils.getToken(context), restaurantId) as Call<Any>
        call.enqueue(this)
        return true
    }
}
