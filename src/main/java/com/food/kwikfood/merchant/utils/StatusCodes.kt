package com.food.kwikfood.merchant.utils

/** Reply status codes of the merchant backend. */
object StatusCodes {
    /**
     * Success is 1, not HTTP's 200.
     */
    val successCode = 1
    val forbiddenCode = 403
}
