/*
 * Shows a paged list of orders the driver can grab, lets the driver bid on or grab an order, and
 * switches order pushes on or off on the server. init wires the views, adapter callbacks,
 * LiveDataBus observers, the network receiver and a one-second countdown timer. onResume reloads
 * page 1, the user profile and the fold query. A page-1 load calls findOneForFold, which merges
 * the server's folded order and any record saved by the push observer, then reorders the list by
 * temporary sort keys. onDestroy stops the timer, unregisters the receiver and removes the one
 * observer that is not bound to the lifecycle.
 */
package com.sz.taizhou.sj.fragment

import android.app.ActivityManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Build
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.google.gson.Gson
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.sz.taizhou.sj.R
import com.sz.taizhou.sj.adapter.SeizeOrderAdapter
import com.sz.taizhou.sj.authentication.MyProfileActivity
import com.sz.taizhou.sj.base.MyBaseFragment
import com.sz.taizhou.sj.bean.FindOneForFoldBean
import com.sz.taizhou.sj.bean.OrderGrabbingPageBean
import com.sz.taizhou.sj.bean.OrderGrabbingPageBean.OrderGrabbingPageRecordsBean
import com.sz.taizhou.sj.bean.PushMessageBaseBean
import com.sz.taizhou.sj.bean.UserBean
import com.sz.taizhou.sj.dialog.DriverSigningDialog
import com.sz.taizhou.sj.dialog.LoadingDialog
import com.sz.taizhou.sj.dialog.OrderOfferDialog
import com.sz.taizhou.sj.enums.BuryingPointEnum
import com.sz.taizhou.sj.enums.CpNetEnum
import com.sz.taizhou.sj.interfaces.OrderOfferListener
import com.sz.taizhou.sj.interfaces.SeizeOrderStateListener
import com.sz.taizhou.sj.progress.ProgressOrderActivity
import com.sz.taizhou.sj.utils.CheckUtil
import com.sz.taizhou.sj.utils.CpNetUtil
import com.sz.taizhou.sj.utils.LiveDataBus
import com.sz.taizhou.sj.utils.MobclickAgentUtils
import com.sz.taizhou.sj.utils.SpUtils
import com.sz.taizhou.sj.utils.ToastTipUtil
import com.sz.taizhou.sj.view.WrapContentLinearLayoutManager
import com.sz.taizhou.sj.vm.SeizeOrderViewModel
import com.umeng.analytics.MobclickAgent

import kotlinx.android.synthetic.main.fragment_seize_order.*

import java.util.Collections

/**
 * The refresh layout calls onRefresh and onLoadMore, so pull-down and pull-up paging both go
 * through orderGrabbingPage.
 */
class SeizeOrdersFragment : MyBaseFragment(), OnRefreshLoadMoreListener {

    /**
     * Holds the record count of the last successful page. onLoadMore treats fewer than 20 as the
     * last page, so a page of 13 stops further loading.
     */
    private var count: Int = 0
    /**
     * Built when the field is set, started in init and cancelled in onDestroy. It runs for
     * 864,000,000 ms (ten days) and ticks every 1000 ms. Each tick lowers every positive countdown
     * by one, so a countdown of 3 reaches 0 after three ticks and then stays there.
     */
    private var countDownTimer: CountDownTimer? = object : CountDownTimer(10 * 24 * 60 * 60 * 1000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            val list = seizeOrderAdapter?.getDataList()
            var isNotify = false
            if (list!=null&&list!!.size>0){
                for (bean in list!!){
                    // Every item and its countdown must be non-null here, because the !! throws
                    // otherwise.
                    if (bean!!.countdown!! >0){
                        bean!!.countdown = bean!!.countdown!!.minus(1)
                        isNotify = true
                    }
                }
            }
            // The list is redrawn only when some countdown changed, so a list where every
            // countdown is 0 is not redrawn every second.
            if (isNotify){
                seizeOrderAdapter?.notifyDataSetChanged()
            }
        }

        override fun onFinish() {}
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_seize_order
    }

    private var seizeOrderViewModel: SeizeOrderViewModel? = null
    private var seizeOrderAdapter: SeizeOrderAdapter? = null
    /**
     * This is the 1-based page index, sent as a string. It is reset to 1 for full reloads, raised
     * by load-more and lowered again if an appended page fails.
     */
    private var currentPage = 1
    /**
     * Kept so onDestroy can remove the observeForever registration, which the lifecycle does not
     * remove.
     */
    private var orderPushObserver: Observer<Any>? = null


    override fun init() {
        MobclickAgent.onPageStart("SeizeOrdersFragment")
        seizeOrderViewModel = ViewModelProvider(this).get(SeizeOrderViewModel::class.java)
        // Without a token the switch ignores taps.
        tvSwitchOn.setOnClickListener {
            if (TextUtils.isEmpty(SpUtils.getToken())){
                return@setOnClickListener
            }
            // getUser hides clRz only when driverAuditFlag is 2. Otherwise a tap opens the signing
            // dialog instead of changing the switch.
            if (clRz.visibility == View.GONE) {
                // Once this is false, setSwitch hides refreshSeizeLayout whenever push is off.
                firstLoad = false
                val animation = AnimationUtils.loadAnimation(context, R.anim.enter_left)
                tvSwitchOn.startAnimation(animation)
                // The listener is attached after startAnimation. The list and the rlQuesheng panel
                // only swap in onAnimationEnd.
                animation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {
                        rlSwitchBg.setBackgroundResource(R.mipmap.ic_off_bg)
                    }

                    override fun onAnimationEnd(animation: Animation?) {
                        tvSwitchOn.visibility = View.GONE
                        refreshSeizeLayout.visibility = View.GONE
                        rlQuesheng.visibility = View.VISIBLE
                    }

                    override fun onAnimationRepeat(animation: Animation?) {}
                })
                tvSwitchOff.visibility = View.VISIBLE
                val animation2 = AnimationUtils.loadAnimation(context, R.anim.right_enter_new)
                tvSwitchOff.startAnimation(animation2)
                // The views switch at once, but the stored status is saved only when the server
                // answers code "0". After a failure, the next setSwitch in onResume restores the
                // old look from storage.
                seizeOrderViewModel?.updateOrderPushStatus(false)?.observe(this, Observer {
                    if (it.code == "0") {
                        SpUtils.setOrderPushStatus(false)
                        MobclickAgentUtils.onEventObject(context, BuryingPointEnum.RU_SHORDER_OFF.point, HashMap<String, Any>())
                    }
                })
            } else {
                showDriverSigning()
            }
        }
        // This mirrors the off handler: it plays the opposite animations, shows the list and asks
        // the server to enable pushes.
        tvSwitchOff.setOnClickListener {
            if (TextUtils.isEmpty(SpUtils.getToken())){
                return@setOnClickListener
            }
            if (clRz.visibility == View.GONE) {
                firstLoad = false
                val animation = AnimationUtils.loadAnimation(context, R.anim.enter_right)
                tvSwitchOff.startAnimation(animation)
                animation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {
                        rlSwitchBg.setBackgroundResource(R.mipmap.ic_on_bg)
                    }

                    override fun onAnimationEnd(animation: Animation?) {
                        tvSwitchOff.visibility = View.GONE
                        refreshSeizeLayout.visibility = View.VISIBLE
                        rlQuesheng.visibility = View.GONE
                    }

                    override fun onAnimationRepeat(animation: Animation?) {}
                })
                val animation2 = AnimationUtils.loadAnimation(context, R.anim.left_enter_new)
                tvSwitchOn.startAnimation(animation2)
                tvSwitchOn.visibility = View.VISIBLE
                seizeOrderViewModel?.updateOrderPushStatus(true)?.observe(this, Observer {
                    if (it.code == "0") {
                        SpUtils.setOrderPushStatus(true)
                        MobclickAgentUtils.onEventObject(context, BuryingPointEnum.RU_SHORDER_OPEN.point, HashMap<String, Any>())
                    }
                })
            } else {
                showDriverSigning()
            }
        }
        rvSeizeOrder.layoutManager = WrapContentLinearLayoutManager(context)
        refreshSeizeLayout.setOnRefreshLoadMoreListener(this)
        // The adapter starts with an empty mutable list. All later code changes getDataList() in
        // place and then calls notifyDataSetChanged.
        seizeOrderAdapter = SeizeOrderAdapter(context, mutableListOf(), R.layout.item_seize_order)
        rvSeizeOrder.adapter = seizeOrderAdapter
        // The shimmer is shown only when logged in. orderGrabbingPage hides it on a page-1
        // response, or straight away when there is no token.
        if (!TextUtils.isEmpty(SpUtils.getToken())){
            rvSeizeOrder.showShimmerAdapter()
        }
        seizeOrderAdapter?.setEmptyView(rvSeizeOrder,"暂时没有符合您车型的订单，过会儿再来吧~")
        seizeOrderAdapter?.setSeizeOrderStateListener(object : SeizeOrderStateListener {

            // The request runs inside the loading-dialog callback. On code "0" the grab is logged
            // and page 1 is reloaded, so the grabbed order's new state is fetched; otherwise the
            // server message is shown.
            override fun onOrderSuccess(id: String?) {
                LoadingDialog.show(activity, "抢单中...") {
                    seizeOrderViewModel?.allotOrderTruckSnatched(id.toString())?.observe(this@SeizeOrdersFragment, Observer {
                        // The dialog closes before the code is checked, so it closes on success
                        // and on failure.
                        LoadingDialog.colse()
                        if (it.code == "0") {
                            val map = HashMap<String, Any>()
                            map["orderId"] = id.toString()
                            MobclickAgentUtils.onEventObject(context, BuryingPointEnum.RU_SHORDER_BUY.point, map)

                            currentPage = 1
                            orderGrabbingPage(true)
                        } else {
                            ToastTipUtil.toastShow(it.msg)
                        }
                    })

                }
            }

            override fun onRealAuthentication() {
                showDriverSigning()
            }

            override fun onOffer(bean: OrderGrabbingPageRecordsBean?) {
                showOrderOfferDialog(bean)
            }

        })

        llProgress.setOnClickListener {
            launchActivity(ProgressOrderActivity::class.java)
        }
        clRz.setOnClickListener {
            if (CheckUtil.isFastClick()) {
                launchActivity(Intent(context, MyProfileActivity::class.java))
            }
        }
        LiveDataBus.get().with("pushOrder")?.observe(this, Observer {
        })
        registerBroadcastReceiver()
        //手动创建的倒计时
        countDownTimer?.start()
        //请求查询折叠订单
        LiveDataBus.get().with("order_failed_sockets")?.observe(this, Observer {
            findOneForFold()
        })
        //请求查询折叠订单
        LiveDataBus.get().with("order_successful_sockets")?.observe(this, Observer {
            findOneForFold()
        })


        //收到后台推送信息，刷新抢单列表并记录推送的订单
        val pushObserver = Observer<Any> {
            try {
                // A null activity makes this cast throw, and the catch below absorbs it.
                val manager = activity?.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                val runningTaskInfo = manager.getRunningTasks(1)
                val componentName = runningTaskInfo[0].topActivity
                val topActivityName = componentName!!.className
                if (topActivityName == "com.sz.taizhou.sj.MainActivity") {
                    currentPage = 1
                    orderGrabbingPage(true)
                }
                val json = it.toString()
                val bean = Gson().fromJson<PushMessageBaseBean>(json, PushMessageBaseBean::class.java)
                val content = bean.content
                val orderGrabbingPageRecordsBean = Gson().fromJson<OrderGrabbingPageRecordsBean>(content.toString(),OrderGrabbingPageRecordsBean::class.java)
                this@SeizeOrdersFragment.orderGrabbingPageRecordsBean = orderGrabbingPageRecordsBean
            } catch (e: Exception) {

            }
        }
        orderPushObserver = pushObserver
        // This is the only observeForever here, so it keeps receiving pushes while the fragment is
        // stopped, until onDestroy removes it.
        LiveDataBus.get().with("ORDER_PUSH")?.observeForever(pushObserver)
    }

    /**
     * The dialog gets the record before it is shown. Its saveDriverBid callback forwards the
     * edited record to saveDriverBids.
     */
    private fun showOrderOfferDialog(bean: OrderGrabbingPageRecordsBean?){
        val offerDialog = OrderOfferDialog()
        offerDialog.setBean(bean)
        offerDialog.show(childFragmentManager, "TAG")
        offerDialog.setOrderOfferListener(object : OrderOfferListener {

            override fun saveDriverBid(bean: OrderGrabbingPageRecordsBean?) {
                saveDriverBids(bean)
            }

        })
    }
    /**
     * Set by the push observer. findOneForFold reads it and clears it only after it is merged; it
     * stays set when there is no folded order.
     */
    private var orderGrabbingPageRecordsBean: OrderGrabbingPageRecordsBean? = null
    /**
     * The bean's id, driverCurrency and showOfferPrice must be non-null, because the !! throws
     * inside the dialog callback otherwise. The toast shows on both outcomes, and only code "0"
     * reloads page 1.
     */
    fun saveDriverBids(bean: OrderGrabbingPageRecordsBean?) {
        LoadingDialog.show(activity, "提交中...") {
            seizeOrderViewModel?.saveDriverBid(bean?.id!!, bean?.driverCurrency!!, bean?.showOfferPrice!!)?.observe(this,
                Observer {
                    LoadingDialog.colse()
                    ToastTipUtil.toastShow(it.msg)
                    if (it.code == "0") {
                        currentPage = 1
                        orderGrabbingPage(true)
                    }
                })
        }
    }


    /**
     * 抢单展示接口
     */
    private fun orderGrabbingPage(isFirst: Boolean) {
        // Without a token no request is sent. Only the shimmer is removed, so the empty list
        // stays.
        if (TextUtils.isEmpty(SpUtils.getToken())){
            rvSeizeOrder.hideShimmerAdapter()
            return
        }
        seizeOrderViewModel?.orderGrabbingPage(currentPage.toString())?.observe(this, Observer {
            // Closes any open loading dialog on every response, whatever the page.
            LoadingDialog.colse()
            if (isFirst) {
                rvSeizeOrder.hideShimmerAdapter()
            }
            // On success, isFirst true replaces the list and false appends to it.
            if (it.code == "0") {
                if (isFirst) {
                    seizeOrderAdapter?.getDataList()?.clear()
                }
                val bean = it.data as OrderGrabbingPageBean?
                count = bean!!.records!!.size
                seizeOrderAdapter?.getDataList()?.addAll((it.data as OrderGrabbingPageBean).records)

                // On a first-page load the list is redrawn at once, and findOneForFold redraws it
                // again once its reordering is done.
                if (isFirst){
                    seizeOrderAdapter?.notifyDataSetChanged()
                    findOneForFold()
                }else{
                    seizeOrderAdapter?.notifyDataSetChanged()
                }
            } else {
                // A failed append lowers the page again so the next load-more retries it. For
                // example, if page 3 fails, currentPage goes back to 2 and the next pull asks for
                // 3 again.
                if (!isFirst) {
                    currentPage--
                }
                ToastTipUtil.toastShow(it.msg)
            }
        })
    }


    /**
     * The refresh spinner finishes after 1000 ms whatever the request does. The sound resource id
     * is posted for another observer of "goToPlaySoundEffects" to play.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        MobclickAgentUtils.onEventObject(context, BuryingPointEnum.RU_SHORDER_REFRESH.point, HashMap<String, Any>())
        currentPage = 1
        orderGrabbingPage(true)
        refreshLayout.finishRefresh(1000, true)
        LiveDataBus.get().with("goToPlaySoundEffects")!!.postValue(R.raw.shuaxin)
    }

    /**
     * This relies on count from the last successful page. A page of 20 raises currentPage to the
     * next page; a page of 7 ends paging with no-more-data.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        if (count < 20) {
            refreshLayout.finishLoadMoreWithNoMoreData()
            return
        }
        currentPage++
        orderGrabbingPage(false)
        refreshLayout.finishLoadMore(1000, true, false)
    }

    override fun onResume() {
        super.onResume()
        // When logged in, the page-1 load also calls findOneForFold once its response arrives, so
        // the fold query can run twice on resume.
        if (!TextUtils.isEmpty(SpUtils.getToken())) {
            currentPage = 1
            orderGrabbingPage(true)
            getUser()
            findOneForFold()
        }
        // Runs even without a token, so the switch takes the logged-out look.
        setSwitch()
    }

    /**
     * The look comes from the stored push status, which must be non-null. The token check below
     * then overrides it with the off look when logged out. While firstLoad is still true, the off
     * state leaves refreshSeizeLayout as it was.
     */
    private fun setSwitch() {
        if (SpUtils.getOrderPushStatus()!!) {
            tvSwitchOff.visibility = View.GONE
            refreshSeizeLayout.visibility = View.VISIBLE
            rlQuesheng.visibility = View.GONE
            tvSwitchOn.visibility = View.VISIBLE
            rlSwitchBg.setBackgroundResource(R.mipmap.ic_on_bg)
        } else {
            tvSwitchOff.visibility = View.VISIBLE
            tvSwitchOn.visibility = View.GONE
            if (!firstLoad)
                refreshSeizeLayout.visibility = View.GONE
            rlQuesheng.visibility = View.VISIBLE
            rlSwitchBg.setBackgroundResource(R.mipmap.ic_off_bg)
        }
        if (TextUtils.isEmpty(SpUtils.getToken())) {
            tvSwitchOff.visibility = View.VISIBLE
            tvSwitchOn.visibility = View.GONE
            if (!firstLoad)
                refreshSeizeLayout.visibility = View.GONE
            rlQuesheng.visibility = View.VISIBLE
            rlSwitchBg.setBackgroundResource(R.mipmap.ic_off_bg)
        }
    }

    /**
     * The dialog is shown first, then its listener is set. Confirming opens MyProfileActivity.
     */
    private fun showDriverSigning() {
        val driverSigning = DriverSigningDialog()
        driverSigning.show(childFragmentManager, "TAG")
        driverSigning.setDriverSigningListener {
            launchActivity(Intent(context, MyProfileActivity::class.java))
        }
    }

    /**
     * Stays true until the user taps either switch.
     */
    private var firstLoad = true

    /**
     * 获取用户信息
     */
    private fun getUser() {
        // The server's push status is saved even when the user data is null. An audit flag of 2
        // hides clRz and saves the verified profile fields. Any other value shows clRz and marks
        // the user as not authenticated. setSwitch then reapplies the switch.
        seizeOrderViewModel?.getUser()?.observe(this, Observer {
            if (it.code == "0") {
                SpUtils.setOrderPushStatus((it.data as UserBean?)?.orderPushStatus)
                if (it.data as UserBean? != null && (it.data as UserBean?)?.driverAuditFlag == 2) {
                    clRz.visibility = View.GONE
                    SpUtils.setRealNameAuthentication(true)
                    SpUtils.setUserCode((it.data as UserBean?)?.userCode)
                    SpUtils.setSupplierInfoId((it.data as UserBean?)?.supplierInfo?.id)
                    SpUtils.setOnlineSignFlag((it.data as UserBean?)?.onlineSignFlag)
                    SpUtils.setRealNameVerify((it.data as UserBean?)?.realNameVerify)

                } else {
                    clRz.visibility = View.VISIBLE
                    SpUtils.setRealNameAuthentication(false)
                    SpUtils.setOnlineSignFlag((it.data as UserBean?)?.onlineSignFlag)
                    SpUtils.setRealNameVerify((it.data as UserBean?)?.realNameVerify)
                }
                setSwitch()
            }
        })
    }

    /**
     * 把指定订单排到列表最前
     */
    fun viewOrderSort(bean: OrderGrabbingPageRecordsBean) {
        // The chosen order gets key -1 and every other item its index. If the chosen order is not
        // in the list, it is appended first. The comparator then puts the chosen id first and
        // orders the rest by their keys.
        val seizeSize = seizeOrderAdapter!!.getDataList()!!.size
        var isContains = false
        for (i in 0 until seizeSize){
            if (seizeOrderAdapter!!.getDataList()!!.get(i)!!.id == bean.id){
               // The stored item is replaced by the passed bean so the list shows its newer
               // fields.
               seizeOrderAdapter!!.getDataList()!!.set(i,bean)
                seizeOrderAdapter!!.getDataList()!!.get(i)!!.sort = -1
                isContains = true
            }else{
                seizeOrderAdapter!!.getDataList()!!.get(i)!!.sort = i
            }
        }

        if (!isContains) {
            bean.sort = -1
            seizeOrderAdapter!!.getDataList()!!.add(bean)
        }

        // Example: for [A,B,C] with bean B, the keys become A=0, B=-1, C=2, and the sort gives
        // B,A,C. For a new bean D, D=-1 is appended and the result is D,A,B,C. An exception in the
        // sort is absorbed and the redraw is skipped.
        try {
            Collections.sort(seizeOrderAdapter?.getDataList(), object : Comparator<OrderGrabbingPageRecordsBean> {
                override fun compare(p0: OrderGrabbingPageRecordsBean?, p1: OrderGrabbingPageRecordsBean?): Int {
                    if (p0?.id == bean.id){
                        return -1
                    }
                    return p0!!.sort!!.compareTo(p1!!.sort!!)
                }
            })

            seizeOrderAdapter?.notifyDataSetChanged()
        } catch (e: Exception) {

        }

    }

    /**
     * 查询折叠详情
     */
    private fun findOneForFold( ) {
        // Nothing is queried when logged out.
        if (!TextUtils.isEmpty(SpUtils.getToken())) {
            seizeOrderViewModel?.findOneForFold()?.observe(this, Observer {
                if (it.code == "0") {
                    //折叠的数量
                    val foldCount: Int = (it.data as FindOneForFoldBean?)!!.count!!
                    // With no folded order the list is only redrawn and the progress bar hidden.
                    // The saved push record is kept for a later call.
                    if (foldCount <= 0) {
                        //如果没有在这就刷新列表
                        seizeOrderAdapter?.notifyDataSetChanged()
                        llProgress.visibility = View.GONE
                        return@Observer
                    }
                    // Takes a local copy so the field can be cleared later while the loop still
                    // uses the record.
                    val record = orderGrabbingPageRecordsBean

                    llProgress.visibility = View.VISIBLE
                    tvOrderNumber.text = (it.data as FindOneForFoldBean).count.toString()
                    // contains relies on the record's equals, so a pushed record already in the
                    // list is not added again.
                    if (record != null && !seizeOrderAdapter!!.getDataList()!!.contains(record)){
                        seizeOrderAdapter!!.getDataList()!!.add(record)
                    }
                    //遍历秒抢列表，如果秒抢列表有当前点击数据就替换成最新数据
                    val sizeSeize = seizeOrderAdapter!!.getDataList()!!.size
                    var isContains = false
                    // Sort keys are set as follows. The folded order from the server gets -2, the
                    // pushed order gets 0, and every other item gets its current index. The
                    // comparator puts the folded order at the front and orders the rest by key.
                    for (i in 0 until sizeSeize) {
                        // The folded order from the server replaces any list item with the same
                        // id, so the list shows its latest data.
                        if (seizeOrderAdapter!!.getDataList()[i]!!.id == it.data?.orderTruckVO?.id) {
                            seizeOrderAdapter!!.getDataList()[i] = it.data?.orderTruckVO
                            //替换后处理折叠角标
                            seizeOrderAdapter!!.getDataList()!![i]!!.sort = -2
                            isContains = true
                        }else{
                            seizeOrderAdapter!!.getDataList()[i]!!.sort = i
                        }
                        // Runs after the index key is set, so the pushed record's 0 wins over its
                        // index. If the pushed record is also the folded order, this 0 replaces
                        // its -2.
                        if (record != null && record.id == seizeOrderAdapter!!.getDataList()!![i]!!.id){
                            seizeOrderAdapter!!.getDataList()!![i]!!.sort = 0
                        }
                    }
                    // Cleared here, so each pushed record is merged by at most one successful fold
                    // query.
                    orderGrabbingPageRecordsBean = null
                    // A folded order missing from the list is appended at the end. The sort below
                    // then moves it to the front.
                    if (!isContains) {
                        //如果秒抢列表没有点击数据，就将最新数据店家到列表里面，并处理折叠角标
                        it.data!!.orderTruckVO!!.sort = -2
                        seizeOrderAdapter!!.getDataList()!!.add(it.data!!.orderTruckVO)
                    }

                    // Example: for [A,B,C] with folded B and pushed C, the keys are A=0, B=-2,
                    // C=0. The folded order sorts first, and Collections.sort is stable, so A
                    // stays ahead of C with the equal key, giving B,A,C.
                    Collections.sort(seizeOrderAdapter?.getDataList(), object : Comparator<OrderGrabbingPageRecordsBean?> {
                        override fun compare(
                            p0: OrderGrabbingPageRecordsBean?,
                            p1: OrderGrabbingPageRecordsBean?
                        ): Int {
                            if (p0?.id == it.data!!.orderTruckVO!!.id){
                                return -2
                            }
                            return p0!!.sort!!.compareTo(p1!!.sort!!)
                        }

                    })

                    seizeOrderAdapter?.notifyDataSetChanged()

                } else {
                    seizeOrderAdapter?.notifyDataSetChanged()
                    llProgress.visibility = View.GONE
                }
            })
        }
    }

    /**
     * True on API 28 and later. Only then does the receiver also listen for location provider
     * changes.
     */
    private fun isSDKAtLeastP(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
    }


    /**
     * Lets onDestroy unregister only a receiver that was registered; Android throws when
     * unregistering one that was not.
     */
    private var mReceiverRegistered = false
    /**
     * WifiInfo comes from the intent extra when present, otherwise from WifiManager. onWifiChanged
     * does not read it and checks the network type itself, so the three branches have the same
     * visible effect.
     */
    private val mReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (TextUtils.isEmpty(action)) {
                return
            }
            val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            if (action.equals(WifiManager.NETWORK_STATE_CHANGED_ACTION)) {
                var wifiInfo: WifiInfo?
                if (intent.hasExtra(WifiManager.EXTRA_WIFI_INFO)) {
                    wifiInfo = intent.getParcelableExtra<WifiInfo>(WifiManager.EXTRA_WIFI_INFO)
                } else {
                    wifiInfo = wifiManager.connectionInfo
                }
                onWifiChanged(wifiInfo)
            } else if (action.equals(LocationManager.PROVIDERS_CHANGED_ACTION)) {
                onWifiChanged(wifiManager.connectionInfo)
            } else {
                onWifiChanged(null)
            }
        }
    }

    private fun registerBroadcastReceiver() {
        // Wi-Fi state and connectivity changes are always included. Location provider changes are
        // added on P and later.
        val filter = IntentFilter(WifiManager.NETWORK_STATE_CHANGED_ACTION)
        if (isSDKAtLeastP()) {
            filter.addAction(LocationManager.PROVIDERS_CHANGED_ACTION)
        }
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        // Registered on the fragment's context during init and paired with the unregister in
        // onDestroy.
        context?.registerReceiver(mReceiver, filter)
        mReceiverRegistered = true
    }

    /**
     * The network error bar is shown only when CpNetUtil reports TYPE_NONE. An exception leaves
     * the bar as it was.
     */
    private fun onWifiChanged(wifiInfo: WifiInfo?) {
        try {
            val netWorkInfo = CpNetUtil.getInstance().getNetType(context);
            if (netWorkInfo == CpNetEnum.TYPE_NONE) {
                llNetworkErr.visibility = View.VISIBLE
            } else {
                llNetworkErr.visibility = View.GONE
            }
        } catch (e: Exception) {
        }


    }

    /**
     * Stops the three things that outlive the view lifecycle: the timer, the broadcast receiver
     * and the forever observer on "ORDER_PUSH".
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
        if (mReceiverRegistered) {
            context?.unregisterReceiver(mReceiver)
        }
        orderPushObserver?.let {
            LiveDataBus.get().with("ORDER_PUSH")?.removeObserver(it)
        }
    }

    /**
     * Pairs with the onPageStart in init, so page analytics end while the fragment is hidden and
     * start again when it is shown.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            MobclickAgent.onPageEnd("SeizeOrdersFragment")
        } else {
            MobclickAgent.onPageStart("SeizeOrdersFragment")
        }
    }


}
