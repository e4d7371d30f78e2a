/*
 * Driver-list reply that pairs status and msg with a Data payload, which has no default.
 */
package com.food.kwikfood.merchant.activity.common.model

data class DriverList
(
    val status : Int = 0,
    val msg : String? = null,
    val data : Data
)
