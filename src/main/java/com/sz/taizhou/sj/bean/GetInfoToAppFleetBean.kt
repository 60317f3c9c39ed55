/*
 * Groups an inland city's code and name with its line and special-area cost price lists and two
 * bridge flags.
 */
package com.sz.taizhou.sj.bean

import java.util.ArrayList

data class GetInfoToAppFleetBean(
    val inlandCityName: String,
    val lineCostPrices: ArrayList<ListBaseTrucksBean>,
    val specialAreaCostPrices: ArrayList<ListByAreaCodeAppFleetBean>,
    val inlandCityCode: String,
    val bridgeFlag: Boolean,
    val showBridge: Boolean
)
