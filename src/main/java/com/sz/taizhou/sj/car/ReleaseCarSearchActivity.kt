/*
 * Backs a form where a driver adds, edits or views an expected route with a truck type, price
 * range, validity period and loading and unloading regions. The "type" intent extra picks the
 * mode: 0 adds, 1 edits and 2 only shows values. For edit and view it fills the form from a JSON
 * "bean" extra. initUi wires the handlers and fills the form, and business loads the region list
 * for the address dialogs and the truck-type dictionary for the picker. driverExpectLineAdd checks
 * the form, builds an upload bean, calls add or update on the view model and finishes the activity
 * when the response code is "0".
 */
package com.sz.taizhou.sj.car

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.google.gson.Gson
import com.sz.taizhou.sj.R
import com.sz.taizhou.sj.base.MyBaseActivity
import com.sz.taizhou.sj.bean.DriverExpectLineByIdBean
import com.sz.taizhou.sj.bean.DriverExpectLineUploadAddBean
import com.sz.taizhou.sj.bean.DropDownMapBean
import com.sz.taizhou.sj.bean.EnumDropDownBean
import com.sz.taizhou.sj.bean.ListGuangdongHongKongBean
import com.sz.taizhou.sj.bean.TimeTakingBean
import com.sz.taizhou.sj.dialog.LoadingDialog
import com.sz.taizhou.sj.dialog.SelectAddressDialog
import com.sz.taizhou.sj.enums.DropDownTypeEnum
import com.sz.taizhou.sj.utils.CheckUtil
import com.sz.taizhou.sj.utils.ToastTipUtil
import com.sz.taizhou.sj.vm.DriverExpectLineViewModel

import java.math.BigDecimal

/**
 * 发布车找货
 */
class ReleaseCarSearchActivity : MyBaseActivity() {

    /**
     * Created in initUi and null before that, so every use goes through a safe call.
     */
    private var driverExpectLineViewModel: DriverExpectLineViewModel?=null
    /**
     * Flipped by the expand/collapse link; true means the optional section llRetract is visible.
     */
    private var isRetract = false
    /**
     * One picker is shared by the truck type and validity fields; each click handler replaces its
     * items and title before showing it.
     */
    private var pvOptions: OptionsPickerView<String>? = null
    /**
     * 0 means truck type and 1 means validity period. It is set just before the picker is shown,
     * and the picker callback reads it to know which list the chosen index belongs to and which
     * field to fill.
     */
    private var selectType = 0
    /**
     * Read from the intent in initUi, where a missing extra gives 0. Submit sends an add request
     * only for 0 and an update for any other value.
     */
    private var type = 0//type 0：添加 1：修改 2：查看

    /**
     * Parsed from the "bean" extra in edit and view modes; in edit mode its id is sent with the
     * update request.
     */
    private var driverExpectLineByIdBean:DriverExpectLineByIdBean?=null
    /**
     * Fixed validity options: the name is shown in the picker and field, and the id is sent as
     * durationType. Submit finds the id by matching the shown name.
     */
    private val durationTypeList= arrayListOf<TimeTakingBean>()
    /**
     * Region names are joined with no separator, so a province and city selection shows as one
     * continuous string.
     */
    var consigneeRegionName=""
    var consignerRegionName=""
    /**
     * Region codes are joined with "/" and the trailing slash is removed. For example, selected
     * codes 44 and 4403 give "44/4403". The consignee fields hold the unloading place and the
     * consigner fields hold the loading place.
     */
    var consigneeRegion=""
    var consignerRegion=""
    /**
     * Region tree from listGuangdongHongKong, refilled in business and passed to every address
     * dialog.
     */
    var dataSource=ArrayList<ListGuangdongHongKongBean>()

    /**
     * Dictionary response that holds TRUCK_TYPE entries. It stays null until getDropDownMap
     * answers, so the truck-type picker opened before then has no items.
     */
    var dropDownMapBean:DropDownMapBean?=null

    override fun getLayoutId(): Int {
        return R.layout.activity_release_car_search
    }

    /**
     * The picker and view model must exist before any handler can fire, and type must be read
     * before the mode-specific filling below.
     */
    override fun initUi() {
        findViewById<ImageView>(R.id.ivLeft).setOnClickListener {
            finish()
        }
        initOptionsPicker()
        driverExpectLineViewModel = ViewModelProvider(this)[DriverExpectLineViewModel::class.java]

        // Five validity options with ids 10, 20, 30, 40 and 50, in the order the picker lists
        // them.
        this.durationTypeList.add(TimeTakingBean(10,"半天"))
        this.durationTypeList.add(TimeTakingBean(20,"1天"))
        this.durationTypeList.add(TimeTakingBean(30,"1周"))
        this.durationTypeList.add(TimeTakingBean(40,"1个月"))
        this.durationTypeList.add(TimeTakingBean(50,"长期有效"))

        this.type = intent.getIntExtra("type",0)


        findViewById<TextView>(R.id.tvSelectDestination).setOnClickListener {
            // In view mode region clicks are ignored, because text views have no focusable flag to
            // turn off.
            if (type == 2) return@setOnClickListener
            val dialog = SelectAddressDialog()
            dialog.setTitle("请选择装货地")
            dialog.setDataSource(dataSource)
            dialog.setSelectAddressListener {
                // Both values are reset first, so a new selection replaces the old one instead of
                // being appended to it.
                consignerRegionName = ""
                consignerRegion = ""
                for (ite in it) {
                    consignerRegionName += ite.name
                    consignerRegion = consignerRegion + ite.code + "/"
                }
                // Removes the trailing "/", so "44/4403/" becomes "44/4403". An empty selection
                // leaves the code empty and skips the substring.
                if (!TextUtils.isEmpty(consignerRegion)) {
                    consignerRegion =
                        consignerRegion.toString().substring(0, consignerRegion.length - 1)
                }
                findViewById<TextView>(R.id.tvSelectDestination).setText(consignerRegionName)
            }
            dialog.show(supportFragmentManager , "TAG")
        }
        // Same flow as the loading place, but the result goes into the consignee fields and the
        // unloading text view.
        findViewById<TextView>(R.id.tvPlaceDischarge).setOnClickListener {
            if (type == 2) return@setOnClickListener
            val dialog = SelectAddressDialog()
            dialog.setTitle("请选择卸货地")
            dialog.setDataSource(dataSource)
            dialog.setSelectAddressListener {
                consigneeRegionName = ""
                consigneeRegion = ""
                for (ite in it) {
                    consigneeRegionName += ite.name
                    consigneeRegion = consigneeRegion + ite.code + "/"
                }
                if (!TextUtils.isEmpty(consigneeRegion)) {
                    consigneeRegion = consigneeRegion.toString().substring(0, consigneeRegion.length - 1)
                }
                findViewById<TextView>(R.id.tvPlaceDischarge).setText(consigneeRegionName)
            }
            dialog.show(supportFragmentManager , "TAG")
        }
        findViewById<TextView>(R.id.tvVehicleModel).setOnClickListener {
            if (type == 2) return@setOnClickListener
            val list = arrayListOf<String>()
            // The picker lists each TRUCK_TYPE code, and the same code is shown in the field and
            // later sent as truckType.
            dropDownMapBean?.TRUCK_TYPE?.forEach {
                list.add(it.code)
            }
            pvOptions?.setTitleText("请选择车型")
            // Must be set before show so the shared picker callback writes into the truck-type
            // field.
            selectType = 0
            pvOptions?.setPicker(list)
            pvOptions?.show()
        }
        findViewById<TextView>(R.id.tvPeriodValidity).setOnClickListener {
            if (type == 2) return@setOnClickListener
            val list = arrayListOf<String>()
            durationTypeList.forEach {
                list.add(it.name)
            }
            pvOptions?.setTitleText("信息有效期")
            // Marks this showing as the validity list, so the selected index is read from
            // durationTypeList.
            selectType = 1
            pvOptions?.setPicker(list)
            pvOptions?.show()
        }

        //点击展开/收起
        findViewById<TextView>(R.id.tvRetract).setOnClickListener {
            // The toggle runs only when CheckUtil.isFastClick returns true; otherwise the click
            // changes nothing.
            if (CheckUtil.isFastClick()){
                isRetract = !isRetract
                if (isRetract) {
//                    展开
                    val drawable: Drawable? =
                        resources.getDrawable(R.mipmap.icon_upward)
                    // setCompoundDrawables draws a drawable at its bounds, so the bounds are set
                    // to its natural size first or the icon would not appear.
                    drawable!!.setBounds(
                        0,
                        0,
                        drawable.intrinsicWidth,
                        drawable.intrinsicHeight
                    )
                    findViewById<LinearLayout>(R.id.llRetract).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tvRetract).text = "收起"
                    findViewById<TextView>(R.id.tvRetract).setCompoundDrawables(
                        null,
                        null,
                        drawable,
                        null
                    ) //设置右边图标

                } else {
//                    收起
                    val drawable: Drawable? =
                        resources.getDrawable(R.mipmap.icon_downward)
                    drawable!!.setBounds(
                        0,
                        0,
                        drawable.intrinsicWidth,
                        drawable.intrinsicHeight
                    )
                    findViewById<LinearLayout>(R.id.llRetract).visibility = View.GONE
                    findViewById<TextView>(R.id.tvRetract).text = "信息越多，找货越精确"
                    findViewById<TextView>(R.id.tvRetract).setCompoundDrawables(
                        null,
                        null,
                        drawable,
                        null
                    ) //设置右边图标
                }
            }
        }
        //车辆发布
        findViewById<TextView>(R.id.tvCarRelease).setOnClickListener {
            // Submission is gated by the same CheckUtil.isFastClick check as the expand link.
            if (CheckUtil.isFastClick()) {
                driverExpectLineAdd()
            }
        }

     //   type 0：添加 1：修改 2：查看
        findViewById<TextView>(R.id.tv_toolbar_title).text="新增车找货路线"
        // In edit mode the parsed bean fills every input, and the title is replaced after the
        // default add-mode title set above.
        if (type == 1) {//修改
            this.driverExpectLineByIdBean = Gson().fromJson(this.intent.getStringExtra("bean").toString(), DriverExpectLineByIdBean::class.java)
            findViewById<TextView>(R.id.tv_toolbar_title).text="编辑车找货路线"

            findViewById<TextView>(R.id.tvSelectDestination).text=this.driverExpectLineByIdBean?.consignerRegionName
            findViewById<TextView>(R.id.tvPlaceDischarge).text=this.driverExpectLineByIdBean?.consigneeRegionName
            findViewById<EditText>(R.id.etExpectedLowerPrice).setText(this.driverExpectLineByIdBean?.expectedLowerPrice)
            findViewById<EditText>(R.id.etExpectedHighestPrice).setText(this.driverExpectLineByIdBean?.expectedHighestPrice)
            findViewById<TextView>(R.id.tvVehicleModel).setText(this.driverExpectLineByIdBean?.truckType)
            findViewById<TextView>(R.id.tvPeriodValidity).setText(this.driverExpectLineByIdBean?.durationTypeName)
            findViewById<EditText>(R.id.etPlateNumber).setText(this.driverExpectLineByIdBean?.plateNumber)

            findViewById<EditText>(R.id.etBoatload).setText(this.driverExpectLineByIdBean?.boatload)
            findViewById<EditText>(R.id.etPalletNumber).setText(this.driverExpectLineByIdBean?.palletNumber)

            // The region values are copied into the activity fields because submit and the swap
            // button read these fields, not the text views. Without this, an edit that leaves the
            // regions unchanged would send empty regions. The !! operators throw if the bean lacks
            // any of them.
            consigneeRegionName=this.driverExpectLineByIdBean?.consigneeRegionName!!
            consignerRegionName=this.driverExpectLineByIdBean?.consignerRegionName!!
            consigneeRegion=this.driverExpectLineByIdBean?.consigneeRegion!!
            consignerRegion=this.driverExpectLineByIdBean?.consignerRegion!!

            // A null or false flag selects the second button of each pair.
            if (driverExpectLineByIdBean?.loadUnloadFlag==true){
                findViewById<RadioButton>(R.id.rbx_1).isChecked=true
            }else{
                findViewById<RadioButton>(R.id.rbx_2).isChecked=true
            }

            if (driverExpectLineByIdBean?.tailgateFlag==true){
                findViewById<RadioButton>(R.id.rb_1).isChecked=true
            }else{
                findViewById<RadioButton>(R.id.rb_2).isChecked=true
            }

        }else if (type == 2) {//查看
            // View mode fills the same inputs but skips the region fields, since this mode never
            // submits and the swap handler returns early.
            findViewById<TextView>(R.id.tv_toolbar_title).text="车找货路线详情"
            this.driverExpectLineByIdBean = Gson().fromJson(this.intent.getStringExtra("bean").toString(), DriverExpectLineByIdBean::class.java)
            findViewById<TextView>(R.id.tvSelectDestination).text=this.driverExpectLineByIdBean?.consignerRegionName
            findViewById<TextView>(R.id.tvPlaceDischarge).text=this.driverExpectLineByIdBean?.consigneeRegionName
            findViewById<EditText>(R.id.etExpectedLowerPrice).setText(this.driverExpectLineByIdBean?.expectedLowerPrice)
            findViewById<EditText>(R.id.etExpectedHighestPrice).setText(this.driverExpectLineByIdBean?.expectedHighestPrice)
            findViewById<TextView>(R.id.tvVehicleModel).setText(this.driverExpectLineByIdBean?.truckType)
            findViewById<TextView>(R.id.tvPeriodValidity).setText(this.driverExpectLineByIdBean?.durationTypeName)
            findViewById<EditText>(R.id.etPlateNumber).setText(this.driverExpectLineByIdBean?.plateNumber)

            findViewById<EditText>(R.id.etBoatload).setText(this.driverExpectLineByIdBean?.boatload)
            findViewById<EditText>(R.id.etPalletNumber).setText(this.driverExpectLineByIdBean?.palletNumber)

            if (this.driverExpectLineByIdBean?.loadUnloadFlag!!) {
                findViewById<RadioButton>(R.id.rbx_1).isChecked = true
            }else{
                findViewById<RadioButton>(R.id.rbx_2).isChecked = true
            }
            if (this.driverExpectLineByIdBean?.tailgateFlag!!) {
                findViewById<RadioButton>(R.id.rb_1).isChecked=true
            }else{
                findViewById<RadioButton>(R.id.rb_2).isChecked=true
            }


            ////////禁止点击
            findViewById<EditText>(R.id.etExpectedLowerPrice).isFocusable=false
            // Edit texts stop taking focus and the radio buttons stop responding to clicks, so the
            // shown values stay as loaded; llBottom is hidden as well.
            findViewById<EditText>(R.id.etExpectedHighestPrice).isFocusable=false
            findViewById<EditText>(R.id.etPlateNumber).isFocusable=false
            findViewById<EditText>(R.id.etBoatload).isFocusable=false
            findViewById<EditText>(R.id.etPalletNumber).isFocusable=false

            findViewById<LinearLayout>(R.id.llBottom).visibility=View.GONE
            findViewById<RadioButton>(R.id.rbx_1).isClickable=false
            findViewById<RadioButton>(R.id.rbx_2).isClickable=false
            findViewById<RadioButton>(R.id.rb_1).isClickable=false
            findViewById<RadioButton>(R.id.rb_2).isClickable=false
        }

        //交换装货地与卸货地
        findViewById<ImageView>(R.id.ivHx).setOnClickListener {
            // The text views are set first, and then the names are read back from them. The codes
            // are swapped through a temporary value. For example, loading A with code 1 and
            // unloading B with code 2 become loading B with code 2 and unloading A with code 1.
            if (type == 2) return@setOnClickListener
            findViewById<TextView>(R.id.tvSelectDestination).setText(consigneeRegionName)
            findViewById<TextView>(R.id.tvPlaceDischarge).setText(consignerRegionName)

            consigneeRegionName=findViewById<TextView>(R.id.tvPlaceDischarge).text.toString()
            val consigneeRegionOld=consigneeRegion
            consigneeRegion=consignerRegion
            consignerRegionName=findViewById<TextView>(R.id.tvSelectDestination).text.toString()
            consignerRegion=consigneeRegionOld
        }
    }


    /**
     * Sends two requests, each observed as LiveData tied to this activity's lifecycle. The region
     * list is requested inside the loading-dialog callback, and the truck-type dictionary is
     * requested with a one-entry type list.
     */
    override fun business() {
       //获取字典
        var list = arrayListOf<EnumDropDownBean>()
        list.add(EnumDropDownBean().apply {
            type = DropDownTypeEnum.TRUCK_TYPE.type//车型
        })
        LoadingDialog.show(this, "获取数据中...", {
            // The loading dialog is closed as soon as the callback runs, before the region
            // response is observed.
            LoadingDialog.colse()
            driverExpectLineViewModel?.listGuangdongHongKong()?.observe(this, Observer {
                if (it.code == "0") {
                    // Clearing before addAll keeps a repeated emission from duplicating regions.
                    dataSource.clear()
                    dataSource.addAll(it.data!! as ArrayList<ListGuangdongHongKongBean>)
                }else{
                    ToastTipUtil.toastShow(it.msg)
                }
            })
        })

        driverExpectLineViewModel?.getDropDownMap(list)?.observe(this, Observer {
            if (it.code == "0") {
                // Read later by the truck-type click handler, the picker callback and submit.
                dropDownMapBean=it.data as DropDownMapBean?
            }else{
                ToastTipUtil.toastShow(it.msg)
            }
        })
    }

    /**
     * 发布车找货
     */
    private fun driverExpectLineAdd() {
        // toBigDecimalOrNull returns null for empty or non-numeric text. For example, "" or "abc"
        // shows the toast and stops, while "12.5" passes.
        if (findViewById<EditText>(R.id.etExpectedLowerPrice).text.toString().toBigDecimalOrNull() == null) {
            ToastTipUtil.toastShow("请输入最低价格!")
            return
        }
        if (findViewById<EditText>(R.id.etExpectedHighestPrice).text.toString().toBigDecimalOrNull() == null) {
            ToastTipUtil.toastShow("请输入最高价格!")
            return
        }
        // The checks run in order, and the first failing one shows its own message and returns, so
        // the user sees one message at a time.
        if (TextUtils.isEmpty(findViewById<TextView>(R.id.tvVehicleModel).text.toString())) {
            ToastTipUtil.toastShow("请选择车型!")
            return
        }
        if (TextUtils.isEmpty(findViewById<TextView>(R.id.tvPeriodValidity).text.toString())) {
            ToastTipUtil.toastShow("请选择有效期!")
            return
        }
        if (TextUtils.isEmpty(findViewById<TextView>(R.id.tvSelectDestination).text.toString())) {
            ToastTipUtil.toastShow("请选择装货地!")
            return
        }
        if (TextUtils.isEmpty(findViewById<TextView>(R.id.tvPlaceDischarge).text.toString())) {
            ToastTipUtil.toastShow("请选择卸货地!")
            return
        }
        // Compares the prices as numbers rather than text, so "9.5" against "10" passes and equal
        // prices are accepted. Both fields are known to hold numbers here.
        if (BigDecimal(findViewById<EditText>(R.id.etExpectedLowerPrice).text.toString()) > BigDecimal(findViewById<EditText>(R.id.etExpectedHighestPrice).text.toString())){
            ToastTipUtil.toastShow("请输入合理的价格区间!")
            return
        }
        // The request is built and sent inside the loading-dialog callback. The dialog is closed
        // only when a response arrives.
        LoadingDialog.show(this, "发布中...", {
        var driverExpectLineUploadAddBean=DriverExpectLineUploadAddBean()
            driverExpectLineUploadAddBean.apply {
                expectedLowerPrice=findViewById<EditText>(R.id.etExpectedLowerPrice).text.toString()
                expectedHighestPrice=findViewById<EditText>(R.id.etExpectedHighestPrice).text.toString()
                // Optional inputs are copied only when non-empty; otherwise the bean keeps its
                // default for those properties.
                if (!TextUtils.isEmpty(findViewById<EditText>(R.id.etBoatload).text.toString())){
                    boatload=findViewById<EditText>(R.id.etBoatload).text.toString()
                }
                if (!TextUtils.isEmpty(findViewById<EditText>(R.id.etPalletNumber).text.toString())){
                    palletNumber=findViewById<EditText>(R.id.etPalletNumber).text.toString()
                }
                if (!TextUtils.isEmpty(findViewById<EditText>(R.id.etPlateNumber).text.toString())){
                    plateNumber=findViewById<EditText>(R.id.etPlateNumber).text.toString()
                }

                // Maps the shown validity name back to its id. For example, the second option
                // gives id 20, sent as "20". If no name matches, as when an edited bean's name is
                // not among the five options, durationType keeps its default.
                durationTypeList.forEach{
                    if (it.name==findViewById<TextView>(R.id.tvPeriodValidity).text.toString()){
                        durationType=it.id.toString()
                    }
                }

                // truckType is set only when the shown text equals a dictionary code. If the
                // dictionary has not loaded yet, nothing matches and the property keeps its
                // default.
                dropDownMapBean?.TRUCK_TYPE?.forEach{
                    if (it.code==findViewById<TextView>(R.id.tvVehicleModel).text.toString()){
                        truckType=it.code
                    }
                }
                // If neither button of a pair is checked, the flag keeps the bean's default value.
                if (findViewById<RadioButton>(R.id.rbx_1).isChecked){
                    isLoadUnloadFlag=true
                }
                if (findViewById<RadioButton>(R.id.rbx_2).isChecked){
                    isLoadUnloadFlag=false
                }
                if (findViewById<RadioButton>(R.id.rb_1).isChecked){
                    isTailgateFlag=true
                }
                if (findViewById<RadioButton>(R.id.rb_2).isChecked){
                    isTailgateFlag=false
                }

                // The activity qualifier is needed because inside apply the bean's properties of
                // the same name would otherwise shadow the activity fields.
                consigneeRegionName=this@ReleaseCarSearchActivity.consigneeRegionName
                consignerRegionName=this@ReleaseCarSearchActivity.consignerRegionName
                consigneeRegion=this@ReleaseCarSearchActivity.consigneeRegion
                consignerRegion=this@ReleaseCarSearchActivity.consignerRegion
            }
            // Mode 0 adds; any other mode reaches the update branch, which also sends the id of
            // the bean being edited.
            if (type==0){//添加
                driverExpectLineViewModel?.driverExpectLineAdd(driverExpectLineUploadAddBean)?.observe(
                    this,
                    Observer {
                        // On code "0" the screen finishes. On any other code the message is shown
                        // as a toast and the form stays open for another try.
                        LoadingDialog.colse()
                        if (it.code == "0") {
                            finish()
                        }else{
                            ToastTipUtil.toastShow(it.msg)
                        }
                    })
            }else{//修改
                driverExpectLineUploadAddBean.apply {
                    // Taken from the bean parsed from the intent; it is null if no bean was
                    // passed.
                    id=this@ReleaseCarSearchActivity.driverExpectLineByIdBean?.id
                }
                driverExpectLineViewModel?.driverExpectLineUpdate(driverExpectLineUploadAddBean)?.observe(
                    this, Observer {
                        LoadingDialog.colse()
                        if (it.code == "0"){
                            finish()
                        }else{
                            ToastTipUtil.toastShow(it.msg)
                        }
                    })
            }
        })
    }

    /**
     * 初始化弹框控件
     */
    @SuppressLint("ResourceAsColor")
    private fun initOptionsPicker() {
        // Built once in initUi. The callback receives the selected position at each of three
        // levels, and only the first level is used because both lists are flat.
        pvOptions =
            OptionsPickerBuilder(
                this
            ) { options1: Int, option2: Int, options3: Int, v: View? ->
                //返回的分别是三个级别的选中位置
                if (selectType==0){
                    // getOrNull skips an index that no longer fits the list instead of throwing.
                    this.dropDownMapBean?.TRUCK_TYPE?.getOrNull(options1)?.let {
                        findViewById<TextView>(R.id.tvVehicleModel).setText(it.code)
                    }
                }else{
                    // The index comes from a picker filled from durationTypeList's five names, so
                    // it falls within that list.
                    findViewById<TextView>(R.id.tvPeriodValidity).setText(this.durationTypeList?.get(options1)?.name)
                }
            }
                .setSubmitText("确定")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setTitleText("信息有效期")//标题
                .setBgColor(Color.WHITE)
                .setTitleBgColor(Color.WHITE)
                .setCancelColor(Color.GRAY)
                .setSubmitColor(
                    ContextCompat.getColor(this, R.color.yellow6)
                )
                .setCyclic(false, false, false)
                .setSelectOptions(
                    0,
                    0,
                    0
                )  //设置默认选中项
                .setOutSideCancelable(true) //点击外部dismiss
                .isDialog(false) //是否显示为对话框样式
                .isRestoreItem(true) //切换时是否还原，设置默认选中第一项。
                .setLineSpacingMultiplier(2f) //设置行距
                .build()
    }


}
