/*
 * Bank entry with an id, a name and two URL strings, logoUrl and officialUrl.
 */
package com.sz.taizhou.sj.bean

data class BankPageRecordsBean(
    val id: String,
    val name: String,
    val logoUrl: String,
    val officialUrl: String
)
