/*
 * Holds a driver's name, phone, message and a list of role names.
 */
package com.sz.taizhou.sj.bean

data class AddAppDriverCheckBean(
    val name : String,
    val phone : String,
    val message : String,
    val roleNames : ArrayList<String>,
)
