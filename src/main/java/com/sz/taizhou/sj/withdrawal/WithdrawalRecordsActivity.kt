/*
 * Lists supplier withdrawal records page by page. business shows a shimmer placeholder and loads
 * page 1. Pull-to-refresh resets currentPage to 1 and reloads. Load-more advances the page only
 * when the last loaded page held 20 records, otherwise it marks the list as ended. currentPage and
 * count are shared between these callbacks and the fetch, and a failed load-more rolls the page
 * number back.
 */
package com.sz.taizhou.sj.withdrawal

import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.cooltechworks.views.shimmer.ShimmerRecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import androidx.recyclerview.widget.LinearLayoutManager
import com.sz.taizhou.sj.R
import com.sz.taizhou.sj.adapter.WithdrawalRecordsAdapter
import com.sz.taizhou.sj.base.MyBaseActivity
import com.sz.taizhou.sj.dialog.LoadingDialog
import com.sz.taizhou.sj.utils.ToastTipUtil
import com.sz.taizhou.sj.vm.WalletManagementViewModel

//提现记录
class WithdrawalRecordsActivity : MyBaseActivity(), OnRefreshLoadMoreListener {
    private var withdrawalRecordsAdapter: WithdrawalRecordsAdapter? = null
    private var walletManagementViewModel: WalletManagementViewModel? = null
    /**
     * One-based page number sent with each request.
     */
    private var currentPage = 1
    /**
     * Size of the last successfully loaded page; onLoadMore compares it with 20 to decide whether
     * more pages exist.
     */
    private var count = 0

    override fun getLayoutId(): Int {
        return R.layout.activity_withdrawal_records
    }

    override fun initUi() {
        findViewById<ImageView>(R.id.ivLeft).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tv_toolbar_title).text = "提现记录"
        walletManagementViewModel = ViewModelProvider(this).get(WalletManagementViewModel::class.java)

        findViewById<ShimmerRecyclerView>(R.id.rvWithdrawalRecords).layoutManager = LinearLayoutManager(this)
        findViewById<SmartRefreshLayout>(R.id.refreshWithdrawalRecordsLayout).setOnRefreshLoadMoreListener(this)
        withdrawalRecordsAdapter = WithdrawalRecordsAdapter(this, ArrayList(), R.layout.item_withdrawal_records)
        findViewById<ShimmerRecyclerView>(R.id.rvWithdrawalRecords).adapter = withdrawalRecordsAdapter
        withdrawalRecordsAdapter?.setEmptyView(findViewById<ShimmerRecyclerView>(R.id.rvWithdrawalRecords), "暂无提现记录")
    }

    override fun business() {
        findViewById<ShimmerRecyclerView>(R.id.rvWithdrawalRecords).showShimmerAdapter()
        supplierAccountWithdrawalPage(true)
    }

    //供应商提现记录
    private fun supplierAccountWithdrawalPage(isRefresh: Boolean) {
        // Each call adds a new observer for the returned data, tied to this activity's lifecycle.
        walletManagementViewModel?.supplierAccountWithdrawalPage(currentPage.toString())?.observe(this, Observer { data ->
            if (isRefresh) {
                // The shimmer placeholder is hidden only for refresh loads, since only business
                // shows it.
                findViewById<ShimmerRecyclerView>(R.id.rvWithdrawalRecords).hideShimmerAdapter()
            }
            if (data.code == "0") {
                count = data.data?.records?.size!!
                // Passes the records together with the isRefresh flag to the adapter.
                withdrawalRecordsAdapter?.add(data.data!!.records, isRefresh)
            } else {
                // Undoes the increment made in onLoadMore, so a retry asks for the same page, e.g.
                // a failed page 3 leaves currentPage at 2.
                if (!isRefresh) currentPage--
                ToastTipUtil.toastShow(data.msg)
            }
            // Closes the loading dialog whether the request succeeded or failed.
            LoadingDialog.colse()
        })
    }


    override fun onRefresh(refreshLayout: RefreshLayout) {
        currentPage = 1
        supplierAccountWithdrawalPage(true)
        // Ends the refresh animation after 1000 ms without waiting for the response.
        findViewById<SmartRefreshLayout>(R.id.refreshWithdrawalRecordsLayout).finishRefresh(1000, true)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // For example, count 20 loads the next page, while count 13 stops further loading.
        if (count<20) {
            refreshLayout.finishLoadMoreWithNoMoreData()
        }else{
            currentPage++
            supplierAccountWithdrawalPage(false)
            // Finishes after 1000 ms as successful, without marking the list as having no more
            // data.
            findViewById<SmartRefreshLayout>(R.id.refreshWithdrawalRecordsLayout).finishLoadMore(1000, true,false)

        }
    }


}
