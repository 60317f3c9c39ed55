package com.sz.taizhou.sj.bean

/**
 * One currency of an order, as returned by transport/order/currency/getCurrencyByOrderId.
 */
data class CurrencyByOrderBean(
    val currency: String,
    val currencyName: String
)
