/*
 * Screen for adding or updating route quotes for one transport city: the Intent extra "type" picks
 * add mode (0) or update mode (1), and update mode also brings the city code, bridge flag and
 * region flag. It hosts two fragments in a ViewPager2, one for regular route prices per truck and
 * one for special area surcharges, and reads their lists back at submit time. business() loads the
 * currency dropdown, the city list and, in update mode, the saved quote, which it pushes into both
 * fragments. Both submit buttons set mode and call submitUpdates, which builds one
 * AddToAppFleetUploadBean from the checked rows and sends it through RouteViewModel. Rows edited
 * on other screens come back through onActivityResult and are merged into the fragments' lists.
 */
package com.sz.taizhou.sj.route

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sz.taizhou.sj.R
import com.sz.taizhou.sj.adapter.MyCollectionItemAdapter
import com.sz.taizhou.sj.base.MyBaseActivity
import com.sz.taizhou.sj.bean.AddToAppFleetUploadBean
import com.sz.taizhou.sj.bean.DropDownMapBean
import com.sz.taizhou.sj.bean.EnumDropDownBean
import com.sz.taizhou.sj.bean.GetAreaToAppFleetBean
import com.sz.taizhou.sj.bean.InfoToAppFleetUploadBean
import com.sz.taizhou.sj.bean.ListBaseTrucksBean
import com.sz.taizhou.sj.bean.ListByAreaCodeAppFleetBean
import com.sz.taizhou.sj.dialog.LoadingDialog
import com.sz.taizhou.sj.dialog.SelectAddCityDialog
import com.sz.taizhou.sj.dialog.SelectAddGzaDialog
import com.sz.taizhou.sj.dialog.SuccessfullySavedDialog
import com.sz.taizhou.sj.enums.DropDownTypeEnum
import com.sz.taizhou.sj.fragment.AddRegularRouteFragment
import com.sz.taizhou.sj.fragment.AddSpecialAreasFragment
import com.sz.taizhou.sj.interfaces.ClickListener
import com.sz.taizhou.sj.interfaces.SelectAddGzaListener
import com.sz.taizhou.sj.utils.CheckUtil
import com.sz.taizhou.sj.utils.ToastTipUtil
import com.sz.taizhou.sj.vm.RouteViewModel
import kotlinx.android.synthetic.main.activity_add_route.*

class AddRouteActivity :MyBaseActivity() {

    // Tab captions. The index of each caption matches the fragment at the same index in fragments.
    private lateinit var titles:ArrayList<String>
    private lateinit var cidList:ArrayList<Int>
    private lateinit var fragments:ArrayList<Fragment>
    // Index of the page last selected in the ViewPager2, updated by the page change callback.
    private var current = 0
    private var myCollectionItemAdapter:MyCollectionItemAdapter?=null

    private var addSpecialAreasFragment:AddSpecialAreasFragment?=null
    private var addRegularRouteFragment:AddRegularRouteFragment?=null
    // 0 means add a new route and 1 means update an existing one. It is read from the Intent and
    // decides whether the city and bridge pickers respond and which ViewModel call submits.
    private var type=0
    // Stays empty until a city is picked or passed in, and submitUpdates refuses to send while it
    // is empty.
    private var inlandCityCode = ""
    // Sent with the info request in update mode, and used as the fallback flag when relaunching
    // after a save.
    private var bridgeFlag = false
    // When true in update mode, the screen opens on the special area tab.
    private var region = false
    // Stays null until getDropDownMap succeeds, so the currency picker shows an empty list until
    // then.
    private var dropDownMapBean:DropDownMapBean?=null
    private var routeViewModel: RouteViewModel?=null
    // Cities from getAreaToAppFleet. It stays empty until that call succeeds, so an early tap on
    // the city picker shows nothing.
    var dataSource = arrayListOf<GetAreaToAppFleetBean>()

    // submitUpdates maps this onto submitVerify as mode != 0.
    private var mode = 0 // 提交模式，0是保存草稿，1是提交审核

    // Created on the first submit and reused on later submits, with every field overwritten each
    // time.
    private var addToAppFleetUploadBean:AddToAppFleetUploadBean?=null

    // Copied from the chosen city. With 1 the user may toggle 是/否, with 2 the value is fixed by
    // the city's bridgeFlag, and any other value hides the row and sends 否.
    internal var bridgeType = 0

    override fun getLayoutId(): Int {
        return R.layout.activity_add_route
    }

    override fun initUi() {
        titles = arrayListOf()
        cidList = arrayListOf()
        fragments = arrayListOf()
        // A missing extra defaults to 0, so the screen opens in add mode.
        type = intent.getIntExtra("type",0)
        if(type==1){
            tv_toolbar_title.text = "更新路线报价"
            inlandCityCode =
                intent.getStringExtra("inlandCityCode").toString()
            bridgeFlag = intent.getBooleanExtra("bridgeFlag",false)
            region = intent.getBooleanExtra("region",false)
            // Removing the drawables hides the picker arrows, and in update mode the click
            // handlers below do nothing because they check type==0.
            tvCity.setCompoundDrawables(null,null,null,null)
            tvGza.setCompoundDrawables(null,null,null,null)
        }else{
            tv_toolbar_title.text = "新增路线报价"
        }
        routeViewModel= ViewModelProvider(this).get(RouteViewModel::class.java)
        tvCity.setOnClickListener {
            // The picker opens only when CheckUtil.isFastClick() returns true.
            if(CheckUtil.isFastClick()){
                if(type==0){
                    val selectAddCityDialog = SelectAddCityDialog()
                    val dataList = arrayListOf<String>()
                    // Only cities with useFlag set are offered, and they are listed by name.
                    for (item in dataSource){
                        if(item.useFlag){
                            dataList.add(item.name)
                        }
                    }
                    selectAddCityDialog.setDataList(dataList)
                    selectAddCityDialog.setSelectAddGzaListener(object :SelectAddGzaListener{
                        override fun onClick(content: String?) {
                            // If the dialog returns no text, the city stays unchanged and nothing
                            // below runs.
                            if(TextUtils.isEmpty(content)){
                                ToastTipUtil.toastShow("未选择运输城市")
                                return
                            }
                            addSpecialAreasFragment?.setIsSelectCity(true)
                            tvCity.text = content
                            // The picked name is matched back to its code by scanning the whole
                            // list. If two cities share a name, each match runs the body and the
                            // last one wins.
                            for (item in dataSource){
                                if(item.name==content){
                                    // Special area prices belong to one city code, so switching to
                                    // a different city clears them. Picking the same city again
                                    // keeps them.
                                    if(inlandCityCode!=item.code){
                                        addSpecialAreasFragment?.setSpecialAreaCostPrices(arrayListOf())
                                    }
                                    bridgeType = item.bridgeType
                                    inlandCityCode = item.code
                                    // Example: bridgeType 2 with bridgeFlag false shows the row
                                    // without an arrow and displays 否. bridgeType 1 shows 是 by
                                    // default and leaves the arrow so the user can change it.
                                    if(item.bridgeType==1){
                                        llGza.visibility = View.VISIBLE
                                        tvGza.text = "是"
                                    }else if(item.bridgeType==2){
                                        tvGza.setCompoundDrawables(null,null,null,null)
                                        llGza.visibility = View.VISIBLE
                                        if(item.bridgeFlag){
                                            tvGza.text = "是"
                                        }else{
                                            tvGza.text = "否"
                                        }
                                    }else{
                                        tvGza.setCompoundDrawables(null,null,null,null)
                                        llGza.visibility = View.GONE
                                        tvGza.text = "否"
                                    }
                                    // Passes the new code to the special area fragment after the
                                    // bridge row has been updated.
                                    addSpecialAreasFragment?.setInlandCityCode(inlandCityCode)
                                }
                            }
                        }
                    })
                    selectAddCityDialog.show(supportFragmentManager,"TAG")
                }
            }
        }
        tvGza.setOnClickListener {
            if(CheckUtil.isFastClick()){
                if(type==0){
                    // Only bridgeType 1 lets the user choose 是 or 否. For other types the text is
                    // fixed by the city picker.
                    if(bridgeType==1){
                        val selectAddGzaDialog = SelectAddGzaDialog()
                        selectAddGzaDialog.setType(1)
                        val dataList = arrayListOf<String>()
                        dataList.add("是")
                        dataList.add("否")
                        selectAddGzaDialog.setDataList(dataList)
                        selectAddGzaDialog.setSelectAddGzaListener(object :SelectAddGzaListener{
                            override fun onClick(content: String?) {
                                // The chosen text is stored as is, and submitUpdates sends true
                                // only when it equals 是.
                                tvGza.text = content
                            }
                        })
                        selectAddGzaDialog.show(supportFragmentManager,"TAG")
                    }
                }
            }
        }
        tvCurrency.setOnClickListener {
            if(CheckUtil.isFastClick()){
                val selectAddGzaDialog = SelectAddGzaDialog()
                selectAddGzaDialog.setType(0)
                selectAddGzaDialog.setSelectAddGzaListener(object :SelectAddGzaListener{
                    override fun onClick(content: String?) {
                        tvCurrency.text = content
                    }
                })
                val dataList = arrayListOf<String>()
                // Entries are built as "currency-currencyName", and submitUpdates takes the part
                // before the first "-" as the currency code.
                if(dropDownMapBean?.BASE_CURRENCY!=null){
                    for (item in dropDownMapBean?.BASE_CURRENCY!!){
                        dataList.add(item.currency+"-"+item.currencyName)
                    }
                }
                selectAddGzaDialog.setDataList(dataList)
                selectAddGzaDialog.show(supportFragmentManager,"TAG")
            }
        }
        ivLeft.setOnClickListener {
            finish()
        }
        addRegularRouteFragment = AddRegularRouteFragment()
        addSpecialAreasFragment = AddSpecialAreasFragment()
        titles.add("常规路线报价")
        titles.add("特殊区域加价")

        fragments.add(addRegularRouteFragment!!)
        fragments.add(addSpecialAreasFragment!!)

        // Both fragments are created here, before business() runs its loads, because those loads
        // write into them.
        myCollectionItemAdapter = MyCollectionItemAdapter(supportFragmentManager,lifecycle,fragments)
        viewPagerIndex.adapter=myCollectionItemAdapter

        // Equals the page count of 2, so ViewPager2 keeps both pages alive and each fragment's
        // list can be read at submit time whichever tab is showing.
        viewPagerIndex.offscreenPageLimit = titles.size

        // Each tab takes its caption from titles by position.
        TabLayoutMediator(tabLayoutIndex,viewPagerIndex) { tab, position ->
            tab.text = titles[position]
        }.attach()

        viewPagerIndex.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                current = position
            }
        })

        tvSubmitReview.setOnClickListener {
            // Both buttons share submitUpdates, and only mode differs between them.
            if(CheckUtil.isFastClick()){
                //提交审核
                mode = 1
                submitUpdates()
            }
        }

        tvSaveDraft.setOnClickListener {
            if(CheckUtil.isFastClick()){
                //提交草稿
                mode = 0
                submitUpdates()
            }
        }
        // In update mode the city is already fixed, so the special area fragment is told a city is
        // selected and gets its code. With region set, the second tab is opened.
        if(type==1){
            addSpecialAreasFragment?.setIsSelectCity(true)
            addSpecialAreasFragment?.setInlandCityCode(inlandCityCode)
            if(region){
                tabLayoutIndex.getTabAt(1)?.select()
            }
        }
    }

    //提交数据
    private fun submitUpdates() {
        // Without a city nothing is sent, whichever button was pressed.
        if(TextUtils.isEmpty(inlandCityCode)){
            ToastTipUtil.toastShow("请选择运输城市")
            return
        }
        // Submission needs a non-empty regular price list. Otherwise the else branch shows
        // 暂未选择车型和报价 and nothing is sent.
        if(addRegularRouteFragment?.getLineCostPrices()!=null&&addRegularRouteFragment?.getLineCostPrices()?.size!=0){
            if(addSpecialAreasFragment?.getSpecialAreaCostPrices() == null || addSpecialAreasFragment?.getSpecialAreaCostPrices()?.size==0 ){
                if(addRegularRouteFragment?.getLineCostPrices() == null){
                    ToastTipUtil.toastShow("暂无可提交数据")
                    return
                }
                if(addRegularRouteFragment!=null&&addRegularRouteFragment?.getLineCostPrices()?.size==0){
                    ToastTipUtil.toastShow("暂无可提交数据")
                    return
                }
            }
            if(addToAppFleetUploadBean==null){
                addToAppFleetUploadBean = AddToAppFleetUploadBean()
            }
            // Example: Save Draft sets mode 0, so submitVerify is false. Submit Review sets mode
            // 1, so it is true.
            addToAppFleetUploadBean?.submitVerify = mode!=0
            addToAppFleetUploadBean?.inlandCityCode = inlandCityCode
            // The bridge flag is taken from the visible text rather than from bridgeType.
            addToAppFleetUploadBean?.isBridgeFlag = tvGza.text.toString()=="是"
            addToAppFleetUploadBean?.inlandCityName = tvCity.text.toString()
            // Both lists are rebuilt from scratch on every submit, so rows unchecked since the
            // last submit are not sent.
            val lineCostPrices = arrayListOf<AddToAppFleetUploadBean.AddLineCostPrices>()
            val specialAreaCostPrices = arrayListOf<ListByAreaCodeAppFleetBean>()
            if(addRegularRouteFragment?.getLineCostPrices()!=null){
                for (item in addRegularRouteFragment?.getLineCostPrices()!!){
                    // Only checked rows are sent, and each one is copied into a new
                    // AddLineCostPrices.
                    if(item.isCheck){
                        val addLineCostPrices = AddToAppFleetUploadBean.AddLineCostPrices()
                        addLineCostPrices.isChestPriceFlag=item.chestPriceFlag
                        // A row with a code sends that code as truckTonnage. A row without one
                        // sends its own truckTonnage text.
                        if(TextUtils.isEmpty(item.code)){
                            addLineCostPrices.truckTonnage=item.truckTonnage
                        }else{
                            addLineCostPrices.truckTonnage=item.code
                        }
                        // A currency picked on this screen ("HKD-港币") applies to every row.
                        addLineCostPrices.currency=if(TextUtils.isEmpty(tvCurrency.text)) item.currency else tvCurrency.text.toString().substringBefore("-")
                        addLineCostPrices.multipleCabinets=item.multipleCabinets
                        addLineCostPrices.dockCostPrice=item.dockCostPrice
                        addLineCostPrices.costPrice=item.costPrice
                        addLineCostPrices.ids=item.ids
                        lineCostPrices.add(addLineCostPrices)
                    }
                }
            }
            if(addSpecialAreasFragment?.getSpecialAreaCostPrices()!=null){
                for (item in addSpecialAreasFragment?.getSpecialAreaCostPrices()!!){
                    // Only selected areas are sent, and each is copied into a new bean marked
                    // selected.
                    if(item.isSelected) {
                        //不含柜价
                        val chestAmount = if (TextUtils.isEmpty(item.chestAmount)) {
                            item.chestCurrency=""
                            ""
                        } else {
                            item.chestAmount
                        }
                        val tonAmount = if (TextUtils.isEmpty(item.tonAmount)) {
                            item.tonCurrency=""
                            ""
                        } else {
                            item.tonAmount
                        }
                        // A missing id is sent as an empty string.
                        val id = if(TextUtils.isEmpty(item.id)) "" else item.id
                        specialAreaCostPrices.add(
                            ListByAreaCodeAppFleetBean(
                                cityName = if(TextUtils.isEmpty(item.cityName)) "" else item.cityName,
                                areaCode=item.areaCode,
                                chestPriceFlag=item.chestPriceFlag,
                                areaName=item.areaName, truckType=item.truckType,
                                tonPriceFlag = item.tonPriceFlag, tonCurrency = item.tonCurrency,
                                chestCurrency = item.chestCurrency,
                                id=id,
                                chestAmount=chestAmount,
                                auditStatus = item.auditStatus, dataStatus = item.dataStatus,
                                tonAmount=tonAmount,
                                status = item.status,
                                isSelected = true
                            )
                        )
                    }
                }
            }

            addToAppFleetUploadBean?.lineCostPrices = lineCostPrices
            addToAppFleetUploadBean?.specialAreaCostPrices = specialAreaCostPrices

            // Regular rows can exist with none checked. If none is checked and no area is selected
            // either, the request is skipped.
            if(addToAppFleetUploadBean?.lineCostPrices!=null&&addToAppFleetUploadBean?.lineCostPrices?.size==0&&addToAppFleetUploadBean?.specialAreaCostPrices!=null&&addToAppFleetUploadBean?.specialAreaCostPrices?.size==0) {
                ToastTipUtil.toastShow("暂无可提交数据")
                return
            }

            //提交loading
            LoadingDialog.show(this,"提交中...",{
                // Add mode calls addToAppFleet and update mode calls updateToAppFleet. Both close
                // the loading dialog, and on code "0" they go to the success handling.
                if(type==0){
                    // Each submit attaches a new observer to the LiveData that this call returns.
                    routeViewModel?.addToAppFleet(addToAppFleetUploadBean!!)?.observe(this, Observer {apiBaseResponse->
                        LoadingDialog.colse()
                        if(apiBaseResponse.code == "0"){
                            showSuccessfullyDialog()
                        }else{
                            ToastTipUtil.toastShow(apiBaseResponse.msg)
                        }
                    })
                }else{
                    routeViewModel?.updateToAppFleet(addToAppFleetUploadBean!!)?.observe(this, Observer {apiBaseResponse->
                        LoadingDialog.colse()
                        if(apiBaseResponse.code == "0"){
                            showSuccessfullyDialog()
                        }else{
                            ToastTipUtil.toastShow(apiBaseResponse.msg)
                        }
                    })
                }
            })
        }else{
            ToastTipUtil.toastShow("暂未选择车型和报价")
            return
        }
    }

    //提交成功后展示成功弹窗
    private fun showSuccessfullyDialog() {
        // The save dialog appears only when the special area list exists and is empty. Otherwise
        // the screen simply closes.
        if(addSpecialAreasFragment?.getSpecialAreaCostPrices()!=null && addSpecialAreasFragment?.getSpecialAreaCostPrices()?.size==0){
            val successfullySavedDialog = SuccessfullySavedDialog()
            successfullySavedDialog.setSaveCity(tvCity.text.toString())
            successfullySavedDialog.setClickListener(object : ClickListener {
                override fun onClick() {
                    //保存成功，跳转到更新路线报价界面
                    this@AddRouteActivity.finish()
                    val intent = Intent(this@AddRouteActivity,AddRouteActivity::class.java)
                    intent.putExtra("type",1)
                    intent.putExtra("inlandCityCode",inlandCityCode)
                    // Prefers the flag that was just submitted, and falls back to the one this
                    // screen received.
                    intent.putExtra("bridgeFlag",addToAppFleetUploadBean?.isBridgeFlag ?: bridgeFlag)
                    intent.putExtra("region",true)
                    jumpActivity(intent)
                }
            })
            successfullySavedDialog.show(supportFragmentManager,"TAG")
        }else{
            this@AddRouteActivity.finish()
        }
    }

    // Reads type and routeViewModel, both set in initUi, so it depends on running after initUi.
    // The three requests are started without waiting on each other.
    override fun business() {
        getDropDownMap()
        if(type==1){
            getInfoToAppFleet()
        }
        getAreaToAppFleet()
    }

    //获取运输城市列表
    private fun getAreaToAppFleet() {
        routeViewModel?.getAreaToAppFleet()?.observe(this, Observer {
            if(it.code == "0"){
                dataSource = it.data!!
            }
        })
    }

    //获取货币下拉列表
    private fun getDropDownMap() {
        // Requests a single dropdown type, CURRENCY, whose result fills BASE_CURRENCY for the
        // currency picker.
        val dataList = arrayListOf<EnumDropDownBean>()
        val currency = EnumDropDownBean()
        currency.type = DropDownTypeEnum.CURRENCY.type
        dataList.add(currency)
        routeViewModel?.getDropDownMap(dataList)?.observe(this, Observer {apiBaseResponse->
            if(apiBaseResponse.code == "0"){
                dropDownMapBean = apiBaseResponse.data
            }else{
                ToastTipUtil.toastShow(apiBaseResponse.msg)
            }
        })
    }

    //更新进来获取更新数据
    private fun getInfoToAppFleet() {
        // Looks up the saved quote by city code and bridge flag, both taken from the launching
        // Intent.
        val infoToAppFleetUploadBean = InfoToAppFleetUploadBean()
        infoToAppFleetUploadBean.bridgeFlag = bridgeFlag
        infoToAppFleetUploadBean.inlandCityCode = inlandCityCode
        routeViewModel?.getInfoToAppFleet(infoToAppFleetUploadBean)?.observe(this, Observer {
            if(it.code == "0"){
                tvCity.text = it.data?.inlandCityName
                // A null data or a false bridgeFlag both show 否.
                if(it.data!=null && it.data!!.bridgeFlag){
                    tvGza.text = "是"
                }else{
                    tvGza.text = "否"
                }
                // Replaces both fragments' lists with the saved rows, which submitUpdates later
                // reads back.
                addRegularRouteFragment?.setLineCostPrices(it.data?.lineCostPrices!!)
                addSpecialAreasFragment?.setSpecialAreaCostPrices(it.data?.specialAreaCostPrices!!)
            }else{
                ToastTipUtil.toastShow(it.msg)
            }
        })
    }

    // Only RESULT_OK with data is handled. Its "type" picks the branch: 0 replaces the regular
    // list, 1 replaces the special list, 2 replaces one regular row and 3 replaces one special
    // row. A missing "type" counts as 0.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(resultCode==Activity.RESULT_OK){
            if(data!=null&&data.getIntExtra("type",0)==0){
                // The "bean" extra is JSON, parsed into a list through a TypeToken so Gson keeps
                // the element type.
                val listListType = object : TypeToken<ArrayList<ListBaseTrucksBean>>() {}.type
                val list: ArrayList<ListBaseTrucksBean> = Gson().fromJson<Any>(
                    data.getStringExtra("bean"),
                    listListType
                ) as ArrayList<ListBaseTrucksBean>
                addRegularRouteFragment?.setLineCostPrices(list)
            }else if(data!=null&&data.getIntExtra("type",0)==1){
                val listListType = object : TypeToken<ArrayList<ListByAreaCodeAppFleetBean>>() {}.type
                val list: ArrayList<ListByAreaCodeAppFleetBean> = Gson().fromJson<Any>(
                    data.getStringExtra("bean"),
                    listListType
                ) as ArrayList<ListByAreaCodeAppFleetBean>
                addSpecialAreasFragment?.setSpecialAreaCostPrices(list)
            }else if(data!=null&&data.getIntExtra("type",0)==2) {
                // A single edited regular row comes back as JSON and is merged into the fragment's
                // current list in place.
                val bean = Gson().fromJson(
                    data.getStringExtra("bean"),
                    ListBaseTrucksBean::class.java
                )
                val ljp = addRegularRouteFragment?.getLineCostPrices()
                // Every index that matches is replaced, so duplicate rows all receive the same
                // edited bean.
                for (index in 0 until ljp!!.size) {
                    // Rows are matched by code when both sides have one. Otherwise they are
                    // matched by truckTonnage. Example: a row with code "" and truckTonnage "10"
                    // is replaced by a returned bean with truckTonnage "10".
                    if (!TextUtils.isEmpty(ljp[index].code) && !TextUtils.isEmpty(bean.code)) {
                        if (ljp[index].code == bean.code) {
                            ljp[index] = bean
                        }
                    } else {
                        if (ljp[index].truckTonnage == bean.truckTonnage) {
                            ljp[index] = bean
                        }
                    }
                }
                // The list was changed in place, so the fragment is only told to refresh.
                addRegularRouteFragment?.setNotifyDataSetChanged()
            }else if(data!=null&&data.getIntExtra("type",0)==3){
                // A single edited special area row comes back as JSON.
                val bean = Gson().fromJson(
                    data.getStringExtra("bean"),
                    ListByAreaCodeAppFleetBean::class.java
                )
                val ljp = addSpecialAreasFragment?.getSpecialAreaCostPrices()
                for (index in 0 until ljp!!.size) {
                    // Areas are matched by areaCode alone, and each matching entry is replaced.
                    if (ljp[index].areaCode==bean.areaCode) {
                        ljp[index] = bean
                    }
                }
                // The special area list was also changed in place, so the fragment is only told to
                // refresh.
                addSpecialAreasFragment?.setNotifyDataSetChanged()
            }
        }
    }
}
