/*
 * Immutable holder for one operate entry, with equals, hashCode, copy and toString built from all
 * eight constructor fields.
 */
package com.sz.taizhou.sj.bean

/**
 * Both codes are Int, but maxSize and maxFileNum are String, so numeric use of those limits needs
 * parsing.
 */
data class TrackedOperateBean(
        val latestOperateCode: Int,
        val operateCode: Int,
        val operateName: String,
        val operateAttachmentType: String,
        val title: String,
        val describe: String,
        val maxSize: String,
        val maxFileNum: String
)
