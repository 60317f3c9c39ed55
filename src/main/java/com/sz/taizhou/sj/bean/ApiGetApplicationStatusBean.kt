package com.sz.taizhou.sj.bean

/**
 * 查询申请状态返回参数 
 * */
data class ApiGetApplicationStatusBean(
    val status : Int,
    val auditorInfo : String
)
