package com.sz.taizhou.sj.bean

/**
 * Prices, totalAmount and number are strings, so parse them before arithmetic. The var fields feed
 * equals and hashCode, so changing one breaks lookup of an instance already in a hash set or map.
 */
data class ListCostCodeInfoBean(
    val costCode: String,//费用编码
    val costName: String,//费用名称
    val receiptFlag: Boolean,//收款标识(1:是;0:否)
    val paymentFlag: Boolean,//付款标识(1:是;0:否)
    val taxRate: Int,//税率
    val taxFlag: Boolean,//内含税标识(1:是;0:否)
    val enableFlag: Boolean,//启用标识(1:启用;0:禁用)
    val bizType: String,//适用业务编码字典
    var feeUnitName: String,
    var lowestPrice: String,//费用最低单价字符
    var unitPrice: String,//费用单价裸价
    var currency: String,//常用币种
    var feeUnitCode: String,//计价单位编码
    var highestPrice: String,//费用最高单价字符
    var truckType: String,
    var pricingModeName: String,
    var pricingModeCode: String,//计价模式编码
    var uploadPhotoFlag: Boolean,//上传照片标识
    val auditExplain: String,
    val feeType: String,

    //费用状态字典
    val feeStatus: String,
    //费用状态名称
    val feeStatusName: String,
    var totalAmount: String,
    var number: String
)
