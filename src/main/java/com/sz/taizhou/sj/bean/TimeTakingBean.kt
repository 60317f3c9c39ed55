/*
 * Pairs an integer id with a name, and data-class equality compares both fields.
 */
package com.sz.taizhou.sj.bean

data class TimeTakingBean(val id: Int, val name: String)
