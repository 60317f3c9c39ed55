/*
 * Describes one special area's per-ton and per-chest amounts, each with its own currency, plus
 * audit and status codes.
 */
package com.sz.taizhou.sj.bean

import java.util.ArrayList

/**
 * Amounts are held as strings, so they must be parsed before any arithmetic.
 */
data class GetInfoToAppFleetSpecialAreaCostPricesBean(
    val areaCode: String,
    val tonCurrency: String,
    val areaName: String,
    val chestCurrency: String,
    val ids: ArrayList<String>,
    val chestAmount: String,
    val auditStatus: Int,
    val dataStatus: String,
    val tonAmount: String,
    val status: Int
)
