/*
 * Holds one area's fleet pricing, with separate ton and chest amounts and currencies, plus a
 * selection flag that defaults to false.
 */
package com.sz.taizhou.sj.bean

data class ListByAreaCodeAppFleetBean(
	var cityName: String,
	val areaCode: String,
	val chestPriceFlag: Boolean,
	val areaName: String,
	val truckType: String,
	val tonPriceFlag: Boolean,
	var tonCurrency: String,
	var chestCurrency: String,
	val id: String,
	var chestAmount: String,
	var auditStatus: Int,
	val dataStatus: String,
	var tonAmount: String,
	var status: Int,
	var isSelected: Boolean = false
)
