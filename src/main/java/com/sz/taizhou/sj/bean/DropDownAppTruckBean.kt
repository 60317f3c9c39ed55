/*
 * Immutable data class holding one truck's id, type, comType and both plate fields.
 */
package com.sz.taizhou.sj.bean

data class DropDownAppTruckBean(
    val comType: String,
    val plateNumber: String,
    val hkPlateNumber: String,
    val id: String,
    val truckType: String
)
