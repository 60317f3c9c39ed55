package com.sz.taizhou.sj.bean

/**
 * Chat page data handed over by the IM web page: title and url of the page to open.
 */
data class ImToChatDataBean(val title: String, val url: String)
