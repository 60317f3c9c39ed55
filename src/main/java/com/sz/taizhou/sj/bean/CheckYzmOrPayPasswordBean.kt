/*
 * Holds one record's supplier, bank and balance fields, with a flag for whether a pay password
 * exists.
 */
package com.sz.taizhou.sj.bean

/**
 * Balances are Strings, so any arithmetic must parse them first.
 */
data class CheckYzmOrPayPasswordBean (
    val id: String,
    val userId: String,
    val supplierId: String,
    val supplierCode: String,
    val name: String,
    val phone: String,
    val currency: String,
    val bankName: String,
    val bankCard: String,
    val hkdBalance: String,
    val rmbBalance: String,
    val status: String,
    val existPayPassword: Boolean,
    val bankLogo: String
)
