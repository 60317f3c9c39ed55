/*
 * Holds three option lists: two of DropDownMapListBean and one of DropDownMapCurrency.
 */
package com.sz.taizhou.sj.bean

data class DropDownMapBean(
    val TRUCK_TYPE: ArrayList<DropDownMapListBean>,
    val CERTIFICATE_TYPE: ArrayList<DropDownMapListBean>,
    val BASE_CURRENCY: ArrayList<DropDownMapCurrency>
)
