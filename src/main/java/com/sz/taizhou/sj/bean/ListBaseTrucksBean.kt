/*
 * Plain data holder for one truck entry, with price strings, status codes and a selection flag.
 */
package com.sz.taizhou.sj.bean

import java.util.ArrayList

data class ListBaseTrucksBean(
var code: String,
val chestFlag: Boolean,
val id: String,
var isCheck : Boolean =false,
var enableState: Int,
val chestPriceFlag: Boolean,
var   dockCostPrice:String ="",
var  truckTonnage:String ="",
var costPrice:String ="",
var currency: String = "HKD",
var  dataStatus:String ="",
var state : Int,
val ids : ArrayList<String> = arrayListOf(),
var multipleCabinets : Int =0
,
)
