/*
 * Describes a file: name, size string, two ids, URL, type, remote name.
 */
package com.sz.taizhou.sj.bean

data class ReplaceFileBean(
    val fileName: String,
    val fileSize: String,
    val id: String,
    val url: String,
    val fileType: String,
    val remoteFileName: String,
    val fileId: String
)
