/*
 * Keeps special-area cost entries in a vertical list that the host fills with
 * setSpecialAreaCostPrices and reads with getSpecialAreaCostPrices. The host must also tell the
 * fragment, through setIsSelectCity and setInlandCityCode, whether a transport city is chosen and
 * what its code is. The add button refuses to open SpecialAreasActivity until a city is chosen,
 * and then passes that code along with the current list. Tapping a row opens UpdateRegionActivity
 * with that row as JSON. All adapter work depends on init having run first.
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
import com.sz.taizhou.sj.adapter.AddSpecialAreasAdapter
import com.sz.taizhou.sj.base.MyBaseFragment
import com.sz.taizhou.sj.bean.ListByAreaCodeAppFleetBean
import com.sz.taizhou.sj.interfaces.AddSpecialAreasListener
import com.sz.taizhou.sj.route.SpecialAreasActivity
import com.sz.taizhou.sj.route.UpdateRegionActivity
import com.sz.taizhou.sj.utils.CheckUtil
import com.sz.taizhou.sj.utils.ToastTipUtil

class AddSpecialAreasFragment: MyBaseFragment() {

    private var addSpecialAreasAdapter: AddSpecialAreasAdapter? = null

    /**
     * Starts false, so the add button only shows a toast until the host calls
     * setIsSelectCity(true).
     */
    private var isSelectCity = false     //是否选择城市
    /**
     * Empty until setInlandCityCode runs; it is sent unchanged as the "inlandCityCode" extra.
     */
    private var inlandCityCode = ""

    /**
     * 初始化
     */
    override fun init() {
        addSpecialAreasAdapter = AddSpecialAreasAdapter(context, arrayListOf(),R.layout.item_add_special_areas)
        requireView().findViewById<RecyclerView>(R.id.rvAddSpecialAreas).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.rvAddSpecialAreas).adapter = addSpecialAreasAdapter

        val emptyView: View? = LayoutInflater.from(context).inflate(R.layout.empth_unselected_vehicle_model, requireView().findViewById<RecyclerView>(R.id.rvAddSpecialAreas), false)
        addSpecialAreasAdapter?.setDefaultType(4)
        addSpecialAreasAdapter?.setEmptyView(emptyView)


        requireView().findViewById<TextView>(R.id.tvAdd).setOnClickListener {
            if (CheckUtil.isFastClick()){
                // This check sits inside the fast-click gate, so the toast appears only when
                // isFastClick lets the click through.
                if (!isSelectCity){
                    ToastTipUtil.toastShow("暂未选择运输城市")
                    return@setOnClickListener
                }

                val intent = Intent(context, SpecialAreasActivity::class.java)
                val gson = Gson()
                // The entries already added go along as JSON under "bean", next to the city code.
                intent.putExtra("bean", gson.toJson(addSpecialAreasAdapter?.dataList))
                intent.putExtra("inlandCityCode",inlandCityCode)
                jumpForResultActivity(intent)
            }
        }

        addSpecialAreasAdapter?.setAddSpecialAreasListener(object : AddSpecialAreasListener{
            // Each row tap sends only that row's entry, serialized under "bean", and opens the
            // screen for a result through jumpForResultActivity.
            override fun onSelectItem(list: ListByAreaCodeAppFleetBean) {
                val intent = Intent(context, UpdateRegionActivity::class.java)
                val gson = Gson()
                intent.putExtra("bean", gson.toJson(list))
                jumpForResultActivity(intent)
            }
        })
    }

    /**
     * 是否选择城市
     */
    fun setIsSelectCity(isSelectCity: Boolean){
        this.isSelectCity = isSelectCity
    }

    /**
     * 设置城市对应的编号
     */
    fun setInlandCityCode(inlandCityCode: String){
        this.inlandCityCode = inlandCityCode
    }

    /**
     * 设置特殊区域数据
     */
    fun setSpecialAreaCostPrices(list : ArrayList<ListByAreaCodeAppFleetBean>){
        addSpecialAreasAdapter?.add(list,true)
    }

    /**
     * 获取特殊区域数据
     */
    fun getSpecialAreaCostPrices():ArrayList<ListByAreaCodeAppFleetBean>{
        // Fails if init has not run, since a null adapter cannot be cast to a non-null list.
        return addSpecialAreasAdapter?.mdatas as ArrayList<ListByAreaCodeAppFleetBean>
    }

    /**
     * Redraws every row after entries were changed in place.
     */
    fun setNotifyDataSetChanged(){
        addSpecialAreasAdapter?.notifyDataSetChanged()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_add_special_areas
    }
}
