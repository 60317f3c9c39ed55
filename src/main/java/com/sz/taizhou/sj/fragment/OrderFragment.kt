/*
 * Shows the signed-in driver's order list in pages, lets the driver filter it by order number,
 * supports pull-to-refresh and load-more, and sends each row's actions to other screens or to the
 * server. The adapter's OrderListner callbacks mostly open activities with extras taken from the
 * tapped row. A node that needs no attachment takes a longer path: a confirm dialog, then a
 * permission request, then a single location fix, whose callback posts the tracked node.
 * operationOrderBean remembers the last row acted on, so that onResume and a successful node post
 * can re-query just that order and patch or remove it in the adapter's list. currentPage,
 * sysOrderNo and count are shared state for the query button and the refresh and load-more
 * handlers.
 */
package com.sz.taizhou.sj.fragment

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.permissionx.guolindev.PermissionX
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.sz.taizhou.sj.R
import com.sz.taizhou.sj.adapter.OrderAdapter
import com.sz.taizhou.sj.base.ApiBaseResponse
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
import com.sz.taizhou.sj.track.TrackDetailsActivity
import com.sz.taizhou.sj.upload.UploadAttachmentsActivity
import com.sz.taizhou.sj.utils.CheckUtil
import com.sz.taizhou.sj.utils.SpUtils
import com.sz.taizhou.sj.utils.ToastTipUtil
import com.sz.taizhou.sj.vm.MainViewModel
import com.sz.taizhou.sj.vm.OrderViewModel
import com.sz.taizhou.sj.webview.WebViewActivity
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager
import com.umeng.analytics.MobclickAgent
import kotlinx.android.synthetic.main.fragment_main_order.*
import java.io.Serializable

// 订单
@Suppress("UNCHECKED_CAST")
class OrderFragment : MyBaseFragment(), OnRefreshLoadMoreListener, TencentLocationListener {
    /**
     * Used only by the two group-chat lookups.
     */
    private var mainViewModel: MainViewModel? = null
    /**
     * Page index that starts at 1. It is reset to 1 by refresh and query, raised by load-more, and
     * lowered again when a load-more request fails.
     */
    private var currentPage = 1
    private var orderViewModel: OrderViewModel? = null
    private var orderAdapter: OrderAdapter? = null
    /**
     * Filter sent with every page request. It changes only when the query button is pressed, so
     * typing in the box has no effect until then.
     */
    private var sysOrderNo = ""// 订单号
    /**
     * Number of records in the last successful page. onLoadMore treats fewer than 20 as the last
     * page: 20 records lets the next page load, 7 ends paging.
     */
    private var count = 0
    /**
     * Row last acted on through onGoStart or onGoFile. refreshOrderList does nothing while this is
     * null.
     */
    var operationOrderBean: ListDriverAppOrderPageRecordsBean? = null
    /**
     * Row whose node confirmation was accepted. onLocationChanged reads it to post the node, and a
     * cancelled dialog leaves the previous value in place.
     */
    var mOrderRecordsBean: ListDriverAppOrderPageRecordsBean? = null
    private var mLocationManager: TencentLocationManager? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_main_order
    }

    /**
     * Coming back to the fragment re-queries only the last acted-on order, not the whole list, and
     * only when a token is stored. The search bar is hidden while signed out.
     */
    override fun onResume() {
        super.onResume()
        if (!TextUtils.isEmpty(SpUtils.getToken())) {
            refreshOrderList()
        }

        if (TextUtils.isEmpty(SpUtils.getToken())) {
            llQuery.visibility = View.GONE
        } else {
            llQuery.visibility = View.VISIBLE
        }
    }

    /**
     * First full load, flagged as a refresh so its result hides the shimmer placeholder. This also
     * starts the analytics page timing that onHiddenChanged pairs with onPageEnd.
     */
    private fun business() {
        if (!TextUtils.isEmpty(SpUtils.getToken())) {
            orderTransportOrderList(true)
        }
        MobclickAgent.onPageStart("OrderFragment")
    }

    /**
     * Wires the list, adapter callbacks and search bar, then calls business() last, so the adapter
     * and orderViewModel already exist when the first page response arrives.
     */
    override fun init() {
        mainViewModel = ViewModelProvider(this).get(MainViewModel::class.java)
        mLocationManager = TencentLocationManager.getInstance(context)
        refreshLayout.setOnRefreshLoadMoreListener(this)
        // Starts empty; orderTransportOrderList fills it through add.
        orderAdapter = OrderAdapter(
            activity,
            ArrayList(),
            R.layout.item_order
        )
        orderAdapter!!.setOrderListner(object : OrderListner {
            // If the row's tracked operation has an attachment type, the upload screen opens with
            // that operation's code, name, texts and file limit. Otherwise the driver confirms,
            // then checkPermissions leads to a location fix and addOrderTracked.
            override fun onGoStart(orderRecordsBean: ListDriverAppOrderPageRecordsBean?) {
                // Set before either branch, so returning from the upload screen refreshes this row
                // in onResume.
                operationOrderBean = orderRecordsBean

                if (orderRecordsBean?.trackedOperate != null && !TextUtils.isEmpty(orderRecordsBean?.trackedOperate?.operateAttachmentType)) {
                    val intent = Intent(activity, UploadAttachmentsActivity::class.java)
                    intent.putExtra("type", 0)
                    intent.putExtra("bizType", orderRecordsBean!!.trackedOperate.operateAttachmentType)
                    intent.putExtra(
                        "operateCode",
                        orderRecordsBean.trackedOperate.operateCode.toString()
                    )
                    intent.putExtra("bizId", orderRecordsBean.id)
                    intent.putExtra("orderNo", orderRecordsBean.sysOrderNo)
                    intent.putExtra("operateName",orderRecordsBean.trackedOperate.operateName)
                    intent.putExtra("title", orderRecordsBean.trackedOperate.title)
                    intent.putExtra("describe", orderRecordsBean.trackedOperate.describe)
                    intent.putExtra("maxFileNum", orderRecordsBean.trackedOperate.maxFileNum)
                    launchActivity(intent)
                } else {
                    val dialog = TipDialog(1)
                    dialog.setData("确认要[" + orderRecordsBean?.trackedOperate?.operateName + "]吗？")
                    dialog.setOnTipListner(object : TipListner {
                        override fun onClickConfirm() {
                            // Stored only on confirm, because onLocationChanged posts the node for
                            // whatever this field holds.
                            mOrderRecordsBean = orderRecordsBean
                            checkPermissions()
                        }

                        override fun onClickCance() {}
                    })
                    dialog.show(activity!!.supportFragmentManager, "TAG")
                }
            }

            // Only the first consigner and first consignee entries are passed to the expense
            // report screen.
            override fun onGoEscalation(orderRecordsBean: ListDriverAppOrderPageRecordsBean?) {
                // 上报费用
                val intent = Intent(context, ReportExpensesActivity::class.java)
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
                // The cast selects the Serializable overload of putExtra for the status value.
                intent.putExtra("status", orderRecordsBean?.status as Serializable?)
                intent.putExtra("id", orderRecordsBean?.id)
                intent.putExtra("bizType", orderRecordsBean?.bizType)
                intent.putExtra("truckType", orderRecordsBean?.truckType)
                launchActivity(intent)
            }

            override fun onGoDetails(orderRecordsBean: ListDriverAppOrderPageRecordsBean?) {
                // 跟踪详情
                val intent = Intent(context, TrackDetailsActivity::class.java)
                intent.putExtra("id", orderRecordsBean?.id)
                intent.putExtra("sysOrderNo", orderRecordsBean?.sysOrderNo)
                launchActivity(intent)
            }

            override fun onGoFile(orderRecordsBean: ListDriverAppOrderPageRecordsBean?) {
                // 查看档案
                operationOrderBean = orderRecordsBean
                val intent = Intent(context, LookFileActivity::class.java)
                intent.putExtra("id", orderRecordsBean?.id)
                // The extra key and the bean field are both named sixOrderNo.
                intent.putExtra("sixOrderNo", orderRecordsBean?.sixOrderNo)
                launchActivity(intent)
            }

            override fun onGoExpenseDetails(orderRecordsBean: ListDriverAppOrderPageRecordsBean?) {
                val intent = Intent(context, ExpenseDetailsActivity::class.java)
                intent.putExtra("id", orderRecordsBean?.id)
                launchActivity(intent)
            }

            override fun onGoRoundDetails(orderRecordsBean: ListDriverAppOrderPageRecordsBean?) {
                val intent = Intent(context, RoundDetailsActivity::class.java)
                intent.putExtra("id", orderRecordsBean?.id)
                launchActivity(intent)
            }

            // Passes the whole record as JSON instead of an id, so the detail screen shows the row
            // as it was when tapped.
            override fun onGoMultipleDetails(orderRecordsBean: ListDriverAppOrderPageRecordsBean?) {
                val intent = Intent(context, OrderDetailsActivity::class.java)
                intent.putExtra("bean", Gson().toJson(orderRecordsBean).toString())
                launchActivity(intent)
            }

            override fun onGoOrderDetails(orderRecordsBean: ListDriverAppOrderPageRecordsBean?) {
                val intent = Intent(context, SingleOrderDetailsActivity::class.java)
                intent.putExtra("id", orderRecordsBean?.id)
                launchActivity(intent)
            }

            override fun onGoOrderEdit(orderRecordsBean: ListDriverAppOrderPageRecordsBean?) {
            }

            // Kotlin's toString on a null id or bizType yields the text "null", which is what
            // would be sent.
            override fun onGoCarpoolGroupChat(orderRecordsBean: ListDriverAppOrderPageRecordsBean?) {
                carpoolGetOrCreateTeam(
                    orderRecordsBean?.id.toString(),
                    orderRecordsBean?.bizType.toString()
                )
            }

            override fun onVehicleGroupChat(orderRecordsBean: ListDriverAppOrderPageRecordsBean?) {
                getOrCreateTeam(orderRecordsBean?.id.toString(), orderRecordsBean?.bizType.toString())
            }
        })
        // The shimmer placeholder is shown only for a signed-in user; the first refresh response
        // hides it.
        rv_order_list.layoutManager = LinearLayoutManager(activity)
        rv_order_list.adapter = orderAdapter
        if (!TextUtils.isEmpty(SpUtils.getToken())) {
            rv_order_list.showShimmerAdapter()
        }
        orderViewModel = ViewModelProvider(this).get(OrderViewModel::class.java)

        // isFastClick gates repeated taps. The button turns grey until orderTransportOrderList's
        // response turns it white again, and the search restarts from page 1 under a loading
        // dialog that the response closes.
        tvQuery.setOnClickListener {
            if (CheckUtil.isFastClick()) {
                tvQuery.setBackgroundResource(R.color.gray1)
                sysOrderNo = etSysOrderNo.text.toString()
                currentPage = 1
                LoadingDialog.show(activity, "查询中...") { orderTransportOrderList(true) }
            }
        }
        etSysOrderNo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // The clear icon is visible only while the box has text.
            override fun afterTextChanged(s: Editable?) {
                if (TextUtils.isEmpty(etSysOrderNo.text.toString())) {
                    ivClose.visibility = View.GONE
                } else {
                    ivClose.visibility = View.VISIBLE
                }
            }
        })
        // Clearing the text leaves sysOrderNo and the list unchanged until query is pressed again.
        ivClose.setOnClickListener {
            etSysOrderNo.setText("")
        }
        business()
    }

    /**
     * Asks the server for a chat team for this order. Code "0" means success, and its data is
     * opened as a URL in the web view; any other code shows the server message.
     */
    private fun getOrCreateTeam(id: String, bizType: String) {
        LoadingDialog.show(activity, "加载中...") {
            mainViewModel?.getOrCreateTeam(id, bizType)
                ?.observe(this, Observer {
                    LoadingDialog.colse()
                    if (it.code == "0") {
                        val intent = Intent(context, WebViewActivity::class.java)
                        intent.putExtra("title", "联系客户")
                        intent.putExtra("url", it.data as String?)
                        launchActivity(intent)
                    } else {
                        ToastTipUtil.toastShow(it.msg)
                    }
                })
        }
    }

    /**
     * Same request and handling as getOrCreateTeam, through the same view model call.
     */
    private fun carpoolGetOrCreateTeam(id: String, bizType: String) {
        LoadingDialog.show(activity, "加载中...") {
            mainViewModel?.getOrCreateTeam(id, bizType)
                ?.observe(this, Observer {
                    LoadingDialog.colse()
                    if (it.code == "0") {
                        val intent = Intent(context, WebViewActivity::class.java)
                        intent.putExtra("title", "联系客户")
                        intent.putExtra("url", it.data as String?)
                        launchActivity(intent)
                    } else {
                        ToastTipUtil.toastShow(it.msg)
                    }
                })
        }
    }

    /**
     * Both SDK branches request the same four permissions. Both grant outcomes start the same
     * single location fix, so the fix is requested whether or not every permission is granted.
     */
    fun checkPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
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
                    if (allGranted) {
                        // The fix is delivered to this fragment's onLocationChanged on the main
                        // looper. The loading dialog stays open until that callback or
                        // addOrderTracked's response closes it.
                        LoadingDialog.show(activity, "提交中...") {
                            mLocationManager?.requestSingleFreshLocation(
                                null, this@OrderFragment,
                                Looper.getMainLooper()
                            )
                        }
                    } else {
                        LoadingDialog.show(activity, "提交中...") {
                            mLocationManager?.requestSingleFreshLocation(
                                null, this@OrderFragment,
                                Looper.getMainLooper()
                            )
                        }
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
                    if (allGranted) {
                        LoadingDialog.show(activity, "提交中...") {
                            mLocationManager?.requestSingleFreshLocation(
                                null, this@OrderFragment,
                                Looper.getMainLooper()
                            )
                        }
                    } else {
                        LoadingDialog.show(activity, "提交中...") {
                            mLocationManager?.requestSingleFreshLocation(
                                null, this@OrderFragment,
                                Looper.getMainLooper()
                            )
                        }
                    }
                }
        }


    }

    /**
     * Loads page currentPage with the current filter. isRefresh is passed to the adapter's add
     * together with the records and decides whether the shimmer is hidden.
     */
    private fun orderTransportOrderList(isRefresh: Boolean) {
        orderViewModel?.listDriverAppOrderPage(currentPage, sysOrderNo, ArrayList())?.observe(this,
            Observer {
                if (isRefresh) {
                    rv_order_list.hideShimmerAdapter()
                }

                LoadingDialog.colse()
                // Restores the background that the query button set to grey.
                tvQuery.setBackgroundResource(R.color.white)
                if (it.code == "0") {
                    // Saved for onLoadMore's last-page check.
                    count = (it.data as ListDriverAppOrderPageBean?)?.records?.size!!
                    orderAdapter?.add((it.data as ListDriverAppOrderPageBean?)!!.records, isRefresh)
                } else {
                    // A failed load-more steps the page back. For example, if page 3 fails,
                    // currentPage returns to 2, and the next load-more asks for page 3 again.
                    if (!isRefresh) {
                        currentPage--
                    }
                    ToastTipUtil.toastShow(it.msg)
                }
            })
    }

    // 刷新订单信息
    private fun refreshOrderList() {
        // Queries page 1 filtered by the acted-on order's number. An empty result removes that row
        // from the list; otherwise every row whose id matches a returned record is replaced in
        // place.
        if (operationOrderBean == null) return
        orderViewModel?.listDriverAppOrderPage(1, operationOrderBean!!.sysOrderNo.toString(), ArrayList())?.observe(this,
            Observer {
                if (it.code == "0") {
                    var data =
                        (it.data as ListDriverAppOrderPageBean?)?.records?.size == 0
                    if (data) {
                        // The contains and remove calls rely on the bean's equality against the
                        // stored row.
                        if (orderAdapter?.mdatas?.contains(operationOrderBean!!)!!) {
                            // 需要移除订单
                            orderAdapter?.mdatas?.remove(operationOrderBean!!)
                        }
                    } else { // 更新订单
                        val records = (it.data as ListDriverAppOrderPageBean?)?.records
                        if (records != null) {
                            for (record in records) {
                                val mdatas = orderAdapter?.mdatas ?: continue
                                for (mdata in mdatas) {
                                    if (record?.id == mdata.id) {
                                        // lastIndexOf locates the matched row so that the fresh
                                        // record overwrites it. For example, a returned record
                                        // whose id matches the row at index 4 replaces index 4.
                                        orderAdapter!!.mdatas!![(orderAdapter!!.mdatas!!.lastIndexOf(
                                            mdata
                                        ))] = record!!
                                    }
                                }
                            }
                        }
                    }
                    // The whole list is redrawn, because the removal or replacement above does not
                    // notify the adapter by itself.
                    orderAdapter?.notifyDataSetChanged()
                } else {
                    ToastTipUtil.toastShow(it.msg)
                }
            })
    }

    /**
     * Posts the operation code, order id, coordinates, address and attachment ids for the row's
     * tracked operation; onLocationChanged always passes an empty attachment list. On success,
     * refreshOrderList pulls the order's new state.
     */
    private fun addOrderTracked(
        orderRecordsBean: ListDriverAppOrderPageRecordsBean,
        attachmentIdList: ArrayList<String>,
        lat: String,
        lng: String,
        address: String
    ) {
        orderViewModel?.addOrderTracked(
            orderRecordsBean.trackedOperate.operateCode.toString(),
            orderRecordsBean!!.id,
            lat,
            lng,
            address,
            attachmentIdList
        )?.observe(this,
            Observer { loginBeanApiBaseResponse ->
                LoadingDialog.colse()
                if (loginBeanApiBaseResponse.code == "0") {
                    ToastTipUtil.toastShow("提交节点成功！")
                    refreshOrderList()
                } else {
                    ToastTipUtil.toastShow(loginBeanApiBaseResponse.msg)
                }
            })
    }

    override fun onStatusUpdate(p0: String?, p1: Int, p2: String?) {
    }

    /**
     * The refresh spinner closes after 1000 ms, whether or not the response has arrived.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        currentPage = 1
        orderTransportOrderList(true)
        refreshLayout.finishRefresh(1000, true)
    }

    /**
     * Paging stops as soon as the last page returned fewer than 20 records, without another
     * request.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        if (count < 20) {
            refreshLayout.finishLoadMoreWithNoMoreData()
        } else {
            currentPage++
            orderTransportOrderList(false)
            // Ends the load-more animation after 1000 ms as successful, while keeping further
            // loading enabled.
            refreshLayout.finishLoadMore(1000, true, false)
        }
    }

    override fun onLocationChanged(location: TencentLocation?, error: Int, reason: String?) {
        // A missing location or a latitude of exactly 0.0 is treated as a failed fix, and the user
        // is asked to submit the node again.
        if (location == null || location.latitude == 0.0) {
            LoadingDialog.colse()
            ToastTipUtil.toastShow("地址获取不成功，请重新上传节点！")
        } else {
            // A valid fix is saved even when no node is pending.
            SpUtils.setLatitude(location?.latitude.toString())
            SpUtils.setLongitude(location?.longitude.toString())
            // The node is posted only when a confirmation set mOrderRecordsBean; the error and
            // reason arguments are not checked.
            if (mOrderRecordsBean != null) {
                addOrderTracked(
                    mOrderRecordsBean!!,
                    ArrayList(),
                    location?.latitude.toString(),
                    location?.longitude.toString(),
                    location?.address.toString()
                )
            }
        }
    }

    /**
     * Pairs analytics page timing with the fragment being hidden or shown in its host, alongside
     * the onPageStart call in business().
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            // 相当于Fragment的onPause
            MobclickAgent.onPageEnd("OrderFragment");
        } else {
            // 相当于Fragment的onResume
            MobclickAgent.onPageStart("OrderFragment");
        }
    }
}
