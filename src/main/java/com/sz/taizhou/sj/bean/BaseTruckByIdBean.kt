/*
 * Holds one truck record as an immutable value: plates, seal and lock details, company data,
 * certificate dates and weights, mostly as strings with a few boolean flags.
 */
package com.sz.taizhou.sj.bean

/**
 * Every property is non-null and read-only, so all must be supplied at construction; copy() yields
 * changed instances, and equality compares every field.
 */
data class BaseTruckByIdBean(
    val id: String,
    val plateNumber: String, //车头牌照
    val hkPlateNumber: String,
    val customsNo: String,
    val truckType: String,
    val weight: String,
    val sealNo: String,
    val sealType: String,
    val sealer: String,
    val isSelfOperated: Boolean,
    val rocars: String,
    val comCreditCode: String,
    val comName: String,
    val comType: String,
    val remark: String,
    val truckPlatformStatus: String,
    val travelCertificateValidDate: String,
    val transportCertificateValidDate: String,
    val truckCode: String,
    val chest: String, //车板
    val tailBoard: String, //尾板
    val chestFlag: Boolean,
    val electronicLock: Boolean,
    val travelDate: String,
    val roadTransportNo: String, //道路运输证号
    val maxWeight: String,
    val brandCompany: String,
)
