/*
 * Shows a paged, pull-to-refresh list of goods records, loaded through
 * DriverExpectLineViewModel.carSearchForGoodsPage with the last known location, a sort type and a
 * loading-date range. init wires the sort dialog, the adapter and the buttons. onResume,
 * onRefresh, the sort dialog and onLoadMore all lead into carSearchForGoodsPage, and they share
 * currentPage, count and the adapter's dataList. A refresh also asks the Tencent location manager
 * for one fresh fix, which onLocationChanged stores for later requests. Tapping a record either
 * takes the order through receivingOrder or, without real-name authentication, offers the profile
 * screen.
 */
package com.sz.taizhou.sj.fragment

import android.Manifest
import android.os.Build
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.cooltechworks.views.shimmer.ShimmerRecyclerView
import com.permissionx.guolindev.PermissionX
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.sz.taizhou.sj.R
import com.sz.taizhou.sj.adapter.CarSearchAdapter
import com.sz.taizhou.sj.authentication.MyProfileActivity
import com.sz.taizhou.sj.base.MyBaseFragment
import com.sz.taizhou.sj.bean.CarSearchForGoodsPageBean
import com.sz.taizhou.sj.bean.CarSearchForGoodsPageRecordsBean
import com.sz.taizhou.sj.car.CarSearchRouteActivity
import com.sz.taizhou.sj.car.ReleaseCarSearchActivity
import com.sz.taizhou.sj.dialog.LoadingDialog
import com.sz.taizhou.sj.dialog.PermissionApplicationDialog
import com.sz.taizhou.sj.dialog.SortFilterDialog
import com.sz.taizhou.sj.dialog.SubmissionIntentionDialog
import com.sz.taizhou.sj.dialog.SuccessfullyReceivedOrderDialog
import com.sz.taizhou.sj.interfaces.ClickListener
import com.sz.taizhou.sj.interfaces.OrdertSuccessListner
import com.sz.taizhou.sj.interfaces.SortFilterListner
import com.sz.taizhou.sj.utils.CheckUtil
import com.sz.taizhou.sj.utils.LiveDataBus
import com.sz.taizhou.sj.utils.SpUtils
import com.sz.taizhou.sj.utils.ToastTipUtil
import com.sz.taizhou.sj.vm.DriverExpectLineViewModel
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager

/**
 * Acts as its own refresh and load-more listener, and as the location listener passed to
 * requestSingleFreshLocation.
 */
class CarSearchFragment : MyBaseFragment(), OnRefreshLoadMoreListener,
    TencentLocationListener {
    private var driverExpectLineViewModel: DriverExpectLineViewModel? = null
    private var carSearchAdapter: CarSearchAdapter? = null
    private var isSortFilter = false
    private var mLocationManager: TencentLocationManager? = null
    /**
     * Empty until onLocationChanged receives a fix; each request sends whatever lat and lng hold
     * when it is made.
     */
    private var lat = ""
    private var lng = ""
    /**
     * One-based page number, sent as text. Every refresh path resets it to 1, and a failed
     * load-more moves it back by one.
     */
    private var currentPage: Int = 1

    /**
     * The date range and sortType are sent with every request; sortType stays "1" until the sort
     * dialog reports a choice.
     */
    private var loadingEndDate = ""
    private var loadingStartDate = ""
    private var sortType = "1"
    override fun getLayoutId(): Int = R.layout.fragment_car_search

    override fun init() {
        driverExpectLineViewModel =
            ViewModelProvider(this).get(DriverExpectLineViewModel::class.java)
        mLocationManager = TencentLocationManager.getInstance(context)
        // Created once in init, so every tap on tvSortFilter shows this same dialog instance.
        val sortFilterDialog = SortFilterDialog()
        sortFilterDialog.setSortFilterListner(object : SortFilterListner {
            override fun onSortFilterListner(
                sortType: String?,
                loadingStartDate: String?,
                loadingEndDate: String?
            ) {
                // Kotlin's toString on a null String? yields the text "null", so a null from the
                // dialog is sent as "null".
                this@CarSearchFragment.sortType = sortType.toString()
                this@CarSearchFragment.loadingStartDate = loadingStartDate.toString()
                this@CarSearchFragment.loadingEndDate = loadingEndDate.toString()
                // The reload starts again from page 1 inside the loading dialog's block;
                // carSearchForGoodsPage closes that dialog on response or on a missing token.
                LoadingDialog.show(activity, "筛选中...") {
                    currentPage = 1
                    carSearchForGoodsPage(true)
                }
            }
        })
        view!!.findViewById<SmartRefreshLayout>(R.id.refreshCarSearchLayout).setOnRefreshLoadMoreListener(
            this
        )
        // Starts with an empty ArrayList; the adapter's dataList is the list that
        // carSearchForGoodsPage clears and appends to.
        carSearchAdapter = CarSearchAdapter(
            context,
            java.util.ArrayList<CarSearchForGoodsPageRecordsBean>(),
            R.layout.item_car_search
        )
        view!!.findViewById<ShimmerRecyclerView>(R.id.rvLineManagement).layoutManager =
            LinearLayoutManager(context)
        view!!.findViewById<ShimmerRecyclerView>(R.id.rvLineManagement).adapter = carSearchAdapter
        // Initial empty view; carSearchForGoodsPage replaces it with inflated layouts when a
        // response leaves the list empty or returns code 110011.
        carSearchAdapter?.setEmptyView(
            view!!.findViewById<ShimmerRecyclerView>(R.id.rvLineManagement),
            "暂无订单"
        )
        // it is the tapped record; orders are taken only when SpUtils reports real-name
        // authentication.
        carSearchAdapter?.setCarSearchListener {
            if (SpUtils.getRealNameAuthentication()) {
                receivingOrder(it)
            } else {
                val submissionIntentionDialog = SubmissionIntentionDialog()
                submissionIntentionDialog.setSubmissionIntentionLister {
                    launchActivity(MyProfileActivity::class.java)
                }
                submissionIntentionDialog.show(childFragmentManager, "TAG")
            }
        }
        view!!.findViewById<TextView>(R.id.tvSortFilter).setOnClickListener {
            // isFastClick gates rapid repeat taps, so the dialog is not shown twice.
            if (CheckUtil.isFastClick()) {
                sortFilterDialog.show(childFragmentManager, "TAG")
            }
        }
        view!!.findViewById<TextView>(R.id.tvLineManagement).setOnClickListener {
            // With fine location already granted, the route screen opens at once; otherwise an
            // explanation dialog appears first, and its click runs checkPermissions.
            if (PermissionX.isGranted(
                    activity!!,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) {
                launchActivity(CarSearchRouteActivity::class.java)
            } else {
                val permissionApplicationDialog = PermissionApplicationDialog()
                permissionApplicationDialog.setAuthorizationPrompt("允许使用位置用于你在使用粤港回头车时发送或共享位置;在接单、运输、运单操作功能中获取位置信息。")
                permissionApplicationDialog.setClickListener(object : ClickListener {
                    override fun onClick() {
                        checkPermissions()
                    }
                })

                permissionApplicationDialog.show(childFragmentManager, "TAG")
            }
        }

    }

    /**
     * Reloads page 1 and replaces the list. The refresh indicator closes after a fixed 1000 ms
     * delay, not when the response arrives.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        currentPage = 1
        carSearchForGoodsPage(true)
        view!!.findViewById<SmartRefreshLayout>(R.id.refreshCarSearchLayout).finishRefresh(
            1000,
            true
        )
        // Posts the raw sound resource id under this key for any observer; the !! throws if with
        // returns null.
        LiveDataBus.get().with("goToPlaySoundEffects")!!.postValue(R.raw.shuaxin)
    }

    /**
     * Both SDK branches make the same PermissionX request. onForwardToSettings offers the settings
     * screen for denied permissions. On return, the callback launches CarSearchRouteActivity
     * without reading allGranted, grantedList or deniedList.
     */
    fun checkPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

            PermissionX.init(this)
                .permissions(
                    Manifest.permission.ACCESS_FINE_LOCATION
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
                    launchActivity(CarSearchRouteActivity::class.java)

                }
        } else {
            PermissionX.init(this)
                .permissions(
                    Manifest.permission.ACCESS_FINE_LOCATION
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
                    launchActivity(CarSearchRouteActivity::class.java)
                }
        }
    }

    /**
     * count is the size of the last page received, so fewer than 20 records ends paging. For
     * example, a page of 13 records marks no more data and leaves currentPage unchanged.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        if (count < 20) {
            view!!.findViewById<SmartRefreshLayout>(R.id.refreshCarSearchLayout).finishLoadMoreWithNoMoreData()
            return
        }
        currentPage += 1
        carSearchForGoodsPage(false)
        // Closes the load-more indicator after 1000 ms, marked as successful, and leaves more data
        // available.
        view!!.findViewById<SmartRefreshLayout>(R.id.refreshCarSearchLayout).finishLoadMore(
            1000,
            true,
            false
        )
    }

    /**
     * Runs on every return to the fragment. It shows the shimmer placeholder, which a refresh
     * response or a missing token hides, and reloads from page 1.
     */
    override fun onResume() {
        super.onResume()
        currentPage = 1
        view!!.findViewById<ShimmerRecyclerView>(R.id.rvLineManagement).showShimmerAdapter()
        carSearchForGoodsPage(true)
    }

    /**
     * Starts at 0, so a load-more before any response finishes immediately with no more data.
     */
    private var count = 0
    /**
     * With isRefresh true, the result replaces the list; otherwise it is appended. Without a
     * stored token, no request is made.
     */
    private fun carSearchForGoodsPage(isRefresh: Boolean) {
        if (TextUtils.isEmpty(SpUtils.getToken())) {
            view!!.findViewById<ShimmerRecyclerView>(R.id.rvLineManagement).hideShimmerAdapter()
            LoadingDialog.colse()
            return
        }
        if (isRefresh) {
            // The fix arrives later through onLocationChanged on the main looper, so the request
            // below still uses the previous lat and lng.
            if (mLocationManager != null) mLocationManager!!.requestSingleFreshLocation(
                null,
                this,
                Looper.getMainLooper()
            )
        }
        // Observed with the fragment as lifecycle owner, so the callback runs only while the
        // fragment is active.
        driverExpectLineViewModel?.carSearchForGoodsPage(
            lat,
            lng, currentPage.toString(), loadingEndDate,
            loadingStartDate, sortType
        )?.observe(this) { apiBaseResponse ->
            LoadingDialog.colse()
            // The shimmer is only hidden on refresh, because the load-more path does not show it.
            if (isRefresh) {
                view!!.findViewById<ShimmerRecyclerView>(R.id.rvLineManagement).hideShimmerAdapter()
            }
            if (apiBaseResponse.code == "0") {
                if (isRefresh) {
                    // Clearing before appending makes page 1 replace the old list, while later
                    // pages add to it.
                    carSearchAdapter?.dataList?.clear()
                }
                val carSearchForGoodsPageBean =
                    apiBaseResponse.data as CarSearchForGoodsPageBean?
                count = carSearchForGoodsPageBean!!.records!!.size
                carSearchAdapter?.run {
                    this.dataList?.addAll((apiBaseResponse.data as CarSearchForGoodsPageBean).records)
                }

                // An empty list after appending swaps in the car_search_no_source_goods layout
                // with default type 2.
                if (carSearchAdapter?.dataList?.size == 0) {
                    val mEmptyView: View = LayoutInflater.from(context).inflate(
                        R.layout.car_search_no_source_goods,
                        view!!.findViewById(R.id.rvLineManagement),
                        false
                    )
                    carSearchAdapter?.run {
                        this.setDefaultType(2)
                        this.setEmptyView(mEmptyView)
                    }
                }

                if (isRefresh) {
                    carSearchAdapter?.notifyDataSetChanged()
                } else {
                    carSearchAdapter?.notifyDataSetChanged()
                }

            } else if (apiBaseResponse.code == "110011") {

                // For code 110011, the list is emptied and redrawn before the
                // car_search_no_route_sent empty view with default type 1 is set.
                carSearchAdapter?.run {
                    this.dataList?.clear()
                    this.notifyDataSetChanged()
                }
                val mEmptyView: View = LayoutInflater.from(context).inflate(
                    R.layout.car_search_no_route_sent,
                    view!!.findViewById(R.id.rvLineManagement),
                    false
                )
                // The button in this empty view opens ReleaseCarSearchActivity.
                mEmptyView.findViewById<TextView>(R.id.tvNewRoute)
                    .setOnClickListener {
                        launchActivity(ReleaseCarSearchActivity::class.java)

                    }
                carSearchAdapter?.run {
                    this.setDefaultType(1)
                    this.setEmptyView(mEmptyView)
                }
            } else {
                // Undoes the increment from onLoadMore, so the next load-more asks for the same
                // page again. For example, a failed page 3 goes back to 2 and then retries 3.
                if (!isRefresh) currentPage--
                ToastTipUtil.toastShow(apiBaseResponse.msg)
            }

        }
    }

    /**
     * Sends the record's id under a loading dialog. On code 0, it removes the record from the
     * adapter and shows the success dialog; otherwise it shows the server message.
     */
    private fun receivingOrder(carSearchForGoodsPageRecordsBean: CarSearchForGoodsPageRecordsBean) {
        LoadingDialog.show(activity, "接单中...") {
            driverExpectLineViewModel?.receivingOrder(carSearchForGoodsPageRecordsBean.id)
                ?.observe(this) { ordertResponse ->
                    LoadingDialog.colse()
                    if (ordertResponse.code == "0") {
                        // Removes the taken record locally, so it disappears without a reload.
                        carSearchAdapter?.remove(carSearchForGoodsPageRecordsBean)
                        val successfullyReceivedOrderDialog = SuccessfullyReceivedOrderDialog()
                        successfullyReceivedOrderDialog.setCarSearchForGoodsPageRecordsBean(
                            carSearchForGoodsPageRecordsBean
                        )
                        successfullyReceivedOrderDialog.setOrdertSuccessListner(object :
                            OrdertSuccessListner {
                            override fun onLookOrderFinsh() {
                                // Posts an empty string on "order_successful" for any observer of
                                // that key.
                                LiveDataBus.get().with("order_successful")?.postValue("")
                            }

                            override fun onISeeFinsh() {

                            }
                        })
                        successfullyReceivedOrderDialog.show(childFragmentManager, "TAG")

                    } else {
                        ToastTipUtil.toastShow(ordertResponse.msg)
                    }

                }
        }
    }


    /**
     * Status updates from the location SDK are ignored.
     */
    override fun onStatusUpdate(p0: String?, p1: Int, p2: String?) {
    }

    /**
     * Receives the single fix requested by carSearchForGoodsPage on refresh; error and reason are
     * not read.
     */
    override fun onLocationChanged(location: TencentLocation?, error: Int, reason: String?) {
        // If location is null, nothing is saved. The fix is written to SpUtils and to lat and
        // lng here.
        if (location != null) {
            lat = location.latitude.toString()
            lng = location.longitude.toString()
            SpUtils.setLatitude(location.latitude.toString())
            SpUtils.setLongitude(location.longitude.toString())
        }
    }
}
