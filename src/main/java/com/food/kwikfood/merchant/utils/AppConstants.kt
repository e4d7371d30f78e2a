/*
 * Integer tags that tie each request to the observer branch handling its reply. Many numbers carry
 * two or three names, so a reply matches whichever alias the observer compares.
 */
package com.food.kwikfood.merchant.utils

/** Request tags: each call's tag equals the tag its observer compares. */
object AppConstants {
    const val userType = 1
    const val loginRequest = 2
    const val dashboardRequest = 3
    /**
     * An alias works only because it equals its base value. A call tagged dashboardRequest is
     * recognised by an observer comparing TAG_DASHBOARD because both are 3.
     */
    const val TAG_DASHBOARD = dashboardRequest
    const val SET_RESTAURANT_STATUS = 4
    const val TAG_RESTAURANT_STATUS = SET_RESTAURANT_STATUS
    const val SAVE_FCM_TOKEN = 5
    const val TAG_SAVE_FCM_TOKEN = SAVE_FCM_TOKEN
    const val SWITCH_RESTAURANT = 6
    /**
     * Both names are 6, so a change reply and a switch reply cannot be told apart by tag.
     */
    const val TAG_CHANGE_RESTAURANT = SWITCH_RESTAURANT
    const val TAG_SWITCH_RESTAURANT = SWITCH_RESTAURANT
    const val ordersRequest = 7
    const val ORDER_LIST = ordersRequest
    const val orderStatusRequest = 8
    const val ORDER_STATUS = orderStatusRequest
    const val cancelOrderRequest = 9
    /**
     * ORDER_ACTION and cancelOrderRequest share 9 and are interchangeable.
     */
    const val ORDER_ACTION = cancelOrderRequest
    const val deliveryStatusRequest = 10
    const val DELIVERY_STATUS = deliveryStatusRequest
    const val deliveryStaffRequest = 11
    const val DRIVER_LIST = deliveryStaffRequest
    const val assignDriverRequest = 12
    const val DRIVER_ASSIGNED = assignDriverRequest
    const val ALL_ORDERS_REQUEST_CODE = 13
    const val ALL_ORDERS_TAG = ALL_ORDERS_REQUEST_CODE
    const val ORDER_DETAILS_REQUEST_CODE = 14
    const val orderDetailTag = ORDER_DETAILS_REQUEST_CODE
    const val FETCH_PROFILE = 15
    const val profileTag = FETCH_PROFILE
    const val LOGOUT = 16
    const val WALLET_TRANSACTIONS = 17
    const val walletTag = WALLET_TRANSACTIONS
    const val WITHDRAW = 18
    const val WITHDRAW_REQUEST = WITHDRAW
    const val REVIEW_LIST = 19
    const val reviewListTag = REVIEW_LIST
    const val POST_REPLY = 20
    const val replyTag = POST_REPLY
    const val MARK_AS_ABUSE = 21
    const val markAbuseTag = MARK_AS_ABUSE
    const val DELETE_REPLY = 22
    const val deleteCommentTag = DELETE_REPLY
    const val NOTIFICATION_LISTING = 23
    const val notificationsTag = NOTIFICATION_LISTING
    const val MARK_READ_NOTIFICATION = 24
    const val markReadTag = MARK_READ_NOTIFICATION
    /**
     * New tags continue the sequence. Reusing a number would send a reply into another request's
     * branch.
     */
    const val TAG_MENU_ITEMS = 25
    const val TAG_UPDATE_STOCK = 26
}
