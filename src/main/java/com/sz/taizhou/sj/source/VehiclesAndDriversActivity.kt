/*
 * Collects the truck, truck type and the Hong Kong and mainland drivers for taking an order, then
 * submits them in two steps. Tapping Next uploads the attachment list from the intent through
 * FileUploadViewModel. The resulting attachment ids reach the observer registered in business(),
 * and only then does appOrderReceiv send the order and open its details. Driver and truck lists
 * are fetched again on every onResume, so entries added in the add-driver or new-vehicle screens
 * show up on return. The chosen truck type limits which trucks the plate dialogs offer, and
 * changing it drops a chosen truck whose type no longer matches.
 */
package com.sz.taizhou.sj.source

import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.sz.taizhou.sj.R
import com.sz.taizhou.sj.base.MyBaseActivity
import com.sz.taizhou.sj.bean.AppOrderReceivBean
import com.sz.taizhou.sj.bean.DropDownAppDriverBean
import com.sz.taizhou.sj.bean.DropDownAppTruckBean
import com.sz.taizhou.sj.bean.DropDownMapBean
import com.sz.taizhou.sj.bean.EnumDropDownBean
import com.sz.taizhou.sj.bean.ListMultipleBean
import com.sz.taizhou.sj.dialog.LoadingDialog
import com.sz.taizhou.sj.dialog.SelectDriverDialog
import com.sz.taizhou.sj.dialog.SelectPlateDialog
import com.sz.taizhou.sj.driver.AddDriverActivity
import com.sz.taizhou.sj.enums.BizTypeEnum
import com.sz.taizhou.sj.enums.DropDownTypeEnum
import com.sz.taizhou.sj.interfaces.SelectDriverListenter
import com.sz.taizhou.sj.interfaces.SelectVehicleListenter
import com.sz.taizhou.sj.orderdetails.SingleOrderDetailsActivity
import com.sz.taizhou.sj.utils.CheckUtil
import com.sz.taizhou.sj.utils.ToastTipUtil
import com.sz.taizhou.sj.vehicle.NewVehiclesActivity
import com.sz.taizhou.sj.vm.FileUploadViewModel
import com.sz.taizhou.sj.vm.SourceGoodsViewModel
import com.sz.taizhou.sj.vm.VehicleRelatedViewModel
import kotlinx.android.synthetic.main.activity_vehicles_and_drivers.*

/**接单车辆和司机*/
class VehiclesAndDriversActivity : MyBaseActivity() {
    private var sourceGoodsViewModel: SourceGoodsViewModel? = null
    private var vehicleRelatedViewModel: VehicleRelatedViewModel? = null
    private var fileUploadViewModel:FileUploadViewModel?=null
    // Both come from intent extras in initUi; id is also the key for the attachment upload and is
    // handed to the order details screen.
    private var sixOrderNo = ""
    private var id = ""
    // Parsed from the JSON string extra "imagePath" and passed whole to replaceMultiFile.
    private var imagePath = ArrayList<ListMultipleBean>()
    // A single bean reused for every submission; appOrderReceiv fills it just before sending.
    private val appOrderReceivBean = AppOrderReceivBean()
    // Truck type options from getVehicleModel; stays null until that request succeeds, so the type
    // picker opens with an empty list before then.
    var dropDownMapBean: DropDownMapBean? = null
    private var hkDropDownAppDriverBean: DropDownAppDriverBean? = null
    private var mainlandDropDownAppDriverBean: DropDownAppDriverBean? = null
    // One truck holds both the mainland and the Hong Kong plate; it is reset to null when a
    // different truck type is picked.
    private var dropDownAppTruckBean: DropDownAppTruckBean? = null
    // Both lists are cleared and refilled by listAppDriver on each resume, so repeated resumes do
    // not duplicate entries.
    private val dropDownAppDriverListBean = ArrayList<DropDownAppDriverBean>()
    private val dropDownAppTruckListBean = ArrayList<DropDownAppTruckBean>()

    //选择器用途：2车辆类型 3香港段司机 4大陆段司机
    private var type = 0

    override fun getLayoutId(): Int {
        return R.layout.activity_vehicles_and_drivers
    }

    override fun initUi() {
        vehicleRelatedViewModel=ViewModelProvider(this).get(VehicleRelatedViewModel::class.java)
        sourceGoodsViewModel = ViewModelProvider(this).get(SourceGoodsViewModel::class.java)
        fileUploadViewModel=ViewModelProvider(this).get(FileUploadViewModel::class.java)
        // The picker must exist before the truck type click handler uses pvOptions.
        initOptionsPicker()
        // A string template turns a missing extra into the text "null", not an empty string.
        sixOrderNo = "${intent.getStringExtra("sixOrderNo")}"
        id = "${intent.getStringExtra("id")}"
        val typeToken = object : TypeToken<ArrayList<ListMultipleBean>>() {}.type
        imagePath=Gson().fromJson("${intent.getStringExtra("imagePath")}",typeToken)
        ivLeft.setOnClickListener { finish() }
        tvToolbarTitle.text = "接单车辆和司机"
        tvNextStep.setOnClickListener {
            // Checks run only if any of the three fields has text; then all four choices are
            // required. Example: only a Hong Kong driver chosen gives the toast asking for the
            // mainland driver. With all three empty, submission goes on with no driver or truck.
            if (!TextUtils.isEmpty(tvReceiveTruckType.text.toString())
                ||!TextUtils.isEmpty(tvHkDriverId.text.toString())
                ||!TextUtils.isEmpty(tvInLandDriverId.text.toString())){
                if (hkDropDownAppDriverBean==null){
                    ToastTipUtil.toastShow("请选择香港段司机")
                    return@setOnClickListener
                }
                if (mainlandDropDownAppDriverBean==null){
                    ToastTipUtil.toastShow("请选择大陆段司机")
                    return@setOnClickListener
                }
                if (dropDownAppTruckBean==null){
                    ToastTipUtil.toastShow("请选择接单车辆")
                    return@setOnClickListener
                }
                if (TextUtils.isEmpty(tvReceiveTruckType.text.toString())){
                    ToastTipUtil.toastShow("请选择车辆类型")
                    return@setOnClickListener
                }
            }
            // Submission starts with the upload; the order itself is sent from the upload result
            // observer.
            fileUpload()
        }
        //香港段车牌号
        tvHkPlate.setOnClickListener {
            // The handler acts only when CheckUtil.isFastClick() returns true; the same guard is
            // on every selector below.
            if (CheckUtil.isFastClick()) {
                if (TextUtils.isEmpty(tvReceiveTruckType.text.toString())){
                    ToastTipUtil.toastShow("请先选择车辆类型")
                    return@setOnClickListener
                }
                val dialog = SelectPlateDialog()
                val list:ArrayList<DropDownAppTruckBean> = ArrayList()
                // Keeps trucks whose truckType text exactly equals the chosen type code.
                dropDownAppTruckListBean.forEach {
                    if (it.truckType==tvReceiveTruckType.text.toString()){
                        list.add(it)
                    }
                }
                dialog.setDropDownAppTruckList(list)
                dialog.setType(0)
                dialog.show(supportFragmentManager, "TAG")
                dialog.setSelectVehicleListenter(object : SelectVehicleListenter{
                    override fun selectAddVehicle() {
                        val intent=Intent(this@VehiclesAndDriversActivity,NewVehiclesActivity::class.java)
                        intent.putExtra("type",0)
                        jumpActivity(intent)
                    }
                    override fun SelectConfirmVehicle(type: Int, dropDownAppTruckBean: DropDownAppTruckBean?) {
                        // Both plate fields are written from one truck, so picking from either
                        // plate field selects the whole truck.
                        tvMainlandPlate.text=dropDownAppTruckBean?.plateNumber
                        tvHkPlate.text=dropDownAppTruckBean?.hkPlateNumber
                        this@VehiclesAndDriversActivity.dropDownAppTruckBean=dropDownAppTruckBean
                    }
                })
            }
        }
        //香港段司机
        tvHkDriverId.setOnClickListener {
            if (CheckUtil.isFastClick()) {
                val dialog = SelectDriverDialog()
                // Both driver dialogs get the same unfiltered list; they differ only by setType 0
                // here and 1 for the mainland field.
                dialog.setDropDownAppDriverList(dropDownAppDriverListBean)
                dialog.setType(0)
                dialog.show(supportFragmentManager, "TAG")
                dialog.setSelectDriverListenter(object : SelectDriverListenter{
                    override fun selectAddDriver() {
                        jumpActivity(AddDriverActivity::class.java)
                    }
                    override fun SelectConfirmDriver(type: Int, dropDownAppDriverBean: DropDownAppDriverBean?) {
                        tvHkDriverId.text=dropDownAppDriverBean?.name
                        hkDropDownAppDriverBean=dropDownAppDriverBean
                    }
                })
            }
        }
        //大陆段司机
        tvInLandDriverId.setOnClickListener {
            if (CheckUtil.isFastClick()) {
                val dialog = SelectDriverDialog()
                dialog.setDropDownAppDriverList(dropDownAppDriverListBean)
                dialog.setType(1)
                dialog.show(supportFragmentManager, "TAG")
                dialog.setSelectDriverListenter(object : SelectDriverListenter{
                    override fun selectAddDriver() {
                        jumpActivity(AddDriverActivity::class.java)
                    }
                    override fun SelectConfirmDriver(type: Int, dropDownAppDriverBean: DropDownAppDriverBean?) {
                        tvInLandDriverId.text=dropDownAppDriverBean?.name
                        mainlandDropDownAppDriverBean=dropDownAppDriverBean
                    }
                })
            }
        }

        //车辆类型
        tvReceiveTruckType.setOnClickListener {
            if (CheckUtil.isFastClick()) {
                this.type=2
                val list:ArrayList<String> = ArrayList()
                // The picker list holds the code of each TRUCK_TYPE entry in the same order, so
                // the picked index is also an index into TRUCK_TYPE.
                dropDownMapBean?.TRUCK_TYPE?.forEach {
                    list.add(it.code)
                }
                pvOptions?.setTitleText("车辆类型")
                pvOptions?.setPicker(list)
                pvOptions?.show()
            }
        }
        //大陆段车牌号
        tvMainlandPlate.setOnClickListener {
            if (CheckUtil.isFastClick()) {
                if (TextUtils.isEmpty(tvReceiveTruckType.text.toString())){
                    ToastTipUtil.toastShow("请先选择车辆类型")
                    return@setOnClickListener
                }
                val list:ArrayList<DropDownAppTruckBean> = ArrayList()
                dropDownAppTruckListBean.forEach {
                    if (it.truckType==tvReceiveTruckType.text.toString()){
                        list.add(it)
                    }
                }
                val dialog = SelectPlateDialog()
                dialog.setDropDownAppTruckList(list)
                // Same filtering and result handling as the Hong Kong plate field; only the dialog
                // type differs.
                dialog.setType(1)
                dialog.show(supportFragmentManager, "TAG")
                dialog.setSelectVehicleListenter(object : SelectVehicleListenter{
                    override fun selectAddVehicle() {
                        val intent=Intent(this@VehiclesAndDriversActivity,NewVehiclesActivity::class.java)
                        intent.putExtra("type",0)
                        jumpActivity(intent)
                    }
                    override fun SelectConfirmVehicle(type: Int, dropDownAppTruckBean: DropDownAppTruckBean?) {
                        tvMainlandPlate.text=dropDownAppTruckBean?.plateNumber
                        tvHkPlate.text=dropDownAppTruckBean?.hkPlateNumber
                        this@VehiclesAndDriversActivity.dropDownAppTruckBean=dropDownAppTruckBean
                    }
                })
            }
        }

    }
    private fun fileUpload(){
        LoadingDialog.show(this,"提交信息中...") {
            // The upload call is the block given to LoadingDialog.show; the dialog is closed later
            // by the result observers.
            fileUploadViewModel?.replaceMultiFile(BizTypeEnum.ORDER_SIX_ATTACHMENTS.bizType,id,imagePath)
        }
    }
    private fun appOrderReceiv(attachmentIds:ArrayList<String>){
        appOrderReceivBean.sixOrderNo=sixOrderNo
        appOrderReceivBean.id=id
        appOrderReceivBean.attachmentIds=attachmentIds
        // When a truck type is set, the Next checks have already ensured both drivers and the
        // truck are non-null.
        if (!TextUtils.isEmpty(tvReceiveTruckType.text.toString())) {
            appOrderReceivBean.hkDriverId=hkDropDownAppDriverBean?.id
            appOrderReceivBean.truckId=dropDownAppTruckBean?.id
            appOrderReceivBean.hkDriverSmsPhone=hkDropDownAppDriverBean?.phone
            appOrderReceivBean.inLandDriverSmsPhone=mainlandDropDownAppDriverBean?.phone
            appOrderReceivBean.inLandDriverId=mainlandDropDownAppDriverBean?.id
            appOrderReceivBean.receiveTruckType = tvReceiveTruckType.text.toString()
        }
        sourceGoodsViewModel?.appOrderReceiv(appOrderReceivBean)?.observe(this, Observer {
            LoadingDialog.colse()
            // "0" means success; the details screen opens with the same id and this screen
            // finishes so Back does not return to it.
            if ("0" == it.code) {
                val intent = Intent(this, SingleOrderDetailsActivity::class.java)
                intent.putExtra("id", id)
                jumpActivity(intent)
                finish()
            } else {
                ToastTipUtil.toastShow(it.msg)
            }
        })
    }
    override fun business() {
        //已上传附件的id集合
        fileUploadViewModel?.attachmentIdListLiveData?.observe(this,Observer{
            if ("0"==it.code) {
                appOrderReceiv(it.data!!)
            } else {
                LoadingDialog.colse()
                ToastTipUtil.toastShow(it.msg)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Reloading here lets drivers and trucks added in the screens opened from the dialogs
        // appear when this screen is shown again.
        getVehicleModel()
        listAppDriver()
    }
    //车辆类型
    private fun getVehicleModel() {
        // The request asks only for the TRUCK_TYPE drop-down group.
        val list = ArrayList<EnumDropDownBean>()
        val enumDropDownBean = EnumDropDownBean()
        enumDropDownBean.type = DropDownTypeEnum.TRUCK_TYPE.type
        list.add(enumDropDownBean)
        vehicleRelatedViewModel?.getDropDownMap(list)?.observe(this, Observer {
            if ("0" == it.code) {
                dropDownMapBean=it.data
            } else {
                ToastTipUtil.toastShow(it.msg)
            }
        })
    }
    private fun listAppDriver() {
        vehicleRelatedViewModel?.dropDownAppDriver()?.observe(this, Observer {
            if ("0" == it.code) {
                val data = it.data!!
                dropDownAppDriverListBean.clear()
                dropDownAppDriverListBean.addAll(data)
            } else {
                ToastTipUtil.toastShow(it.msg)
            }
        })
        vehicleRelatedViewModel?.dropDownAppTruck()?.observe(this, Observer {
            if ("0" == it.code) {
                val data = it.data!!
                dropDownAppTruckListBean.clear()
                dropDownAppTruckListBean.addAll(data)
            } else {
                ToastTipUtil.toastShow(it.msg)
            }
        })
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        // Status bar yellow, navigation bar white, layout adjusts for the keyboard.
        ImmersionBar.with(this).fullScreen(false).navigationBarColor(R.color.white)
            .keyboardEnable(true)
            .statusBarColor(R.color.yellow6)
            .autoDarkModeEnable(true)
            .init()
    }

    // Built once in initOptionsPicker; the type field decides how a pick is applied.
    private var pvOptions: OptionsPickerView<String>? = null
    private fun initOptionsPicker() {

        val pvOptionsListener: OnOptionsSelectListener? = object : OnOptionsSelectListener {
            override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
                when (type) {
                    2->{
                        // Returns quietly if the type list is null or the index falls outside it.
                        val truckTypeItem = dropDownMapBean?.TRUCK_TYPE?.getOrNull(options1) ?: return
                        tvReceiveTruckType.text=truckTypeItem.code
                        // Example: a truck of type A is chosen, then B is picked, so both plates
                        // and the truck are cleared; picking A again keeps them.
                        if (this@VehiclesAndDriversActivity.dropDownAppTruckBean!=null
                            &&this@VehiclesAndDriversActivity.dropDownAppTruckBean?.truckType!=tvReceiveTruckType.text.toString()){
                            tvHkPlate.text=""
                            tvMainlandPlate.text=""
                            dropDownAppTruckBean=null
                        }
                    }
                    3->{
                       tvHkDriverId.text=dropDownAppDriverListBean[options1].name
                    }
                    4->{
                        tvInLandDriverId.text=dropDownAppDriverListBean[options1].name
                    }
                }
            }
        }
        // Default selection is the first item, and list items do not wrap around.
        pvOptions = OptionsPickerBuilder(this, pvOptionsListener)
            .setSubmitText("确定")//确定按钮文字
            .setCancelText("取消")//取消按钮文字
            .setTitleText("车辆类型")//标题
            .setBgColor(Color.WHITE)
            .setTitleBgColor(Color.WHITE)
            .setCancelColor(Color.GRAY)
            .setSubmitColor(ContextCompat.getColor(this, R.color.yellow6))
            .setCyclic(false, false, false)//循环与否
            .setSelectOptions(0, 0, 0)  //设置默认选中项
            .setOutSideCancelable(true)//点击外部dismiss default true
            .isDialog(false)//是否显示为对话框样式
            .isRestoreItem(true)
            .setLineSpacingMultiplier(2F)
            .build()

    }


}
