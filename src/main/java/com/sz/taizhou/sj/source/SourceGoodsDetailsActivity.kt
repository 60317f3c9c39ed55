/*
 * Shows the details of one fleet order and lets the driver move on to take it. initUi reads the
 * order id from the launching intent and wires the toolbar and the receive button. Each onResume
 * fetches the order by that id through SourceGoodsViewModel and fills the text fields, the fee
 * list and the address list from the returned GetFleetOrderByIdBean. The id is shared state: it
 * must be set in initUi before the first resume, because both the fetch and the
 * ConfirmOrderActivity hand-off use it.
 */
package com.sz.taizhou.sj.source

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.sz.taizhou.sj.R
import com.sz.taizhou.sj.adapter.FeeListAdapter
import com.sz.taizhou.sj.adapter.SourceGoodsAddressAdapter
import com.sz.taizhou.sj.base.MyBaseActivity
import com.sz.taizhou.sj.bean.AppOrderReceivBean
import com.sz.taizhou.sj.bean.FleetOrderByIdConsignerBean
import com.sz.taizhou.sj.bean.GetFleetOrderByIdBean
import com.sz.taizhou.sj.dialog.LoadingDialog
import com.sz.taizhou.sj.utils.CheckUtil
import com.sz.taizhou.sj.utils.ToastTipUtil
import com.sz.taizhou.sj.vm.SourceGoodsViewModel

class SourceGoodsDetailsActivity:MyBaseActivity() {
    private var sourceGoodsViewModel: SourceGoodsViewModel? = null
    /**
     * Order key that onResume sends to getFleetOrderById and that the receive button passes on to
     * ConfirmOrderActivity as the "id" extra.
     */
    private var id=""
    private var orderId=""
    private var bizType=""
    override fun getLayoutId(): Int {
        return R.layout.activity_source_goods_details
    }

    override fun initUi() {
        findViewById<ImageView>(R.id.ivLeft).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tvToolbarTitle).text = "货源详情"
        findViewById<ImageView>(R.id.ivLeft).setImageResource(R.drawable.ic_angle_left_white)
        findViewById<RecyclerView>(R.id.rvFeeList).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rvSourceAddressDetails).layoutManager = LinearLayoutManager(this)
        findViewById<TextView>(R.id.tvRight).visibility = View.GONE
        // toString on a missing extra gives the text "null" rather than a Kotlin null, so id is
        // never null and the fetch still runs with that text.
        id = intent.getStringExtra("id").toString()
        orderId="${intent.getStringExtra("orderId")}"
        // Scoped to this activity through ViewModelProvider, so the same view model instance is
        // returned for later lookups while the activity lives.
        sourceGoodsViewModel = ViewModelProvider(this).get(SourceGoodsViewModel::class.java)
        findViewById<TextView>(R.id.tvReceivingOrders).setOnClickListener {
            // Opens the confirm screen only when CheckUtil.isFastClick() returns true, which gates
            // repeated taps on the button.
            if (CheckUtil.isFastClick()){
                val intent = Intent(this, ConfirmOrderActivity::class.java)
                intent.putExtra("id", id)
                jumpActivity(intent)
            }

        }
    }

    override fun business() {
    }

    private fun appOrderReceiv(isNext: Boolean) {
        LoadingDialog.show(this, "提交中...") {
            val reqBean = AppOrderReceivBean()
            reqBean.id = id
            val responseData = sourceGoodsViewModel?.appOrderReceiv(reqBean)
            responseData?.observe(this) { it ->
                LoadingDialog.colse()
                if (it.code == "0") {
                    if (isNext) {
                        val intent = Intent(this@SourceGoodsDetailsActivity, ReplaceDriverActivity::class.java)
                        intent.putExtra("id", id)
                        intent.putExtra("title", "填写车辆司机")
                        jumpActivity(intent)
                        finish()
                    } else {
                        finish()
                    }
                } else {
                    ToastTipUtil.toastShow(it.msg)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only on creation, so coming back from another screen reloads
        // the order and rebuilds both lists.
        LoadingDialog.show(this, "加载中...") {
            val responseData = sourceGoodsViewModel?.getFleetOrderById(id)
            responseData?.observe(this) { it ->
                LoadingDialog.colse()
                // Fields are filled only when the response code is "0". Each read casts it.data to
                // a nullable GetFleetOrderByIdBean, so a missing data object gives null values
                // instead of a crash.
                if (it.code == "0") {
                    bizType="${(it.data as GetFleetOrderByIdBean?)?.bizType}"
                    findViewById<TextView>(R.id.tvTruckType).text = (it.data as GetFleetOrderByIdBean?)?.truckType
                    findViewById<TextView>(R.id.tvGoodsName).text = (it.data as GetFleetOrderByIdBean?)?.goodsName
                    // When bridgeMsg is present it is appended to the remark in parentheses. For
                    // example, remark "A" with bridgeMsg "B" shows "A(B)". An empty remark shows
                    // bridgeMsg alone, and an empty bridgeMsg shows the remark as it is.
                    if (!(it.data as GetFleetOrderByIdBean?)?.bridgeMsg.isNullOrEmpty()) {
                        if (!(it.data as GetFleetOrderByIdBean?)?.remark.isNullOrEmpty()) {
                            findViewById<TextView>(R.id.tvRemark).text =
                                "${(it.data as GetFleetOrderByIdBean?)?.remark}(${(it.data as GetFleetOrderByIdBean?)?.bridgeMsg})"
                        } else {
                            findViewById<TextView>(R.id.tvRemark).text = (it.data as GetFleetOrderByIdBean?)?.bridgeMsg
                        }
                    } else {
                        findViewById<TextView>(R.id.tvRemark).text = (it.data as GetFleetOrderByIdBean?)?.remark
                    }
                    // chestFlag switches the same two text views between container details and
                    // tailgate details. A null flag counts as false.
                    if ((it.data as GetFleetOrderByIdBean?)?.chestFlag == true) {
                        findViewById<TextView>(R.id.tvTailgate).text = "货柜信息"
                        val containerType = (it.data as GetFleetOrderByIdBean?)?.containerType
                        // containerType "0" and "1" each pick a label and append containerNum
                        // after " |" when it is present. Any other value, including null, shows
                        // the fallback label.
                        if (containerType == "0") {
                            if ((it.data as GetFleetOrderByIdBean?)?.containerNum.isNullOrEmpty()) {
                                findViewById<TextView>(R.id.tvHasTailgate).text = "码头柜"
                            } else {
                                findViewById<TextView>(R.id.tvHasTailgate).text =
                                    "码头柜 |${(it.data as GetFleetOrderByIdBean?)?.containerNum}"
                            }
                        } else if (containerType == "1") {
                            if ((it.data as GetFleetOrderByIdBean?)?.containerNum.isNullOrEmpty()) {
                                findViewById<TextView>(R.id.tvHasTailgate).text = "自备柜"
                            } else {
                                findViewById<TextView>(R.id.tvHasTailgate).text =
                                    "自备柜 |${(it.data as GetFleetOrderByIdBean?)?.containerNum}"
                            }
                        } else {
                            findViewById<TextView>(R.id.tvHasTailgate).text = "无"
                        }
                    } else {
                        findViewById<TextView>(R.id.tvTailgate).text = "尾板"
                        // Only an explicit true shows the "required" label. Both false and null
                        // show the "not required" label.
                        if ((it.data as GetFleetOrderByIdBean?)?.hasTailgate == true) {
                            findViewById<TextView>(R.id.tvHasTailgate).text = "需要"
                        } else {
                            findViewById<TextView>(R.id.tvHasTailgate).text = "不需要"
                        }
                    }


                    findViewById<TextView>(R.id.tvRoughWeight).text =
                        "${(it.data as GetFleetOrderByIdBean?)?.roughWeight}KG"
                    // tray "3" is shown as bulk goods with goodsVolume in CBM. Every other tray
                    // value, including null, is shown as pallets with goodsNumberPackages as the
                    // count.
                    if ((it.data as GetFleetOrderByIdBean?)?.tray == "3") {
                        if ((it.data as GetFleetOrderByIdBean?)?.goodsVolume.isNullOrEmpty()) {
                            findViewById<TextView>(R.id.tvTray).text = "散货"
                        } else {
                            findViewById<TextView>(R.id.tvTray).text =
                                "散货 | ${(it.data as GetFleetOrderByIdBean?)?.goodsVolume}CBM"
                        }
                    } else {
                        if ((it.data as GetFleetOrderByIdBean?)?.goodsNumberPackages.isNullOrEmpty()) {
                            findViewById<TextView>(R.id.tvTray).text = "卡板"
                        } else {
                            findViewById<TextView>(R.id.tvTray).text =
                                "卡板 | ${(it.data as GetFleetOrderByIdBean?)?.goodsNumberPackages}板"
                        }
                    }
                    // A first consigner region containing "810000" marks the order as an import
                    if ((it.data as GetFleetOrderByIdBean?) != null && (((it.data as GetFleetOrderByIdBean?)?.consigner) != null) && (((it.data as GetFleetOrderByIdBean?)?.consigner!!.size) > 0)) {
                        if (((it.data as GetFleetOrderByIdBean?)?.consigner!![0].consignerRegion).contains("810000")) {
                            findViewById<TextView>(R.id.tvImportsAndExports).text = "进口"
                        } else {
                            findViewById<TextView>(R.id.tvImportsAndExports).text = "出口"
                        }
                    } else {
                        findViewById<TextView>(R.id.tvImportsAndExports).text = "出口"
                    }
                    findViewById<TextView>(R.id.tvAmount).text = (it.data as GetFleetOrderByIdBean?)?.amount
                    findViewById<TextView>(R.id.tvDriverCurrency).text = (it.data as GetFleetOrderByIdBean?)?.driverCurrencyPrefix
                    // A new adapter is built on each load from feeList, and it is given the
                    // currency prefix so fee rows can show it next to their amounts.
                    val feeListAdapter = FeeListAdapter(this@SourceGoodsDetailsActivity, (it.data as GetFleetOrderByIdBean?)?.feeList, R.layout.item_source_fee_list)
                    feeListAdapter.setDriverCurrency((it.data as GetFleetOrderByIdBean?)?.driverCurrencyPrefix)
                    findViewById<RecyclerView>(R.id.rvFeeList).layoutManager = LinearLayoutManager(this@SourceGoodsDetailsActivity)
                    findViewById<RecyclerView>(R.id.rvFeeList).adapter = feeListAdapter
                    findViewById<TextView>(R.id.tvLoadingTimeBegin).text = "装货时间： ${(it.data as GetFleetOrderByIdBean?)?.loadingTimeBegin}"
                    // Consigners come first and consignees after, so the list shows loading stops
                    // before unloading stops. A missing list adds no stops.
                    var addressList = arrayListOf<FleetOrderByIdConsignerBean>()
                    addressList.addAll((it.data as GetFleetOrderByIdBean?)?.consigner.orEmpty())
                    addressList.addAll((it.data as GetFleetOrderByIdBean?)?.consignee.orEmpty())
                    // The single unloadTimeBegin value is handed to the adapter separately, since
                    // the address beans themselves are not shown carrying it.
                    val souceAddressAdapter = SourceGoodsAddressAdapter(this@SourceGoodsDetailsActivity, addressList, R.layout.item_source_goods_address)
                    souceAddressAdapter.setUnloadTimeBegin((it.data as GetFleetOrderByIdBean?)?.unloadTimeBegin)
                    findViewById<RecyclerView>(R.id.rvSourceAddressDetails).adapter = souceAddressAdapter
                }
            }
        }
    }

    /**
     * Sets the bar colours for this screen: a yellow status bar and a white navigation bar, not
     * full screen. keyboardEnable lets the layout adjust when the soft keyboard opens, and
     * autoDarkModeEnable adapts the bar icon colour.
     */
    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this)
            .fullScreen(false)
            .navigationBarColor(R.color.white)
            .keyboardEnable(true)
            .statusBarColor(R.color.yellow6)
            .autoDarkModeEnable(true)
            .init()
    }
}
