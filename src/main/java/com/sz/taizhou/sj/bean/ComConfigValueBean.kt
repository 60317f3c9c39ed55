/*
 * Carries one config group's codes and values together with its detail list.
 */
package com.sz.taizhou.sj.bean

import java.util.ArrayList

/**
 * copy() shares the same ArrayList between both instances.
 */
data class ComConfigValueBean (
    val id: String,
    val moduleCode: String,
    val moduleName: String,
    val groupCode: String,
    val groupValue: String,
    val defaultValue: String,
    val deleted: Boolean,
    val baseComConfigDetailVOList: ArrayList<BaseComConfigDetailVOListBean>
)
