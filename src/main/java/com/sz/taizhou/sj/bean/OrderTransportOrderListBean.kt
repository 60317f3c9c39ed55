/*
 * Holds one page of order records with its paging counters.
 */
package com.sz.taizhou.sj.bean

import java.util.ArrayList

data class OrderTransportOrderListBean(
    val records: ArrayList<OrderRecordsBean>,
    val size: Int,
    val current: Int,
    val total: Int,
    val pages: Int
)
