/*
 * Page of bank records plus the counters total, current, pages and size.
 */
package com.sz.taizhou.sj.bean

data class BankPageBean(
    val records : ArrayList<BankPageRecordsBean>,
    val total : Int,
    val current : Int,
    val pages : Int,
    val size : Int
)
