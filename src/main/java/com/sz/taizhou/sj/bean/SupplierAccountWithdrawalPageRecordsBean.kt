/*
 * Holds one withdrawal row with its driver, bank card, amount, currency, audit and payment fields.
 */
package com.sz.taizhou.sj.bean

/**
 * Amounts stay strings, while the two statuses are plain integer codes.
 */
data class SupplierAccountWithdrawalPageRecordsBean(
    val id: String,
    val supplierAccountId: String,
    val supplierId: String,
    val driverCode: String,
    val driverName: String,
    val serialNo: String,
    val bankCard: String,
    val bankName: String,
    val amount: String,
    val currency: String,
    val auditStatus: Int,
    val paymentStatus: Int,
    val auditorName: String,
    val createTime: String,
    val auditRemark: String
)
