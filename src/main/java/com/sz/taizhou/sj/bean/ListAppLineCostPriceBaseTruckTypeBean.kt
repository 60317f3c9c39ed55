/*
 * Holds a read-only chestPriceTrucks string list plus a reassignable baseTrucks list.
 */
package com.sz.taizhou.sj.bean

import java.util.ArrayList

data class ListAppLineCostPriceBaseTruckTypeBean(
    val chestPriceTrucks: ArrayList<String>,
    var baseTrucks: ArrayList<ListBaseTrucksBean>
)
