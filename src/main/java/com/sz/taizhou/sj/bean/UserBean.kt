/*
 * Carries a user's account, firm, verification and role data as one immutable value, with a nested
 * SupplierInfoBean; no property accepts null.
 */
package com.sz.taizhou.sj.bean

import java.util.ArrayList

/**
 * Generated equals compares the three role lists element by element, so their order matters.
 */
data class UserBean(
    val id: String,
    val username: String,
    val name: String,
    val nickname: String,
    val userCode: String,
    val phone: String,
    val mainAccount: Boolean,
    val userType: Int,
    val firmId: String,
    val firmName: String,
    val verifyStatus: Int,
    val userOrigin: Int,
    val status: Int,
    val firmVerified: Boolean,
    val firmVerifyType: Int,
    val orderPushStatus: Boolean,
    val supplierInfo: SupplierInfoBean,
    val roleNames: ArrayList<String>,
    val roleCodes: ArrayList<String>,
    val roleIds: ArrayList<Int>,
    val realNameVerify: Int,
    val onlineSignFlag: Int,
    val driverAuditFlag: Int
)
