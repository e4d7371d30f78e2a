/*
 * Sends menu requests: loading a page of menu items and marking a product in or out of stock. Each
 * method returns false without sending when offline, else enqueues the call with the saved token
 * and returns true; responses come back to this view model as the callback.
 */
package com.food.kwikfood.merchant.activity.menu.viewmodel

import android.app.Application
import com.food.kwikfood.merchant.activity.common.CommonViewModel
import com.food.kwikfood.merchant.utils.KwikfoodUtils
import retrofit2.Call

class MenuViewModel : CommonViewModel {
    constructor(application: Application) : super(application)

    fun loadMenuItems(
        restaurantId: String?,
        page: String
    ): Boolean {
        if (!isNetworkAvailable()) {
            return false
        }
        (merchant?.getMenuItems(
            com.food.kwikfood.merchant.utils.AppConstants.TAG_MENU_ITEMS.toString(),
            KwikfoodUtils.getToken(context),
            restaurantId,
            page
        ) as Call<Any>)
            .enqueue(this)
        // True means only that the request was queued, not that it succeeded.
        return true
    }
    fun setProductStock(productId: String, isOutOfStock: Boolean): Boolean {
        if (!isNetworkAvailable()) {
            return false
        }
        // Both branches use the same update-stock tag and differ only in the endpoint called.
        if (isOutOfStock) {
            (merchant?.menuOutofStock(
                com.food.kwikfood.merchant.utils.AppConstants.TAG_UPDATE_STOCK.toString(),
                KwikfoodUtils.getToken(context),
                productId
            ) as Call<Any>).enqueue(this)
        } else {
            (merchant?.menuInStock(
                com.food.kwikfood.merchant.utils.AppConstants.TAG_UPDATE_STOCK.toString(),
                KwikfoodUtils.getToken(context),
                productId
            ) as Call<Any>).enqueue(this)
        }
        return true
    }
}
