/*
 * Holds one fee line for an order; amounts and price limits are kept as strings, while number is a
 * Double.
 */
package com.sz.taizhou.sj.bean

data class WxOrderFeeByOrderBean(
    val id: String,
    val orderId: String,
    val costCode: String,
    val costName: String,
    val originalCurrency: String,
    val originalAmount: String,
    val auditExplain: String,
    val feeType: Int,
    val feeStatus: Int,
    val feeStatusName: String,
    val feeUnitCode: String,
    val feeUnitName: String,
    val number: Double,
    val lowestPrice: String,
    val highestPrice: String
)
