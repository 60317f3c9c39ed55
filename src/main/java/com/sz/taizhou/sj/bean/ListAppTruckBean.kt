/*
 * Immutable data class with seven non-null String properties; equals, hashCode, toString and copy
 * all derive from them.
 */
package com.sz.taizhou.sj.bean

data class ListAppTruckBean(val id: String,
                        val customsNo: String,
                        val truckType: String,
                        val weight: String,
                        val plateNumber: String,
                        val hkPlateNumber: String,
                        val relationNumber: String
)
