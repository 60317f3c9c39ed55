/*
 * Holds an id, name, phone and a role list that stays mutable even though the reference is val.
 */
package com.sz.taizhou.sj.bean

data class ListByFirmIdBean(
    val id: String,
    val name: String,
    val phone: String,
    val roleVOList: ArrayList<ListByFirmIdRoleVOListBean>,
)
