package com.sz.taizhou.sj.bean

/**
 * One element of a socket message array: the event type and its content as text.
 */
data class TypeBean(var type: String?, var content: String?)
