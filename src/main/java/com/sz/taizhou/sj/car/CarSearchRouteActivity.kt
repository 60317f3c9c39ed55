/*
 * Shows the driver's expected routes in a shimmer-loading list and dispatches each row action:
 * edit and view open the release screen with the route serialised as JSON, while delete goes
 * through the view model and then reloads. initUi wires the views, the adapter listener and the
 * buttons once; onResume shows the shimmer placeholder and starts a load each time the screen
 * comes back. Load and delete results both arrive as LiveData observed with this activity as
 * lifecycle owner, and a response code of "0" is the only one treated as success.
 */
package com.sz.taizhou.sj.car

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.cooltechworks.views.shimmer.ShimmerRecyclerView
import com.google.gson.Gson
import com.sz.taizhou.sj.R
import com.sz.taizhou.sj.adapter.CarSearchRouteAdapter
import com.sz.taizhou.sj.base.MyBaseActivity
import com.sz.taizhou.sj.bean.DriverExpectLineByIdBean
import com.sz.taizhou.sj.dialog.LoadingDialog
import com.sz.taizhou.sj.interfaces.CarSearchRouteListner
import com.sz.taizhou.sj.utils.CheckUtil
import com.sz.taizhou.sj.utils.ToastTipUtil
import com.sz.taizhou.sj.vm.DriverExpectLineViewModel

/**
 * 车找货路线列表
 * The driver's published routes. Edit opens ReleaseCarSearchActivity with type 1, a row tap with
 * type 2 (view), both with the route as JSON in "bean"; the new-route button opens type 0.
 */
class CarSearchRouteActivity : MyBaseActivity() {
    /**
     * Set in initUi and scoped to this activity by ViewModelProvider; it is null before initUi
     * runs, which the safe calls tolerate.
     */
    private var driverExpectLineViewModel: DriverExpectLineViewModel? = null
    private var carSearchRouteAdapter: CarSearchRouteAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_car_search_route
    }

    override fun initUi() {
        findViewById<ImageView>(R.id.ivLeft).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tv_toolbar_title).text = "车找货路线"
        driverExpectLineViewModel = ViewModelProvider(this)[DriverExpectLineViewModel::class.java]

        findViewById<ShimmerRecyclerView>(R.id.rvCarSearchRoute).layoutManager = LinearLayoutManager(this)
        // Starts empty; rows arrive only through add() in listDriverExpectLine.
        carSearchRouteAdapter = CarSearchRouteAdapter(this, ArrayList(), R.layout.item_car_list)
        carSearchRouteAdapter?.setEmptyView(findViewById<ShimmerRecyclerView>(R.id.rvCarSearchRoute), "暂无路线")
        findViewById<ShimmerRecyclerView>(R.id.rvCarSearchRoute).adapter = carSearchRouteAdapter
        carSearchRouteAdapter?.setCarSearchRouteListner(object : CarSearchRouteListner {
            override fun edit(bean: DriverExpectLineByIdBean) {
                toReleaseCarSearch(1, bean)
            }

            override fun viewRoute(bean: DriverExpectLineByIdBean) {
                toReleaseCarSearch(2, bean)
            }

            override fun delete(bean: DriverExpectLineByIdBean) {
                driverExpectLineDelete(bean.id)
            }
        })

        findViewById<TextView>(R.id.tvNewRoute).setOnClickListener {
            // Only the new-route button goes through CheckUtil.isFastClick(); the row actions open
            // the screen without that check.
            if (CheckUtil.isFastClick()) {
                val intent = Intent(this, ReleaseCarSearchActivity::class.java)
                intent.putExtra("type", 0)
                jumpActivity(intent)
            }
        }
    }

    override fun business() {
    }

    /**
     * Reloaded on every resume, so a route added or edited in ReleaseCarSearchActivity shows on
     * return.
     */
    override fun onResume() {
        super.onResume()
        findViewById<ShimmerRecyclerView>(R.id.rvCarSearchRoute).showShimmerAdapter()
        listDriverExpectLine()
    }

    private fun toReleaseCarSearch(type: Int, bean: DriverExpectLineByIdBean) {
        val intent = Intent(this, ReleaseCarSearchActivity::class.java)
        intent.putExtra("type", type)
        // The route is passed as a Gson JSON string rather than as a Parcelable.
        intent.putExtra("bean", Gson().toJson(bean))
        jumpActivity(intent)
    }

    private fun listDriverExpectLine() {
        driverExpectLineViewModel?.listDriverExpectLine()?.observe(this, Observer {
            // Hidden before the code check, so the placeholder also stops on failures.
            findViewById<ShimmerRecyclerView>(R.id.rvCarSearchRoute).hideShimmerAdapter()
            if (it.code == "0") {
                // A null data list is passed as an empty list.
                carSearchRouteAdapter?.add(it.data ?: ArrayList(), true)
            } else {
                ToastTipUtil.toastShow(it.msg)
            }
        })
    }

    private fun driverExpectLineDelete(id: String) {
        LoadingDialog.show(this, "删除中...") {
            driverExpectLineViewModel?.driverExpectLineDelete(id)?.observe(this, Observer {
                LoadingDialog.colse()
                ToastTipUtil.toastShow(it.msg)
                // The message is shown whatever the outcome, but only code "0" reloads the list;
                // for example, a failed delete leaves the rows as they were.
                if (it.code == "0") {
                    listDriverExpectLine()
                }
            })
        }
    }
}
