/*
 * Lists the vehicles tied to one driver, whose id arrives as the "id" intent extra, and lets the
 * user unbind a vehicle or open its details. The adapter starts empty and is filled by
 * listDriverRelationByTruckId, which runs on every onResume and on pull-to-refresh. Unbinding goes
 * through a confirm dialog and then deletedByTruckIdAndDriverId, which reloads the list only on
 * code "0".
 */
package com.sz.taizhou.sj.driver

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.cooltechworks.views.shimmer.ShimmerRecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.sz.taizhou.sj.R
import com.sz.taizhou.sj.adapter.DriverAssociatedVehicleAdapter
import com.sz.taizhou.sj.base.MyBaseActivity
import com.sz.taizhou.sj.bean.DeletedByTruckIdAndDriverIdBean
import com.sz.taizhou.sj.bean.ListAppTruckBean
import com.sz.taizhou.sj.dialog.LoadingDialog
import com.sz.taizhou.sj.dialog.UnbindDialog
import com.sz.taizhou.sj.interfaces.ClickListener
import com.sz.taizhou.sj.interfaces.DriverAssociatedVehicleListener
import com.sz.taizhou.sj.utils.ToastTipUtil
import com.sz.taizhou.sj.vehicle.VehiclesDetailsActivity
import com.sz.taizhou.sj.vm.VehicleRelatedViewModel

/**
 * 司机关联车辆
 */
class DriverAssociatedVehicleActivity : MyBaseActivity(), OnRefreshLoadMoreListener {
    private var driverAssociatedVehicleAdapter: DriverAssociatedVehicleAdapter? = null
    private var vehicleRelatedViewModel: VehicleRelatedViewModel? = null
    /**
     * The driver id, set once in initUi and shared by the list query, the unbind request and the
     * detail screen extra.
     */
    private var id: String? = ""
    override fun getLayoutId(): Int {
        return R.layout.activity_driver_associated_vehicle
    }

    override fun initUi() {
        id = intent.getStringExtra("id").toString()
        vehicleRelatedViewModel = ViewModelProvider(this).get(VehicleRelatedViewModel::class.java)
        findViewById<ImageView>(R.id.ivLeft).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tv_toolbar_title).text = "司机关联车辆管理"
        // Only the refresh listener is registered with the layout here; onLoadMore below stays
        // empty.
        findViewById<SmartRefreshLayout>(R.id.refreshDriverVehiclesLayout).setOnRefreshListener(this)
        driverAssociatedVehicleAdapter =
            DriverAssociatedVehicleAdapter(
                this,
                ArrayList<ListAppTruckBean>(),
                R.layout.item_driver_associated_vehicle
            )
        findViewById<ShimmerRecyclerView>(R.id.rvDriverVehicles).layoutManager =
            LinearLayoutManager(this)
        driverAssociatedVehicleAdapter?.setEmptyView(
            findViewById<ShimmerRecyclerView>(
                R.id.rvDriverVehicles
            ),
            "暂无数据"
        )
        findViewById<ShimmerRecyclerView>(R.id.rvDriverVehicles).adapter =
            driverAssociatedVehicleAdapter
        driverAssociatedVehicleAdapter?.setClickListener(object :
            DriverAssociatedVehicleListener {
            // No request is sent from here; deletedByTruckIdAndDriverId runs only when the
            // UnbindDialog calls its clickListener.
            override fun onUnbindingListener(listAppTruckBean: ListAppTruckBean?) {
                val dialog = UnbindDialog()
                dialog.clickListener = object : ClickListener {
                    override fun onClick() {
                        deletedByTruckIdAndDriverId(listAppTruckBean)
                    }
                }
                dialog.show(supportFragmentManager, "TAG")
            }

            override fun onUnbindingDetailListener(listAppTruckBean: ListAppTruckBean?) {
                val intent = Intent(
                    this@DriverAssociatedVehicleActivity,
                    VehiclesDetailsActivity::class.java
                )
                // The detail screen gets the vehicle's id as "id" and this driver's id as
                // "driverId"; when the user comes back, onResume reloads this list.
                intent.putExtra("id", listAppTruckBean?.id)
                intent.putExtra("driverId", id)
                jumpActivity(intent)
            }
        })
    }

    override fun business() {

    }

    /**
     * Builds the request from the tapped item's id as truckId and this screen's driver id. The
     * response msg is toasted whatever the result, and only a "0" code reloads the list so that
     * the unbound vehicle drops out.
     */
    fun deletedByTruckIdAndDriverId(listAppTruckBean: ListAppTruckBean?) {
        val deletedByTruckIdAndDriverIdBean = DeletedByTruckIdAndDriverIdBean()
        deletedByTruckIdAndDriverIdBean.truckId = listAppTruckBean?.id
        deletedByTruckIdAndDriverIdBean.driverId = this@DriverAssociatedVehicleActivity.id
        LoadingDialog.show(this@DriverAssociatedVehicleActivity, "解除绑定中...") {
            vehicleRelatedViewModel?.deletedByTruckIdAndDriverId(deletedByTruckIdAndDriverIdBean)
                ?.observe(
                    this@DriverAssociatedVehicleActivity,
                    { response ->
                        LoadingDialog.colse()
                        ToastTipUtil.toastShow(response.msg)
                        if (response.code.equals("0")) {
                            listDriverRelationByTruckId()
                        }
                    })
        }
    }

    /**
     * Loading here, and not in business, fetches the list on first display and again each time the
     * user returns, such as from the detail screen.
     */
    override fun onResume() {
        super.onResume()
        listDriverRelationByTruckId()
    }

    /**
     * 获取司机关联车辆
     */
    private fun listDriverRelationByTruckId() {
        vehicleRelatedViewModel?.listDriverIdAppTruck(id.toString())?.observe(this, {
                response ->
            if (response.code.equals("0")) {
                // A "0" response hands its data to the adapter; any other code only toasts msg and
                // leaves the current items unchanged.
                driverAssociatedVehicleAdapter?.add(response.data!!, true)
            } else {
                ToastTipUtil.toastShow(response.msg)
            }
        }
        )
    }

    /**
     * Required by OnRefreshLoadMoreListener; listDriverIdAppTruck takes no page argument, so there
     * is nothing more to load.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {}

    override fun onRefresh(refreshLayout: RefreshLayout) {
        listDriverRelationByTruckId()
        // Ends the pull animation after a 1000 ms delay and marks it successful, without waiting
        // for the request started above.
        findViewById<SmartRefreshLayout>(R.id.refreshDriverVehiclesLayout).finishRefresh(1000, true)
    }
}
