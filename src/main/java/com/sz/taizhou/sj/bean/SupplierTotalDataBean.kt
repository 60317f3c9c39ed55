/*
 * Carries supplier totals as strings: an order count, three amounts and the currency.
 */
package com.sz.taizhou.sj.bean

data class SupplierTotalDataBean(
    val hkdAmount: String,
    val amount: String,
    val rmbAmount: String,
    val currencySymbol: String,
    val orderNum: String,
    val currency: String ,
)
