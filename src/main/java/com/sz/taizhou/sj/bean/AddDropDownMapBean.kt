package com.sz.taizhou.sj.bean

/**
 * A fixed picker choice: the code that is sent and the name that is shown.
 */
data class AddDropDownMapBean(val code: String, val name: String)
