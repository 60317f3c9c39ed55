/*
 * Holds one driver application as an immutable data class: truck details, driver identity,
 * certificates and audit outcome, with equality, hashing and copy generated from all properties.
 */
package com.sz.taizhou.sj.bean

/**
 * No property is nullable or has a default, so Kotlin callers must pass every value; weight and
 * the truck dimensions stay strings, and the audit state appears as both the numeric auditorStatus
 * and its auditorStatusName.
 */
data class DriverApplicationInfoBean(
    val id: String,
    val truckTypeCode: String,
    val truckTypeName: String,
    val plateNumber: String,
    val hkPlateNumber: String,
    val customsNo: String,
    val weight: String,
    val brandCompany: String,
    val boatload :String,
    val truckLength: String,
    val truckWide: String,
    val truckHigh: String,
    val driverName: String,
    val userCode: String,
    val driverCardNumber: String,
    val phone: String,
    val hkPhone: String,
    val electronicLock: Boolean,
    val certificateType: String,
    val certificateName: String,
    val certificateNo: String,
    val certificateValidity: String,
    val travelDate: String,
    val drivingNo: String,
    val drivingLicence: String,
    val roadTransportNo :String,
    val roadTransport :String,
    /**
     * 审核状态
     */
    val auditorStatus: Int,
    val auditorInfo: String,
    val auditorStatusName: String,
    val userPhone :String
)
