package com.sz.taizhou.sj.bean

import java.util.ArrayList

/**
 * 功能: 获取车队订单详情数据实体
 */
data class GetFleetOrderByIdBean(
    val tray: String, //托盘要求
    val amount: String, //金额
    val truckType: String, //用车车型
    val driverCurrency: String, //车费货币
    val unloadTimeBegin: String, //要求送仓时间
    val consigneeRegion: String, //收货地
    val goodsVolume: String, //商品体积
    val remark: String, //备注
    val consigneeName: String, //收货人
    val consigneeRegionName: String, //收货地名称
    val driverCurrencyPrefix: String, //车费货币前缀
    val goodsNumberPackages: String, //商品件数
    val consigneeMobile: String, //收货人电话
    val id: String,
    val roughWeight: String,
    val goodsName: String,
    val hasTailgate: Boolean,
    val consigneeAddress: String,
    val consigner: ArrayList<FleetOrderByIdConsignerBean>,
    val consignee: ArrayList<FleetOrderByIdConsignerBean>,
    val feeList: ArrayList<GetFleetOrderByIdFeeListBean>,
    val loadingTimeBegin: String,
    val driverUserCode: String,
    val inlandDriver: String,
    val hkDriverUserCode: String,
    val hkDriver: String,
    val receiveTruckType: String,
    val inlandLicenseNumber: String,
    val hkLicenseNumber: String,
    val status: Int, //订单状态
    val trackedOperate: TrackedOperatesBean,
    val containerType: String, //货柜类型
    val containerNum: String, //货柜编号
    val chestFlag: Boolean,
    val bizType: String,
    val bridgeMsg: String
)
