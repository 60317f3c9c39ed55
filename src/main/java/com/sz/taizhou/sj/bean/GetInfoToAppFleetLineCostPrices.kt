/*
 * Describes one line cost price for a truck tonnage, with text prices, currency and integer state
 * codes.
 */
package com.sz.taizhou.sj.bean

data class GetInfoToAppFleetLineCostPrices(
    val enableState: Int,
    val chestPriceFlag: Boolean,
    val dockCostPrice: String,
    val truckTonnage: String,
    val costPrice: String,
    val currency: String,
    val dataStatus: String,
    val state: Int
)
