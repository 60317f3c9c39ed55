/*
 * Pairs a supplier's id with its code, both as non-null strings.
 */
package com.sz.taizhou.sj.bean

data class SupplierInfoBean(
    val id: String,
    val code: String,

)
