/*
 * Shows a round-trip order made of a main order and a relation order, and lets the driver act on
 * each half. Each onResume fetches the order through OrderViewModel by the id from the launching
 * intent, stores it in roundTripOrderInfoBean, fills both halves of the screen and rebinds every
 * click handler; the handlers read that field when tapped. Handlers open other screens with extras
 * from one order, copy an order number, open a chat page from getOrCreateTeam, or advance the
 * order's current tracked node. A node without attachments goes through a confirm dialog,
 * checkPermissions, a single location fix, onLocationChanged and addOrderTracked, with isMainOrder
 * recording which order the fix belongs to; a successful submit reloads the page.
 */
package com.sz.taizhou.sj.orderdetails

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.permissionx.guolindev.PermissionX
import com.sz.taizhou.sj.R
import com.sz.taizhou.sj.adapter.MainConsignerAdapter
import com.sz.taizhou.sj.base.MyBaseActivity
import com.sz.taizhou.sj.bean.ConsigneeBean
import com.sz.taizhou.sj.bean.RoundTripOrderInfoBean
import com.sz.taizhou.sj.dialog.LoadingDialog
import com.sz.taizhou.sj.dialog.TipDialog
import com.sz.taizhou.sj.enums.SysOrderStatusEnum
import com.sz.taizhou.sj.interfaces.TipListner
import com.sz.taizhou.sj.lookfile.LookFileActivity
import com.sz.taizhou.sj.report.ReportExpensesActivity
import com.sz.taizhou.sj.track.TrackDetailsActivity
import com.sz.taizhou.sj.upload.UploadAttachmentsActivity
import com.sz.taizhou.sj.utils.CheckUtil
import com.sz.taizhou.sj.utils.DateTimeUtil
import com.sz.taizhou.sj.utils.SpUtils
import com.sz.taizhou.sj.utils.ToastTipUtil
import com.sz.taizhou.sj.vm.OrderViewModel
import com.sz.taizhou.sj.webview.WebViewActivity
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager

import java.io.Serializable
import java.util.ArrayList

/**
 * 往返单详情
 *
 */
class RoundDetailsActivity : MyBaseActivity(), TencentLocationListener {
    /**
     * Created in initUi. Every network call goes through it with ?., so while it is null the loads
     * and submissions do nothing.
     */
    private var orderViewModel: OrderViewModel? = null
    /**
     * Holds the last successful response. Every click handler and addOrderTracked read this field
     * when they run, not when they were bound, so after a reload they act on the fresh data.
     */
    private var roundTripOrderInfoBean: RoundTripOrderInfoBean? = null
    /**
     * Round-trip order id sent to getRoundTripOrderInfo and to the expense screen. Starts as "0"
     * and is replaced in initUi; a missing "id" extra becomes the text "null" through toString.
     */
    private var id_2: String = "0"
    /**
     * Single-fix location source used by checkPermissions; this activity is passed as its
     * listener.
     */
    private var mLocationManager: TencentLocationManager? = null
    /**
     * Written by checkPermissions before the location request and read in addOrderTracked when the
     * fix arrives. It is the only link telling the location callback which order's node to submit:
     * true means mainOrder, false means relationOrder.
     */
    private var isMainOrder = true//是否是主订单
    override fun getLayoutId(): Int {
        return R.layout.activity_round_details
    }

    /**
     * Sets up the toolbar, the view model, the order id and the location manager. It does not load
     * data; loading happens in onResume.
     */
    override fun initUi() {
        findViewById<ImageView>(R.id.ivLeft).setOnClickListener {
            this.finish()
        }
        findViewById<TextView>(R.id.tv_toolbar_title).text = "往返单详情"
        // Scoped to this activity, so the same OrderViewModel instance is returned across
        // configuration changes.
        orderViewModel = ViewModelProvider(this)[OrderViewModel::class.java]
        id_2 = intent.getStringExtra("id").toString()
        mLocationManager = TencentLocationManager.getInstance(this)
    }

    /**
     * Reloading here refreshes the page whenever it returns to the foreground, for example after
     * the upload or report screens finish. Node changes made there therefore show without extra
     * code.
     */
    override fun onResume() {
        super.onResume()
        getRoundTripOrderInfo()
    }

    /**
     * 获取往返单数据
     */
    private fun getRoundTripOrderInfo() {
        // Shows a loading dialog and issues the request inside its block. The observer below
        // closes the dialog before it handles either outcome.
        LoadingDialog.show(this@RoundDetailsActivity, "加载中...") {
        orderViewModel?.let {
            // On code "0" the response is bound to every view and listener. Any other code only
            // shows data.msg, and the views keep what an earlier load put there.
            it.getRoundTripOrderInfo(id_2)?.observe(this@RoundDetailsActivity) { data ->
                LoadingDialog.colse()
                if (data.code == "0") {
                    // Stored before any binding so the adapters and the handlers bound below all
                    // see the same object.
                    roundTripOrderInfoBean = data.data
                    //价格前缀
                    findViewById<TextView>(R.id.tvPricePrefix).text =
                        roundTripOrderInfoBean?.pricePrefix
                    //订单金额
                    findViewById<TextView>(R.id.tvOrderAmount).text =
                        roundTripOrderInfoBean?.orderAmount

                    //取消
                    if (data.data?.mainOrder != null && data.data?.mainOrder?.status == SysOrderStatusEnum.ORDER_CANCELED.status
                        && !(data.data?.mainOrder != null && data.data?.mainOrder?.imTeamStatus == 20)
                    ) {
                        // Reached when the main order's status equals ORDER_CANCELED and its
                        // imTeamStatus is not 20. For example, canceled with imTeamStatus 10 hides
                        // the contact button. Canceled with 20 falls through: 20 is neither 30 nor
                        // 40, so the button is shown.
                        findViewById<TextView>(R.id.tvSendMessage).visibility = View.GONE
                    } else if (data.data?.mainOrder != null && data.data?.mainOrder?.imTeamStatus == 30) {
                        // Whatever the status, an imTeamStatus of 30 or 40 on the main order hides
                        // its contact button.
                        findViewById<TextView>(R.id.tvSendMessage).visibility = View.GONE
                    } else if (data.data?.mainOrder != null && data.data?.mainOrder?.imTeamStatus == 40) {
                        findViewById<TextView>(R.id.tvSendMessage).visibility = View.GONE
                    } else {
                        // All other cases show the contact button, including a null mainOrder,
                        // because every earlier test requires mainOrder to be non-null.
                        findViewById<TextView>(R.id.tvSendMessage).visibility = View.VISIBLE
                    }
                    // Same rules as the main order above, applied to relationOrder and its own
                    // contact button tvViceOrderSendMessage.
                    if (data.data?.relationOrder != null && data.data?.relationOrder?.status == SysOrderStatusEnum.ORDER_CANCELED.status && !(data.data?.relationOrder != null
                                && data.data?.relationOrder?.imTeamStatus == 20)
                    ) {
                        findViewById<TextView>(R.id.tvViceOrderSendMessage).visibility = View.GONE
                    } else if (data.data?.relationOrder != null && data.data?.relationOrder?.imTeamStatus == 30) {
                        findViewById<TextView>(R.id.tvViceOrderSendMessage).visibility = View.GONE
                    } else if (data.data?.relationOrder != null && data.data?.relationOrder?.imTeamStatus == 40) {
                        findViewById<TextView>(R.id.tvViceOrderSendMessage).visibility = View.GONE
                    } else {
                        findViewById<TextView>(R.id.tvViceOrderSendMessage).visibility = View.VISIBLE
                    }
                    //订单日期符合要求改变订单价格显示
                    if (DateTimeUtil.getStringToDate(
                            roundTripOrderInfoBean?.mainOrder?.loadingTimeBegin,
                            "yyyy-MM-dd HH:mm:ss"
                        ) <= DateTimeUtil.getStringToDate(
                            "2023-12-01 00:00:00",
                            "yyyy-MM-dd HH:mm:ss"
                        )
                    ) {
                        // Reached when the main order's loadingTimeBegin parses to a time at or
                        // before the fixed cutoff above. Both the price prefix and the amount row
                        // are hidden, so the llOrderAmount click handler bound below cannot be
                        // tapped for such orders.
                        findViewById<TextView>(R.id.tvPricePrefix).visibility = View.GONE
                        findViewById<LinearLayout>(R.id.llOrderAmount).visibility = View.GONE
                    } else {
                        // Later loading times show the price prefix and the tappable amount row.
                        findViewById<TextView>(R.id.tvPricePrefix).visibility = View.VISIBLE
                        findViewById<LinearLayout>(R.id.llOrderAmount).visibility = View.VISIBLE
                    }
                    //主订单数据
                    findViewById<TextView>(R.id.tvMainSysOrderNo).text =
                        "订单编号：${data.data?.mainOrder?.sysOrderNo}"//设置主单的订单号
                    findViewById<TextView>(R.id.tvMainTruckType).text =
                        data.data?.mainOrder?.truckType//主订单的车辆信息
                    //订单信息
                    val mainConsigner =
                        ArrayList<ConsigneeBean>()//主单发货地与收货地集合，作为 RecyclerView 的数据源。
                    // The list holds the main order's consigner entries first, then its consignee
                    // entries, and that order is the row order in the RecyclerView. Both lists
                    // must be non-null in the response, or the !! throws before anything below is
                    // bound.
                    mainConsigner.addAll(data.data?.mainOrder?.consigner!!)//主单发货地
                    mainConsigner.addAll(data.data?.mainOrder?.consignee!!)//主单收货地
                    // One Context is shared by both layout managers and both adapters below.
                    val context: Context = this@RoundDetailsActivity//上下文
                    findViewById<RecyclerView>(R.id.rvMainConsigner).layoutManager = LinearLayoutManager(context)
                    val consignerAdapter: MainConsignerAdapter =
                        MainConsignerAdapter(context, mainConsigner, R.layout.item_main_round_list)//创建 MainConsignerAdapter 实例
                    // The same response object is handed to both adapters. The second argument is
                    // 0 here and 1 for the relation list, so the adapter can tell which half of
                    // the response it is rendering.
                    consignerAdapter.setRoundTripOrderInfoBean(roundTripOrderInfoBean, 0)
                    findViewById<RecyclerView>(R.id.rvMainConsigner).adapter =
                        consignerAdapter//为 RecyclerView 设置 Adapter
                    //设置按钮
                    findViewById<TextView>(R.id.tvStart).text =
                        roundTripOrderInfoBean?.mainOrder?.trackedOperate?.operateName//主订单当前可执行的节点操作

                    //判断按钮是否显示
                    if (TextUtils.isEmpty(roundTripOrderInfoBean?.mainOrder?.trackedOperate?.operateName)) {
                        // An empty or null operateName means the main order has no node to perform
                        // now, so its action button is removed.
                        findViewById<TextView>(R.id.tvStart).visibility = View.GONE
                    } else {
                        findViewById<TextView>(R.id.tvStart).visibility = View.VISIBLE
                    }
                    // Unlike the main order fields above, relationOrder is dereferenced with !!. A
                    // response without a relation order stops binding here, after the main half is
                    // already filled.
                    findViewById<TextView>(R.id.tvRelationSysOrderNo).text =
                        "订单编号：${data.data!!.relationOrder!!.sysOrderNo}"//设置副单的订单号
                    val consignerList =
                        ArrayList<ConsigneeBean>()//创建一个 ArrayList 类型的变量 consignerList，用于存储副单的发货人或收货人信息。
                    // Same order as the main list: consigner entries first, then consignee
                    // entries. Both lists must be non-null.
                    consignerList.addAll(data.data?.relationOrder?.consigner!!)//获取发货人信息，并将其添加到 consignerList 中
                    consignerList.addAll(data.data?.relationOrder?.consignee!!)//获取收货人信息，并将其添加到 consignerList 中
                    findViewById<TextView>(R.id.tvRelationTruckType).text =
                        data.data?.relationOrder?.truckType//设置副单的车型信息
                    findViewById<TextView>(R.id.tvRelationOrderStart).text =
                        roundTripOrderInfoBean?.relationOrder?.trackedOperate?.operateName//设置副单的状态文本
                    //判断按钮是否显示
                    if (TextUtils.isEmpty(roundTripOrderInfoBean?.relationOrder?.trackedOperate?.operateName)) {
                        // No pending node on the relation order removes its action button.
                        findViewById<TextView>(R.id.tvRelationOrderStart).visibility = View.GONE
                    } else {
                        findViewById<TextView>(R.id.tvRelationOrderStart).visibility = View.VISIBLE
                    }
                    findViewById<RecyclerView>(R.id.rvRelationOrder).layoutManager =
                        LinearLayoutManager(context)//设置副单订单的布局管理器
                    val RelationOrderAdapter = MainConsignerAdapter(
                        context,
                        consignerList,
                        R.layout.item_main_round_list
                    )//创建副单的 MainConsignerAdapter，用于绑定发货人和收货人信息
                    // Passes 1 where the main adapter gets 0. The list contents differ only by
                    // which order they came from.
                    RelationOrderAdapter.setRoundTripOrderInfoBean(roundTripOrderInfoBean, 1)
                    findViewById<RecyclerView>(R.id.rvRelationOrder).adapter = RelationOrderAdapter//为副单订单设置适配器

                    //订单金额明细
                    findViewById<LinearLayout>(R.id.llOrderAmount).setOnClickListener { view ->
                        if (CheckUtil.isFastClick()) {
                            // The expense screen receives the round-trip id_2, not either
                            // sub-order's id. All handlers in this file act only when
                            // CheckUtil.isFastClick returns true.
                            val intent =
                                Intent(this@RoundDetailsActivity, ExpenseDetailsActivity::class.java)
                            intent.putExtra("id", id_2)
                            jumpActivity(intent)
                        }
                    }
                    //轨迹明细
                    findViewById<TextView>(R.id.tvDetails).setOnClickListener { view ->
                        if (CheckUtil.isFastClick()) {
                            val intent =
                                Intent(this@RoundDetailsActivity, TrackDetailsActivity::class.java)
                            // Track details for the main order need both its id and its
                            // sysOrderNo.
                            intent.putExtra(
                                "id",
                                roundTripOrderInfoBean?.mainOrder?.id
                            )
                            intent.putExtra(
                                "sysOrderNo",
                                roundTripOrderInfoBean?.mainOrder?.sysOrderNo
                            )
                            jumpActivity(intent)
                        }
                    }
                    //托运单
                    findViewById<TextView>(R.id.tvFile).setOnClickListener { view ->
                        if (CheckUtil.isFastClick()) {
                            val intent =
                                Intent(this@RoundDetailsActivity, LookFileActivity::class.java)
                            // The file screen takes the order id and the value under the key
                            // "sixOrderNo", read from the order's own sixOrderNo field.
                            intent.putExtra(
                                "id",
                                roundTripOrderInfoBean?.mainOrder?.id
                            )
                            intent.putExtra(
                                "sixOrderNo",
                                roundTripOrderInfoBean?.mainOrder?.sixOrderNo
                            )
                            jumpActivity(intent)
                        }
                    }
                    //报备
                    findViewById<TextView>(R.id.tvEscalation).setOnClickListener { view ->
                        if (CheckUtil.isFastClick()) {
                            // Hands the main order's route, status, id, business type and truck
                            // type to the report screen, so that screen needs no extra request to
                            // know which order it reports on.
                            val intent =
                                Intent(this@RoundDetailsActivity, ReportExpensesActivity::class.java)
                            intent.putExtra(
                                "sysOrderNo",
                                roundTripOrderInfoBean?.mainOrder?.sysOrderNo
                            )
                            intent.putExtra(
                                "consignerRegionName",
                                roundTripOrderInfoBean?.mainOrder?.consignerRegionName
                            )
                            intent.putExtra(
                                "consignerAddress",
                                roundTripOrderInfoBean?.mainOrder?.consignerAddress
                            )
                            intent.putExtra(
                                "consigneeRegionName",
                                roundTripOrderInfoBean?.mainOrder?.consigneeRegionName
                            )
                            intent.putExtra(
                                "consigneeAddress",
                                roundTripOrderInfoBean?.mainOrder?.consigneeAddress
                            )
                            // The cast makes Kotlin pick the Serializable overload of putExtra for
                            // status; the report screen must read it back as a Serializable extra.
                            intent.putExtra("status", roundTripOrderInfoBean?.mainOrder?.status as Serializable?)
                            intent.putExtra(
                                "id",
                                roundTripOrderInfoBean?.mainOrder?.id
                            )
                            intent.putExtra("bizType", roundTripOrderInfoBean?.mainOrder?.bizType)
                            intent.putExtra(
                                "truckType",
                                roundTripOrderInfoBean?.mainOrder?.truckType
                            )
                            jumpActivity(intent)
                        }
                    }
                    //主订单节点操作
                    findViewById<TextView>(R.id.tvStart).setOnClickListener { view ->
                        if (CheckUtil.isFastClick()) {
                            //判断是否需要上传照片
                            if (!TextUtils.isEmpty(roundTripOrderInfoBean?.mainOrder?.trackedOperate?.operateAttachmentType)) {
                                // A non-empty operateAttachmentType means the node needs files, so
                                // the node is completed on the upload screen instead of here.
                                // onResume reloads this page when the driver comes back.
                                val intent =
                                    Intent(
                                        this@RoundDetailsActivity,
                                        UploadAttachmentsActivity::class.java
                                    )//创建一个 Intent
                                // type 0 is passed for both orders' uploads; the upload screen
                                // tells them apart only by bizId and orderNo.
                                intent.putExtra("type", 0)
                                intent.putExtra(
                                    "bizType",
                                    roundTripOrderInfoBean?.mainOrder?.trackedOperate?.operateAttachmentType
                                )
                                // toString turns a null operateCode into the text "null" instead
                                // of leaving the extra out.
                                intent.putExtra(
                                    "operateCode",
                                    roundTripOrderInfoBean?.mainOrder?.trackedOperate?.operateCode.toString()
                                )
                                intent.putExtra(
                                    "bizId",
                                    roundTripOrderInfoBean?.mainOrder?.id
                                )
                                intent.putExtra(
                                    "title",
                                    roundTripOrderInfoBean?.mainOrder?.trackedOperate?.title
                                )
                                intent.putExtra(
                                    "describe",
                                    roundTripOrderInfoBean?.mainOrder?.trackedOperate?.describe
                                )
                                intent.putExtra(
                                    "maxFileNum",
                                    roundTripOrderInfoBean?.mainOrder?.trackedOperate?.maxFileNum
                                )
                                intent.putExtra(
                                    "orderNo",
                                    roundTripOrderInfoBean?.mainOrder?.sysOrderNo
                                )
                                intent.putExtra(
                                    "operateName",
                                    roundTripOrderInfoBean?.mainOrder?.trackedOperate?.operateName
                                )
                                jumpActivity(intent)
                            } else {
                                //无需上传附件时弹出确认弹窗
                                val tipDialog = TipDialog(1)
                                // The prompt embeds the current operateName, the same text shown
                                // on the button.
                                tipDialog.setData(
                                    "确认要[${roundTripOrderInfoBean?.mainOrder?.trackedOperate?.operateName}]吗？"
                                )
                                tipDialog.setOnTipListner(object : TipListner {
                                    override fun onClickConfirm() {
                                        // true marks the main order. checkPermissions stores it in
                                        // isMainOrder before requesting a location, and the node
                                        // is submitted later from onLocationChanged.
                                        checkPermissions(true)
                                    }

                                    // Cancelling closes the dialog without requesting a location
                                    // or submitting anything.
                                    override fun onClickCance() {
                                    }

                                })
                                // The dialog is shown with the tag "TAG" for both orders.
                                tipDialog.show(supportFragmentManager, "TAG")
                            }
                        }
                    }
                    //副订单节点操作
                    findViewById<TextView>(R.id.tvRelationOrderStart).setOnClickListener { view ->
                        if (CheckUtil.isFastClick()) {
                            //判断是否需要上传照片
                            if (!TextUtils.isEmpty(roundTripOrderInfoBean?.relationOrder?.trackedOperate?.operateAttachmentType)) {
                                // Same upload hand-off as the main order, with every value taken
                                // from relationOrder.
                                val intent =
                                    Intent(
                                        this@RoundDetailsActivity,
                                        UploadAttachmentsActivity::class.java
                                    )//创建一个 Intent
                                intent.putExtra("type", 0)
                                intent.putExtra(
                                    "bizType",
                                    roundTripOrderInfoBean?.relationOrder?.trackedOperate?.operateAttachmentType
                                )
                                intent.putExtra(
                                    "operateCode",
                                    roundTripOrderInfoBean?.relationOrder?.trackedOperate?.operateCode.toString()
                                )
                                intent.putExtra(
                                    "bizId",
                                    roundTripOrderInfoBean?.relationOrder?.id
                                )
                                intent.putExtra(
                                    "title",
                                    roundTripOrderInfoBean?.relationOrder?.trackedOperate?.title
                                )
                                intent.putExtra(
                                    "describe",
                                    roundTripOrderInfoBean?.relationOrder?.trackedOperate?.describe
                                )
                                intent.putExtra(
                                    "maxFileNum",
                                    roundTripOrderInfoBean?.relationOrder?.trackedOperate?.maxFileNum
                                )
                                intent.putExtra(
                                    "orderNo",
                                    roundTripOrderInfoBean?.relationOrder?.sysOrderNo
                                )
                                intent.putExtra(
                                    "operateName",
                                    roundTripOrderInfoBean?.relationOrder?.trackedOperate?.operateName
                                )
                                jumpActivity(intent)
                            } else {
                                //无需上传附件时弹出确认弹窗
                                val tipDialog = TipDialog(1)
                                // Built by string concatenation; the text matches the main order's
                                // prompt.
                                tipDialog.setData(
                                    "确认要[" +
                                            roundTripOrderInfoBean?.relationOrder?.trackedOperate?.operateName + "]" + "吗？"
                                )
                                tipDialog.setOnTipListner(object : TipListner {
                                    override fun onClickConfirm() {
                                        // false makes addOrderTracked submit the relation order's
                                        // operateCode and id once the location arrives.
                                        checkPermissions(false)
                                    }

                                    override fun onClickCance() {
                                    }

                                })
                                tipDialog.show(supportFragmentManager, "TAG")
                            }
                        }
                    }

                    //副订单轨迹明细
                    findViewById<TextView>(R.id.tvRelationOrderDetails).setOnClickListener { view ->
                        if (CheckUtil.isFastClick()) {
                            // Opens the track details screen for the relation order's id and
                            // sysOrderNo.
                            val intent =
                                Intent(this@RoundDetailsActivity, TrackDetailsActivity::class.java)
                            intent.putExtra(
                                "id",
                                roundTripOrderInfoBean?.relationOrder?.id
                            )
                            intent.putExtra(
                                "sysOrderNo",
                                roundTripOrderInfoBean?.relationOrder?.sysOrderNo
                            )
                            jumpActivity(intent)
                        }
                    }
                    //副订单托运单
                    findViewById<TextView>(R.id.tvRelationOrderFile).setOnClickListener { view ->
                        if (CheckUtil.isFastClick()) {
                            // Opens the file screen for the relation order, using the same extra
                            // keys as the main order.
                            val intent = Intent(
                                this@RoundDetailsActivity,
                                LookFileActivity::class.java
                            )
                            intent.putExtra(
                                "id",
                                roundTripOrderInfoBean?.relationOrder?.id
                            )
                            intent.putExtra(
                                "sixOrderNo",
                                roundTripOrderInfoBean?.relationOrder?.sixOrderNo
                            )
                            jumpActivity(intent)
                        }
                    }
                    //副订单报备
                    findViewById<TextView>(R.id.tvRelationOrderEscalation).setOnClickListener { view ->
                        if (CheckUtil.isFastClick()) {
                            // Same extras as the main order's report handler, all taken from
                            // relationOrder.
                            val intent =
                                Intent(this@RoundDetailsActivity, ReportExpensesActivity::class.java)
                            intent.putExtra(
                                "sysOrderNo",
                                roundTripOrderInfoBean?.relationOrder?.sysOrderNo
                            )
                            intent.putExtra(
                                "consignerRegionName",
                                roundTripOrderInfoBean?.relationOrder?.consignerRegionName
                            )
                            intent.putExtra(
                                "consignerAddress",
                                roundTripOrderInfoBean?.relationOrder?.consignerAddress
                            )
                            intent.putExtra(
                                "consigneeRegionName",
                                roundTripOrderInfoBean?.relationOrder?.consigneeRegionName
                            )
                            intent.putExtra(
                                "consigneeAddress",
                                roundTripOrderInfoBean?.relationOrder?.consigneeAddress
                            )
                            // Cast for the same putExtra overload choice as the main order's
                            // status.
                            intent.putExtra("status", roundTripOrderInfoBean?.relationOrder?.status as Serializable?)
                            intent.putExtra(
                                "id",
                                roundTripOrderInfoBean?.relationOrder?.id
                            )
                            intent.putExtra(
                                "bizType",
                                roundTripOrderInfoBean?.relationOrder?.bizType
                            )
                            intent.putExtra(
                                "truckType",
                                roundTripOrderInfoBean?.relationOrder?.truckType
                            )
                            jumpActivity(intent)
                        }
                    }
                    //复制
                    findViewById<TextView>(R.id.iv_cp).setOnClickListener { view ->
                        if (CheckUtil.isFastClick()) {
                            // Requires a loaded main order with a non-null sysOrderNo, because of
                            // the !!. An empty number is ignored inside copyAccount.
                            copyAccount(
                                this@RoundDetailsActivity,
                                roundTripOrderInfoBean?.mainOrder?.sysOrderNo!!
                            )
                        }
                    }
                    //副订单复制
                    findViewById<TextView>(R.id.tvRelationOrderCp).setOnClickListener { view ->
                        if (CheckUtil.isFastClick()) {
                            // Copies the relation order's sysOrderNo under the same rules as the
                            // main copy button.
                            copyAccount(
                                this@RoundDetailsActivity,
                                roundTripOrderInfoBean?.relationOrder?.sysOrderNo!!
                            )
                        }
                    }
                    //主订单联系客户
                    findViewById<TextView>(R.id.tvSendMessage).setOnClickListener {
                        if (CheckUtil.isFastClick()) {
                            // Both values go through toString, so a null id or bizType is sent as
                            // the text "null".
                            carpoolGetOrCreateTeam(
                                roundTripOrderInfoBean?.mainOrder?.id.toString(),
                                roundTripOrderInfoBean?.mainOrder?.bizType.toString(),
                            )
                        }
                    }
                    //副订单联系客户
                    findViewById<TextView>(R.id.tvViceOrderSendMessage).setOnClickListener {
                        if (CheckUtil.isFastClick()) {
                            // The relation order's chat uses the same endpoint, keyed by that
                            // order's id and bizType.
                            carpoolGetOrCreateTeam(
                                roundTripOrderInfoBean?.relationOrder?.id.toString(),
                                roundTripOrderInfoBean?.relationOrder?.bizType.toString(),
                            )
                        }
                    }
                } else {
                    // On failure only the server message is shown. The listeners bound by an
                    // earlier success stay attached and keep reading the previous
                    // roundTripOrderInfoBean.
                    ToastTipUtil.toastShow(data.msg)
                }
            }
        }
        }
    }

    /**
     * Asks the server for a chat team for one order, creating it if needed, and opens the returned
     * address in WebViewActivity titled 联系客户. The loading dialog opened here is closed by the
     * observer on either outcome.
     */
    private fun carpoolGetOrCreateTeam(
        id: String,
        bizType: String
    ) {
        LoadingDialog.show(this@RoundDetailsActivity, "加载中...") {
        orderViewModel?.getOrCreateTeam(id = id, bizType = bizType)
            ?.observe(this@RoundDetailsActivity) { data ->
                LoadingDialog.colse()
                if (data.code == "0") {
                    val intent = Intent(
                        this@RoundDetailsActivity,
                        WebViewActivity::class.java
                    )
                    intent.putExtra("title", "联系客户")
                    // On code "0", data.data is used as the page address; no other field of the
                    // response is read.
                    intent.putExtra("url", data.data)
                    jumpActivity(intent)
                } else {
                    ToastTipUtil.toastShow(data.msg)
                }
            }
        }
    }

    /**
     * 请求权限
     */
    fun checkPermissions(isMainOrder: Boolean) {
        // Must be set before the location request, because onLocationChanged has no other way to
        // know which order's node it is submitting for.
        this@RoundDetailsActivity.isMainOrder = isMainOrder
        //判断手机系统版本，安卓13及以上
        if (Build.VERSION.SDK_INT >= 33) {
            // Both SDK branches request the same four permissions and run the same location step.
            // A permanently denied permission leads to a dialog pointing the user to system
            // settings.
            PermissionX.init(this)
                .permissions(
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.FOREGROUND_SERVICE,
                    Manifest.permission.BLUETOOTH_CONNECT
                )
                .onForwardToSettings { scope, deniedList ->
                    scope.showForwardToSettingsDialog(
                        deniedList,
                        "请到设置中开启相关权限",
                        "去设置",
                        "取消"
                    )
                }
                .request { allGranted, grantedList, deniedList ->
                    //去定位
                    LoadingDialog.show(this@RoundDetailsActivity, "提交中...") {
                        // Asks for one location fix with this activity as the listener, so the
                        // result arrives in onLocationChanged. The main looper makes that callback
                        // run on the main thread, where it closes dialogs and observes LiveData.
                        // The 提交中 dialog opened here stays up until onLocationChanged or
                        // addOrderTracked closes it.
                        mLocationManager?.requestSingleFreshLocation(
                            null,
                            this,
                            Looper.getMainLooper()
                        )
                    }
                }
        } else {
            PermissionX.init(this)
                .permissions(
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.FOREGROUND_SERVICE,
                    Manifest.permission.BLUETOOTH_CONNECT
                )
                .onForwardToSettings { scope, deniedList ->
                    scope.showForwardToSettingsDialog(
                        deniedList,
                        "请到设置中开启相关权限",
                        "去设置",
                        "取消"
                    )
                }
                .request { allGranted, grantedList, deniedList ->
                    //去定位
                    LoadingDialog.show(this@RoundDetailsActivity, "提交中...") {
                        // Same single-fix request as in the branch above.
                        mLocationManager?.requestSingleFreshLocation(
                            null,
                            this,
                            Looper.getMainLooper()
                        )
                    }
                }
        }
    }


    //复制订单号
    private fun copyAccount(activity: Context, account: String) {
        // Writes an order number to the system clipboard and confirms with a toast.
        val manager: ClipboardManager =
            activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // An empty or null-free but blank-length string gives a null ClipData.
        val data = if (TextUtils.isEmpty(account)) null else ClipData.newPlainText(null, account)
        // On a null clip the method returns here, so the clipboard is left unchanged and no
        // success toast appears.
        manager.setPrimaryClip(data ?: return)
        ToastTipUtil.toastShow("复制成功！")
    }

    /**
     * Submits the current tracked node of one order with the location from onLocationChanged.
     * isMainOrder picks which order's operateCode and id are sent. This is reached only for nodes
     * without attachments, so callers pass an empty list. It is called while the 提交中 dialog from
     * checkPermissions is still showing, and the observer closes it.
     */
    private fun addOrderTracked(
        attachmentIdList: ArrayList<String>,
        lat: String,
        lng: String,
        address: String
    ) {
        // Reads roundTripOrderInfoBean at submit time, so a reload between the confirm dialog and
        // the location fix submits the newer data's node.
        if (isMainOrder) {
            orderViewModel?.addOrderTracked(
                roundTripOrderInfoBean?.mainOrder?.trackedOperate?.operateCode.toString(),
                roundTripOrderInfoBean?.mainOrder?.id.toString(),
                lat,
                lng,
                address,
                attachmentIdList
            )?.observe(this@RoundDetailsActivity) { data ->
                LoadingDialog.colse()
                // A successful submit reloads the whole page, which rebinds the buttons to the
                // order's next node. A failure shows the server message and leaves the page as it
                // was.
                if (data.code == "0") {
                    ToastTipUtil.toastShow("提交节点成功！")
                    getRoundTripOrderInfo()
                } else {
                    ToastTipUtil.toastShow(data.msg)
                }
            }
        } else {
            // Relation order branch: same request and handling, with relationOrder's operateCode
            // and id.
            orderViewModel?.addOrderTracked(
                roundTripOrderInfoBean?.relationOrder?.trackedOperate?.operateCode.toString(),
                roundTripOrderInfoBean?.relationOrder?.id.toString(),
                lat,
                lng,
                address,
                attachmentIdList
            )?.observe(this@RoundDetailsActivity) { data ->
                LoadingDialog.colse()
                if (data.code == "0") {
                    ToastTipUtil.toastShow("提交节点成功！")
                    getRoundTripOrderInfo()
                } else {
                    ToastTipUtil.toastShow(data.msg)
                }
            }
        }
    }

    /**
     * Status changes of the location provider are ignored; only onLocationChanged drives node
     * submission.
     */
    @Deprecated("Deprecated in Java")
    override fun onStatusUpdate(p0: String?, p1: Int, p2: String?) {
    }

    /**
     * Required by MyBaseActivity; all setup happens in initUi and onResume instead.
     */
    override fun business() {
    }

    /**
     * Callback for the single fix requested in checkPermissions. The error and reason arguments
     * are not read; only the location value decides between failure and submission.
     */
    @Deprecated("Deprecated in Java")
    override fun onLocationChanged(location: TencentLocation?, error: Int, reason: String?) {
        // A missing location or a latitude of exactly 0.0 counts as a failed fix. The loading
        // dialog is closed and no node is submitted, so the driver must tap the node button again.
        if (location == null || location.latitude == 0.0) {
            LoadingDialog.colse()
            ToastTipUtil.toastShow("地址获取不成功，请重新上传节点！")
        } else {
            // The coordinates are saved through SpUtils before the submit request, so they are
            // stored even when the server later rejects the node.
            SpUtils.setLatitude(location?.latitude.toString())
            SpUtils.setLongitude(location?.longitude.toString())
            // latitude and longitude are sent as decimal text from Double.toString, for example
            // 31.2 becomes "31.2". A null address is sent as the text "null".
            addOrderTracked(
                ArrayList(),
                location?.latitude.toString(),
                location?.longitude.toString(),
                location?.address.toString()
            )
        }

    }
}
