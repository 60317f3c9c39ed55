/*
 * Lists the orders the user is taking part in, page by page, and counts each order's countdown
 * down once per second while the screen is alive. findOneForFoldGrabbingPage is the single loader:
 * refresh, load-more and two LiveDataBus socket events all call it with currentPage, and its reply
 * either replaces or extends the adapter's list. count keeps the size of the last successful page,
 * which onLoadMore uses to decide whether another page exists. A CountDownTimer started in initUi
 * and cancelled in onDestroy decrements every positive countdown on each tick.
 */
package com.sz.taizhou.sj.progress

import android.os.CountDownTimer
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.sz.taizhou.sj.R
import com.sz.taizhou.sj.adapter.ProgressOrderAdapter
import com.sz.taizhou.sj.base.ApiBaseResponse
import com.sz.taizhou.sj.base.MyBaseActivity
import com.sz.taizhou.sj.bean.OrderGrabbingPageBean
import com.sz.taizhou.sj.dialog.LoadingDialog
import com.sz.taizhou.sj.utils.LiveDataBus
import com.sz.taizhou.sj.utils.ToastTipUtil
import com.sz.taizhou.sj.vm.SeizeOrderViewModel

/**
 *
 * Description: 正在参与抢单
 */
class ProgressOrderActivity : MyBaseActivity(), OnRefreshLoadMoreListener {

    private var progressOrderAdapter: ProgressOrderAdapter? = null
    private var seizeOrderViewModel: SeizeOrderViewModel? = null
    /**
     * One-based page number, sent as a string; reset to 1 by every refresh path.
     */
    private var currentPage = 1
    /**
     * Size of the last page that came back successfully. It starts at 0, and failed requests leave
     * it unchanged.
     */
    private var count = 0

    override fun getLayoutId(): Int = R.layout.activity_progress_order

    override fun initUi() {
        seizeOrderViewModel = ViewModelProvider(this).get(SeizeOrderViewModel::class.java)
        findViewById<ImageView>(R.id.ivLeft).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tv_toolbar_title).text = "正在参与抢单"

        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshLoadMoreListener(this)
        findViewById<RecyclerView>(R.id.rvProgressOrder).layoutManager = LinearLayoutManager(this)
        progressOrderAdapter = ProgressOrderAdapter(this, ArrayList(), R.layout.item_progress_order)
        findViewById<RecyclerView>(R.id.rvProgressOrder).adapter = progressOrderAdapter
        progressOrderAdapter?.setEmptyView(findViewById(R.id.rvProgressOrder), "暂无订单")
        countDownTimer?.start()
    }

    override fun business() {
        findOneForFoldGrabbingPage(true)
        // Both socket events reset to page 1 and replace the list, so the shown orders are
        // reloaded from the first page.
        LiveDataBus.get().with("order_failed_sockets")?.observe(this) {
            currentPage = 1
            findOneForFoldGrabbingPage(true)
        }
        //获取抢单成功消息
        LiveDataBus.get().with("order_successful_sockets")?.observe(this) {
            currentPage = 1
            findOneForFoldGrabbingPage(true)
        }
    }

    private fun findOneForFoldGrabbingPage(isRefresh: Boolean) {
        seizeOrderViewModel?.findOneForFoldGrabbingPage(currentPage.toString())?.observe(this, Observer {
            // The loading dialog is closed on every reply, successful or not.
            LoadingDialog.colse()
            if (it.code == "0") {
                if (isRefresh) {
                    progressOrderAdapter?.dataList?.clear()
                }
                // For example, a full page of 20 records lets onLoadMore ask for the next page,
                // while a page of 7 ends paging.
                count = (it.data as ArrayList<*>).size
                progressOrderAdapter?.dataList?.addAll(it.data as ArrayList<OrderGrabbingPageBean.OrderGrabbingPageRecordsBean>)
                progressOrderAdapter?.notifyDataSetChanged()
            } else {
                // A failed load-more undoes the increment made in onLoadMore, so a retry asks for
                // the same page again; a failed refresh keeps page 1.
                if (!isRefresh) currentPage--
                ToastTipUtil.toastShow(it.msg)
            }
        })
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        currentPage = 1
        findOneForFoldGrabbingPage(true)
        // The refresh indicator closes after 1000 ms, whether or not the request has answered.
        refreshLayout.finishRefresh(1000, true)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Fewer than 20 items on the last page is taken to mean there are no further pages.
        if (count < 20) {
            refreshLayout.finishLoadMoreWithNoMoreData()
        } else {
            currentPage += 1
            findOneForFoldGrabbingPage(false)
            refreshLayout.finishLoadMore(1000, true, false)
        }
    }

    /**
     * 时间是时分秒*1000的和
     */
    private var countDownTimer: CountDownTimer? = object : CountDownTimer(
            10 * 24 * 60 * 60 * 1000.toLong(), 1000) {
        // The timer runs for 864,000,000 ms (ten days) with a 1000 ms interval, so this fires
        // about once per second. Each order whose countdown is above 0 loses 1, and the list
        // redraws only if at least one value changed; an item at 3 reaches 0 after three ticks and
        // then stays there.
        override fun onTick(millisUntilFinished: Long) {
            //这里获取数据源，如果数据源发生了改变则刷新
            var isTick = false
            if (progressOrderAdapter?.dataList != null && progressOrderAdapter?.dataList?.size!! > 0) {
                for (countdownData in progressOrderAdapter?.dataList!!) {
                    if (countdownData.countdown > 0) {
                        isTick = true
                        countdownData.countdown = countdownData.countdown - 1
                    }
                }
            }
            if (isTick) {
                progressOrderAdapter?.notifyDataSetChanged()
            }
        }

        // After the ten days end nothing is restarted, so countdowns simply stop decreasing.
        override fun onFinish() {

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the ticks, so the timer no longer updates the adapter after the activity is
        // destroyed.
        countDownTimer?.cancel()
    }
}
