/*
 * Pairs main and related order items; amount, price prefix and exchange rate are strings.
 */
package com.sz.taizhou.sj.bean

data class RoundTripOrderInfoBean(
    val pricePrefix: String,
    val mainOrder: RoundTripOrderInfoItemBean,
    val relationOrder: RoundTripOrderInfoItemBean,
    val orderAmount: String,
    val payableExchangeRate: String,
)
