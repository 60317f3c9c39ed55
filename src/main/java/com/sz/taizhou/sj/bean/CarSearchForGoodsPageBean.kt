/*
 * Immutable data class holding one page of results, its paging counts and records.
 */
package com.sz.taizhou.sj.bean

import java.util.ArrayList

data class CarSearchForGoodsPageBean (
        val pages: Int,
        val total: Int,
        val size: Int,
        val current: Int,
        val records: ArrayList<CarSearchForGoodsPageRecordsBean>
)
