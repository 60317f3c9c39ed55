/*
 * Shows the fee breakdown for one order, whose id arrives in the "id" intent extra. initUi wires
 * the toolbar, gets the OrderViewModel and sets the top banner's visibility. business then
 * requests the fee info through that view model and observes the result. On success it fills the
 * amount fields and binds TravelExpensesAdapter lists into two RecyclerViews, showing the
 * relation-order section only when both fee lists exist.
 */
package com.sz.taizhou.sj.orderdetails

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sz.taizhou.sj.R
import com.sz.taizhou.sj.adapter.TravelExpensesAdapter
import com.sz.taizhou.sj.base.MyBaseActivity
import com.sz.taizhou.sj.bean.DriverAppOrderFeeInfoBean
import com.sz.taizhou.sj.dialog.LoadingDialog
import com.sz.taizhou.sj.utils.CheckUtil
import com.sz.taizhou.sj.utils.SpUtils
import com.sz.taizhou.sj.utils.ToastTipUtil
import com.sz.taizhou.sj.vm.OrderViewModel

class ExpenseDetailsActivity : MyBaseActivity() {
    /**
     * Created in initUi; while it is null, the safe calls in business skip the request entirely.
     */
    var orderViewModel: OrderViewModel? = null
    var id: String = "0"
    override fun getLayoutId(): Int = R.layout.activity_expense_details


	override fun initUi() {
		findViewById<ImageView>(R.id.ivLeft).setOnClickListener {finish()}
		findViewById<TextView>(R.id.tv_toolbar_title).setText("订单费用明细")

		// The string template turns a missing extra into the text "null" rather than a Kotlin
		// null, so id is never null.
		id = "${intent.getStringExtra("id")}"



        orderViewModel = ViewModelProvider(this).get(OrderViewModel::class.java)
        // The banner is hidden on tap only when CheckUtil.isFastClick() returns true for that
        // click.
        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            if (CheckUtil.isFastClick()) {
                findViewById<LinearLayout>(R.id.llTop).setVisibility(View.GONE)
            }
        }
        // When the firm verify type is 0 the banner starts hidden; for any other value it stays
        // visible until ivClose is tapped.
        if (SpUtils.getFirmVerifyType() == 0){
            findViewById<LinearLayout>(R.id.llTop).setVisibility(View.GONE)
        }
	}

    override fun business() {
        // The request is issued inside the block given to LoadingDialog.show, and the observer
        // below closes the dialog on each response, success or not.
        LoadingDialog.show(this, "加载中...") {
            orderViewModel?.getDriverAppOrderFeeInfo(id)?.observe(this) { it ->
                LoadingDialog.colse()
                // A code of "0" is the success case; any other code only shows the response
                // message as a toast.
                if (it.code == "0") {
                    findViewById<TextView>(R.id.tvOrderAmount).setText((it.data as DriverAppOrderFeeInfoBean?)?.orderAmount)
                    findViewById<TextView>(R.id.tvPricePrefix).setText((it.data as DriverAppOrderFeeInfoBean?)?.pricePrefix)
                    // The relation-order section (two labels and rvReturnCost) is shown and bound
                    // only when mainOrderFees and relationOrderFees are both non-null; if either
                    // is null, all three views are hidden.
                    if ((it?.data as DriverAppOrderFeeInfoBean?)?.mainOrderFees != null && it.data!!.relationOrderFees != null) {
                        findViewById<TextView>(R.id.tvMainOrderText).setVisibility(View.VISIBLE)
                        findViewById<TextView>(R.id.tvRelationOrderText).setVisibility(View.VISIBLE)
                        findViewById<RecyclerView>(R.id.rvReturnCost).setVisibility(View.VISIBLE)
                        val adapter = TravelExpensesAdapter(
                            this,
                            it.data!!.relationOrderFees,
                            R.layout.item_return_cost
                        )
                        findViewById<RecyclerView>(R.id.rvReturnCost).setLayoutManager(
                            LinearLayoutManager(this)
                        )
                        findViewById<RecyclerView>(R.id.rvReturnCost).setLayoutManager(
                            LinearLayoutManager(this)
                        )
                        findViewById<RecyclerView>(R.id.rvReturnCost).setAdapter(adapter)
                    }else{
                        findViewById<TextView>(R.id.tvMainOrderText).setVisibility(View.GONE)
                        findViewById<TextView>(R.id.tvRelationOrderText).setVisibility(View.GONE)
                        findViewById<RecyclerView>(R.id.rvReturnCost).setVisibility(View.GONE)
                    }
                    // The main order's fees are bound to rvTravelExpenses in either branch, so
                    // that list is filled whenever the request succeeds.
                    val adapter =
                        TravelExpensesAdapter(this, it.data!!.mainOrderFees, R.layout.item_return_cost)
                    findViewById<RecyclerView>(R.id.rvReturnCost).setLayoutManager(
                        LinearLayoutManager(
                            this
                        )
                    )
                    findViewById<RecyclerView>(R.id.rvTravelExpenses).setLayoutManager(
                        LinearLayoutManager(
                            this
                        )
                    )
                    findViewById<RecyclerView>(R.id.rvTravelExpenses).setAdapter(adapter)
                } else {
                    ToastTipUtil.toastShow(it.msg)
                }
            }
        }
    }
}
