/*
 * Declares, as a Retrofit interface, the backend calls of a driver and fleet app: login and
 * tokens, location reporting, driver applications, configuration, fleet lines and pricing, trucks
 * and drivers, order delivery and tracking, order grabbing and bidding, chat links, e-signing, and
 * supplier settlement and withdrawal. Every method sends one RequestBody by POST to a path that is
 * resolved against the Retrofit instance's base URL. Most return LiveData<ApiBaseResponse<T>>,
 * which requires a LiveData call adapter on that instance. The few that return Call must be
 * executed or enqueued by the caller. Some paths back two methods that differ only in return type
 * or headers.
 */
package com.sz.taizhou.sj.http

import androidx.lifecycle.LiveData

import com.sz.taizhou.sj.base.ApiBaseResponse
import com.sz.taizhou.sj.bean.AddAppDriverCheckBean
import com.sz.taizhou.sj.bean.ApiGetApplicationStatusBean
import com.sz.taizhou.sj.bean.BankPageBean
import com.sz.taizhou.sj.bean.BaseTruckByIdBean
import com.sz.taizhou.sj.bean.ByUserIdBean
import com.sz.taizhou.sj.bean.CarSearchForGoodsPageBean
import com.sz.taizhou.sj.bean.CheckYzmOrPayPasswordBean
import com.sz.taizhou.sj.bean.ComConfigValueBean
import com.sz.taizhou.sj.bean.CurrencyByOrderBean
import com.sz.taizhou.sj.bean.DriverAppOrderFeeInfoBean
import com.sz.taizhou.sj.bean.DriverApplicationInfoBean
import com.sz.taizhou.sj.bean.DriverExpectLineByIdBean
import com.sz.taizhou.sj.bean.DropDownAppDriverBean
import com.sz.taizhou.sj.bean.DropDownAppTruckBean
import com.sz.taizhou.sj.bean.DropDownMapBean
import com.sz.taizhou.sj.bean.FindOneForFoldBean
import com.sz.taizhou.sj.bean.FleetOrderPageBean
import com.sz.taizhou.sj.bean.GetAppDriverDetailByDriverIdBean
import com.sz.taizhou.sj.bean.GetAreaToAppFleetBean
import com.sz.taizhou.sj.bean.GetByGroupCodeBean
import com.sz.taizhou.sj.bean.GetFleetOrderByIdBean
import com.sz.taizhou.sj.bean.GetInfoToAppFleetBean
import com.sz.taizhou.sj.bean.ListAppDriverBean
import com.sz.taizhou.sj.bean.ListAppLineCostPriceBaseTruckTypeBean
import com.sz.taizhou.sj.bean.ListAppTruckBean
import com.sz.taizhou.sj.bean.ListByAreaCodeAppFleetBean
import com.sz.taizhou.sj.bean.ListByFirmIdBean
import com.sz.taizhou.sj.bean.ListCostCodeInfoBean
import com.sz.taizhou.sj.bean.ListDriverAppOrderPageBean
import com.sz.taizhou.sj.bean.ListDriverRelationByTruckIdBean
import com.sz.taizhou.sj.bean.ListGuangdongHongKongBean
import com.sz.taizhou.sj.bean.ListMultipleBean
import com.sz.taizhou.sj.bean.ListOrderTrackedBean
import com.sz.taizhou.sj.bean.ListToAppFleetBean
import com.sz.taizhou.sj.bean.LoginBean
import com.sz.taizhou.sj.bean.OrderFeeQuoteVasBean
import com.sz.taizhou.sj.bean.OrderGrabbingPageBean
import com.sz.taizhou.sj.bean.OrderLocationBean
import com.sz.taizhou.sj.bean.OrderTransportOrderListBean
import com.sz.taizhou.sj.bean.ReplaceFileBean
import com.sz.taizhou.sj.bean.RoleDropDownListBean
import com.sz.taizhou.sj.bean.RoundTripOrderInfoBean
import com.sz.taizhou.sj.bean.SupplierAccountWithdrawalPageBean
import com.sz.taizhou.sj.bean.SupplierOrderInfoBean
import com.sz.taizhou.sj.bean.SupplierTotalDataBean
import com.sz.taizhou.sj.bean.UserBean
import com.sz.taizhou.sj.bean.WxOrderFeeByOrderBean

import java.util.ArrayList

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface ApiService {

    /**
     * 校验-登录状态
     */
    @POST("uc/account/refreshToken")
    fun refreshToken(@Body ss: RequestBody): Call<ResponseBody>

    /**
     * 校验-登录状态
     */
    @POST("uc/account/refreshToken")
    fun refreshTokenLiveData(@Body ss: RequestBody): LiveData<ApiBaseResponse<LoginBean>>

    /**
     * 上传-车辆定位
     */
    @POST("transport/location/report")
    fun transportLocationReport(@Body ss: RequestBody, @HeaderMap map: Map<String, String>): Call<ResponseBody>

    // 获取订单定位
    @POST("transport/location/getOrderLocation")
    fun getOrderLocation(@Body ss: RequestBody): LiveData<ApiBaseResponse<OrderLocationBean>>

    /**
     * 用户登录
     */
    @POST("uc/account/login")
    fun accountLogin(@Body ss: RequestBody): LiveData<ApiBaseResponse<LoginBean>>

    /**
     * 退出登录
     */
    @POST("uc/account/loginOut")
    fun accountOut(@Body ss: RequestBody): LiveData<ApiBaseResponse<Any>>

    /**
     * 注销登录
     */
    @POST("uc/account/logout")
    fun logout(@Body ss: RequestBody): LiveData<ApiBaseResponse<Any>>

    /**
     * 忘记密码
     */
    @POST("uc/account/forgetPwd")
    fun accountChangePwd(@Body ss: RequestBody): LiveData<ApiBaseResponse<Any>>

    /**
     * 注册校验-已注册
     */
    @POST("uc/account/checkRegister")
    fun accountCheckRegister(@Body ss: RequestBody): LiveData<ApiBaseResponse<Any>>

    /**
     * 忘记密码校验-未注册（修改密码中）
     */
    @POST("uc/account/checkNotRegister")
    fun accountCheckNotRegister(@Body ss: RequestBody): LiveData<ApiBaseResponse<Any>>

    /**
     *  账号注册
     */
    @POST("uc/account/register")
    fun accountRegister(@Body ss: RequestBody): LiveData<ApiBaseResponse<LoginBean>>

    /**
     * 用户登录信息
     */
    @POST("uc/account/getUser")
    fun getUser(@Body ss: RequestBody): LiveData<ApiBaseResponse<UserBean>>

    /**
     * 短信登录(获取token)
     */
    @POST("uc/account/smsLogin")
    fun smsLogin(@Body ss: RequestBody): LiveData<ApiBaseResponse<LoginBean>>

    /**
     * 发送短信验证码
     */
    @POST("open/sms/send/sendSMS")
    fun sendSms(@Body ss: RequestBody): LiveData<ApiBaseResponse<Any>>

    /**
     *获取司机申请信息
     * 发车-司机申请表
     */
    @POST("uc/driver/driverApplication/getDriverApplicationInfo")
    fun apiGetDetail(@Body ss: RequestBody): LiveData<ApiBaseResponse<DriverApplicationInfoBean>>

    /**
     *新增司机的申请
     */
    @POST("uc/driver/driverApplication/save")
    fun apiDriverSave(@Body ss: RequestBody): LiveData<ApiBaseResponse<Any>>

    /**
     *修改司机的申请
     */
    @POST("uc/driver/driverApplication/update")
    fun apiDriverUpdate(@Body ss: RequestBody): LiveData<ApiBaseResponse<Any>>

    /**
     * 循环请求 司机状态查询
     */
    @POST("uc/driver/driverApplication/getApplicationStatus")
    fun apiGetApplicationStatus(@Body ss: RequestBody): LiveData<ApiBaseResponse<ApiGetApplicationStatusBean>>

    /**
     * 更新订单推送状态
     */
    @POST("uc/sys/user/updateOrderPushStatus")
    fun updateOrderPushStatus(@Body ss: RequestBody): LiveData<ApiBaseResponse<Any>>

    /**
     * 修改手机号信息
     */
    @POST("uc/sys/user/updatePhoneInfo")
    fun updatePhoneInfo(@Body ss: RequestBody): LiveData<ApiBaseResponse<Any>>

    /**
     *设置相关的 应用设置
     */
    @POST("basicdata/base/config/getByGroupCode/APP_PUBLISH")
    fun getComConfigValue(@Body ss: RequestBody): LiveData<ApiBaseResponse<ComConfigValueBean>>

    /**
     * 订单费用配置
     */
    @POST("basicdata/base/config/getByGroupCode/ORDER_FEE_CONFIG")
    fun getOrderFeeConfig(@Body ss: RequestBody): LiveData<ApiBaseResponse<ComConfigValueBean>>

//  ------------------------------------- 车辆线路 -----------------------------------------//
    /**
     *获取线路运费
     */
    @POST("transport/quote/lineCostPrice/getInfoToAppFleet")
    fun getInfoToAppFleet(@Body ss: RequestBody): LiveData<ApiBaseResponse<GetInfoToAppFleetBean>>

    /**
     * 批量添加里程
     */
    @POST("transport/quote/lineCostPrice/batchSubmitToAppFleet")
    fun batchSubmitToAppFleet(@Body ss: RequestBody): LiveData<ApiBaseResponse<String>>

    /**
     * 添加里程基价（新建线路）
     */
    @POST("transport/quote/lineCostPrice/addToAppFleet")
    fun addToAppFleet(@Body ss: RequestBody): LiveData<ApiBaseResponse<String>>

    /**
     *编辑基价
     */
    @POST("transport/quote/lineCostPrice/updateToAppFleet")
    fun updateToAppFleet(@Body ss: RequestBody): LiveData<ApiBaseResponse<String>>

    /**
     * 车队线路列表
     */
    @POST("transport/quote/lineCostPrice/listToAppFleet")
    fun listToAppFleet(@Body ss: RequestBody): LiveData<ApiBaseResponse<ArrayList<ListToAppFleetBean>>>

    /**
     * 获取车队线路地区
     */
    @POST("transport/quote/lineCostPrice/getAreaToAppFleet")
    fun getAreaToAppFleet(@Body ss: RequestBody): LiveData<ApiBaseResponse<ArrayList<GetAreaToAppFleetBean>>>

//  ------------------------------------- 字典-start -----------------------------------------//

    /**
    获取用户下拉框获取
     */
    @POST("uc/sys/user/listByFirmId")
    fun listByFirmId(@Body ss: RequestBody): LiveData<ApiBaseResponse<ArrayList<ListByFirmIdBean>>>

    /**
     * 获取多个数据字典下拉框
     */
    @POST("basicdata/base/attachment/listMultipleType")
    fun listMultipleType(@Body ss: RequestBody): LiveData<ApiBaseResponse<ArrayList<ListMultipleBean>>>

    /**
     *   获取省份
     */
    @POST("basicdata/base/province/listGuangdongHongKong")
    fun listGuangdongHongKong(@Body ss: RequestBody): LiveData<ApiBaseResponse<ArrayList<ListGuangdongHongKongBean>>>

    /**
     * 角色下拉
     */
    @POST("uc/sys/role/roleDropDownList")
    fun roleDropDownList(@Body ss: RequestBody): LiveData<ApiBaseResponse<ArrayList<RoleDropDownListBean>>>

    /**
     *  常用费用名称
     */
    @POST("basicdata/base/costType/listCostCodeInfo")
    fun listCostCodeInfo(@Body ss: RequestBody): LiveData<ApiBaseResponse<ArrayList<ListCostCodeInfoBean>>>

    /**
     *  基本数据类型获取
     */
    @POST("basicdata/base/dropDown/getDropDownMap")
    fun getDropDownMap(@Body ss: RequestBody): LiveData<ApiBaseResponse<DropDownMapBean>>


//   ------------fleetOrderPage --------------

    /**
     * 车队订单货源
     */
    @POST("dispatch/allot/allotFleetOrder/fleetOrderPage")
    fun fleetOrderPage(@Body ss: RequestBody): LiveData<ApiBaseResponse<FleetOrderPageBean>>

    /**
     * 根据车队订单Id获取车队订单信息
     */
    @POST("dispatch/allot/allotFleetOrder/getFleetOrderById")
    fun getFleetOrderById(@Body ss: RequestBody): LiveData<ApiBaseResponse<GetFleetOrderByIdBean>>

    /**
     * 供应商根据订单获取订单信息
     */
    @POST("transport/order/transportOrder/getSupplierOrderById")
    fun getSupplierOrderById(@Body ss: RequestBody): LiveData<ApiBaseResponse<GetFleetOrderByIdBean>>

    /**
     * 标记车队订单为未接单-取消分配
     */
    @POST("dispatch/allot/allotFleetOrder/appOrderReceiv")
    fun appOrderReceiv(@Body ss: RequestBody): LiveData<ApiBaseResponse<Any>>

//   -----------车辆管理------------

    /**
     * 添加车辆
     */
    @POST("uc/base/truck/addAppFleetTruck")
    fun addAppFleetTruck(@Body ss: RequestBody): LiveData<ApiBaseResponse<Any>>

    /**
     * 编辑车辆
     */
    @POST("uc/base/truck/updateAppTruck")
    fun updateAppTruck(@Body ss: RequestBody): LiveData<ApiBaseResponse<Any>>

    /**
     * 车队下的车辆列表
     */
    @POST("uc/base/truck/listAppTruck")
    fun listAppTruck(@Body ss: RequestBody): LiveData<ApiBaseResponse<ArrayList<ListAppTruckBean>>>

    /**
     * 批量关联车辆与司机
     */
    @POST("uc/driver/relation/appSaveBatchDriverTruck")
    fun appSaveBatchDriverTruck(@Body ss: RequestBody): LiveData<ApiBaseResponse<Any>>

    /**
     * 解除车辆与司机的关联
     */
    @POST("uc/driver/relation/deletedByTruckIdAndDriverId")
    fun deletedByTruckIdAndDriverId(@Body ss: RequestBody): LiveData<ApiBaseResponse<Any>>

    /**
     * 获取可调度车辆下拉框
     */
    @POST("uc/base/truck/dropDownAppTruck")
    fun dropDownAppTruck(@Body ss: RequestBody): LiveData<ApiBaseResponse<ArrayList<DropDownAppTruckBean>>>

    /**
     * 根据车辆ID获取运力调度车辆基础信息
     */
    @POST("uc/base/truck/getBaseTruckById")
    fun getBaseTruckById(@Body ss: RequestBody): LiveData<ApiBaseResponse<BaseTruckByIdBean>>


//v==============================司机管理===================================
    /**
     * 添加司机
     */
    @POST("uc/base/driver/addAppDriver")
    fun addAppDriver(@Body ss: RequestBody): LiveData<ApiBaseResponse<Any>>

    /**
     * 添加司机检测
     */
    @POST("uc/base/driver/addAppDriverCheck")
    fun addAppDriverCheck(@Body ss: RequestBody): LiveData<ApiBaseResponse<AddAppDriverCheckBean>>

    /**
     * 编辑司机
     */
    @POST("uc/base/driver/updateAppDriverInfo")
    fun updateAppDriverInfo(@Body ss: RequestBody): LiveData<ApiBaseResponse<Any>>

    /**
     * 车队下的司机列表
     */
    @POST("uc/base/driver/listAppDriver")
    fun listAppDriver(@Body ss: RequestBody): LiveData<ApiBaseResponse<ArrayList<ListAppDriverBean>>>

    /**
     * 司机下拉框
     */
    @POST("uc/base/driver/dropDownAppDriver")
    fun dropDownAppDriver(@Body ss: RequestBody): LiveData<ApiBaseResponse<ArrayList<DropDownAppDriverBean>>>

    /**
     * 车辆关联的司机列表
     */
    @POST("uc/driver/relation/listDriverRelationByTruckId")
    fun listDriverRelationByTruckId(@Body ss: RequestBody): LiveData<ApiBaseResponse<ArrayList<ListDriverRelationByTruckIdBean>>>

    //------------------------------驾驶司机
    /**
     * 司机订单配送列表
     */
    @POST("transport/order/transportOrder/listDriverAppOrderPage")
    fun listDriverAppOrderPage(@Body ss: RequestBody): LiveData<ApiBaseResponse<ListDriverAppOrderPageBean>>

    /**
     * 供应商更换司机
     */
    @POST("transport/order/taking/supllierChangeDriver")
    fun supllierChangeDriver(@Body ss: RequestBody): LiveData<ApiBaseResponse<Any>>

    /**
     * 在线订单发车：运费信息  一
     */
    @POST("transport/order/fee/getDriverAppOrderFeeInfo")
    fun getDriverAppOrderFeeInfo(@Body ss: RequestBody): LiveData<ApiBaseResponse<DriverAppOrderFeeInfoBean>>

    /**
     * 在线订单发车：运费信息  二
     */
    @POST("transport/order/fee/listWxOrderFeeByOrderId")
    fun listWxOrderFeeByOrderId(@Body ss: RequestBody): LiveData<ApiBaseResponse<ArrayList<WxOrderFeeByOrderBean>>>

    /**
     * 发车：获取附加服务
     */
    @POST("transport/quote/vasSellPrice/listOrderFeeQuoteVas")
    fun listOrderFeeQuoteVas(@Body ss: RequestBody): LiveData<ApiBaseResponse<ArrayList<OrderFeeQuoteVasBean>>>

    /**
     * 发车订单列表
     */
    @POST("transport/order/tracked/listOrderTracked")
    fun listOrderTracked(@Body ss: RequestBody): LiveData<ApiBaseResponse<ArrayList<ListOrderTrackedBean>>>

    /**
     * 发车轨迹
     */
    @POST("transport/order/tracked/addOrderTracked")
    fun addOrderTracked(@Body ss: RequestBody): LiveData<ApiBaseResponse<Any>>

    /**
     * 发车图片上传-- 修改
     */
    @POST("basicdata/base/attachment/replaceFile")
    fun replaceFile(@Body ss: RequestBody): LiveData<ApiBaseResponse<ReplaceFileBean>>

    /**
     * 发车图片上传-- 多张图片修改
     */
    @POST("basicdata/base/attachment/replaceFile")
    fun replaceMultiFile(@Body ss: RequestBody): Call<ApiBaseResponse<ReplaceFileBean>>

    /**
     * 发车图片上传-- 删除图片
     */
    @POST("basicdata/base/attachment/deleteFile")
    fun deleteFile(@Body ss: RequestBody): LiveData<ApiBaseResponse<Any>>

    /**
     * 添加订单费用
     */
    @POST("transport/order/fee/addWxOrderFee")
    fun addWxOrderFee(@Body ss: RequestBody): LiveData<ApiBaseResponse<Any>>

    /**
     * 修改订单费用
     */
    @POST("transport/order/fee/updateWxOrderFee")
    fun updateWxOrderFee(@Body ss: RequestBody): LiveData<ApiBaseResponse<Any>>

    /**
     * 校验费用是否可上传
     */
    @POST("transport/order/fee/canUpload")
    fun feeCanUpload(@Body ss: RequestBody): LiveData<ApiBaseResponse<Any>>

//---========================
    /**
     * IM登录
     */
    @POST("open/imuser/imUser/getH5UrlForLogin")
    fun getH5UrlForLogin(@Body ss: RequestBody): LiveData<ApiBaseResponse<String>>

    /**
     * IM登录并聊天
     */
    @POST("open/imuser/imUser/getH5UrlForLoginAndChat")
    fun getH5UrlForLoginAndChat(@Body ss: RequestBody): LiveData<ApiBaseResponse<String>>

    /**
     * 获取当前用户账户未读信息
     */
    @POST("open/imchatrecordunread/imChatRecordUnread/pushUnReadCountForLogin")
    fun pushUnReadCountForLogin(@Body ss: RequestBody): LiveData<ApiBaseResponse<String>>

    /**
     * 车队拼车-获取运力和供应商的基价
     */
    @POST("basicdata/base/truckType/listAppLineCostPriceBaseTruckType")
    fun listAppLineCostPriceBaseTruckType(@Body ss: RequestBody): LiveData<ApiBaseResponse<ListAppLineCostPriceBaseTruckTypeBean>>

    /**
     * 车队拼车-获取特殊线路专送价
     */
    @POST("transport/quote/specialAreaSellPrice/listByAreaCodeAppFleet")
    fun listByAreaCodeAppFleet(@Body ss: RequestBody): LiveData<ApiBaseResponse<ArrayList<ListByAreaCodeAppFleetBean>>>

    /**
     * 发车：发车文件上传
     */
    @POST("transport/order/taking/uploadDeclarationMaterials")
    fun uploadDeclarationMaterials(@Body ss: RequestBody): LiveData<ApiBaseResponse<String>>

    /**
     * 规划线路
     */
    @POST("dispatch/pool/driverExpectLine/add")
    fun driverExpectLineAdd(@Body ss: RequestBody): LiveData<ApiBaseResponse<Any>>

    /**
     * 编辑规划线路
     */
    @POST("dispatch/pool/driverExpectLine/update")
    fun driverExpectLineUpdate(@Body ss: RequestBody): LiveData<ApiBaseResponse<Any>>

    /**
     * 删除规划线路
     */
    @POST("dispatch/pool/driverExpectLine/delete")
    fun driverExpectLineDelete(@Body ss: RequestBody): LiveData<ApiBaseResponse<Any>>

    /**
     * 司机规划线路
     */
    @POST("dispatch/pool/driverExpectLine/listDriverExpectLine")
    fun listDriverExpectLine(@Body ss: RequestBody): LiveData<ApiBaseResponse<ArrayList<DriverExpectLineByIdBean>>>

    /**
     * 根据ID获取规划路线
     */
    @POST("dispatch/pool/driverExpectLine/getById")
    fun driverExpectLineById(@Body ss: RequestBody): LiveData<ApiBaseResponse<DriverExpectLineByIdBean>>

    /**
     * 根据用户编码获得司机信息
     */
    @POST("uc/base/driver/getAppDriverDetailByUserCode")
    fun getAppDriverDetailByDriverCode(@Body ss: RequestBody): LiveData<ApiBaseResponse<GetAppDriverDetailByDriverIdBean>>

    /**
     * 获取在线订单分配-抢单推送频率配置
     */
    @POST("basicdata/base/config/getByGroupCode/ORDER_GRABBING_PUSH_FREQUENCY")
    fun getByGroupCode(@Body ss: RequestBody): LiveData<ApiBaseResponse<GetByGroupCodeBean>>

    /**
     * 获取在线订单分配-抢单推送停留时间配置
     */
    @POST("basicdata/base/config/getByGroupCode/ORDER_GRABBING_PUSH_STAND_TIME")
    fun getByGroupCodeTime(@Body ss: RequestBody): LiveData<ApiBaseResponse<GetByGroupCodeBean>>

    /**
     * 调度竞价-获取服务费配置
     */
    @POST("basicdata/base/config/getByGroupCode/USER_BID_CONFIG")
    fun getUserBidConfig(@Body ss: RequestBody): LiveData<ApiBaseResponse<ComConfigValueBean>>

    /**
     *  抢单列表
     */
    @POST("dispatch/allot/allotOrderTruck/orderGrabbingPage")
    fun orderGrabbingPage(@Body ss: RequestBody): LiveData<ApiBaseResponse<OrderGrabbingPageBean>>

    /**
     *  获取折叠的抢单列表
     */
    @POST("dispatch/allot/allotOrderTruck/listForFold")
    fun findOneForFoldGrabbingPage(@Body ss: RequestBody): LiveData<ApiBaseResponse<ArrayList<OrderGrabbingPageBean.OrderGrabbingPageRecordsBean>>>

    /**
     *  获取折叠的抢单信息
     */
    @POST("dispatch/allot/allotOrderTruck/findOneForFold")
    fun findOneForFold(@Body ss: RequestBody): LiveData<ApiBaseResponse<FindOneForFoldBean>>

    /**
     *  调度竞价-加入竞价
     */
    @POST("dispatch/allot/allotOrderTruck/saveDriverBid")
    fun saveDriverBid(@Body ss: RequestBody): LiveData<ApiBaseResponse<String>>

    /**
     *  抢单
     */
    @POST("dispatch/allot/allotOrderTruck/snatched")
    fun allotOrderTruckSnatched(@Body ss: RequestBody): LiveData<ApiBaseResponse<Any>>

    /**
     *  根据往返联单ID获取往返联单信息
     */
    @POST("transport/order/transportOrder/getRoundTripOrderInfo")
    fun getRoundTripOrderInfo(@Body ss: RequestBody): LiveData<ApiBaseResponse<RoundTripOrderInfoBean>>

    /**获取应签合同链接*/
    @POST("open/esign/getSignUrl")
    fun getSignUrl(@Body ss: RequestBody): LiveData<ApiBaseResponse<Any>>

    /**获取个人认证链接*/
    @POST("open/esign/getPsnAuthUrl")
    fun getPsnAuthUr(@Body ss: RequestBody): LiveData<ApiBaseResponse<Any>>

    /**根据用户ID获取签署账户信息*/
    @POST("open/esignAccount/getByUserId")
    fun getByUserId(@Body ss: RequestBody): LiveData<ApiBaseResponse<ByUserIdBean>>

    /**车队发单子*/
    @POST("transport/order/transportOrder/list")
    fun orderTransportOrderList(@Body ss: RequestBody): LiveData<ApiBaseResponse<OrderTransportOrderListBean>>

    /**
     * 群聊IM登录
     */
    @POST("transport/order/transportOrder/getH5UrlForTeamChat")
    fun getOrCreateTeam(@Body ss: RequestBody): LiveData<ApiBaseResponse<String>>

    /**
     * 拼车群聊IM登录
     */
    @POST("transport/order/transportOrder/getH5UrlForTeamChat")
    fun carpoolGetOrCreateTeam(@Body ss: RequestBody): LiveData<ApiBaseResponse<String>>

    /**
     * 消息出现的时候调用
     */
    @POST("socket/pushRecord/getVoById")
    fun allotSnatched(@Body ss: RequestBody): LiveData<ApiBaseResponse<Any>>

    /**
     * 车队拼车
     */
    @POST("dispatch/pool/order/carSearchForGoodsPage")
    fun carSearchForGoodsPage(@Body ss: RequestBody): LiveData<ApiBaseResponse<CarSearchForGoodsPageBean>>

    /**
     * 接单
     */
    @POST("dispatch/pool/order/receivingOrder")
    fun receivingOrder(@Body ss: RequestBody): LiveData<ApiBaseResponse<Any>>

    /**
     * 新增司机账户
     */
    @POST("uc/account/addDriverUser")
    fun addDriverUser(@Body ss: RequestBody): LiveData<ApiBaseResponse<Any>>

    /**
     * 修改司机账户
     */
    @POST("uc/account/updateDriverUser")
    fun updateDriverUser(@Body ss: RequestBody): LiveData<ApiBaseResponse<Any>>

    /**
     * 删除司机账户
     */
    @POST("uc/account/deleteDriverUser")
    fun deleteDriverUser(@Body ss: RequestBody): LiveData<ApiBaseResponse<Any>>

    /**
     * 供应商月结数据
     */
    @POST("charge/dimension/supplierOrder/getSupplierTotalData")
    fun getSupplierTotalData(@Body ss: RequestBody): LiveData<ApiBaseResponse<SupplierTotalDataBean>>

    /**
     * 供应商订单记录
     */
    @POST("charge/dimension/supplierOrder/getSupplierOrderInfo")
    fun getSupplierOrderInfo(@Body ss: RequestBody): LiveData<ApiBaseResponse<SupplierOrderInfoBean>>

    /**
     * This call has no doc comment and returns a Boolean wrapped in ApiBaseResponse, so a caller
     * reads the outcome from the response's data alongside the base response fields. It shares the
     * charge/payable/firmSettlement prefix with the two excel export methods below it. One of
     * those returns a String through LiveData, while the other returns a raw ResponseBody Call
     * with extra headers. The Call form lets a caller stream the exported file's bytes itself. The
     * LiveData form hands back only the parsed wrapper.
     */
    @POST("charge/payable/firmSettlement/generateFirmSettlement")
    fun generateFirmSettlement(@Body ss: RequestBody): LiveData<ApiBaseResponse<Boolean>>

    /**
     * 导出供应商月结
     */
    @POST("charge/payable/firmSettlement/excelExport")
    fun firmSettlementExcelExport(@Body ss: RequestBody): LiveData<ApiBaseResponse<String>>

    /**
     * 导出供应商月结（下载文件）
     */
    @POST("charge/payable/firmSettlement/excelExport")
    fun firmSettlementExcelExport(@Body ss: RequestBody, @HeaderMap map: Map<String, String>): Call<ResponseBody>


    // 查询-是否可提现
    @POST("charge/account/supplierAccount/getBySupplierId")
    fun supplierAccountGetById(@Body ss: RequestBody): LiveData<ApiBaseResponse<CheckYzmOrPayPasswordBean>>

    // 供应商提现-校验验证码或支付密码
    @POST("charge/account/supplierAccount/checkYzmOrPayPassword")
    fun checkYzmOrPayPassword(@Body ss: RequestBody): LiveData<ApiBaseResponse<Any>>

    // 修改支付密码
    @POST("charge/account/supplierAccount/updatePayPassword")
    fun updatePayPassword(@Body ss: RequestBody): LiveData<ApiBaseResponse<Any>>

    // 忘记时修改支付密码
    @POST("charge/account/supplierAccount/updatePayPasswordByYzm")
    fun updatePayPasswordByYzm(@Body ss: RequestBody): LiveData<ApiBaseResponse<Any>>

    // 供应商-绑定银行卡
    @POST("charge/account/supplierAccount/bindBankCard")
    fun bindBankCard(@Body ss: RequestBody): LiveData<ApiBaseResponse<Any>>

    // 通过验证码绑定银行卡
    @POST("charge/account/supplierAccount/bindBankCardByYzm")
    fun bindBankCardByYzm(@Body ss: RequestBody): LiveData<ApiBaseResponse<Any>>

    // 供应商-校验支付密码并解绑银行卡
    @POST("charge/account/supplierAccount/unbindBankCard")
    fun unbindBankCard(@Body ss: RequestBody): LiveData<ApiBaseResponse<Any>>

    // 供应商-提现
    @POST("charge/account/supplierAccount/withdrawal")
    fun supplierAccountWithdrawal(@Body ss: RequestBody): LiveData<ApiBaseResponse<Any>>

    // 提现日志
    @POST("charge/account/supplierAccountWithdrawal/page")
    fun supplierAccountWithdrawalPage(@Body ss: RequestBody): LiveData<ApiBaseResponse<SupplierAccountWithdrawalPageBean>>

    // 银行卡
    @POST("charge/base/bank/page")
    fun getBankPage(@Body ss: RequestBody): LiveData<ApiBaseResponse<BankPageBean>>

    /**
     * 应用文案配置
     */
    @POST("basicdata/base/config/getByGroupCode/APP_TEXT_CONFIG")
    fun getAppTextConfig(@Body ss: RequestBody): LiveData<ApiBaseResponse<ComConfigValueBean>>




    /**
     * 供应商导入配置
     */
    @POST("basicdata/base/config/getByGroupCode/SUPPLIER_IMPORT")
    fun getAppBatchImport(@Body ss: RequestBody): LiveData<ApiBaseResponse<GetByGroupCodeBean>>

    /**
     * 完善信息提示配置
     */
    @POST("basicdata/base/config/getByGroupCode/IMPROVE_INFO_PROMPT")
    fun getAppImproveInfoPrompt(@Body ss: RequestBody): LiveData<ApiBaseResponse<GetByGroupCodeBean>>

    /**
     * 根据订单ID获取币种
     */
    @POST("transport/order/currency/getCurrencyByOrderId")
    fun getCurrencyByOrderId(@Body ss: RequestBody): LiveData<ApiBaseResponse<ArrayList<CurrencyByOrderBean>>>

    /**
     * 获取抢单配置
     */
    @POST("basicdata/base/config/getByGroupCode/ORDER_GRABBING_CONFIG")
    fun getByGroupCodeConfig(@Body ss: RequestBody): LiveData<ApiBaseResponse<GetByGroupCodeBean>>
}
