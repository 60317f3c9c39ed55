/*
 * Shows a paged, pull-to-refresh list of order records and opens detail or confirm screens for
 * them. The adapter is filled only by fleetOrderPage, which asks the view model for one page and
 * then replaces or appends rows. Refresh, resume and init each reset currentPage to 1 and reload,
 * while onLoadMore moves forward one page. The two fields currentPage and count are shared by
 * these paths and decide which page is requested next and when loading more stops.
 */
package com.sz.taizhou.sj.fragment

import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.sz.taizhou.sj.R
import com.sz.taizhou.sj.adapter.SourceGoodsAdapter
import com.sz.taizhou.sj.base.ApiBaseResponse
import com.sz.taizhou.sj.base.MyBaseFragment
import com.sz.taizhou.sj.bean.AppOrderReceivBean
import com.sz.taizhou.sj.bean.FleetOrderPageBean
import com.sz.taizhou.sj.bean.FleetOrderPageRecordsBean
import com.sz.taizhou.sj.dialog.LoadingDialog
import com.sz.taizhou.sj.interfaces.SourceGoodsListener
import com.sz.taizhou.sj.route.AddRouteActivity
import com.sz.taizhou.sj.route.RouteQuotationActivity
import com.sz.taizhou.sj.source.ConfirmOrderActivity
import com.sz.taizhou.sj.source.SourceGoodsDetailsActivity
import com.sz.taizhou.sj.utils.CheckUtil
import com.sz.taizhou.sj.utils.SpUtils
import com.sz.taizhou.sj.utils.ToastTipUtil
import com.sz.taizhou.sj.vm.SourceGoodsViewModel
import kotlinx.android.synthetic.main.fragment_source_goods.*

class SourceGoodsFragment : MyBaseFragment(), OnRefreshLoadMoreListener {
    // Page number sent with each request. It is reset to 1 on init, refresh and resume, raised by
    // onLoadMore, and lowered again when that page fails.
    private var currentPage = 1
    // Number of records in the most recently loaded page. onLoadMore compares it with 20.
    private var count = 0
    private var sourceGoodsViewModel: SourceGoodsViewModel? = null
    private var sourceGoodsAdapter: SourceGoodsAdapter? = null

    override fun init() {
        sourceGoodsViewModel = ViewModelProvider(this).get(SourceGoodsViewModel::class.java)
        // The adapter starts with an empty list, and rows come only from fleetOrderPage responses.
        sourceGoodsAdapter = SourceGoodsAdapter(context, ArrayList(), R.layout.item_source_goods)
        rvSourceGoodsList.layoutManager = LinearLayoutManager(activity)
        sourceGoodsAdapter?.setEmptyView(rvSourceGoodsList, "暂无订单")
        rvSourceGoodsList.adapter = sourceGoodsAdapter
        // This inflated view replaces the text empty view set just above. fleetOrderPage sets the
        // same view again before every request.
        val view = LayoutInflater.from(context).inflate(R.layout.empth_not_data, rvSourceGoodsList, false)
        sourceGoodsAdapter?.setDefaultType(5)
        sourceGoodsAdapter?.setEmptyView(view)
        refreshSourceGoodsLayout.setOnRefreshLoadMoreListener(this)
        // Both callbacks pass only the record id as the "id" extra. With a null record that extra
        // is null.
        sourceGoodsAdapter?.setSourceGoodsListener(object : SourceGoodsListener {
            override fun goSourceGoodsDetails(fleetOrderPageRecordsBean: FleetOrderPageRecordsBean?) {
                val intent = Intent(context, SourceGoodsDetailsActivity::class.java)
                intent.putExtra("id", fleetOrderPageRecordsBean?.id)
                launchActivity(intent)
            }

            override fun goReceivingOrders(fleetOrderPageRecordsBean: FleetOrderPageRecordsBean?) {
                val intent = Intent(context, ConfirmOrderActivity::class.java)
                intent.putExtra("id", fleetOrderPageRecordsBean?.id)
                launchActivity(intent)
            }

        })
        // The shimmer placeholder stays up until a refresh response arrives, or until
        // fleetOrderPage finds no token.
        rvSourceGoodsList.showShimmerAdapter()
        fleetOrderPage(true)

        tvLineQuotation.setOnClickListener {
            // The quotation screen opens only when CheckUtil.isFastClick() returns true.
            if (CheckUtil.isFastClick()) {
                launchActivity(RouteQuotationActivity::class.java)
            }
        }
    }

    private fun appOrderReceiv(fillInformation: Boolean, id: String) {
        LoadingDialog.show(activity, "提交中...") {
            val bean = AppOrderReceivBean()
            bean.id = id
            val data: LiveData<ApiBaseResponse<Any>>? = sourceGoodsViewModel?.appOrderReceiv(bean)
            data?.observe(this@SourceGoodsFragment) { response ->
                LoadingDialog.colse()
                if (response.code == "0") {
                    currentPage = 1
                    fleetOrderPage(true)
                } else {
                    ToastTipUtil.toastShow(response.msg)
                }
            }
        }
    }

    // When isRefresh is true, the list contents are replaced and the shimmer is hidden. When it is
    // false, the records are appended to the existing list.
    private fun fleetOrderPage(isRefresh: Boolean) {
        val view = LayoutInflater.from(context).inflate(R.layout.empth_not_data, rvSourceGoodsList, false)
        sourceGoodsAdapter?.setDefaultType(5)
        sourceGoodsAdapter?.setEmptyView(view)
        // With an empty token no request is sent, so the list stays empty and only the shimmer is
        // removed.
        if (!TextUtils.isEmpty(SpUtils.getToken())) {
            val data: LiveData<ApiBaseResponse<FleetOrderPageBean>>? = sourceGoodsViewModel?.fleetOrderPage("$currentPage")
            data?.observe(this@SourceGoodsFragment) { response ->
                LoadingDialog.colse()
                if (isRefresh) {
                    rvSourceGoodsList.hideShimmerAdapter()
                }
                // Example: load-more raised the page from 2 to 3 and page 3 fails, so currentPage
                // drops back to 2 and the next load-more asks for page 3 again.
                if (!isRefresh && response.code != "0" && currentPage > 1) --currentPage
                if (response.code == "0") {
                    if (isRefresh) {
                        sourceGoodsAdapter?.dataList?.clear()
                    }
                    // count reflects only this page. The !! throws if records is null.
                    count = (response.data as FleetOrderPageBean?)?.records?.size!!
                    sourceGoodsAdapter?.dataList?.addAll((response.data as FleetOrderPageBean).records)
                    sourceGoodsAdapter?.notifyDataSetChanged()
                } else if (response.code == "110811") {
                    // Empty view that offers adding a route
                    val view = LayoutInflater.from(context).inflate(R.layout.empth_set_data, rvSourceGoodsList, false)
                    // For code 110811, the empty view shows the server message, and tapping
                    // empthShow opens AddRouteActivity.
                    view.findViewById<TextView>(R.id.empthShow).setOnClickListener { view1 -> launchActivity(AddRouteActivity::class.java) }
                    view.findViewById<TextView>(R.id.tvEmpthNotData).text = response.msg
                    sourceGoodsAdapter?.add(ArrayList(), true)
                    sourceGoodsAdapter?.setDefaultType(5)
                    sourceGoodsAdapter?.setEmptyView(view)
                } else {
                    ToastTipUtil.toastShow(response.msg)
                }
            }
        } else {
            rvSourceGoodsList.hideShimmerAdapter()
        }
    }


    override fun onResume() {
        super.onResume()
        // Each return to the fragment reloads page 1, discarding pages loaded earlier.
        currentPage = 1
        fleetOrderPage(true)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_source_goods
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        currentPage = 1
        fleetOrderPage(true)
        // The refresh animation ends after 1000 ms, whether or not the response has arrived.
        refreshSourceGoodsLayout.finishRefresh(1000, true)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // A page with fewer than 20 records is the last one
        if (count < 20) {
            refreshSourceGoodsLayout.finishLoadMoreWithNoMoreData()
        } else {
            ++currentPage
            fleetOrderPage(false)
            // Passing false for noMoreData keeps load-more enabled for the next page.
            refreshSourceGoodsLayout.finishLoadMore(1000,true,false)
        }
    }
}
