/*
 * Sends account requests: profile fetch, logout, paged wallet history, and bank or PayPal
 * withdrawals. Each method first checks connectivity and returns false without sending anything
 * when offline. Otherwise it builds the call with its AppConstants code and the stored token,
 * enqueues it with this view model as the callback, and returns true. Replies therefore arrive
 * later through the shared result LiveData inherited from CommonViewModel, not through the return
 * value.
 */
package com.food.kwikfood.merchant.activity.account.viewmodel

import android.app.Application

import com.food.kwikfood.merchant.activity.common.CommonViewModel
import com.food.kwikfood.merchant.utils.AppConstants
import com.food.kwikfood.merchant.utils.KwikfoodUtils

import retrofit2.Call

class AccountViewModel(application: Application) :
    CommonViewModel(application) {

    fun fetchAccountProfile() : Boolean{

        if(!isNetworkAvailable()) return false

        val call = merchant?.getAccountProfile(
                AppConstants.FETCH_PROFILE.toString(),
                KwikfoodUtils.getToken(context)
            ) as Call<Any>
        call.enqueue(this)
        return true
    }

    fun requestLogout(): Boolean {

        if(!isNetworkAvailable()) return false

        val call = merchant?.logout(
            AppConstants.LOGOUT.toString(),
            KwikfoodUtils.getToken(context)
        ) as Call<Any>
        call.enqueue(this)
        return true
    }

    /**
     * The page is forwarded unchanged as a string; no parsing or range check happens here.
     */
    fun fetchWalletTransactions(page: String) : Boolean {

        if(!isNetworkAvailable()) return false

        val call = merchant?.getWalletTransactions(
            AppConstants.WALLET_TRANSACTIONS.toString(),
            KwikfoodUtils.getToken(context),
            page
        ) as Call<Any>
        call.enqueue(this)
        return true
    }

    fun requestBankWithdrawal(
        amount: String,
        phone: String,
        mode: String,
        accNumber: String,
        accName: String,
        bankName: String,
        address: String,
        branch: String,
        ifscCode: String
    ): Boolean {

        if(!isNetworkAvailable()) return false

        val call: Call<Any> = merchant?.withdrawBankTransferRequest(
            AppConstants.WITHDRAW.toString(),
            KwikfoodUtils.getToken(context),
            amount,
            phone,
            mode,
            accNumber,
            accName,
            bankName,
            address,
            branch,
            ifscCode
        ) as Call<Any>
        call.enqueue(this)
        return true
    }

    /**
     * This shares the WITHDRAW code with requestBankWithdrawal, so an observer of the result
     * cannot tell the two kinds of withdrawal apart by code alone.
     */
    fun requestPaypalWithdrawal(
        amount: String, phone: String, mode: String, accNumber: String
    ): Boolean {

        if(!isNetworkAvailable()) return false

        val call: Call<Any> = merchant?.withdrawPaypalRequest(
            AppConstants.WITHDRAW.toString(),
            KwikfoodUtils.getToken(context),
            amount,
            phone,
            mode,
            accNumber
        ) as Call<Any>
        call.enqueue(this)
        return true
    }

}
