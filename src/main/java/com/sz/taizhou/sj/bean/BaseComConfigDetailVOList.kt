/*
 * Holds a single config item as five strings, from id to remark.
 */
package com.sz.taizhou.sj.bean

data class BaseComConfigDetailVOList(
    val id: String,
    val groupCode: String,
    val itemName: String,
    val itemValue: String,
    val remark: String
)
