/*
 * Role option for a dropdown list; only selected is mutable, defaulting to false.
 */
package com.sz.taizhou.sj.bean

data class RoleDropDownListBean(
    val roleName: String,
    val id: String,
    var selected: Boolean = false,
)
