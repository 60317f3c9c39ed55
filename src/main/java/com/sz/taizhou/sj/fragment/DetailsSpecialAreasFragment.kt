/*
 * Shows special-area cost prices as ListByAreaCodeAppFleetBean rows. init() creates
 * DetailsSpecialAdapter over an empty list, attaches it with a vertical LinearLayoutManager to
 * rvDetailsSpecialAreas and installs an inflated placeholder as its empty view.
 * setSpecialAreaCostPrices() later hands the rows to that adapter.
 */
package com.sz.taizhou.sj.fragment

import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.sz.taizhou.sj.R
import com.sz.taizhou.sj.adapter.DetailsSpecialAdapter
import com.sz.taizhou.sj.base.MyBaseFragment
import com.sz.taizhou.sj.bean.ListByAreaCodeAppFleetBean
import kotlinx.android.synthetic.main.fragment_details_special_areas.*

class DetailsSpecialAreasFragment : MyBaseFragment() {

    private var detailsSpecialAdapter: DetailsSpecialAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_details_special_areas
    }

    override fun init() {
        detailsSpecialAdapter = DetailsSpecialAdapter(context, arrayListOf(), R.layout.item_details_special_areas)
        rvDetailsSpecialAreas.layoutManager = LinearLayoutManager(context)
        rvDetailsSpecialAreas.adapter = detailsSpecialAdapter
        val view = LayoutInflater.from(context).inflate(R.layout.empth_unselected_vehicle_model, rvDetailsSpecialAreas, false)
        detailsSpecialAdapter?.setDefaultType(4)
        detailsSpecialAdapter?.setEmptyView(view)
    }

    fun setSpecialAreaCostPrices(list: java.util.ArrayList<ListByAreaCodeAppFleetBean>) {
        // Before init() the adapter is null, and the list is silently dropped by the safe call.
        detailsSpecialAdapter?.add(list,true)
    }




}
