package com.sz.taizhou.sj.bean

import java.util.ArrayList

/**
 *@Description:订单列表page信息
 * @param pages 总页数
 * @param total 总记录数
 * @param size 每页显示条数
 * @param current 当前页
 */
data class ListDriverAppOrderPageBean(
        val pages: Int,
        val total: Int,
        val size: Int,
        val current: Int,
        val records: ArrayList<ListDriverAppOrderPageRecordsBean>,
)
