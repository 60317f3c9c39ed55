/*
 * Holds the consigner and consignee names, phones, addresses and regions of one fleet order, plus
 * a location and a special area flag.
 */
package com.sz.taizhou.sj.bean

/**
 * Every property is non-null, so the generated equals, hashCode and copy cover all twelve values,
 * including the nested location.
 */
data class FleetOrderByIdConsignerBean        (
    val isSpecialArea: Boolean,
    val consignerAddress: String,
    val consignerMobile: String,
    val consignerRegionName: String,
    val consignerName: String,
    val consignerRegion: String,
    val location: OrderTrackedUploadBean.LocationBean,
    val consigneeRegion: String,
    val consigneeRegionName: String,
    val consigneeAddress: String,
    val consigneeName: String,
    val consigneeMobile: String
)
