/*
 * Immutable record pairing sender and receiver region, address, name and mobile with a location
 * and special-area flag.
 */
package com.sz.taizhou.sj.bean

data class ConsigneeBean(
    val consignerRegion: String,
    val consignerRegionName: String,
    val consignerAddress: String,
    val consignerName: String,
    val consignerMobile: String,
    val location: OrderTrackedUploadBean.LocationBean,
    val isSpecialArea: Boolean,
    val consigneeRegion: String,
    val consigneeRegionName: String,
    val consigneeAddress: String,
    val consigneeName: String,
    val consigneeMobile: String,
)
