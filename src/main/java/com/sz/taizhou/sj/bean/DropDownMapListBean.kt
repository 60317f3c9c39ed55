/*
 * Option entry with an Int id, names and a chestFlag; length, width, height, volume and boatload
 * are Strings, not numbers.
 */
package com.sz.taizhou.sj.bean

data class DropDownMapListBean(
    val id: Int,
    val typeName: String,
    val code: String,
    val name: String,
    val length: String,
    val width: String,
    val height: String,
    val volume: String,
    val boatload: String,
    val chestFlag: Boolean
)
