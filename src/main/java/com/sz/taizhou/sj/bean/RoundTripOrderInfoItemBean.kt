/*
 * Holds one round-trip order as an immutable data class with no behaviour of its own, so its state
 * is just what the constructor receives.
 */
package com.sz.taizhou.sj.bean

import java.util.ArrayList

/**
 * Every property is a non-null val, so each argument must be supplied when the object is built.
 * The data class generates equals, hashCode, toString and copy from all of these fields. The
 * consigner and consignee lists are mutable ArrayLists, so their contents can still change even
 * though the references cannot.
 */
data class RoundTripOrderInfoItemBean(val orderType: Int, val id: String, val orderTypeName: String, val sysOrderNo: String, val lineName: String, val lineOfferId: String, val consigner: ArrayList<ConsigneeBean>, val  consigneeRegionName: String, val  consigneeAddress: String, val  consignerRegion: String, val  consignerRegionName: String, val  consignerAddress: String, val  unloadTimeBegin: String, val  consignerName: String, val  consignerMobile: String, val  consignee: ArrayList<ConsigneeBean>, val  consigneeName: String, val  consigneeMobile: String, val  location: OrderTrackedUploadBean.LocationBean, val  consigneeRegionIsSpecial: Boolean, val  loadingTimeBegin: String, val  loadingTimePending: Boolean, val  createUserId: String, val  bizType: String, val  bizTypeName: String, val  dataSource: String, val  dataSourceName: String, val  createFirmId: String, val  createrFirmName: String, val  userCode: String, val  enterpriseVerifyStatus: Boolean, val  createTime: String, val  placeTime: String, val  status: Int, val  receivingTime: String, val  truckType: String, val  payStatus: Int, val  driverUserCode: String, val  hkDriverUserCode: String, val  syncTcs: Boolean, val  exchangeRateUpdatable: Boolean, val  supplierCode: String, val  supplierName: String, val type: Int, val  relationId: String, val fuTianZoneFlag: Boolean, val consigneeRegion: String, val trackedOperate: TrackedOperateBean, val imTeamStatus: Int, val sixOrderNo:String
                    )
