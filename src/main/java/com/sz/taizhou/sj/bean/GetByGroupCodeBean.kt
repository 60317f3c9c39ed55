/*
 * Data holder for one configuration group: its ids, module and group fields, values, and a list of
 * detail entries held in an ArrayList, which can be changed even though the property itself cannot
 * be reassigned.
 */
package com.sz.taizhou.sj.bean

data class GetByGroupCodeBean(
    val id: String,
    val moduleCode: String,
    val moduleName: String,
    val groupCode: String,
    val groupValue: String,
    val defaultValue: String,
    val baseComConfigDetailVOList: ArrayList<BaseComConfigDetailVOList>
)
