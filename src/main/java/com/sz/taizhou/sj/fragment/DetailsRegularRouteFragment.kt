/*
 * Shows regular-route cost prices as ListBaseTrucksBean rows in a vertical RecyclerView through
 * DetailsRegularRouteAdapter, with an inflated placeholder set as the adapter's empty view. init()
 * builds the adapter over an empty list and attaches it to rvDetailsRegularRoute. Callers then
 * push rows in with setLineCostPrices(), which only reaches the adapter once init() has created
 * it.
 */
package com.sz.taizhou.sj.fragment

import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.sz.taizhou.sj.R
import com.sz.taizhou.sj.adapter.DetailsRegularRouteAdapter
import com.sz.taizhou.sj.base.MyBaseFragment
import com.sz.taizhou.sj.bean.ListBaseTrucksBean
import com.sz.taizhou.sj.interfaces.DetailsRegularRouteListener
import kotlinx.android.synthetic.main.fragment_details_regular_route.*

class DetailsRegularRouteFragment : MyBaseFragment() {

    // Stays null until init() runs, so every use in this class goes through a safe call.
    var detailsRegularRouteAdapter: DetailsRegularRouteAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_details_regular_route
    }

    override fun init() {
        detailsRegularRouteAdapter = DetailsRegularRouteAdapter(context, arrayListOf(), R.layout.item_details_regular_route)
        rvDetailsRegularRoute.layoutManager = LinearLayoutManager(context)
        rvDetailsRegularRoute.adapter = detailsRegularRouteAdapter
        // Inflated with the RecyclerView as parent but attachToRoot false, so it gets the list's
        // layout params without being added to the list.
        val view = LayoutInflater.from(context).inflate(R.layout.empth_unselected_vehicle_model, rvDetailsRegularRoute, false)
        detailsRegularRouteAdapter?.setDefaultType(4)
        detailsRegularRouteAdapter?.setEmptyView(view)

        detailsRegularRouteAdapter?.setDetailsRegularRouteListener(object :DetailsRegularRouteListener{
            override fun onEditRegularRoute(listBaseTrucksBean: ListBaseTrucksBean?) {


            }

        })

    }




    fun setLineCostPrices(getInfoToAppFleetLineCostPrices: java.util.ArrayList<ListBaseTrucksBean>) {
        // If called before init(), the safe call drops the list without error.
        detailsRegularRouteAdapter?.add(getInfoToAppFleetLineCostPrices,true)

    }


}
