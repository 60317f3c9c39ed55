package com.sz.taizhou.sj.bean

/**
 * id (order ID) and orderId (order number) are separate fields. Amount, tonnage and loading time
 * are strings, so any arithmetic, comparison or sorting must parse them first.
 */
data class FleetOrderPageRecordsBean(
    val id : String,//订单ID
    val loadingTimeBegin : String,//装货时间
    val loadingMassage : String,//吨位
    val truckType : String,//车型
    val driverCurrency : String,//货币单位
    val driverCurrencyPrefix : String,//货币单位前缀
    val amount : String,//司机最终支付订金额
    val simpleConsignerRegionName : String,//装货城市
    val simpleConsigneeRegionName : String,//卸货城市
    val loadAndUnloadQuantityMsg : String,//装卸货件数-文字
    val orderId : String,//订单编号
    val containerTypeName : String,//箱型名称
    val bridgeMsg : String//跨境订单信息
)
