package com.food.kwikfood.merchant.activity.review.viewmodel

import android.app.Application
import com.food.kwikfood.merchant.activity.common.CommonViewModel
import com.food.kwikfood.merchant.utils.AppConstants
import com.food.kwikfood.merchant.utils.AppUtils
import retrofit2.Call

class ReviewViewModel(application: Application) : CommonViewModel(application) {

    fun loadReviews(page: String): Boolean {
        if (!isLoggedIn()) return false

        val call =
            getMerchant()?.reviewList(
                AppConstants.REVIEW_LIST.toString(),
                AppUtils.getToken(context),
                page
            ) as Call<Any>
        call.enqueue(this)
        return true
    }

    fun postReply(reviewParentId: String, reviewContent: String): Boolean {
        if (!isLoggedIn()) return false
        val call =
            getMerchant()?.postReply(
                AppConstants.POST_REPLY.toString(),
                AppUtils.getToken(context),
                reviewParentId,
                reviewContent
            ) as Call<Any>
        call.enqueue(this)
        return true
    }

    fun markReviewAsAbuse(reviewId: String): Boolean {
        if (!isLoggedIn()) return false
        val call =
            getMerchant()?.markAsAbuse(
                AppConstants.MARK_AS_ABUSE.toString(),
                AppUtils.getToken(context),
                reviewId
            ) as Call<Any>
        call.enqueue(this)
        return true
    }

    fun deleteComment(commentId: String): Boolean {
        if (!isLoggedIn()) return false
        val call =
            getMerchant()?.deleteReply(
                AppConstants.DELETE_REPLY.toString(),
                AppUtils.getToken(context),
                commentId
            ) as Call<Any>
        call.enqueue(this)
        return true
    }
}
