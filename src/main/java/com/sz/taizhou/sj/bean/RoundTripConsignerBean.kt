/*
 * Immutable consigner name, mobile, address and region fields, plus a special-area flag.
 */
package com.sz.taizhou.sj.bean

data class RoundTripConsignerBean(
    val isSpecialArea: Boolean,
    val consignerAddress: String,
    val consignerMobile: String,
    val consignerRegionName: String,
    val consignerName: String,
    val consignerRegion: String
)
