/*
 * Shows the fleet's route quotations in a list and lets the user pick several rows and submit them
 * in one request. initUi creates the view model and adapter and wires the toolbar and the batch
 * buttons, and business attaches that adapter to the RecyclerView. onResume reloads the list each
 * time the screen is shown, so changes made in the add, import or details screens appear on
 * return. Batch mode is a shared flag in the adapter that the cancel, batch and success paths
 * switch, together with which of the three buttons are visible.
 */
package com.sz.taizhou.sj.route

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sz.taizhou.sj.R
import com.sz.taizhou.sj.adapter.RouteQuotationAdapter
import com.sz.taizhou.sj.base.MyBaseActivity
import com.sz.taizhou.sj.bean.BatchSubmitToAppFleetUploadBean
import com.sz.taizhou.sj.bean.ListToAppFleetBean
import com.sz.taizhou.sj.dialog.LoadingDialog
import com.sz.taizhou.sj.utils.CheckUtil
import com.sz.taizhou.sj.utils.ToastTipUtil
import com.sz.taizhou.sj.vm.RouteViewModel

class RouteQuotationActivity : MyBaseActivity() {

    /**
     * Created in initUi, so it is null until then, which is why every use goes through a safe
     * call.
     */
    private var routeViewModel: RouteViewModel? = null

    private var routeQuotationAdapter: RouteQuotationAdapter? = null
    override fun initUi() {
        routeViewModel = ViewModelProvider(this).get(RouteViewModel::class.java)

        routeQuotationAdapter = RouteQuotationAdapter(
            this,
            ArrayList(),
            R.layout.item_route_quotation
        )
            .apply {
                // Tapping a row opens RouteDetailsActivity with type 1 and the row's bridgeFlag and
                // inlandCityCode (its 更新 opens AddRouteActivity); the plain add button sends no extras.
                this.setRouteQuotationListener { bridgeFlag, inlandCityCode ->

                    jumpActivity(Intent(this@RouteQuotationActivity, RouteDetailsActivity::class.java).apply {
                        putExtra("type", 1)
                        putExtra("bridgeFlag", bridgeFlag)
                        putExtra("inlandCityCode", inlandCityCode)
                    })

                }
            }
        findViewById<TextView>(R.id.tvAddQuotation).setOnClickListener {
            if (CheckUtil.isFastClick()) {
                jumpActivity(AddRouteActivity::class.java)
            }
        }
        findViewById<TextView>(R.id.tvBatchImport).setOnClickListener {
            if (CheckUtil.isFastClick()) {
                jumpActivity(BatchImportActivity::class.java)
            }
        }
        // Leaves batch mode by restoring the batch button and hiding cancel and confirm.
        // notifyDataSetChanged rebinds every row so that it redraws in the new mode.
        findViewById<TextView>(R.id.tvCancellation).setOnClickListener {
            findViewById<TextView>(R.id.tvBatchSubmission).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvCancellation).visibility = View.GONE
            findViewById<TextView>(R.id.tvConfirmSubmission).visibility = View.GONE
            routeQuotationAdapter?.setOpenBatch(false)
            routeQuotationAdapter?.notifyDataSetChanged()
        }
        // The reverse of cancel: it enters batch mode, and the full rebind lets rows show their
        // selectable state.
        findViewById<TextView>(R.id.tvBatchSubmission).setOnClickListener {
            findViewById<TextView>(R.id.tvBatchSubmission).visibility = View.GONE
            findViewById<TextView>(R.id.tvCancellation).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvConfirmSubmission).visibility = View.VISIBLE
            routeQuotationAdapter?.setOpenBatch(true)
            routeQuotationAdapter?.notifyDataSetChanged()
        }
        findViewById<TextView>(R.id.tvConfirmSubmission).setOnClickListener {
            if (CheckUtil.isFastClick()) {
                batchSubmitToAppFleet()
            }
        }

        findViewById<ImageView>(R.id.ivLeft).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tv_toolbar_title).text = "路线报价"

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_route_quotation
    }

    override fun business() {

        findViewById<RecyclerView>(R.id.rvRouteQuotaion).layoutManager =
            LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rvRouteQuotaion).adapter = routeQuotationAdapter
        // The placeholder text is shown through the adapter while the list has no rows.
        routeQuotationAdapter?.setEmptyView(findViewById<RecyclerView>(R.id.rvRouteQuotaion), "暂无路线报价")
    }

    /**
     * Walks every adapter row and builds one detail from each selected row's bridgeFlag and
     * inlandCityCode. It also joins every selected row's specialAreaCostIds into one flat list,
     * keeping duplicates. For example, two selected rows with ids [a, b] and [c] give 2 details
     * and ids [a, b, c].
     */
    private fun batchSubmitToAppFleet() {
        val batchSubmitToAppFleetUploadBean = BatchSubmitToAppFleetUploadBean()
        val details: ArrayList<BatchSubmitToAppFleetUploadBean.BatchSubmitToAppFleetDetailsBean> =
            ArrayList<BatchSubmitToAppFleetUploadBean.BatchSubmitToAppFleetDetailsBean>()
        val specialAreaCostIds: ArrayList<String> = ArrayList<String>()
        routeQuotationAdapter?.mdatas?.let {
            for (bean in it) {
                if (bean.isSelected) {
                    val detailsBean: BatchSubmitToAppFleetUploadBean.BatchSubmitToAppFleetDetailsBean =
                        BatchSubmitToAppFleetUploadBean.BatchSubmitToAppFleetDetailsBean()
                    detailsBean.bridgeFlag = bean.bridgeFlag
                    detailsBean.inlandCityCode = bean.inlandCityCode
                    details.add(detailsBean)
                    // A selected row with null ids still adds a detail but adds no ids.
                    if (bean.specialAreaCostIds != null) {
                        specialAreaCostIds.addAll(bean.specialAreaCostIds)
                    }
                }
            }
        }

        // With nothing selected, only a toast appears, and neither the loading dialog nor any
        // request is started.
        if (details.size == 0) {
            ToastTipUtil.toastShow("请选择路线")
            return
        }
        // The request is sent inside the loading dialog's callback. The observer closes the dialog
        // and shows the server message whatever the result code.
        LoadingDialog.show(this, "提交中...") {
            batchSubmitToAppFleetUploadBean.setSpecialAreaCostIds(specialAreaCostIds)
            batchSubmitToAppFleetUploadBean.details = details
            routeViewModel?.batchSubmitToAppFleet(batchSubmitToAppFleetUploadBean)?.observe(this) {
                LoadingDialog.colse()
                ToastTipUtil.toastShow(it.msg)
                // On code "0" the screen leaves batch mode and reloads the list, so the adapter is
                // refilled from the server instead of being redrawn here.
                if (it.code == "0") {
                    findViewById<TextView>(R.id.tvBatchSubmission).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tvCancellation).visibility = View.GONE
                    findViewById<TextView>(R.id.tvConfirmSubmission).visibility = View.GONE
                    routeQuotationAdapter?.setOpenBatch(false)

                    this.listToAppFleet()
                }
            }

        }

    }

    /**
     * Reloading here keeps the list current after returning from any screen this one opens.
     */
    override fun onResume() {
        super.onResume()
        listToAppFleet()
    }

    private fun listToAppFleet() {
        routeViewModel?.listToAppFleet()?.observe(this) {
            // On any other code, only the message is toasted, and the visible rows and the list
            // container stay as they were.
            if (it.code == "0") {

                // Null data or an empty list both hide the list container. Either way, the data is
                // still passed to the adapter, which then shows its empty view.
                if (it.data != null && ((it.data as ArrayList<Any?>?)?.size != 0)) {
                    findViewById<LinearLayout>(R.id.llRouteList).visibility = View.VISIBLE
                } else {
                    findViewById<LinearLayout>(R.id.llRouteList).visibility = View.GONE
                }
                routeQuotationAdapter?.add(it.data as MutableList<ListToAppFleetBean>?, true)
            } else {
                ToastTipUtil.toastShow(it.msg)
            }
        }

    }

}
