/*
 * Sends the merchant's review actions to the server: loading a page of reviews, replying to a
 * review, flagging a review as abuse and deleting a reply. Each method first checks the network.
 * It then builds a call from the matching AppConstants action code, the stored token and its own
 * arguments, and enqueues the call with this view model as the callback, so results arrive later
 * through the inherited handler.
 */
package com.food.kwikfood.merchant.activity.review.viewmodel

import android.app.Application
import com.food.kwikfood.merchant.activity.common.CommonViewModel
import com.food.kwikfood.merchant.utils.AppConstants
import com.food.kwikfood.merchant.utils.KwikfoodUtils
import retrofit2.Call

class ReviewViewModel(application: Application) : CommonViewModel(application) {

    /**
     * Returns false without sending anything when offline. True means only that the request was
     * queued, not that it succeeded.
     */
    fun loadReviews(page: String): Boolean {
        if (!isNetworkAvailable()) return false

        val call =
            merchant?.reviewList(
                AppConstants.REVIEW_LIST.toString(),
                KwikfoodUtils.getToken(context),
                page
            ) as Call<Any>
        call.enqueue(this)
        return true
    }

    fun postReply(reviewParentId: String, reviewContent: String): Boolean {
        if (!isNetworkAvailable()) return false
        val call =
            merchant?.postReply(
                AppConstants.POST_REPLY.toString(),
                KwikfoodUtils.getToken(context),
                reviewParentId,
                reviewContent
            ) as Call<Any>
        call.enqueue(this)
        return true
    }

    fun markReviewAsAbuse(reviewId: String): Boolean {
        if (!isNetworkAvailable()) return false
        val call =
            merchant?.markAsAbuse(
                AppConstants.MARK_AS_ABUSE.toString(),
                KwikfoodUtils.getToken(context),
                reviewId
            ) as Call<Any>
        call.enqueue(this)
        return true
    }

    fun deleteComment(commentId: String): Boolean {
        if (!isNetworkAvailable()) return false
        val call =
            merchant?.deleteReply(
                AppConstants.DELETE_REPLY.toString(),
                KwikfoodUtils.getToken(context),
                commentId
            ) as Call<Any>
        call.enqueue(this)
        return true
    }
}
