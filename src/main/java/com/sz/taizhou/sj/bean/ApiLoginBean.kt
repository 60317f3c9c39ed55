/*
 * Login reply whose code is an Int, unlike ApiBaseResponse's String code; data is never null.
 */
package com.sz.taizhou.sj.bean

data class ApiLoginBean(
    var code: Int, var msg: String, val data: LoginBean
)
