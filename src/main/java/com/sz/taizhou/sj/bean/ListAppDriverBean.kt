package com.sz.taizhou.sj.bean

/**
 * @Description: 司机信息 bean
 *
 **/
data class ListAppDriverBean(
                val id: String,
                val supplierId: String,
                val name: String,
                val userPhone: String,
                val relationTruckNumber: String,
                val driverCode: String,
                val userCode: String,
                val truckId: String

)
