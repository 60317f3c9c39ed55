/*
 * Immutable record of five non-null Strings, with only generated data-class behaviour.
 */
package com.sz.taizhou.sj.bean

data class DropDownAppDriverBean(
    val name: String,
    val driverCode: String,
    val phone: String,
    val id: String,
    val userCode: String
)
