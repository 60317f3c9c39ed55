/*
 * Groups a supplier's amounts as strings with a currency, a settlement flag and the order list.
 */
package com.sz.taizhou.sj.bean

import java.util.ArrayList

data class SupplierOrderInfoBean(
    val pendingEntryAmount: String,
    val entryAmount: String,
    val currencySymbol: String,
    val currency: String,
    val orderAppList: ArrayList<OrderAppListBean>,
    val settlementEligible: Boolean,
    val settlementAmount: String,
    val pendingSettlementAmount: String
)
