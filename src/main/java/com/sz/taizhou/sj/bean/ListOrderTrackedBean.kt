/*
 * Holds one order tracking record as an immutable data class, reusing the location type nested
 * inside OrderTrackedUploadBean.
 */
package com.sz.taizhou.sj.bean

/**
 * Every field is non-null, and trackSort and createTime are plain Strings, so sorting or comparing
 * times needs parsing first.
 */
data class ListOrderTrackedBean(
    val id: String,
    val bizId: String,
    val operateCode: String,
    val operateName: String,
    val trackCode: String,
    val trackName: String,
    val trackSort: String,
    val bizStatusCode: String,
    val bizNameName: String,
    val createUserId: String,
    val createUserName: String,
    val createTime: String,
    val location: OrderTrackedUploadBean.LocationBean,
    val operateAttachmentType: String,
    val trackedOperate: TrackedOperateBean
)
