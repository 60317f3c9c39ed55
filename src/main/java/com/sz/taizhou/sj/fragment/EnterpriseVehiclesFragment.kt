/*
 * Shows the enterprise's vehicles in a list that can be filtered by the text typed into
 * etVehiclesNumber, and lets the user open a vehicle's details or add a new one. init builds the
 * adapter and wires the clicks, the clear icon and the query button, then loads once. Every load
 * goes through getListAppTruck, which passes the current search text to the ViewModel and puts the
 * result into the adapter. Loads also run on resume, on pull-to-refresh and after the query
 * button's loading dialog finishes.
 */
package com.sz.taizhou.sj.fragment

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.sz.taizhou.sj.R
import com.sz.taizhou.sj.adapter.EnterpriseVehiclesAdapter
import com.sz.taizhou.sj.base.ApiBaseResponse
import com.sz.taizhou.sj.base.MyBaseFragment
import com.sz.taizhou.sj.bean.ListAppTruckBean
import com.sz.taizhou.sj.dialog.LoadingDialog
import com.sz.taizhou.sj.interfaces.EnterpriseVehiclesListener
import com.sz.taizhou.sj.utils.CheckUtil
import com.sz.taizhou.sj.utils.ToastTipUtil
import com.sz.taizhou.sj.vehicle.NewVehiclesActivity
import com.sz.taizhou.sj.vehicle.VehiclesDetailsActivity
import com.sz.taizhou.sj.vm.VehicleRelatedViewModel
import kotlinx.android.synthetic.main.fragment_enterprise_vehicles.*

class EnterpriseVehiclesFragment : MyBaseFragment(), OnRefreshLoadMoreListener {

    // Null until init runs; before that, the ?. chain in getListAppTruck sends no request.
    private var vehicleRelatedViewModel: VehicleRelatedViewModel? = null
    private var enterpriseVehiclesAdapter: EnterpriseVehiclesAdapter? = null
    private var currentPage: Int = 1
    private var count: Int = 0

    override fun init() {

        vehicleRelatedViewModel = ViewModelProvider(this).get(VehicleRelatedViewModel::class.java)

        // Starts with an empty mutable list; rows arrive only through getListAppTruck.
        enterpriseVehiclesAdapter =
            EnterpriseVehiclesAdapter(context, mutableListOf(), R.layout.item_enterprise_vehicles)
        rvEnterpriseVehicles.layoutManager = LinearLayoutManager(context)
        // Shows the "no vehicles" text whenever the adapter holds no rows.
        enterpriseVehiclesAdapter?.setEmptyView(rvEnterpriseVehicles, "暂无车辆")
        rvEnterpriseVehicles.adapter = enterpriseVehiclesAdapter

        // Only the refresh callback is registered, so pulling down calls onRefresh and onLoadMore
        // is never triggered from here.
        refreshVehiclesLayout.setOnRefreshListener(this)

        // Tapping a row opens the details screen with the row's id under "id"; a null bean puts a
        // null id extra.
        enterpriseVehiclesAdapter?.setClickListener(object :
            EnterpriseVehiclesListener {
            override fun onClick(listAppTruckBean: ListAppTruckBean?) {
                var intent = Intent(context, VehiclesDetailsActivity::class.java)
                intent.putExtra("id", listAppTruckBean?.id)
                launchActivity(intent)
            }
        })

        // isFastClick drops rapid repeat taps; type 0 tells NewVehiclesActivity which mode to open
        // in.
        cvAddVehicle.setOnClickListener {
            if (CheckUtil.isFastClick()) {
                val intent = Intent(context, NewVehiclesActivity::class.java)
                intent.putExtra("type", 0)
                launchActivity(intent)
            }
        }

        // Keeps the clear icon visible only while the search field has text.
        etVehiclesNumber.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (TextUtils.isEmpty(etVehiclesNumber.text.toString())) {
                    ivVehiclesClose.visibility = View.GONE
                } else {
                    ivVehiclesClose.visibility = View.VISIBLE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        ivVehiclesClose.setOnClickListener {
            // Setting empty text fires afterTextChanged, which hides the icon again.
            etVehiclesNumber.setText("")
        }

        tvVehiclesQuery.setOnClickListener {
            if (CheckUtil.isFastClick()) {
                // The button stays gray while a query is running; getListAppTruck sets it back to
                // white when a result arrives.
                tvVehiclesQuery.setBackgroundResource(R.color.gray1)
                LoadingDialog.show(activity, "查询中...", object : com.sz.taizhou.sj.interfaces.MyDelayListner {
                    override fun onDelayFinsh() {
                        // The request is sent only after the dialog's delay callback, with
                        // whatever text is in the field at that moment.
                        getListAppTruck()
                    }
                })
            }
        }

        etVehiclesNumber.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (TextUtils.isEmpty(etVehiclesNumber.text.toString())) {
                    ivVehiclesClose.visibility = View.GONE
                } else {
                    ivVehiclesClose.visibility = View.VISIBLE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        ivVehiclesClose.setOnClickListener {
            etVehiclesNumber.setText("")
        }

        // Placeholder rows stay until the first response hides them.
        rvEnterpriseVehicles.showShimmerAdapter()

        getListAppTruck()
    }

    // Sends the current search text (an empty field sends "") and observes the returned LiveData.
    // Each emission hides the shimmer, closes the dialog and resets the button, on success or
    // failure alike. With code "0" the data is cast to a vehicle list and handed to the adapter;
    // any other code shows the server's msg as a toast.
    private fun getListAppTruck() {
        vehicleRelatedViewModel?.listAppTruck(etVehiclesNumber.text.toString())
            ?.observe(this, Observer {
                rvEnterpriseVehicles.hideShimmerAdapter()
                LoadingDialog.colse()
                tvVehiclesQuery.setBackgroundResource(R.color.white)
                if (it.code == "0") {
                    val listAppTruckBean = it.data as List<ListAppTruckBean>
                    enterpriseVehiclesAdapter?.add(listAppTruckBean, true)
                } else {
                    ToastTipUtil.toastShow(it.msg)
                }
            })
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so a vehicle added or changed in the opened activities shows up
        // when the user returns.
        getListAppTruck()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        getListAppTruck()
        // The refresh indicator closes after a fixed 1000 ms, whether or not the response has
        // arrived by then.
        refreshVehiclesLayout.finishRefresh(1000, true)
    }

    override fun getLayoutId(): Int = R.layout.fragment_enterprise_vehicles

    override fun onLoadMore(refreshLayout: RefreshLayout) {
    }
}
