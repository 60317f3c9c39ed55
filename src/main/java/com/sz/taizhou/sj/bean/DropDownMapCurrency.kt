/*
 * Pairs a currency value with its currencyName, and equality compares both fields.
 */
package com.sz.taizhou.sj.bean

data class DropDownMapCurrency(
    val currency: String,
    val currencyName: String
)
