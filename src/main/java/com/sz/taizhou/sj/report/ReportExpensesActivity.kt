/*
 * Shows one order's route and status with its list of reported fees, and opens
 * IncreasedCostActivity to add, edit or view a fee. initUi reads the order fields from Intent
 * extras and passes them on unchanged in every launch Intent, adding a "type" extra of 0 from the
 * add button, 1 from onEdit or 2 from onLook. For edit and view it also passes the fee as Gson
 * JSON. onResume fetches the fee list again each time the screen shows and rebuilds the
 * per-currency total in hashMap. The add button is blocked locally while the order is
 * ORDER_RECEIVED; otherwise it asks the server through feeCanUpload and opens the form only on
 * code "0".
 */
package com.sz.taizhou.sj.report

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.sz.taizhou.sj.R
import com.sz.taizhou.sj.adapter.ReportFeeAdapter
import com.sz.taizhou.sj.base.MyBaseActivity
import com.sz.taizhou.sj.bean.WxOrderFeeByOrderBean
import com.sz.taizhou.sj.dialog.LoadingDialog
import com.sz.taizhou.sj.dialog.OrderTimeoutDialog
import com.sz.taizhou.sj.enums.SysOrderStatusEnum
import com.sz.taizhou.sj.interfaces.ReportFeeListner
import com.sz.taizhou.sj.utils.ToastTipUtil
import com.sz.taizhou.sj.vm.ReportExpensesViewModel
import kotlinx.android.synthetic.main.activity_report_expenses.*
import per.goweii.visualeffect.view.getActivity
import java.math.BigDecimal

class ReportExpensesActivity : MyBaseActivity() {
    private var reportExpensesViewModel: ReportExpensesViewModel? = null
    private var reportFeeAdapter: ReportFeeAdapter? = null
    /**
     * Stays 0 when the launching Intent has no "status" extra, and 0 matches none of the three
     * branches at the end of initUi.
     */
    private var status = 0
    private var sysOrderNo = ""
    private var consignerRegionName = ""
    private var consignerAddress = ""
    private var consigneeRegionName = ""
    private var consigneeAddress = ""
    private var id = ""
    private var bizType = ""
    private var truckType = ""
    /**
     * Maps each originalCurrency to the sum of originalAmount for fees with an empty feeUnitCode,
     * rebuilt on each successful load in onResume.
     */
    private val hashMap = HashMap<String, BigDecimal>()
    override fun getLayoutId(): Int {
        return R.layout.activity_report_expenses
    }

    override fun initUi() {
        reportExpensesViewModel = ViewModelProvider(this).get(ReportExpensesViewModel::class.java)
        // Calling toString() on a missing extra's null gives the text "null", so these String
        // fields are never null but may hold "null".
        sysOrderNo = intent.getStringExtra("sysOrderNo").toString()
        consignerRegionName = intent.getStringExtra("consignerRegionName").toString()
        consignerAddress = intent.getStringExtra("consignerAddress").toString()
        consigneeRegionName = intent.getStringExtra("consigneeRegionName").toString()
        consigneeAddress = intent.getStringExtra("consigneeAddress").toString()
        status = intent.getIntExtra("status", 0)
        id = intent.getStringExtra("id").toString()
        bizType = intent.getStringExtra("bizType").toString()
        truckType = intent.getStringExtra("truckType").toString()
        tv_sysOrderNo.text = "订单号: $sysOrderNo"
        tv_consignerRegionName.text = consignerRegionName + consignerAddress
        tvConsigneeRegionName.text = consigneeRegionName + consigneeAddress
        rvFeeList.layoutManager = LinearLayoutManager(this)
        // The adapter starts empty; it is only filled when the fee list arrives in onResume.
        reportFeeAdapter = ReportFeeAdapter(
            this,
            java.util.ArrayList<WxOrderFeeByOrderBean>(),
            R.layout.item_fee_list
        ).apply {
            setReportFeeListner(object : ReportFeeListner {
                // Edit and view send the same order extras as the add button, plus the tapped fee
                // as JSON, so the form can restore it.
                override fun onEdit(bean: WxOrderFeeByOrderBean) {
                    val intent = Intent(getActivity(), IncreasedCostActivity::class.java)
                    intent.putExtra("sysOrderNo", sysOrderNo)
                    intent.putExtra("consignerRegionName", consignerRegionName)
                    intent.putExtra("consignerAddress", consignerAddress)
                    intent.putExtra("consigneeRegionName", consigneeRegionName)
                    intent.putExtra("consigneeAddress", consigneeAddress)
                    intent.putExtra("status", status)
                    intent.putExtra("id", id)
                    intent.putExtra("bizType", bizType)
                    intent.putExtra("truckType", truckType)
                    intent.putExtra("type", 1)
                    intent.putExtra("bean", Gson().toJson(bean))
                    jumpActivity(intent)
                }

                override fun onLook(bean: WxOrderFeeByOrderBean) {
                    val intent = Intent(getActivity(), IncreasedCostActivity::class.java)
                    intent.putExtra("sysOrderNo", sysOrderNo)
                    intent.putExtra("consignerRegionName", consignerRegionName)
                    intent.putExtra("consignerAddress", consignerAddress)
                    intent.putExtra("consigneeRegionName", consigneeRegionName)
                    intent.putExtra("consigneeAddress", consigneeAddress)
                    intent.putExtra("status", status)
                    intent.putExtra("id", id)
                    intent.putExtra("bizType", bizType)
                    intent.putExtra("truckType", truckType)
                    intent.putExtra("type", 2)
                    intent.putExtra("bean", Gson().toJson(bean))
                    jumpActivity(intent)
                }
            })
        }
        rvFeeList.adapter = reportFeeAdapter
        tvAddCost.setOnClickListener {

            //订单状态
            if (status == SysOrderStatusEnum.ORDER_RECEIVED.status) {
                ToastTipUtil.toastShow("未开始运输不能上报费用")
                return@setOnClickListener
            }
            // The loading dialog runs the lambda that registers the observer, and colse dismisses
            // it on any response, success or not.
            LoadingDialog.show(this@ReportExpensesActivity, "加载中...") {
                reportExpensesViewModel?.feeCanUpload(id)?.observe(this@ReportExpensesActivity, Observer {
                    LoadingDialog.colse()
                    // Only code "0" opens the add form (type 0, no bean); any other code shows the
                    // server's msg in OrderTimeoutDialog and stays here.
                    if (it.code == "0") {
                        val intent = Intent(getActivity(), IncreasedCostActivity::class.java)
                        intent.putExtra("sysOrderNo", sysOrderNo)
                        intent.putExtra("consignerRegionName", consignerRegionName)
                        intent.putExtra("consignerAddress", consignerAddress)
                        intent.putExtra("consigneeRegionName", consigneeRegionName)
                        intent.putExtra("consigneeAddress", consigneeAddress)
                        intent.putExtra("status", status)
                        intent.putExtra("id", id)
                        intent.putExtra("bizType", bizType)
                        intent.putExtra("truckType", truckType)
                        intent.putExtra("type", 0)
                        jumpActivity(intent)
                    } else {
                        OrderTimeoutDialog().apply {
                            setMsg(it.msg)
                        }.show(supportFragmentManager, "TAG")
                    }
                })
            }

        }
        ivCpOrder.setOnClickListener {
            // An empty order number copies nothing and shows no toast, because copyAccount returns
            // first.
            copyAccount(baseContext, sysOrderNo)
        }
        ivLeft.setOnClickListener { finish() }
        // A status other than these three leaves tv_status as the layout defines it.
        if (status == SysOrderStatusEnum.ORDER_RECEIVED.status) {
            tv_status.text = "已接单"
            tv_status.setTextColor(tv_status.resources.getColor(R.color.green))
        } else if (status == SysOrderStatusEnum.ORDER_IN_TRANSIT.status) {
            tv_status.text = "运输中"
            tv_status.setTextColor(tv_status.resources.getColor(R.color.blue1))
        } else if (status == SysOrderStatusEnum.ORDER_COMPLETED.status) {
            tv_status.text = "已完成"
            tv_status.setTextColor(tv_status.resources.getColor(R.color.blue1))
        }
    }

    //复制订单号
    private fun copyAccount(context: Context, text: String) {
        // 获取系统剪切板
        val clipboard = context.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        // 创建剪切板数据
        val clipData = if (TextUtils.isEmpty(text)) null else ClipData.newPlainText(null, text)
        // 添加到剪切板中
        clipboard.setPrimaryClip(clipData ?: return)
        ToastTipUtil.toastShow("复制成功！")
    }


    override fun business() {
        tv_toolbar_title.text = "上报费用"
    }

    /**
     * Runs on first show and again after returning from IncreasedCostActivity, so a fee added or
     * edited there appears without other refresh code.
     */
    override fun onResume() {
        super.onResume()
        reportExpensesViewModel?.listWxOrderFeeByOrderId(id)
            ?.observe(this@ReportExpensesActivity, Observer {
                if (it.code == "0") {
                    // Cleared first so totals from an earlier resume are not added again.
                    hashMap.clear()
                    // The whole fee list goes to the adapter, including fees that the total below
                    // leaves out.
                    reportFeeAdapter?.add(it.data as java.util.ArrayList<WxOrderFeeByOrderBean>, true)

                    val mdata = it.data as ArrayList<WxOrderFeeByOrderBean>
                    val size = mdata.size
                    var totalMoney = "";
                    for (i in 0 until size) {
                        val bean = it.data!!.get(i)
                        // Only fees with an empty feeUnitCode count toward the total.
                        if (TextUtils.isEmpty(bean.feeUnitCode)) {
                            // Amounts of the same currency are summed with BigDecimal to avoid
                            // float rounding, e.g. CNY "100" and CNY "50.5" give 150.5.
                            if (hashMap[bean.originalCurrency] != null) {
                                hashMap[bean.originalCurrency] =
                                    hashMap[bean.originalCurrency]!!.add(
                                        BigDecimal(
                                            bean.originalAmount
                                        )
                                    )

                            } else {
                                hashMap[bean.originalCurrency] = BigDecimal(bean.originalAmount)
                            }
                        }
                    }
                    // Builds "key amount + " per currency. HashMap gives no fixed order, so the
                    // currencies may appear in any order, e.g. "CNY 150.5 + USD 20 + ".
                    for (key: String in hashMap.keys) {
                        totalMoney = totalMoney + key + " " + hashMap[key]
                            .toString() + " + "
                    }
                    if (!TextUtils.isEmpty(totalMoney)) {
                        // Removes only the last two characters, "+ ", so "CNY 150.5 + USD 20 + "
                        // becomes "CNY 150.5 + USD 20 " with a trailing space. An empty map leaves
                        // the text empty.
                        totalMoney = totalMoney.subSequence(0, totalMoney.length - 2).toString()
                    }
                    tvTotalExpenses.text = totalMoney
                    // The total row is hidden only when the adapter's list exists and is empty; a
                    // null list keeps it visible.
                    val b: Boolean = reportFeeAdapter?.mdatas != null && reportFeeAdapter?.mdatas!!.size == 0
                    if (b) {
                        llAmountTo.visibility = View.GONE
                    } else {
                        llAmountTo.visibility = View.VISIBLE
                    }
                } else {
                    // On failure only a toast is shown; the list and total from the last
                    // successful load stay on screen.
                    ToastTipUtil.toastShow(it.msg)
                }
            })
    }


}
