/*
 * Same fields as BaseComConfigDetailVOList, but instances of the two types never compare equal.
 */
package com.sz.taizhou.sj.bean

data class BaseComConfigDetailVOListBean(
    val id: String,
    val groupCode: String,
    val itemName: String,
    val itemValue: String,
    val remark: String
)
