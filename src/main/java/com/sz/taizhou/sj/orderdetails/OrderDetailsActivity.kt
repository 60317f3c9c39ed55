/*
 * Shows an order's details from a ListDriverAppOrderPageRecordsBean passed as JSON in the "bean"
 * intent extra. initUi decodes it and merges its consigner and consignee points into one list for
 * MultipleLoadingPointsAdapter. It also fills the price, amount and truck-type text. A fee row
 * opens ExpenseDetailsActivity with the order id, and that row is shown or hidden by comparing the
 * order's loading start time with a fixed cutoff.
 */
package com.sz.taizhou.sj.orderdetails

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.sz.taizhou.sj.R
import com.sz.taizhou.sj.adapter.MultipleLoadingPointsAdapter
import com.sz.taizhou.sj.base.MyBaseActivity
import com.sz.taizhou.sj.bean.ConsignerBean
import com.sz.taizhou.sj.bean.ListDriverAppOrderPageRecordsBean
import com.sz.taizhou.sj.utils.CheckUtil
import com.sz.taizhou.sj.utils.DateTimeUtil

class OrderDetailsActivity : MyBaseActivity() {
	var listDriverAppOrderPageRecordsBean: ListDriverAppOrderPageRecordsBean? = null
	override fun getLayoutId(): Int = R.layout.activity_order_details

	override fun initUi() {
		findViewById<ImageView>(R.id.ivLeft).setOnClickListener {finish()}
		findViewById<TextView>(R.id.tv_toolbar_title).setText("订单详情")

		listDriverAppOrderPageRecordsBean = Gson().fromJson("${intent.getStringExtra("bean")}",ListDriverAppOrderPageRecordsBean::class.java)
		// Consigner points come first, then consignee points; both lists must be non-null, or the
		// !! throws a NullPointerException.
		var list = ArrayList<ConsignerBean>()
		list.addAll(listDriverAppOrderPageRecordsBean?.consigner!!)
		list.addAll(listDriverAppOrderPageRecordsBean?.consignee!!)
		val adapter = MultipleLoadingPointsAdapter(this, list, R.layout.item_order_details)
		adapter?.setLoadingTimeBegin(listDriverAppOrderPageRecordsBean?.loadingTimeBegin);
		adapter?.setUnloadTimeBegin(listDriverAppOrderPageRecordsBean?.unloadTimeBegin);
		adapter?.setListDriverAppOrderPageRecordsBean(listDriverAppOrderPageRecordsBean);
		findViewById<TextView>(R.id.tvPricePrefix).setText(listDriverAppOrderPageRecordsBean?.pricePrefix)
		// Truck type "A" with container "B" reads "A(B)"; an empty container name leaves just "A".
		if (TextUtils.isEmpty(listDriverAppOrderPageRecordsBean?.containerTypeName)){
			findViewById<TextView>(R.id.tvTruckType).setText(listDriverAppOrderPageRecordsBean?.truckType)
		}else{
			findViewById<TextView>(R.id.tvTruckType).setText("${listDriverAppOrderPageRecordsBean?.truckType}(${listDriverAppOrderPageRecordsBean?.containerTypeName})")
		}
		if (!TextUtils.isEmpty(listDriverAppOrderPageRecordsBean?.bridgeMsg)){
			// The bridge message is appended to whatever text the branch above set, so "A", "B"
			// and bridge "C" give "A(B)(C)".
			var text =findViewById<TextView>(R.id.tvTruckType).text
			findViewById<TextView>(R.id.tvTruckType).setText("$text(${listDriverAppOrderPageRecordsBean?.bridgeMsg})")
		}
		findViewById<TextView>(R.id.tvOrderAmount).setText(listDriverAppOrderPageRecordsBean?.orderAmount)
		findViewById<LinearLayout>(R.id.tvFee).setOnClickListener {
				if (CheckUtil.isFastClick()) {
					var intent = Intent(this, ExpenseDetailsActivity::class.java);
					// The id may be null; ExpenseDetailsActivity then reads it as the text "null".
					intent.putExtra("id", listDriverAppOrderPageRecordsBean?.id);
					jumpActivity(intent);
				}
		}
		findViewById<RecyclerView>(R.id.rvOrderDetails).setLayoutManager(LinearLayoutManager(this))
		findViewById<RecyclerView>(R.id.rvOrderDetails).setAdapter(adapter)

		// The fee entry is only shown for orders loading after this date
		if (DateTimeUtil.getStringToDate(listDriverAppOrderPageRecordsBean?.loadingTimeBegin,"yyyy-MM-dd HH:mm:ss")<=DateTimeUtil.getStringToDate("2023-12-01 00:00:00","yyyy-MM-dd HH:mm:ss")){
			// The test is <=, so an order whose loading start equals the cutoff exactly also has
			// the fee row hidden.
			findViewById<LinearLayout>(R.id.tvFee).setVisibility(View.GONE)
		}else{
			findViewById<LinearLayout>(R.id.tvFee).setVisibility(View.VISIBLE)
		}

	}

	/**
	 * Left empty because all loading and binding happen in initUi from the intent data, with no
	 * request made.
	 */
	override fun business() {

	}


}
