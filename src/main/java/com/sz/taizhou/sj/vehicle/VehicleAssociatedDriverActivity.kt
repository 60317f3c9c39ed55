/*
 * Lists the drivers bound to one truck, whose id comes from the launching intent, and lets the
 * user unbind a driver or open a driver's details. initUi sets up the two view models, the list
 * and its adapter callbacks. onResume and pull-to-refresh both load the list through
 * listAppDriver. Unbinding asks for confirmation first, then sends a delete request under a
 * loading dialog and reloads the list when the server answers with code "0". Every request reads
 * truckId, which initUi takes from the intent.
 */
package com.sz.taizhou.sj.vehicle

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.cooltechworks.views.shimmer.ShimmerRecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.sz.taizhou.sj.R
import com.sz.taizhou.sj.adapter.VehicleAssociatedDriverAdapter
import com.sz.taizhou.sj.base.MyBaseActivity
import com.sz.taizhou.sj.bean.DeletedByTruckIdAndDriverIdBean
import com.sz.taizhou.sj.bean.ListAppDriverBean
import com.sz.taizhou.sj.dialog.LoadingDialog
import com.sz.taizhou.sj.dialog.UnbindDialog
import com.sz.taizhou.sj.driver.DriverDetailsActivity
import com.sz.taizhou.sj.interfaces.ClickListener
import com.sz.taizhou.sj.interfaces.VehicleAssociatedDriverListener
import com.sz.taizhou.sj.utils.CheckUtil
import com.sz.taizhou.sj.utils.ToastTipUtil
import com.sz.taizhou.sj.vm.DriverRelatedViewModel
import com.sz.taizhou.sj.vm.VehicleRelatedViewModel

/**
 * 车辆关联的司机
 */
class VehicleAssociatedDriverActivity : MyBaseActivity(), OnRefreshLoadMoreListener {


    /**
     * Created with an empty list in initUi; only listAppDriver fills it, from server responses.
     */
    private var vehicleAssociatedDriverAdapter: VehicleAssociatedDriverAdapter? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_vehicle_associated_driver
    }

    private var currentPage: Int = 1

    private var count: Int = 0

    private var driverRelatedViewModel: DriverRelatedViewModel? = null

    override fun initUi() {

        driverRelatedViewModel = ViewModelProvider(this)[DriverRelatedViewModel::class.java]

        vehicleRelatedViewModel = ViewModelProvider(this)[VehicleRelatedViewModel::class.java]

        // Any?.toString() turns a missing extra into the text "null", and that text is then sent
        // as truckId in every request.
        truckId = intent.getStringExtra("truckId").toString()

        // Only the refresh listener is registered, so onLoadMore is never reached through this
        // call.
        findViewById<SmartRefreshLayout>(R.id.refreshVehiclesDriverLayout).setOnRefreshListener(this)

        vehicleAssociatedDriverAdapter =
            VehicleAssociatedDriverAdapter(this, ArrayList(), R.layout.item_vehicle_associate_driver)

        findViewById<ShimmerRecyclerView>(R.id.rvEnterpriseVehiclesDriver).layoutManager =
            LinearLayoutManager(this)

        vehicleAssociatedDriverAdapter?.setEmptyView(
            findViewById<ShimmerRecyclerView>(R.id.rvEnterpriseVehiclesDriver),
            "暂无数据"
        )

        findViewById<ShimmerRecyclerView>(R.id.rvEnterpriseVehiclesDriver).setAdapter(
            vehicleAssociatedDriverAdapter
        )

        // One listener carries two actions from each row: a confirmed unbind and navigation to the
        // driver's details.
        vehicleAssociatedDriverAdapter?.setClickListener(object : VehicleAssociatedDriverListener {
            override fun ClickListener(listAppDriverBean: ListAppDriverBean?) {

                val unbindDialog = UnbindDialog()
                unbindDialog.setClickListener(object : ClickListener {
                    override fun onClick() {
                        // The delete runs only after the dialog's confirm callback, with the row's
                        // bean as captured when the row was clicked.
                        deletedByTruckIdAndDriverId(listAppDriverBean)
                    }

                })
                unbindDialog.show(supportFragmentManager, "TAG")
            }

            override fun ClickDetailListener(listAppDriverBean: ListAppDriverBean?) {

                val intent = Intent(this@VehicleAssociatedDriverActivity, DriverDetailsActivity::class.java)
                // The details screen gets the driver's userCode under the key "intId", while
                // unbinding sends the bean's id, so the two screens identify a driver by different
                // fields.
                intent.putExtra("intId", listAppDriverBean?.userCode)
                intent.putExtra("truckId", truckId)
                jumpActivity(intent)
            }
        })

        this.findViewById<ImageView>(R.id.ivLeft).setOnClickListener {
            if (CheckUtil.isFastClick()) {
                finish()
            }
        }
        findViewById<TextView>(R.id.tv_toolbar_title).text = "车辆关联司机管理"
    }

    override fun business() {

    }

    private var vehicleRelatedViewModel: VehicleRelatedViewModel? = null

    /**
     * 解除绑定
     */
    fun deletedByTruckIdAndDriverId(listAppDriverBean: ListAppDriverBean?) {

        // The request body pairs this screen's truckId with the driver's id, which is null if the
        // row bean is null.
        val deletedByTruckIdAndDriverIdBean = DeletedByTruckIdAndDriverIdBean()
        deletedByTruckIdAndDriverIdBean.truckId = truckId
        deletedByTruckIdAndDriverIdBean.driverId = listAppDriverBean?.id

        // The request starts inside the loading dialog's callback, and the observer closes the
        // dialog once a response arrives.
        LoadingDialog.show(this, "解除绑定中...") {
            vehicleRelatedViewModel?.deletedByTruckIdAndDriverId(deletedByTruckIdAndDriverIdBean)
                ?.observe(this, Observer {
                    LoadingDialog.colse()
                    ToastTipUtil.toastShow(it.msg)
                    // Any non-"0" code leaves the list unchanged; the server message is shown as a
                    // toast in both cases.
                    if (it.code == "0"){
                        listAppDriver()
                    }
                })
        }

    }

    //车辆id
    private var truckId = ""

    /**
     * Reloading on every resume keeps the list current after returning from the details screen.
     */
    override fun onResume() {
        super.onResume()
        listAppDriver()
    }

    /**
     * 获取车辆绑定的司机列表
     */
    private fun listAppDriver() {
        // The first argument is an empty string, so truckId is the only filter given.
        driverRelatedViewModel?.listAppDriver("", truckId)?.observe(this, Observer {
            if (it.code == "0") {
                // The response data is cast without a type check before it reaches the adapter.
                vehicleAssociatedDriverAdapter?.add(it.data as List<ListAppDriverBean?>, true)
            } else {
                ToastTipUtil.toastShow(it.msg)
            }
        })
    }


    override fun onRefresh(refreshLayout: RefreshLayout) {
        listAppDriver()
        // Ends the refresh animation after a fixed 1000 ms and reports success, whether or not the
        // request has returned by then.
        findViewById<SmartRefreshLayout>(R.id.refreshVehiclesDriverLayout).finishRefresh(1000, true)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {

    }


}
