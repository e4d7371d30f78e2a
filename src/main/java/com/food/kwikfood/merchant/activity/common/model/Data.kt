/*
 * Wraps the list of drivers; the listing defaults to an empty list.
 */
package com.food.kwikfood.merchant.activity.common.model

data class Data (
    val listing: List<Driver> = ArrayList()
)
