/*
 * Holds longitude and latitude as strings alongside an address.
 */
package com.sz.taizhou.sj.bean

data class OrderLocation(
    val lng: String,
    val lat: String,
    val address: String
)
