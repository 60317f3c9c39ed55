/*
 * Immutable record of one order fee, with amounts held as strings.
 */
package com.sz.taizhou.sj.bean

data class DriverAppOrderFees(
    val id: String,
    val costName: String,
    val currency: String,
    val feeAmount: String,
    val orderAmount: String,
    val feeStatus: Int, /*费用状态*/
    val pricePrefix: String
)
