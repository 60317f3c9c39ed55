/*
 * Holds one fleet record whose fields are fixed at construction, except three Boolean flags that
 * default to false.
 */
package com.sz.taizhou.sj.bean

import java.util.ArrayList

/**
 * As constructor properties, isSelected, isExpand and isExpandRegion count in equals and hashCode,
 * so toggling one changes equality.
 */
data class ListToAppFleetBean(
    val bridgeFlag: Boolean,
    val specialAreaCostNames: ArrayList<String>,
    val inlandCityName: String,
    val inlandCityCode: String,
    val dataStatus: String,
    val hkCode: String,
    val hkName: String,
    val statusMsg: String,
    val auditStatus: Int,
    val status: String,
    val truckTypeGroupNames: ArrayList<String>,
    val auditStatusMap: Any,
    val statusMap: Any,
    val auditStatusList:ArrayList<Int>,
    val specialAreaCostIds: ArrayList<String>,
    var isSelected: Boolean = false,
    var isExpand: Boolean = false,
    var isExpandRegion: Boolean = false,
)
