/*
 * Immutable value pairing a role name with its id; data class equality compares both fields.
 */
package com.sz.taizhou.sj.bean

data class ListByFirmIdRoleVOListBean(
        val roleName: String,
        val id: String
)
