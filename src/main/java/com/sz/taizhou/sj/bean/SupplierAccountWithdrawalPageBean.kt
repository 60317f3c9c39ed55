package com.sz.taizhou.sj.bean

//供应商账户提现记录 bean
data class SupplierAccountWithdrawalPageBean(
    val total: String,
    val size: String,
    val current: String,
    val orders: ArrayList<String>,
    val optimizeCountSql: Boolean,
    val searchCount: Boolean,
    val pages: String,
    val records: ArrayList<SupplierAccountWithdrawalPageRecordsBean>
)
