/*
 * Immutable holder for an operate entry with the same fields as TrackedOperateBean, but both codes
 * are typed String.
 */
package com.sz.taizhou.sj.bean

/**
 * Adds latestOperateName, and the generated equality and copy cover all nine fields.
 */
data class TrackedOperatesBean(

    val latestOperateCode: String,
    val operateCode: String,
    val operateName: String,
    val operateAttachmentType: String,
    val title: String,
    val describe: String,
    val maxSize: String,
    val maxFileNum: String,
    val latestOperateName: String
)
