/*
 * Lists a fleet's drivers, optionally filtered by the phone number typed into etDriverPhone, and
 * opens driver-detail or add-driver screens from the list. init() wires the query button, the
 * clear icon, the adapter and the pull-to-refresh layout, then shows a shimmer placeholder and
 * starts the first load. Every load goes through getListAppDriver(), which observes the result
 * from DriverRelatedViewModel. On each result it hides the shimmer and the loading dialog,
 * restores the button colour, and either passes the rows to the adapter or toasts the error
 * message.
 */
package com.sz.taizhou.sj.fragment

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.sz.taizhou.sj.R
import com.sz.taizhou.sj.adapter.EnterpriseDriverAdapter
import com.sz.taizhou.sj.base.MyBaseFragment
import com.sz.taizhou.sj.dialog.LoadingDialog
import com.sz.taizhou.sj.driver.AddDriverActivity
import com.sz.taizhou.sj.driver.DriverDetailsActivity
import com.sz.taizhou.sj.interfaces.EnterpriseDriverListener
import com.sz.taizhou.sj.utils.CheckUtil
import com.sz.taizhou.sj.utils.ToastTipUtil
import com.sz.taizhou.sj.vm.DriverRelatedViewModel
import kotlinx.android.synthetic.main.fragment_enterprise_driver.*

class EnterpriseDriverFragment : MyBaseFragment(), OnRefreshLoadMoreListener {

    private var count = 0
    private var driverRelatedViewModel: DriverRelatedViewModel? = null

    private var enterpriseDriverAdapter: EnterpriseDriverAdapter? = null

    private var currentPage = 1

    override fun getLayoutId(): Int {
        return R.layout.fragment_enterprise_driver
    }

    override fun init() {

        tvDriverQuery.setOnClickListener {
            if (CheckUtil.isFastClick()) {
                // The button turns gray1 while a query runs; the observer in getListAppDriver()
                // sets it back to white when a result arrives.
                tvDriverQuery.setBackgroundResource(R.color.gray1)
                // getListAppDriver() runs from the lambda handed to LoadingDialog.show; the
                // observer closes the dialog again with LoadingDialog.colse().
                LoadingDialog.show(activity, "查询中...") {
                    getListAppDriver()
                }
            }

        }

        etDriverPhone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The clear icon is visible only while the phone field has text.
                if (TextUtils.isEmpty(etDriverPhone.text.toString())) {
                    ivDriverClose.setVisibility(View.GONE)
                } else {
                    ivDriverClose.setVisibility(View.VISIBLE)

                }

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })

        ivDriverClose.setOnClickListener {
            etDriverPhone.setText("")
        }


        // Scoped to this fragment, so the same view model survives configuration changes for as
        // long as the fragment lives.
        driverRelatedViewModel = ViewModelProvider(this).get(DriverRelatedViewModel::class.java)

        enterpriseDriverAdapter = EnterpriseDriverAdapter(context, arrayListOf(), R.layout.item_enterprise_driver)
        rvEnterpriseDriver.layoutManager = LinearLayoutManager(context)
        enterpriseDriverAdapter?.setEmptyView(rvEnterpriseDriver, "暂无司机")
        rvEnterpriseDriver.adapter = enterpriseDriverAdapter
        enterpriseDriverAdapter?.setClickListener(object :EnterpriseDriverListener{
            // The intId of the tapped row is passed to DriverDetailsActivity as the "intId" extra.
            override fun onClick(intId: String?) {
               val intent = Intent(context,DriverDetailsActivity::class.java)
                intent.putExtra("intId",intId)
                launchActivity(intent)
            }

        })

        refreshDriverLayout.setOnRefreshListener(this)

        cvAddDriver.setOnClickListener {
            if (CheckUtil.isFastClick()) {
                launchActivity(AddDriverActivity::class.java)
            }

        }

        rvEnterpriseDriver.showShimmerAdapter()

        getListAppDriver()



    }
    /*查询司机列表*/
    private fun getListAppDriver() {
        // The current phone text is the filter, with an empty string as the second argument; the
        // fragment is the lifecycle owner, so updates stop once it is destroyed.
        driverRelatedViewModel?.listAppDriver(etDriverPhone.text.toString(), "")?.observe(this) {

           rvEnterpriseDriver.hideShimmerAdapter()
            LoadingDialog.colse()
            tvDriverQuery.setBackgroundResource(R.color.white)
            // A code of "0" counts as success; any other code shows msg as a toast and leaves the
            // current list unchanged.
            if (it.code == "0") {

                enterpriseDriverAdapter?.add(it.data, true)

            } else {
                ToastTipUtil.toastShow(it.msg)

            }


        }
    }
    override fun onRefresh(refreshLayout: RefreshLayout) {
        getListAppDriver()
        // The refresh indicator closes after a fixed 1000 ms, not when the reload returns.
        refreshDriverLayout.finishRefresh(1000, true)

    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        currentPage=1
        // With count below 20 the footer is closed as having no more data; otherwise the page
        // number is advanced and load-more is finished after 1000 ms.
        if (count< 20){
            refreshDriverLayout.finishLoadMoreWithNoMoreData()

        }else{
            currentPage++
            refreshDriverLayout.finishLoadMore(1000, true, false)
        }


    }

}
