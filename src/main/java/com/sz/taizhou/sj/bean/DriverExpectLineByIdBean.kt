/*
 * Holds one record as immutable values: every field is a non-null String except two Boolean flags,
 * so prices, times and counts stay text, unparsed and unchecked.
 */
package com.sz.taizhou.sj.bean

/**
 * As a data class, its equality, hashCode and copy cover every listed field, not only id.
 */
data class DriverExpectLineByIdBean(
    val durationEndTime: String,
    val createUserId: String,
    val boatload: String,
    val truckType: String,
    val modifyUserId: String,
    val consigneeRegion: String,
    val supplierCode: String,
    val durationType: String,
    val modifyTime: String,
    val createFirmId: String,
    val truckCode: String,
    val loadUnloadFlag: Boolean,
    val id: String,
    val expirePushTime: String,
    val expectedHighestPrice: String,
    val expectedLowerPrice: String,
    val consignerRegionName: String,
    val durationStartTime: String,
    val durationTypeName: String,
    val palletNumber: String,
    val consignerRegion: String,
    val plateNumber: String,
    val consigneeRegionName: String,
    val createTime: String,
    val tailgateFlag: Boolean
)
