/*
 * Holds an order total, mutable fee lists for main and related orders, and a price prefix.
 */
package com.sz.taizhou.sj.bean

import java.util.ArrayList

data class DriverAppOrderFeeInfoBean(
    val orderAmount: String,
    val mainOrderFees: ArrayList<DriverAppOrderFees>,
    val relationOrderFees: ArrayList<DriverAppOrderFees>,
    val pricePrefix: String
)
