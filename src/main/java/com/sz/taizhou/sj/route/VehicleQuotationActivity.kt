/*
 * Lets the user review truck types, choose a currency and enter prices for each, and then sends
 * the kept rows back to the calling screen. initUi reads the caller's earlier rows from the "bean"
 * extra as JSON and wires up the adapter, the currency picker and the save button. business then
 * starts two RouteViewModel requests. Their observers fill in the currency options and the truck
 * list, and the fetched trucks are merged with the caller's rows before they reach the adapter.
 * Saving writes the kept rows back into a "bean" extra and returns with RESULT_OK.
 */
package com.sz.taizhou.sj.route

import android.content.Intent
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sz.taizhou.sj.R
import com.sz.taizhou.sj.adapter.VehicleQuotationAdapter
import com.sz.taizhou.sj.base.MyBaseActivity
import com.sz.taizhou.sj.bean.DropDownMapBean
import com.sz.taizhou.sj.bean.DropDownMapCurrency
import com.sz.taizhou.sj.bean.EnumDropDownBean
import com.sz.taizhou.sj.bean.ListAppLineCostPriceBaseTruckTypeBean
import com.sz.taizhou.sj.bean.ListBaseTrucksBean
import com.sz.taizhou.sj.dialog.SelectAddGzaDialog
import com.sz.taizhou.sj.enums.DropDownTypeEnum
import com.sz.taizhou.sj.interfaces.SelectAddGzaListener
import com.sz.taizhou.sj.interfaces.VehicleQuotationListener
import com.sz.taizhou.sj.utils.CheckUtil
import com.sz.taizhou.sj.utils.ToastTipUtil
import com.sz.taizhou.sj.vm.RouteViewModel
import java.lang.reflect.Type

class VehicleQuotationActivity : MyBaseActivity() {

    private var routeViewModel: RouteViewModel? = null

    /**
     * Filled only when the drop-down response succeeds. Until then the currency dialog opens with
     * an empty list.
     */
    private var dropDownMapBean:DropDownMapBean? = null
    override fun initUi() {
        routeViewModel = ViewModelProvider(this).get(RouteViewModel::class.java)
        findViewById<ImageView>(R.id.ivLeft).setOnClickListener { finish() }

        val listType: Type = object : TypeToken<ArrayList<ListBaseTrucksBean>>() {}.type
        // The caller's saved rows, parsed as a JSON array of ListBaseTrucksBean. The truck-type
        // observer later matches them against the fetched list.
        oldData =  Gson().fromJson(intent.getStringExtra("bean"), listType) as ArrayList<ListBaseTrucksBean>
        findViewById<TextView>(R.id.tv_toolbar_title).text = "车型和报价"
        // Starts empty. Rows are added only when the truck-type response arrives.
        vehicleQuotationAdapter = VehicleQuotationAdapter(this, ArrayList<ListBaseTrucksBean>(), R.layout.item_vehicle_quotation)
        findViewById<RecyclerView>(R.id.rvVehicleQuotation).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rvVehicleQuotation).adapter = vehicleQuotationAdapter
        vehicleQuotationAdapter?.setEmptyView(findViewById<RecyclerView>(R.id.rvVehicleQuotation), "暂无数据")
        vehicleQuotationAdapter?.setVehicleQuotationListener(object :VehicleQuotationListener{
            override fun onSelectCurrency(listBaseTrucksBean:ListBaseTrucksBean?,position: Int) {
                val selectAddGzaDialog = SelectAddGzaDialog()
                selectAddGzaDialog.setType(0)
                selectAddGzaDialog.setSelectAddGzaListener(object : SelectAddGzaListener {
                    // content is the currency picked in the dialog. The bean is changed in place,
                    // written back at the same position, and only that row is redrawn.
                    override fun onClick(content: String?) {
                          if(listBaseTrucksBean!=null){
                              listBaseTrucksBean?.currency  =  content.toString()
                          }
                        vehicleQuotationAdapter?.mdatas!!.set(position, listBaseTrucksBean)
                        vehicleQuotationAdapter?.notifyItemChanged(position)
                    }
                })
                // Currency names keep the order in which the server returned them.
                var listStr: ArrayList<String> = arrayListOf()
                if (dropDownMapBean != null) {
                    if (dropDownMapBean?.BASE_CURRENCY != null) {
                        var it: Iterator<DropDownMapCurrency> = dropDownMapBean?.BASE_CURRENCY!!.iterator()
                        while (it.hasNext()) {
                            var temp: DropDownMapCurrency = it.next()
                            listStr.add(temp.currency)
                        }
                    }
                }
                selectAddGzaDialog.setDataList(listStr)
                selectAddGzaDialog.show(this@VehicleQuotationActivity.supportFragmentManager, "TAG")
            }
        })
        findViewById<TextView>(R.id.tvConfirmSave).setOnClickListener {
            if (CheckUtil.isFastClick()) {
                // Every checked row needs at least one of costPrice or dockCostPrice. For example,
                // a checked row with costPrice "" and dockCostPrice "500" passes, while one with
                // both empty stops the loop and shows a toast.
                var isPrice = true
                vehicleQuotationAdapter?.mdatas?.let {
                    for (i in it) {
                        if (i.isCheck) {
                            if (TextUtils.isEmpty(i.costPrice) && TextUtils.isEmpty(i.dockCostPrice)) {
                                isPrice = false
                                break
                            }
                        }
                    }
                }
                if (!isPrice) {
                    ToastTipUtil.toastShow("已勾选的请输入价格")
                    return@setOnClickListener
                }
                var intent = Intent()
                intent.putExtra("type", 0)
                var list: MutableList<ListBaseTrucksBean> = mutableListOf()
                vehicleQuotationAdapter?.mdatas?.let {
                    for (i in it) {
                        // A row is returned if it is checked or already has a non-empty ids list,
                        // so rows with ids are kept even when unchecked.
                        if (i.isCheck || (i.ids!=null&&i.ids!!.size>0)) {
                            list.add(i)
                        }
                    }
                }
                intent.putExtra("bean", Gson().toJson(list))
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }

    override fun business() {
        getDropDownMap()
        listAppLineCostPriceBaseTruckType()
    }

    private var vehicleQuotationAdapter: VehicleQuotationAdapter? = null

    private var oldData: ArrayList<ListBaseTrucksBean> = arrayListOf()

    private fun listAppLineCostPriceBaseTruckType() {
        // A response code of "0" means success. Any other code shows the server's message instead
        // of touching the list.
        routeViewModel?.listAppLineCostPriceBaseTruckType()?.observe(this, Observer {
            if (it.code == "0") {
                var msg = it.data as ListAppLineCostPriceBaseTruckTypeBean?
                if(msg!=null){
                    // Every pair of truck and chestPriceTrucks entry is compared. A truck whose
                    // code appears in chestPriceTrucks gets multipleCabinets = 1, and the others
                    // keep the value from the response.
                    msg?.baseTrucks?.let {
                        for(i in it){
                            msg?.chestPriceTrucks?.let {
                                for (ii in it) {
                                     if(i.code ==ii){
                                         i.multipleCabinets = 1
                                     }
                                }
                            }
                        }
                    }
                }
                msg?.baseTrucks?.let {
                    for (i in 0..(msg?.baseTrucks?.size!!-1)) {
                        // Trucks passed in by the caller replace the fetched ones with the same code
                        for (ii in 0..(oldData.size - 1)) {
                            // Matching compares the fetched code with the saved row's
                            // truckTonnage. If two saved rows share that tonnage, the later one in
                            // oldData ends up in the slot. The replaced row does not go through
                            // the multipleCabinets marking above.
                            if (msg?.baseTrucks!!.get(i).code == oldData.get(ii).truckTonnage) {
                                msg?.baseTrucks!!.set(i,oldData.get(ii))
                            }
                        }
                        // The default runs after the merge, so a replaced row keeps its saved
                        // currency. Only rows that still have no currency get "HKD".
                        if(TextUtils.isEmpty(msg?.baseTrucks!!.get(i).currency)){
                            msg?.baseTrucks!!.get(i).currency = "HKD"
                        }
                    }
                }
                // The merged list is handed to the adapter in one call after both loops finish.
                vehicleQuotationAdapter?.add(msg?.baseTrucks, true)
            } else {
                ToastTipUtil.toastShow(it.msg)
            }
        })
    }

    private fun getDropDownMap() {
        var listEnum: ArrayList<EnumDropDownBean> = arrayListOf()
        var enum = EnumDropDownBean()
        // Only the currency drop-down type is requested, so the response is read only for its
        // BASE_CURRENCY list.
        enum.type = DropDownTypeEnum.CURRENCY.type
        listEnum.add(enum)
        routeViewModel?.getDropDownMap(listEnum)?.observe(this, Observer {
            if (it.code == "0") {
                 // Stored without touching the adapter. Its content is used only the next time a
                 // row's currency picker opens.
                 dropDownMapBean = it.data as DropDownMapBean?
            } else {
                ToastTipUtil.toastShow(it.msg)
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_vehicle_quotation
    }
}
