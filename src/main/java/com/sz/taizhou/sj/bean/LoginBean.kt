package com.sz.taizhou.sj.bean

/**
 * @描述 Login Bean
 */
data class LoginBean(val accessToken:String,val refreshToken:String,var expiresIn:String)
