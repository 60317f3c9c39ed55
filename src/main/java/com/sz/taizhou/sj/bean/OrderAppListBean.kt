/*
 * Holds one order summary: regions, integer status codes and display names, amounts as strings,
 * and a currency symbol.
 */
package com.sz.taizhou.sj.bean

/**
 * checkedState alone is mutable and defaults to false.
 */
data class OrderAppListBean(
    val orderId: String,
    val sysOrderNo: String,
     val consignerRegionName: String,
     val consigneeRegionName: String,
     val settlementStatus: Int,
    val unPayableRmbAmount: String,
     val payableHkdAmount: String,
     val unPayableHkdAmount: String,
     val payStatus: Int,
     val payableAmount: String,
     val loadingTimeBegin: String,
     val statusName: String,
     val settlementEligible: Boolean,
     val settlementStatusName: String,
     val feeStatusMsg: String,
    var checkedState: Boolean=false,
     val currencySymbol: String,
)
