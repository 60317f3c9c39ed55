package com.sz.taizhou.sj.bean

/**
 * Describe: 司机信息
 */

data class GetAppDriverDetailByDriverIdBean(
    val supplierId: String,
    val driverId: String,
    val userCode: String,
    val name: String,
    val smsNo: String,
    val phone: String,
    val abroadSmsNo: String,
    val driverStatus: Boolean,
    val driverCode: String,
    val type: String,
    val createTime: String,
    val createUserId: String,
    val userPhone: String,
    val verifyStatus: Int,
    val plateNumber: String,
    val hkPlateNumber: String,
    val certificateNo: String,
    val certificateValidity: String,
    val accountEnable: String,
    val drivingNo: String,
    val drivingLicence: String,
    val certificateType: String
)
