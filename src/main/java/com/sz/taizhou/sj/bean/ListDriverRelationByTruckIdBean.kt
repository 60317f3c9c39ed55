package com.sz.taizhou.sj.bean

/**
 *@Description:我的车队（己方）车队关系列表
 * @param id 车队关系
 */
data class ListDriverRelationByTruckIdBean(
        val id: String,//车队关系
        val driverId: String,//司机id
        val truckId: String,//车队id
        val driverCode: String,//司机手机号
        val driverName: String,//司机名称
        val relationFlag: Boolean,//在职状态true-离职 false-在职
        var checkedState:Boolean =false//是否选中
)
