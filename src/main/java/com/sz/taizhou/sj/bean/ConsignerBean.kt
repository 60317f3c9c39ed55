/*
 * Holds the same fields as ConsigneeBean, but declares isSpecialArea last, so positional
 * construction order differs between the two.
 */
package com.sz.taizhou.sj.bean

data class ConsignerBean(
    val consignerRegion: String,
    val consignerRegionName: String,
    val consignerAddress: String,
    val consignerName: String,
    val consignerMobile: String,
    val location: OrderTrackedUploadBean.LocationBean,
    val consigneeRegion: String,
    val consigneeRegionName: String,
    val consigneeAddress: String,
    val consigneeName: String,
    val consigneeMobile: String,
    val isSpecialArea: Boolean,
)
