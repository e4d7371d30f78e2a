/*
 * One driver record; its numeric fields default to 0 and user_name defaults to null.
 */
package com.food.kwikfood.merchant.activity.common.model

data class Driver(
    val user_id : Int = 0,
    val user_name : String? = null,
    val user_active : Int = 0,
    val restaurant_id : Int = 0
)
