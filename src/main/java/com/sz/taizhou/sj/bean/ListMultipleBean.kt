/*
 * Holds one file's names, type, size and business type; remoteFileName and fileId stay
 * reassignable.
 */
package com.sz.taizhou.sj.bean

data class ListMultipleBean(
        val id: String,
        val fileName: String,
        var remoteFileName: String,
        val fileType: String,
        val fileSize: Int,
        val bizType: String,
        var fileId: String,
)
