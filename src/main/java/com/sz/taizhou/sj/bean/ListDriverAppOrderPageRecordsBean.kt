/*
 * Holds one order record as a value whose properties are all read-only vals, so a record is built
 * once through its constructor and then only read. Most values are strings, numbers or flags,
 * while location, the consigner, consignee and round-trip consigner lists and the tracked-operate
 * details nest other bean types; those lists are java.util.ArrayList, so their contents can still
 * change even though each reference is fixed.
 */
package com.sz.taizhou.sj.bean

import java.util.ArrayList

/**
 * As a data class, equals, hashCode, toString and copy use every constructor property, so two
 * records are equal only when all fields, nested beans and lists included, match. No property is
 * nullable or has a default, so building one directly needs every value supplied.
 */
data class ListDriverAppOrderPageRecordsBean (
    val id : String,
    val orderType : Int,
    val orderTypeName : String,
    val sysOrderNo : String,
    val lineName : String,
    val lineOfferId : String,
    val unloadTimeBegin : String,
    val consignerName : String,
    val consignerMobile : String,
    val consigneeName : String,
    val consigneeMobile : String,
    val location : OrderLocation,
    val loadingTimeBegin : String,
    val loadingTimePending : Boolean,
    val createrName : String,
    val createUserId : String,
    val orderValue : String,
    val bizType : String,
    val bizTypeName : String,
    val dataSource : String,
    val dataSourceName : String,
    val createFirmId : String,
    val createrFirmName : String,
    val userCode : String,
    val enterpriseVerifyStatus : Boolean,
    val createTime : String,
    val placeTime : String,
    val status : Int,
    val receivingName : String,
    val receivingTime : String,
    val payStatus : Int,
    val truckType : String,
    val receiveTruckType : String,
    val driverAccountNo : String,
    val inlandDriver : String,
    val inlandLicenseNumber : String,
    val hkDriverAccountNo : String,
    val hkDriver : String,
    val hkLicenseNumber : String,
    val syncTcs : Boolean,
    val exchangeRateUpdatable : Boolean,
    val length : Double,
    val width : Double,
    val height : Double,
    val consigner : ArrayList<ConsignerBean>,
    val servicePhone : String,
    val returnLoadingMassage : String,
    val orderAmount : String,
    val fuTianZoneFlag : Boolean,
    val type : Int,
    val pricePrefix : String,
    val roundTripConsigneeRegionName : String,
    val roundTripStatus : Int,
    val roundTripConsigner : ArrayList<RoundTripConsignerBean>,
    val consignee : ArrayList<ConsignerBean>,
    val operateAttachmentType : String,
    val imTeamStatus : Int,
    val trackedOperate : TrackedOperateBean,
    val sixOrderNo : String,
    val containerTypeName : String,
    val bridgeMsg : String

)
