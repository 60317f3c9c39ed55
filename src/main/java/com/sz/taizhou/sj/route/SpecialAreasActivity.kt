/*
 * Shows the surcharge rows for special areas of one inland city and lets the user set a per-ton
 * and a per-chest amount and currency on each row, then sends the kept rows back to the caller as
 * JSON. initUi reads the city code and the caller's earlier rows from the intent and wires the
 * back and submit buttons. business builds the list, hooks up the currency dialog and starts the
 * area request and the currency request. When the area list arrives, server rows whose areaCode
 * matches a caller row are replaced by that caller row before the list is shown, so earlier
 * entries survive.
 */
package com.sz.taizhou.sj.route

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sz.taizhou.sj.R
import com.sz.taizhou.sj.adapter.SpecialAreasAdapter
import com.sz.taizhou.sj.base.MyBaseActivity
import com.sz.taizhou.sj.bean.DropDownMapBean
import com.sz.taizhou.sj.bean.EnumDropDownBean
import com.sz.taizhou.sj.bean.ListByAreaCodeAppFleetBean
import com.sz.taizhou.sj.dialog.SelectAddGzaDialog
import com.sz.taizhou.sj.enums.DropDownTypeEnum
import com.sz.taizhou.sj.interfaces.SelectAddGzaListener
import com.sz.taizhou.sj.interfaces.SpecialAreasListener
import com.sz.taizhou.sj.utils.CheckUtil
import com.sz.taizhou.sj.utils.ToastTipUtil
import com.sz.taizhou.sj.vm.RouteViewModel

/**
 * 特殊区域加价
 *
 */
class SpecialAreasActivity : MyBaseActivity() {

    private var routeViewModel: RouteViewModel? = null
    /**
     * If the extra is missing, Kotlin's toString on null stores the text "null", and that text is
     * then sent as the area code.
     */
    private var inlandCityCode: String = ""
    var specialAreasAdapter: SpecialAreasAdapter? = null
    /**
     * Rows passed in by the caller; they are matched to server rows by areaCode in
     * listAppLineCostPriceBaseTruckType.
     */
    private var oldData: ArrayList<ListByAreaCodeAppFleetBean> = arrayListOf()
    /**
     * Stays null until getDropDownMap gets a reply; until then the currency dialog opens with an
     * empty list.
     */
    private var dropDownMapBean: DropDownMapBean? = null
    override fun initUi() {
        routeViewModel = ViewModelProvider(this).get(RouteViewModel::class.java)
        inlandCityCode = intent.getStringExtra("inlandCityCode").toString()
        val list: java.lang.reflect.Type = object :
            TypeToken<ArrayList<ListByAreaCodeAppFleetBean>>() {}.type
        // The TypeToken keeps the ArrayList element type, which a plain class literal would lose,
        // so Gson builds ListByAreaCodeAppFleetBean objects.
        oldData = Gson().fromJson(intent.getStringExtra("bean"), list)
        findViewById<ImageView>(R.id.ivLeft).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tv_toolbar_title).text = "特殊区域加价"
        findViewById<TextView>(R.id.tvConfirmSubmission).setOnClickListener {
            if (CheckUtil.isFastClick()) {
                val bean = ArrayList<ListByAreaCodeAppFleetBean>()
                if (specialAreasAdapter?.mdatas != null) {
                    for (data in specialAreasAdapter?.mdatas!!) {
                        // A row is sent back if the user selected it or it already has an id, so
                        // rows that were saved before stay in the result even when not selected.
                        if (data.isSelected || !TextUtils.isEmpty(data.id)) {
                            // HKD is filled in only when the matching amount is set; this changes
                            // the adapter's row objects in place.
                            if (TextUtils.isEmpty(data.tonCurrency)&&!TextUtils.isEmpty(data.tonAmount)) {
                                data.tonCurrency = "HKD"
                            }
                            if (TextUtils.isEmpty(data.chestCurrency)&&!TextUtils.isEmpty(data.chestAmount)) {
                                data.chestCurrency = "HKD"
                            }
                            // One kept row with neither amount stops the whole submit. Example:
                            // row A selected with tonAmount 100 and row B selected with no
                            // amounts; A gets tonCurrency HKD, then B shows the toast and nothing
                            // is returned.
                            if (TextUtils.isEmpty(data.tonAmount) && TextUtils.isEmpty(data.chestAmount)) {
                                ToastTipUtil.toastShow("请输入加价")
                                return@setOnClickListener
                            }
                            bean.add(data)
                        }

                    }
                }
                // If the adapter has no data, an empty JSON array is returned.
                val intent = Intent()
                intent.putExtra("type",1)
                intent.putExtra("bean", Gson().toJson(bean))
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    override fun business() {
        val rvSpecialAreas = findViewById<RecyclerView>(R.id.rvSpecialAreas)
        rvSpecialAreas.layoutManager = LinearLayoutManager(this)
        // Starts empty; rows are added when the area request replies.
        specialAreasAdapter = SpecialAreasAdapter(this, ArrayList(), R.layout.item_special_areas)
        rvSpecialAreas.adapter = specialAreasAdapter
        specialAreasAdapter?.setEmptyView(rvSpecialAreas, "暂无特殊区域")
        specialAreasAdapter?.setSpecialAreasListener(object : SpecialAreasListener {
            override fun onSelectCurrency(list: ListByAreaCodeAppFleetBean?, position: Int) {
                val dialog = SelectAddGzaDialog()
                dialog.setType(0)
                dialog.setSelectAddGzaListener(object : SelectAddGzaListener {
                    override fun onClick(content: String?) {
                        // One choice sets both currencies; a null choice becomes the text "null".
                        list?.tonCurrency = content.toString()
                        list?.chestCurrency = content.toString()
                        specialAreasAdapter?.mdatas!![position] =  list
                        specialAreasAdapter?.notifyItemChanged(position)
                    }
                })
                val dataList = arrayListOf<String>()
                // The options are read when the dialog opens, so they depend on whether the
                // currency reply has arrived by then.
                if (dropDownMapBean != null && dropDownMapBean?.BASE_CURRENCY != null) for (data in dropDownMapBean?.BASE_CURRENCY!!) {
                    dataList.add(data.currency)
                }
                dialog.setDataList(dataList)
                dialog.show(supportFragmentManager, "TAG")
            }

        })
        listAppLineCostPriceBaseTruckType()
        getDropDownMap()
    }

    private fun listAppLineCostPriceBaseTruckType() {
        routeViewModel?.listByAreaCodeAppFleet(inlandCityCode)?.observe(this) { response ->
            if (response.code == "0") {
                // For each server row, every caller row is checked; on an areaCode match the
                // caller row takes its place and borrows the server cityName if its own is empty.
                // If two caller rows share a code, the later one wins.
                for (i in response.data!!.indices) {
                    for (j in oldData.indices) {
                        if ((response.data as ArrayList<ListByAreaCodeAppFleetBean>)[i].areaCode == oldData[j].areaCode) {
                            if (TextUtils.isEmpty(oldData[j].cityName)) {
                                oldData[j].cityName =
                                    (response.data as ArrayList<ListByAreaCodeAppFleetBean>)[i].cityName
                            }
                            (response.data as ArrayList<ListByAreaCodeAppFleetBean>)[i] =
                                oldData[j]
                        }
                    }
                    // This runs after the swap, so caller rows also get the check; an empty
                    // chestCurrency sets both currencies to HKD, which overwrites any tonCurrency
                    // already on the row.
                    if (TextUtils.isEmpty((response.data as ArrayList<ListByAreaCodeAppFleetBean>)[i].chestCurrency)) {
                        (response.data as ArrayList<ListByAreaCodeAppFleetBean>)[i].chestCurrency =
                            "HKD"
                        (response.data as ArrayList<ListByAreaCodeAppFleetBean>)[i].tonCurrency =
                            "HKD"
                    }
                }
                specialAreasAdapter?.add(response.data as MutableList<ListByAreaCodeAppFleetBean>, true)
            } else {
                // Any code other than "0" shows the server message and leaves the list empty.
                ToastTipUtil.toastShow(response.msg)
            }
        }
    }

    /**
     * 获取币种列表
     */
    private fun getDropDownMap() {
        val list = arrayListOf<EnumDropDownBean>()
        val bean = EnumDropDownBean()
        // Only the currency drop-down type is asked for.
        bean.type = DropDownTypeEnum.CURRENCY.type
        list.add(bean)
        routeViewModel?.getDropDownMap(list)?.observe(this) { response ->
            if (response.code == "0") {
                // The whole reply is kept; the dialog later reads only its BASE_CURRENCY list.
                dropDownMapBean = response.data
            } else {
                ToastTipUtil.toastShow(response.msg)
            }
        }
    }

    override fun getLayoutId() = R.layout.activity_special_areas
}
