/*
 * Shows route cost entries as a vertical list that the host fills with setLineCostPrices and reads
 * back with getLineCostPrices. Tapping an entry opens UpdateGeneralLineActivity with that entry as
 * JSON. The add button opens VehicleQuotationActivity with the adapter's dataList as JSON, both
 * through jumpForResultActivity. The adapter exists only after init, so the other methods do
 * nothing, or fail, if called earlier.
 */
package com.sz.taizhou.sj.fragment

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.sz.taizhou.sj.R
import com.sz.taizhou.sj.adapter.AddRegularRouteAdapter
import com.sz.taizhou.sj.base.MyBaseFragment
import com.sz.taizhou.sj.bean.ListBaseTrucksBean
import com.sz.taizhou.sj.route.UpdateGeneralLineActivity
import com.sz.taizhou.sj.route.VehicleQuotationActivity
import com.sz.taizhou.sj.utils.CheckUtil

class AddRegularRouteFragment: MyBaseFragment() {

    private var addRegularRouteAdapter: AddRegularRouteAdapter? = null

    /**
     * 初始化
     */
    override fun init() {
        // Starts with an empty list; rows appear only after setLineCostPrices adds them.
        addRegularRouteAdapter = AddRegularRouteAdapter(context, arrayListOf(),R.layout.item_add_regular_route)
        requireView().findViewById<RecyclerView>(R.id.rvAddRegularRoute).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.rvAddRegularRoute).adapter = addRegularRouteAdapter
        // Inflated against the RecyclerView for its layout params but not attached, so the adapter
        // can take it as its empty view.
        val emptyView: View? = LayoutInflater.from(context).inflate(R.layout.empth_unselected_vehicle_model, requireView().findViewById<RecyclerView>(R.id.rvAddRegularRoute), false)
        addRegularRouteAdapter?.setDefaultType(4)
        addRegularRouteAdapter?.setEmptyView(emptyView)

        addRegularRouteAdapter?.setAddRegularRouteListener {
            val intent = Intent(context, UpdateGeneralLineActivity::class.java)
            val gson = Gson()
            // The whole entry goes as a JSON string under "bean", so the target screen must parse
            // the same ListBaseTrucksBean shape.
            intent.putExtra("bean", gson.toJson(it))
            jumpForResultActivity(intent)
        }


        requireView().findViewById<TextView>(R.id.tvAddVehicleModel).setOnClickListener {
            if (CheckUtil.isFastClick()){
                val intent = Intent(context, VehicleQuotationActivity::class.java)
                val gson = Gson()
                intent.putExtra("bean", gson.toJson(addRegularRouteAdapter?.dataList))
                jumpForResultActivity(intent)
            }
        }
    }

    /**
     * 设置一般路线数据
     */
    fun setLineCostPrices(getInfoToAppFleetLineCostPrices:ArrayList<ListBaseTrucksBean>){
        addRegularRouteAdapter?.add(getInfoToAppFleetLineCostPrices,true)
    }

    /**
     * 获取已添加的成本数据
     */
    fun getLineCostPrices():ArrayList<ListBaseTrucksBean>{
        // Throws if called before init, because a null adapter makes the cast to a non-null list
        // fail.
        return addRegularRouteAdapter?.mdatas as ArrayList<ListBaseTrucksBean>
    }

    /**
     * Redraws all rows, which is needed after entries were changed in place, such as ones taken
     * from getLineCostPrices.
     */
    fun setNotifyDataSetChanged(){
        addRegularRouteAdapter?.notifyDataSetChanged()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_add_regular_route
    }
}
