package com.sz.taizhou.sj.bean

/**
 * Describe: 获取车队信息
 */

data class GetAreaToAppFleetBean(
    val bridgeFlag: Boolean,
    val code: String,
    val useFlag: Boolean,
    val name: String,
    val bridgeType: Int
)
