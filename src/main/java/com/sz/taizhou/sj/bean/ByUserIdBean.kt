/*
 * Immutable data class holding one user's account record: identifiers, contact mobile and email,
 * three boolean flags, name, ID card type and number.
 */
package com.sz.taizhou.sj.bean

/**
 * Every field is declared non-null, so each value must be supplied at construction.
 */
data class ByUserIdBean (
        val id: String,
        val userId: String,
        val userCode: String,
        val userType: String,
        val psnId: String,
        val psnAccountMobile: String,
        val psnAccountEmail: String,
        val psnAuth: Boolean,
        val psnSign: Boolean,
        val psnAudit: Boolean,
        val psnName: String,
        val psnIdCardType: String,
        val psnIdCardNum: String,
        val authFlowId:String
)
