/*
 * Shows the details of one fleet order. initUi reads the order id from the launching intent, wires
 * the navigation buttons and sets up the permission-gated controls. onResume fetches the order
 * through OrderViewModel behind a loading dialog and fills every view from the returned bean, so
 * returning from the driver-editing or driver-replacement screens reloads the page. The driver
 * codes saved from the response are read later by the driver-name click listeners. Both the
 * toolbar back icon and the hardware back key start MainActivity and finish this screen.
 */
package com.sz.taizhou.sj.orderdetails

import android.content.Intent
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sz.taizhou.sj.MainActivity
import com.sz.taizhou.sj.R
import com.sz.taizhou.sj.adapter.FeeListAdapter
import com.sz.taizhou.sj.adapter.SourceGoodsAddressAdapter
import com.sz.taizhou.sj.base.MyBaseActivity
import com.sz.taizhou.sj.bean.FleetOrderByIdConsignerBean
import com.sz.taizhou.sj.bean.GetFleetOrderByIdBean
import com.sz.taizhou.sj.dialog.LoadingDialog
import com.sz.taizhou.sj.driver.EditDriverActivity
import com.sz.taizhou.sj.enums.SysOrderStatusEnum
import com.sz.taizhou.sj.source.ReplaceDriverActivity
import com.sz.taizhou.sj.utils.CheckUtil
import com.sz.taizhou.sj.utils.DateTimeUtil
import com.sz.taizhou.sj.utils.PermissionVerificationUtil
import com.sz.taizhou.sj.utils.SpUtils
import com.sz.taizhou.sj.utils.ToastTipUtil
import com.sz.taizhou.sj.vm.OrderViewModel
import com.sz.taizhou.sj.webview.WebViewActivity

import java.util.ArrayList

class SingleOrderDetailsActivity : MyBaseActivity() {
    private var orderViewModel: OrderViewModel? = null
    /**
     * Set from the "id" extra in initUi; if the extra is absent, toString on null gives the text
     * "null", which is then sent to the server and forwarded to ReplaceDriverActivity.
     */
    private var orderId: String = ""
    /**
     * Both driver codes stay empty until the first successful load, so tapping a driver name
     * before then passes an empty code; after a load, a null code becomes the text "null".
     */
    private var hkDriverUserCode: String = ""
    private var driverUserCode: String = ""
    /**
     * Starts as "ZC" and is replaced on each successful load by the response's bizType, or by the
     * text "null" when that is absent.
     */
    var bizType = "ZC"
    override fun getLayoutId(): Int {
        return R.layout.activity_single_order_details
    }

    override fun business() {

    }

    override fun initUi() {
        orderId = intent.getStringExtra("id").toString()
        // The provider is scoped to this activity, so onResume and carpoolGetOrCreateTeam share
        // one OrderViewModel instance.
        orderViewModel = ViewModelProvider(this@SingleOrderDetailsActivity)[OrderViewModel::class.java]
        findViewById<ImageView>(R.id.ivLeft).setOnClickListener {
            // Every click handler guarded by CheckUtil.isFastClick acts only when that call
            // returns true.
            if (CheckUtil.isFastClick()) {
                jumpActivity(Intent(this@SingleOrderDetailsActivity, MainActivity::class.java))
                finish()
            }
        }
        findViewById<TextView>(R.id.tv_toolbar_title).text = "订单详情"


        // The listener reads driverUserCode when clicked, not when it is set up, so it uses the
        // code from the most recent load.
        findViewById<TextView>(R.id.tvMainlandDrivers).setOnClickListener {
            if (CheckUtil.isFastClick()) {
                var intent = Intent(this@SingleOrderDetailsActivity, EditDriverActivity::class.java)
                intent.putExtra("intId", driverUserCode)
                jumpActivity(intent)
            }
        }
        findViewById<TextView>(R.id.tvHkDrivers).setOnClickListener {
            if (CheckUtil.isFastClick()) {
                var intent = Intent(this@SingleOrderDetailsActivity, EditDriverActivity::class.java)
                intent.putExtra("intId", hkDriverUserCode)
                jumpActivity(intent)
            }
        }
        // tvRight is labelled, shown and wired only for users with DriverAuthority; onResume later
        // shows or hides it again under the same check and the order status.
        if(PermissionVerificationUtil.DriverAuthority()){
            findViewById<TextView>(R.id.tvRight).text = "更换司机"
            findViewById<TextView>(R.id.tvRight).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvRight).setOnClickListener {
                var intent = Intent(this@SingleOrderDetailsActivity, ReplaceDriverActivity::class.java)
                intent.putExtra("id", orderId)
                intent.putExtra("title", "更换司机")
                jumpActivity(intent)
            }
        }

        // Opens the same ReplaceDriverActivity as tvRight, but with a different title; onResume
        // makes this button visible only when the order has no inland driver.
        findViewById<TextView>(R.id.tvFillIn).setOnClickListener {
            if (CheckUtil.isFastClick()) {
                var intent = Intent(this@SingleOrderDetailsActivity, ReplaceDriverActivity::class.java)
                intent.putExtra("id", orderId)
                intent.putExtra("title", "填写车辆司机")
                jumpActivity(intent)
            }
        }

        // On every successful load, the loading-time check in onResume sets this card visible or
        // gone, so this hiding lasts only until the first load.
        if(SpUtils.getFirmVerifyType() == 0 && !PermissionVerificationUtil.changeDriverAuthority()){
            findViewById<CardView>(R.id.cvOrderFeel).visibility = View.GONE
        }
    }

    /**
     * Only the back key's ACTION_DOWN is consumed, so MainActivity is started once per press;
     * every other key goes to the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_DOWN) {
            jumpActivity(Intent(this@SingleOrderDetailsActivity, MainActivity::class.java))
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Requests a team for the given id and bizType; on code "0" the response data is cast to
     * String? and opened as the URL of an in-app web page, otherwise the server message is shown.
     */
    private fun carpoolGetOrCreateTeam(id: String, bizType: String) {
        LoadingDialog.show(this@SingleOrderDetailsActivity, "加载中...") {

            orderViewModel?.getOrCreateTeam(id, bizType)?.observe(this@SingleOrderDetailsActivity) {
                // The dialog is closed before the result code is checked, so it disappears on
                // success and on failure.
                LoadingDialog.colse()
                if (it.code == "0") {
                    val intent = Intent(this@SingleOrderDetailsActivity, WebViewActivity::class.java)
                    intent.putExtra("title", "在线联系")
                    intent.putExtra("url",it.data as String?)
                    jumpActivity(intent)
                } else {
                    ToastTipUtil.toastShow(it.msg)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        LoadingDialog.show(this@SingleOrderDetailsActivity, "加载中...") {
            orderViewModel?.getSupplierOrderById(orderId)?.observe(this@SingleOrderDetailsActivity) {
                LoadingDialog.colse()
                // Only code "0" counts as success; any other code shows the message and leaves the
                // views as they were.
                if (it.code == "0") {
                    var data = it.data as GetFleetOrderByIdBean?
                    bizType = data?.bizType.toString()
                    findViewById<TextView>(R.id.tvTruckType).text = data?.truckType
                    findViewById<TextView>(R.id.tvGoodsName).text = data?.goodsName
                    // Builds the remark text: remark "A" with bridgeMsg "B" gives "A(B)",
                    // bridgeMsg alone gives "B", and an empty bridgeMsg shows the remark as it is.
                    if (!TextUtils.isEmpty(data?.bridgeMsg)) {
                        if (!TextUtils.isEmpty(data?.remark)) {
                            findViewById<TextView>(R.id.tvRemark).text = data?.remark + "(" + data?.bridgeMsg + ")"
                        } else {
                            findViewById<TextView>(R.id.tvRemark).text = data?.bridgeMsg
                        }
                    } else {
                        findViewById<TextView>(R.id.tvRemark).text = data?.remark
                    }
                    // An empty inland driver selects the fill-in layout; the else branch sets each
                    // of the same views to the opposite visibility.
                    if (TextUtils.isEmpty(data?.inlandDriver)) {
                        //内地司机为空，显示填写车辆司机按钮
                        findViewById<LinearLayout>(R.id.llReceiveTruckType).visibility = View.GONE
                        findViewById<LinearLayout>(R.id.llHkDrivers).visibility = View.GONE
                        findViewById<LinearLayout>(R.id.llMainlandDrivers).visibility = View.GONE
                        findViewById<TextView>(R.id.tvFillIn).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tvLine2).visibility = View.GONE
                        findViewById<TextView>(R.id.tvLine1).visibility = View.GONE
                        findViewById<TextView>(R.id.tvFillPrompts).visibility = View.VISIBLE
                        if(PermissionVerificationUtil.DriverAuthority()){
                            // The change-driver button is hidden when no driver has been assigned
                            // yet.
                            findViewById<TextView>(R.id.tvRight).visibility = View.GONE//不显示更换司机
                        }
                    } else {
                        //正常信息显示
                        findViewById<LinearLayout>(R.id.llReceiveTruckType).visibility = View.VISIBLE
                        findViewById<LinearLayout>(R.id.llHkDrivers).visibility = View.VISIBLE
                        findViewById<LinearLayout>(R.id.llMainlandDrivers).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tvFillIn).visibility = View.GONE
                        findViewById<TextView>(R.id.tvLine2).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tvLine1).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tvFillPrompts).visibility = View.GONE
                        if(PermissionVerificationUtil.DriverAuthority()){
                            findViewById<TextView>(R.id.tvRight).visibility = View.VISIBLE
                        }
                    }
                    // When chestFlag is true, the row shows container details, e.g. containerType
                    // "0" with containerNum "C1" gives "码头柜 |C1"; any other containerType shows
                    // "无" whatever the number. When chestFlag is false or null, the row shows the
                    // tailgate requirement instead.
                    if (data?.chestFlag == true) {
                        findViewById<TextView>(R.id.tvTailgate).text = "货柜信息"
                        if (data?.containerType == "0") {
                            //码头柜
                            if (TextUtils.isEmpty(data?.containerNum)) {
                                findViewById<TextView>(R.id.tvHasTailgate).text = "码头柜"
                            } else {
                                findViewById<TextView>(R.id.tvHasTailgate).text = "码头柜 |" + data?.containerNum
                            }
                        } else if (data?.containerType == "1") {
                            //自备柜
                            if (!TextUtils.isEmpty(data?.containerNum)) {
                                findViewById<TextView>(R.id.tvHasTailgate).text = "自备柜 |" + data?.containerNum
                            } else {
                                findViewById<TextView>(R.id.tvHasTailgate).text = "自备柜"
                            }
                        } else {
                            findViewById<TextView>(R.id.tvHasTailgate).text = "无"
                        }
                    } else {
                        findViewById<TextView>(R.id.tvTailgate).text = "尾板"
                        if (data?.hasTailgate == true) {
                            findViewById<TextView>(R.id.tvHasTailgate).text = "需要"
                        } else {
                            findViewById<TextView>(R.id.tvHasTailgate).text = "不需要"
                        }

                    }
                    // roughWeight is concatenated as it is, followed by a KG suffix.
                    findViewById<TextView>(R.id.tvRoughWeight).text = "" + data?.roughWeight + "KG"
                    // A tray value of "3" selects the bulk branch with the volume in CBM; any
                    // other value, null included, gives the pallet branch, e.g.
                    // goodsNumberPackages "4" gives "卡板 | 4板".
                    if (data?.tray == "3") {
                        if (TextUtils.isEmpty(data?.goodsVolume)) {
                            findViewById<TextView>(R.id.tvTray).text = "散货"
                        } else {
                            findViewById<TextView>(R.id.tvTray).text = "散货 | " + data?.goodsVolume + "CBM"
                        }
                    } else {
                        if (TextUtils.isEmpty(data?.goodsNumberPackages)) {
                            findViewById<TextView>(R.id.tvTray).text = "卡板"
                        } else {
                            findViewById<TextView>(R.id.tvTray).text = "卡板 | " + data?.goodsNumberPackages + "板"
                        }
                    }
                    // 首个发货地区含 810000 时为进口，否则为出口
                    if (data != null && data.consigner != null) {
                        // The size check guards the index-0 access; a null or empty consigner list
                        // falls through to export.
                        if (data.consigner!!.size > 0) {
                            if (data.consigner!![0].consignerRegion.contains("810000")) {
                                findViewById<TextView>(R.id.tvImportsAndExports).text = "进口"
                            } else {
                                findViewById<TextView>(R.id.tvImportsAndExports).text = "出口"
                            }
                        } else {
                            findViewById<TextView>(R.id.tvImportsAndExports).text = "出口"
                        }

                    } else {
                        findViewById<TextView>(R.id.tvImportsAndExports).text = "出口"
                    }
                    findViewById<TextView>(R.id.tvAmount).text = data?.amount
                    findViewById<TextView>(R.id.tvDriverCurrency).text = data?.driverCurrencyPrefix
                    // A new fee adapter is built on every successful load, and the currency prefix
                    // is passed to it before it is attached.
                    val feeListAdapter = FeeListAdapter(this@SingleOrderDetailsActivity, data?.feeList, R.layout.item_source_fee_list)
                    feeListAdapter.setDriverCurrency(data?.driverCurrencyPrefix)
                    findViewById<RecyclerView>(R.id.rvFeeList).layoutManager = LinearLayoutManager(this@SingleOrderDetailsActivity)
                    findViewById<RecyclerView>(R.id.rvFeeList).adapter = feeListAdapter
                    findViewById<RecyclerView>(R.id.rvSourceAddressDetails).layoutManager = LinearLayoutManager(this@SingleOrderDetailsActivity)
                    findViewById<TextView>(R.id.tvLoadingTimeBegin).text = "装货时间： " + data?.loadingTimeBegin
                    var list: ArrayList<FleetOrderByIdConsignerBean> = ArrayList<FleetOrderByIdConsignerBean>()
                    // The address list puts consigners first, then consignees; the !! operators
                    // throw a NullPointerException if either list is null.
                    list.addAll(data?.consigner!!)
                    list.addAll(data?.consignee!!)
                    var sourceGoodsAddressAdapter = SourceGoodsAddressAdapter(this@SingleOrderDetailsActivity, list, R.layout.item_source_goods_address)
                    // Only the unload start time is handed to the address adapter; the loading
                    // start time goes to tvLoadingTimeBegin above.
                    sourceGoodsAddressAdapter.setUnloadTimeBegin(data?.unloadTimeBegin)
                    findViewById<RecyclerView>(R.id.rvSourceAddressDetails).adapter = sourceGoodsAddressAdapter
                    findViewById<TextView>(R.id.tvMainlandDrivers).text = data?.inlandDriver
                    findViewById<TextView>(R.id.tvHkDrivers).text = data?.hkDriver
                    // The inland plate, HK plate and truck type are joined with three spaces; null
                    // parts appear as the text "null".
                    findViewById<TextView>(R.id.tvReceiveTruckType).text = data?.inlandLicenseNumber + "   " + data?.hkLicenseNumber + "   " + data?.receiveTruckType
                    // Only the four listed statuses set tvStatus; any other status leaves its
                    // previous text in place.
                    if (data?.status == SysOrderStatusEnum.ORDER_RECEIVED.status) {
                        findViewById<TextView>(R.id.tvStatus).text = "已接单"
                    } else if (data?.status == SysOrderStatusEnum.ORDER_IN_TRANSIT.status) {
                        findViewById<TextView>(R.id.tvStatus).text = "运输中"
                    } else if (data?.status == SysOrderStatusEnum.ORDER_COMPLETED.status) {
                        findViewById<TextView>(R.id.tvStatus).text = "已完成"
                    } else if (data?.status == SysOrderStatusEnum.ORDER_CANCELED.status) {
                        findViewById<TextView>(R.id.tvStatus).text = "已取消"
                    }

                    // The tracked-operation label is visible only when the latest operation name
                    // is non-empty.
                    if (!TextUtils.isEmpty(data?.trackedOperate?.latestOperateName)) {
                        findViewById<TextView>(R.id.tvTrackedOperate).text = data?.trackedOperate?.latestOperateName
                        findViewById<TextView>(R.id.tvTrackedOperate).visibility = View.VISIBLE
                    } else {
                        findViewById<TextView>(R.id.tvTrackedOperate).visibility = View.GONE
                    }
                    // Saved for the driver-name listeners in initUi, which pass these codes to
                    // EditDriverActivity.
                    driverUserCode = data?.driverUserCode.toString()
                    hkDriverUserCode = data?.hkDriverUserCode.toString()
                    // This runs after the driver-based visibility block above, so statuses 400 and
                    // 500 hide tvRight even when that block showed it.
                    if (data?.status == 400) {
                        findViewById<TextView>(R.id.tvRight).visibility = View.GONE
                    } else if (data?.status == 500) {
                        findViewById<TextView>(R.id.tvRight).visibility = View.GONE
                    }
                    // Orders whose loading start time is at or before the fixed cutoff parsed here
                    // hide the fee card; later start times show it.
                    if(DateTimeUtil.getStringToDate(data?.loadingTimeBegin, "yyyy-MM-dd HH:mm:ss") <=
                        DateTimeUtil.getStringToDate("2023-12-01 00:00:00","yyyy-MM-dd HH:mm:ss")){
                        findViewById<CardView>(R.id.cvOrderFeel).visibility = View.GONE
                    }else{
                        findViewById<CardView>(R.id.cvOrderFeel).visibility = View.VISIBLE
                    }
                } else {
                    ToastTipUtil.toastShow(it.msg)
                }
            }

        }

    }
}
