/*
 * Selectable coded entry with a sort value; its list nests child entries of the same type.
 */
package com.sz.taizhou.sj.bean

import java.util.ArrayList

data class ListGuangdongHongKongBean(
        val code: String,
        val name: String, //名称
        val list: ArrayList<ListGuangdongHongKongBean>,//城市列表
        val sort: Int,//排序值
        var checkedState: Boolean//是否选中
)
