/*
 * Shows a paged list of driver orders, filtered by mState, and lets the driver act on each order.
 * Pages are fetched through OrderViewModel.listDriverAppOrderPage and fed to OrderAdapter, whose
 * callbacks open detail, file, expense, upload, driver-edit or chat screens. Submitting a node
 * runs as a chain: confirm dialog, then checkPermissions, then one fresh Tencent location fix,
 * then onLocationChanged, then addOrderTracked, then refreshOrderList. The actions that change an
 * order store it in operationOrderBean, and onResume later re-fetches just that order and patches
 * it into the adapter's data in place. currentPage, count and sysOrderNo are shared by search,
 * pull-to-refresh and load-more, and setState must be called before init because every query reads
 * mState.
 */
package com.sz.taizhou.sj.fragment

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Looper
import android.text.TextUtils

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.cooltechworks.views.shimmer.ShimmerRecyclerView
import com.google.gson.Gson
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.request.ForwardScope
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.sz.taizhou.sj.R
import com.sz.taizhou.sj.adapter.OrderAdapter
import com.sz.taizhou.sj.base.MyBaseFragment
import com.sz.taizhou.sj.bean.ListDriverAppOrderPageBean
import com.sz.taizhou.sj.bean.ListDriverAppOrderPageRecordsBean
import com.sz.taizhou.sj.dialog.LoadingDialog
import com.sz.taizhou.sj.dialog.TipDialog
import com.sz.taizhou.sj.interfaces.OrderListner
import com.sz.taizhou.sj.interfaces.TipListner
import com.sz.taizhou.sj.lookfile.LookFileActivity
import com.sz.taizhou.sj.orderdetails.ExpenseDetailsActivity
import com.sz.taizhou.sj.orderdetails.OrderDetailsActivity
import com.sz.taizhou.sj.orderdetails.RoundDetailsActivity
import com.sz.taizhou.sj.orderdetails.SingleOrderDetailsActivity
import com.sz.taizhou.sj.report.ReportExpensesActivity
import com.sz.taizhou.sj.source.ReplaceDriverActivity
import com.sz.taizhou.sj.track.TrackDetailsActivity
import com.sz.taizhou.sj.upload.UploadAttachmentsActivity
import com.sz.taizhou.sj.utils.SpUtils
import com.sz.taizhou.sj.utils.ToastTipUtil
import com.sz.taizhou.sj.vm.MainViewModel
import com.sz.taizhou.sj.vm.OrderViewModel
import com.sz.taizhou.sj.webview.WebViewActivity
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager
import com.umeng.analytics.MobclickAgent

import java.io.Serializable

/**
 * 企业版子单Fragment
 */
class EnterpriseSecondaryOrderFragment : MyBaseFragment(), OnRefreshLoadMoreListener,
    TencentLocationListener {
    /**
     * Read on every list query, so changing it takes effect only with the next fetch.
     */
    private var mState = 0 //0进行中 1已完成
    fun setState(mState: Int) {
        this.mState = mState
    }

    private lateinit var orderAdapter: OrderAdapter
    /**
     * Lets onResume skip the first resume, because init has already loaded the first page through
     * business.
     */
    private var firstEntry = true
    /**
     * One-based page number. onRefresh and searchOrders reset it to 1, and onLoadMore increments
     * it.
     */
    private var currentPage = 1
    /**
     * Number of records in the last successful page. onLoadMore uses it to decide whether another
     * page may exist.
     */
    private var count = 0
    /**
     * Order-number filter set by searchOrders. It stays in effect for later refreshes and page
     * loads until searchOrders is called again.
     */
    private var sysOrderNo = ""//订单号搜索
    private var mainViewModel: MainViewModel? = null
    private var orderViewModel: OrderViewModel? = null
    private var mLocationManager: TencentLocationManager? = null
    /**
     * Order whose node submission was confirmed. It is held until the location fix arrives in
     * onLocationChanged and is then passed to addOrderTracked.
     */
    var mOrderRecordsBean: ListDriverAppOrderPageRecordsBean? = null
    /**
     * Last order acted on through start, file or edit. refreshOrderList re-queries only this
     * order, so it stays null, and no refresh happens, until one of those actions runs.
     */
    var operationOrderBean: ListDriverAppOrderPageRecordsBean? = null
    override fun getLayoutId(): Int {
        return R.layout.fragment_enterprise_secondary
    }

    /**
     * Order matters here: the adapter and orderViewModel must exist before business() issues the
     * first query. The shimmer placeholder is shown only when a token is stored, which matches
     * business(), since only then does a fetch follow to hide it.
     */
    override fun init() {
        mainViewModel = ViewModelProvider(this)[MainViewModel::class.java]
        mLocationManager = TencentLocationManager.getInstance(context)
        view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
            .setOnRefreshLoadMoreListener(this)
        orderAdapter = OrderAdapter(activity, ArrayList(), R.layout.item_order)
        orderAdapter.setOrderListner(object : OrderListner {
            override fun onGoStart(orderRecordsBean: ListDriverAppOrderPageRecordsBean?) {
                // Recorded first so that, on returning to this screen, onResume refreshes this
                // order whichever branch runs.
                operationOrderBean = orderRecordsBean
                // An operation with an attachment type goes to the upload screen with the
                // operation's fields. Any other operation goes through the confirm dialog and the
                // location-based submission.
                if (orderRecordsBean?.trackedOperate != null && !TextUtils.isEmpty(
                        orderRecordsBean.trackedOperate!!.operateAttachmentType
                    )
                ) {
                    //如果有值 跳转到上传附件页面
                    val intent =
                        Intent(activity, UploadAttachmentsActivity::class.java)
                    intent.putExtra("type", 0)
                    intent.putExtra(
                        "bizType",
                        orderRecordsBean.trackedOperate!!.operateAttachmentType
                    )
                    intent.putExtra(
                        "operateCode",
                        orderRecordsBean.trackedOperate!!.operateCode.toString()
                    )
                    intent.putExtra("bizId", orderRecordsBean.id)
                    intent.putExtra("orderNo", orderRecordsBean.sysOrderNo)
                    intent.putExtra("operateName", orderRecordsBean.trackedOperate!!.operateName)
                    intent.putExtra("title", orderRecordsBean.trackedOperate!!.title)
                    intent.putExtra("describe", orderRecordsBean.trackedOperate!!.describe)
                    intent.putExtra("maxFileNum", orderRecordsBean.trackedOperate!!.maxFileNum)
                    launchActivity(intent)
                } else {
                    val mTipDialog = TipDialog(1)
                    val msg =
                        "确认要[" + orderRecordsBean?.trackedOperate?.operateName + "]吗？"
                    mTipDialog.setData(msg)
                    mTipDialog.setOnTipListner(object : TipListner {
                        override fun onClickConfirm() {
                            // Stored only on confirm, so cancelling leaves any earlier pending
                            // order untouched.
                            mOrderRecordsBean = orderRecordsBean
                            checkPermissions()
                        }

                        override fun onClickCance() {}
                    })
                    mTipDialog.show(activity?.supportFragmentManager!!, "TAG")
                }
            }

            // Passes the region and address of the first consigner and first consignee entries,
            // plus the order's identifiers, to the expense-report screen.
            override fun onGoEscalation(orderRecordsBean: ListDriverAppOrderPageRecordsBean?) {
                val intent =
                    Intent(context, ReportExpensesActivity::class.java)
                intent.putExtra("sysOrderNo", orderRecordsBean?.sysOrderNo)
                intent.putExtra(
                    "consignerRegionName",
                    orderRecordsBean?.consigner?.get(0)?.consignerRegionName
                )
                intent.putExtra(
                    "consignerAddress",
                    orderRecordsBean?.consigner?.get(0)?.consignerAddress
                )
                intent.putExtra(
                    "consigneeRegionName",
                    orderRecordsBean?.consignee?.get(0)?.consigneeRegionName
                )
                intent.putExtra(
                    "consigneeAddress",
                    orderRecordsBean?.consignee?.get(0)?.consigneeAddress
                )
                intent.putExtra("status", orderRecordsBean?.status as Serializable?)
                intent.putExtra("id", orderRecordsBean?.id)
                intent.putExtra("bizType", orderRecordsBean?.bizType)
                intent.putExtra("truckType", orderRecordsBean?.truckType)
                launchActivity(intent)
            }

            override fun onGoDetails(orderRecordsBean: ListDriverAppOrderPageRecordsBean?) {
                val intent = Intent(context, TrackDetailsActivity::class.java)
                intent.putExtra("id", orderRecordsBean?.id)
                intent.putExtra("sysOrderNo", orderRecordsBean?.sysOrderNo)
                launchActivity(intent)
            }

            override fun onGoFile(orderRecordsBean: ListDriverAppOrderPageRecordsBean?) {
                // Stored so that returning from the file screen refreshes this order in onResume.
                operationOrderBean = orderRecordsBean
                //文件
                val intent = Intent(context, LookFileActivity::class.java)
                intent.putExtra("id", orderRecordsBean?.id)
                intent.putExtra("sixOrderNo", orderRecordsBean?.sixOrderNo)
                launchActivity(intent)
            }

            override fun onGoExpenseDetails(orderRecordsBean: ListDriverAppOrderPageRecordsBean?) {
                //费用明细
                val intent = Intent(context, ExpenseDetailsActivity::class.java)
                intent.putExtra("id", orderRecordsBean?.id)
                launchActivity(intent)
            }

            override fun onGoRoundDetails(orderRecordsBean: ListDriverAppOrderPageRecordsBean?) {
                //查看环节明细
                val intent = Intent(context, RoundDetailsActivity::class.java)
                intent.putExtra("id", orderRecordsBean?.id)
                launchActivity(intent)
            }

            override fun onGoMultipleDetails(orderRecordsBean: ListDriverAppOrderPageRecordsBean?) {
                //多装多卸
                val intent = Intent(context, OrderDetailsActivity::class.java)
                // The whole record is serialized to JSON and passed as one string extra, where the
                // other detail screens receive only the id.
                val bean: String = Gson().toJson(orderRecordsBean)
                intent.putExtra("bean", bean)
                launchActivity(intent)
            }

            override fun onGoOrderDetails(orderRecordsBean: ListDriverAppOrderPageRecordsBean?) {
                //单装单卸
                val intent = Intent(context, SingleOrderDetailsActivity::class.java)
                intent.putExtra("id", orderRecordsBean?.id)
                launchActivity(intent)
            }

            override fun onGoOrderEdit(orderRecordsBean: ListDriverAppOrderPageRecordsBean?) {
                //编辑车辆司机
                operationOrderBean = orderRecordsBean
                val replaceDriver =
                    Intent(context, ReplaceDriverActivity::class.java)
                replaceDriver.putExtra("id", orderRecordsBean?.id)
                replaceDriver.putExtra("title", "填写车辆司机")
                launchActivity(replaceDriver)
            }

            override fun onGoCarpoolGroupChat(orderRecordsBean: ListDriverAppOrderPageRecordsBean?) {
                //联系客户
                carpoolGetOrCreateTeam(
                    orderRecordsBean?.id.toString(),
                    orderRecordsBean?.bizType.toString()
                )
            }

            override fun onVehicleGroupChat(orderRecordsBean: ListDriverAppOrderPageRecordsBean?) {
                //车辆群聊
                getOrCreateTeam(
                    orderRecordsBean?.id.toString(),
                    orderRecordsBean?.bizType.toString()
                )
            }
        })
        view!!.findViewById<ShimmerRecyclerView>(R.id.rv_order_list).setLayoutManager(
            LinearLayoutManager(activity)
        )
        view!!.findViewById<ShimmerRecyclerView>(R.id.rv_order_list).setAdapter(orderAdapter)
        if (!TextUtils.isEmpty(SpUtils.getToken())) view!!.findViewById<ShimmerRecyclerView>(R.id.rv_order_list)
            .showShimmerAdapter()
        orderViewModel = ViewModelProvider(this)[OrderViewModel::class.java]
        business()
    }

    /**
     * 获取或者创建群聊
     */
    private fun getOrCreateTeam(id: String, bizType: String) {
        // The team request is issued from inside the loading dialog call. The observer closes the
        // dialog on any response. When code is "0", data is cast to a String and opened as a URL
        // in WebViewActivity, and any other code shows the server message.
        LoadingDialog.show(activity, "加载中...") {
            val mLiveData = mainViewModel?.getOrCreateTeam(id, bizType)
            mLiveData?.observe(this@EnterpriseSecondaryOrderFragment) { data ->
                LoadingDialog.colse()
                if (data.code == "0") {
                    val intent = Intent(context, WebViewActivity::class.java)
                    intent.putExtra("title", "联系客户")
                    intent.putExtra("url", data.data as String?)
                    launchActivity(intent)
                } else {
                    ToastTipUtil.toastShow(data.msg)
                }
            }
        }
    }

    /**
     * 获取或者创建群聊
     */
    private fun carpoolGetOrCreateTeam(id: String, bizType: String) {
        // Same request and handling as getOrCreateTeam: it closes the dialog, opens the returned
        // URL when code is "0", and otherwise shows the message.
        LoadingDialog.show(activity, "加载中...") {
            val mLiveData = mainViewModel?.getOrCreateTeam(id, bizType)
            mLiveData?.observe(this@EnterpriseSecondaryOrderFragment) { data ->
                LoadingDialog.colse()
                if (data.code == "0") {
                    //客户群
                    val intent = Intent(context, WebViewActivity::class.java)
                    intent.putExtra("title", "联系客户")
                    intent.putExtra("url", data.data as String?)
                    launchActivity(intent)
                } else {
                    ToastTipUtil.toastShow(data.msg)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Needs a stored token and at least one earlier resume. Example: the first resume after
        // init only clears firstEntry, and returning from an upload screen later triggers
        // refreshOrderList.
        if (!TextUtils.isEmpty(SpUtils.getToken()) && !firstEntry) {
            refreshOrderList()
        }
        firstEntry = false
    }

    /**
     * Loads the first page only when a token is stored, and always starts the analytics page
     * record that onHiddenChanged later pairs.
     */
    private fun business() {
        if (!TextUtils.isEmpty(SpUtils.getToken())) {
            orderTransportOrderList(true)
        }
        MobclickAgent.onPageStart("EnterpriseSecondaryOrderFragment")
        initLiveDataBus()
    }

    override fun onStatusUpdate(tag: String?, state: Int, msg: String?) {}

    /**
     * 搜索订单
     */
    fun searchOrders(searchFor: String) {
        // The page is reset before the filter changes, so the result replaces the list as page 1
        // of the new search.
        currentPage = 1
        sysOrderNo = searchFor
        LoadingDialog.show(requireActivity(), "搜索中...") {
            orderTransportOrderList(
                true
            )
        }
    }

    /**
     * Both SDK branches ask for the same four permissions and route denials to a settings dialog.
     * In both, the request callback starts the single location fix whether or not every permission
     * was granted, so onLocationChanged is the only place a failed fix is handled.
     */
    internal fun checkPermissions() {
        if (Build.VERSION.SDK_INT >= 33) {
            PermissionX.init(this)
                .permissions(
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.FOREGROUND_SERVICE,
                    Manifest.permission.BLUETOOTH_CONNECT
                )
                .onForwardToSettings { scope: ForwardScope, deniedList: List<String?> ->
                    scope.showForwardToSettingsDialog(
                        deniedList,
                        "请到设置中开启相关权限", "去设置", "取消"
                    )
                }
                .request { allGranted: Boolean, _, _ ->
                    if (allGranted) {
                        // The loading dialog stays open across the location request and is closed
                        // in onLocationChanged on failure or in addOrderTracked's observer on a
                        // response.
                        LoadingDialog.show(activity, "提交中...") {
                            mLocationManager?.requestSingleFreshLocation(
                                null,
                                this,
                                Looper.getMainLooper()
                            )
                        }
                    } else {
                        LoadingDialog.show(activity, "提交中...") {
                            mLocationManager?.requestSingleFreshLocation(
                                null,
                                this,
                                Looper.getMainLooper()
                            )
                        }
                    }
                }
        } else {
            // Same permission list and handling as the branch above.
            PermissionX.init(this)
                .permissions(
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.FOREGROUND_SERVICE,
                    Manifest.permission.BLUETOOTH_CONNECT
                )
                .onForwardToSettings { scope: ForwardScope, deniedList: List<String?> ->
                    scope.showForwardToSettingsDialog(
                        deniedList,
                        "请到设置中开启相关权限", "去设置", "取消"
                    )
                }
                .request { allGranted: Boolean, _, _ ->
                    if (allGranted) {
                        LoadingDialog.show(activity, "提交中...") {
                            mLocationManager?.requestSingleFreshLocation(
                                null,
                                this,
                                Looper.getMainLooper()
                            )
                        }
                    } else {
                        LoadingDialog.show(activity, "提交中...") {
                            mLocationManager?.requestSingleFreshLocation(
                                null,
                                this,
                                Looper.getMainLooper()
                            )
                        }
                    }
                }
        }
    }

    /**
     * 分页获取运单列表，mState为0时查询状态200、300，否则查询400
     */
    private fun orderTransportOrderList(isRefresh: Boolean) {
        // The node-status list is rebuilt from mState on every call, so a state change applies to
        // the next fetch.
        val nodeList = ArrayList<Int>()
        if (mState == 0) {
            nodeList.add(200)
            nodeList.add(300)
        } else {
            nodeList.add(400)
        }
        // Uses the shared currentPage and sysOrderNo, so callers must set those first.
        orderViewModel?.listDriverAppOrderPage(currentPage, sysOrderNo, nodeList)
            ?.observe(this@EnterpriseSecondaryOrderFragment) { t ->
                if (isRefresh) view!!.findViewById<ShimmerRecyclerView>(R.id.rv_order_list)
                    .hideShimmerAdapter()
                // Closes any loading dialog opened by searchOrders or another caller, whether the
                // request succeeded or failed.
                LoadingDialog.colse()
                if (t.code == "0") {
                    // Saves the page size for onLoadMore before the adapter receives the records,
                    // along with isRefresh to tell a first page from an appended one.
                    count = t.data?.records?.size!!
                    orderAdapter.add((t.data as ListDriverAppOrderPageBean).records, isRefresh)
                } else {
                    // Undoes onLoadMore's increment so the next load-more retries the same page.
                    // Example: the page goes 2 to 3, the request fails, the page is set back to 2,
                    // and the next load-more asks for 3 again.
                    if (!isRefresh) currentPage--
                    ToastTipUtil.toastShow(t.msg)
                }
            }
    }

    /**
     * 刷新列表
     */
    private fun refreshOrderList() {
        // Uses the same status mapping as orderTransportOrderList, so an order that has moved to a
        // status outside the current tab comes back as an empty result.
        val nodeList = ArrayList<Int>()
        if (mState == 0) {
            nodeList.add(200)
            nodeList.add(300)
        } else {
            nodeList.add(400)
        }
        if (operationOrderBean != null) {
            // Queries page 1 filtered by the acted-on order's number rather than by the shared
            // search state, so currentPage and sysOrderNo are not changed.
            orderViewModel?.listDriverAppOrderPage(
                1,
                operationOrderBean?.sysOrderNo.toString(),
                nodeList
            )
                ?.observe(this) { t ->
                    if (t.code == "0") {
                        // An empty result means the order no longer matches this tab's statuses,
                        // so it is removed from the adapter's list by equality, but only if
                        // present.
                        if (t.data != null && t.data?.records != null && t.data?.records!!.size == 0) {
                            //刷新时服务端返回空列表 先判断在原始数据集合是否存在，存在才移除
                            if (orderAdapter.mdatas?.contains(operationOrderBean)!!) orderAdapter.mdatas?.remove(
                                operationOrderBean
                            )
                        } else {
                            // Each returned record replaces the adapter entry with the same id.
                            // Only the element is set, so the list size and the other rows'
                            // positions are unchanged.
                            for (bean in t.data?.records ?: ArrayList()) {
                                orderAdapter.mdatas?.let {
                                    for (b in it) {
                                        if (bean?.id == b.id) {
                                            orderAdapter.mdatas!![orderAdapter.mdatas!!.lastIndexOf(b)] =
                                                bean
                                        }
                                    }
                                }
                            }
                        }
                        // One full rebind covers removal, replacement or no change.
                        orderAdapter.notifyDataSetChanged()
                    } else {
                        ToastTipUtil.toastShow(t.msg)
                    }
                }
        }
    }

    /**
     * 提交节点
     */
    private fun addOrderTracked(
        orderRecordsBean: ListDriverAppOrderPageRecordsBean,
        attachmentIdList: ArrayList<String>, lat: String, lng: String, address: String
    ) {
        // Sends the pending operation's code, the order id, the coordinates, the address and the
        // attachment ids. The observer closes the loading dialog that was opened before the
        // location request.
        orderViewModel?.addOrderTracked(
            orderRecordsBean.trackedOperate!!.operateCode.toString(),
            orderRecordsBean.id,
            lat,
            lng,
            address,
            attachmentIdList
        )?.observe(this@EnterpriseSecondaryOrderFragment) { info ->
            LoadingDialog.colse()
            if (info.code == "0") {
                ToastTipUtil.toastShow("提交节点成功！")
                //提交节点成功后重新获取该条运单数据
                refreshOrderList()
            } else {
                ToastTipUtil.toastShow(info.msg)
            }
        }
    }

    private fun initLiveDataBus() {}
    /**
     * The spinner is finished after a fixed 1000 ms delay, independent of when the response
     * arrives.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        currentPage = 1
        orderTransportOrderList(true)
        refreshLayout.finishRefresh(1000, true)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // A last page with fewer than 20 records means no more data. Example: 20 records load page
        // 2, and 13 records then stop further load-more. count changes only on success, so after a
        // failed load-more it keeps the last successful page's size.
        if (count < 20) {
            refreshLayout.finishLoadMoreWithNoMoreData()
            return
        }
        // Incremented before the fetch; orderTransportOrderList rolls it back if the request
        // fails.
        currentPage++
        orderTransportOrderList(false)
        refreshLayout.finishLoadMore(1000, true, false)
    }

    override fun onLocationChanged(
        location: TencentLocation?, error: Int,
        reason: String?
    ) {
        // A missing location or a latitude of exactly 0.0 counts as a failed fix. No submission
        // follows, so the loading dialog has to be closed here.
        if (location == null || location.latitude == 0.0) {
            LoadingDialog.colse()
            ToastTipUtil.toastShow("地址获取不成功，请重新上传节点！")
        } else {
            // The successful fix's coordinates are saved to SpUtils before submission.
            SpUtils.setLatitude(location?.latitude.toString())
            SpUtils.setLongitude(location?.longitude.toString())
            if (mOrderRecordsBean != null) {
                // A fix from this screen submits the confirmed operation with an empty attachment
                // list, since attachments are only used in the upload path.
                addOrderTracked(
                    mOrderRecordsBean!!, ArrayList(), location?.latitude.toString(),
                    location?.longitude.toString(), location?.address.toString()
                )
            }
        }
    }

    /**
     * Pairs analytics page end and start with the fragment being hidden or shown, which
     * complements the onPageStart in business.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            MobclickAgent.onPageEnd("EnterpriseSecondaryOrderFragment")
        } else {
            MobclickAgent.onPageStart("EnterpriseSecondaryOrderFragment")
        }
    }
}
