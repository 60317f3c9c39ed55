/*
 * Holds one paged search record as non-null strings and string lists, with no logic beyond the
 * members Kotlin generates for a data class.
 */
package com.sz.taizhou.sj.bean

/**
 * No property has a default, so every value must be supplied; amounts, distances and weights stay
 * as text, equals compares list contents, and copy() shares the same ArrayList instances, so
 * mutating one copy's list changes the other.
 */
data class CarSearchForGoodsPageRecordsBean(val sysOrderNo: String, val amount: String, val consigneeRegionSpecialAreas: ArrayList<String>, val distanceMsg: String, val boatload: String, val distance: String,
                                            val truckType: String, val driverCurrency: String, val consignerRegionSpecialAreas: ArrayList<String>, val simpleConsignerRegionName: String, val loadingAddressCount: String, val loadingTimeBegin: String,
                                            val driverCurrencyPrefix: String, val loadingMassage: String, val simpleConsigneeRegionName: String, val id: String, val googsWeightMsg: String,val feeMessage:ArrayList<String>,
                                            val roughWeight:String,val orderId:String,val returnConsigneeRegionSpecialAreas:ArrayList<String>,val returnConsignerRegionSpecialAreas:ArrayList<String>,val returnLoadingAddressCount: String)
