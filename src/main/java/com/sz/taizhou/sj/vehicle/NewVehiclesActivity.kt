/*
 * Screen for adding a truck record, or editing one when the launching intent carries "type" 1 and
 * an "id". In edit mode it first loads the record and its two certificate photos from the server
 * into the form. The user picks the truck type from server-provided codes, picks two dates, takes
 * two photos through a shared camera screen and presses save. Save validates the form and copies
 * it into addAppFleetTruckBean. If any photo record exists, the photos are uploaded first, and the
 * upload observer registered in business() then calls submitTo(). Otherwise submitTo() runs
 * directly and sends either an add or an update request.
 */
package com.sz.taizhou.sj.vehicle

import android.Manifest.permission
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.bumptech.glide.Glide
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.request.ForwardScope
import com.sz.taizhou.sj.R
import com.sz.taizhou.sj.base.MyBaseActivity
import com.sz.taizhou.sj.bean.AddAppFleetTruckBean
import com.sz.taizhou.sj.bean.DropDownMapBean
import com.sz.taizhou.sj.bean.EnumDropDownBean
import com.sz.taizhou.sj.bean.ListMultipleBean
import com.sz.taizhou.sj.camera.CameraActivity
import com.sz.taizhou.sj.dialog.LoadingDialog
import com.sz.taizhou.sj.enums.BizTypeEnum
import com.sz.taizhou.sj.enums.DropDownTypeEnum
import com.sz.taizhou.sj.interfaces.IUIKitCallback
import com.sz.taizhou.sj.utils.CheckUtil
import com.sz.taizhou.sj.utils.DateTimeUtil
import com.sz.taizhou.sj.utils.StartEndDateUtil
import com.sz.taizhou.sj.utils.ToastTipUtil
import com.sz.taizhou.sj.vm.FileUploadViewModel
import com.sz.taizhou.sj.vm.MyProfileViewModel
import com.sz.taizhou.sj.vm.VehicleRelatedViewModel
import kotlinx.android.synthetic.main.activity_new_vehicles.*

import java.io.File
import java.util.Calendar

/**
 * The fields below are state shared between click handlers, the camera callback and the LiveData
 * observers. The handlers and callbacks set them, and save later reads them.
 */
class NewVehiclesActivity : MyBaseActivity() {

    /**
     * One bean lives for the whole screen and is refilled on every save. Its attachmentIds are
     * written by the upload observer before submitTo() sends the bean.
     */
    private var addAppFleetTruckBean = AddAppFleetTruckBean()
    /**
     * Stays null until the dropdown response arrives. Until then the truck type picker shows an
     * empty list, and its selection callback returns without doing anything.
     */
    var dropDownMapBean: DropDownMapBean? = null
    private var vehicleRelatedViewModel: VehicleRelatedViewModel? = null
    private var myProfileViewModel: MyProfileViewModel? = null
    private var fileUploadViewModel: FileUploadViewModel? = null
    /**
     * 0 means add and 1 means edit; the intent default is 0. submitTo() sends an update for any
     * value other than 0.
     */
    private var type: Int = 0
    /**
     * Stays "" in add mode. In both modes it is used as the bizId of new photo records and is
     * passed to replaceMultiFile().
     */
    private var id_2: String = ""
    /**
     * T holds the driving licence photo record and R the road transport certificate record. Each
     * is either loaded from the server in edit mode or created by the camera callback. A non-null
     * value means it will be uploaded on save.
     */
    private var listMultipleBeanT: ListMultipleBean? = null
    private var listMultipleBeanR: ListMultipleBean? = null
    /**
     * Set by whichever photo view was tapped last. The camera callback reads it to decide which
     * record and which image view to update.
     */
    private var currentBizTypeEnum = BizTypeEnum.DRIVER_TRAVEL.bizType
    private var pvOptions: OptionsPickerView<String>? = null
    private var pvTime: TimePickerView? = null
    /**
     * Read only when a date is confirmed in the picker. Values other than 1 and 3 leave both date
     * fields unchanged.
     */
    private var selectType: Int = 1//1行驶证发证日期 3道路运输证有效期

    override fun getLayoutId() = R.layout.activity_new_vehicles

    override fun initUi() {
        type = intent.getIntExtra("type", 0)
        initOptionsPicker()
        vehicleRelatedViewModel = ViewModelProvider(this).get(VehicleRelatedViewModel::class.java)
        myProfileViewModel = ViewModelProvider(this).get(MyProfileViewModel::class.java)
        fileUploadViewModel = ViewModelProvider(this).get(FileUploadViewModel::class.java)

        if (type == 1) {
            tv_toolbar_title.text = "编辑车辆"
            id_2 = intent.getStringExtra("id").toString()
        } else {
            tv_toolbar_title.text = "新增车辆"
        }

        ivLeft.setOnClickListener {
            finish()
        }
        // The list is rebuilt from TRUCK_TYPE codes in their stored order on each tap. Because of
        // this, the index returned by the picker maps back to the same TRUCK_TYPE entry.
        tvTruckType.setOnClickListener {
            if (CheckUtil.isFastClick()) {
                val list = arrayListOf<String>()
                dropDownMapBean?.TRUCK_TYPE?.let {
                    for (i in it) {
                        list.add(i.code)
                    }
                }
                pvOptions?.setPicker(list)
                pvOptions?.show()
            }
        }
        tvSaveNewVehicle.setOnClickListener {
            if (CheckUtil.isFastClick()) {
                addAppFleetTruck()
            }
        }
        tvIdPhoto.setOnClickListener {
            if (CheckUtil.isFastClick()) {
                currentBizTypeEnum = BizTypeEnum.DRIVER_TRAVEL.bizType
                selectCamera()
            }
        }
        ivRoadCertificate.setOnClickListener {
            if (CheckUtil.isFastClick()) {
                currentBizTypeEnum = BizTypeEnum.DRIVER_ROAD_TRANSPORT.bizType
                selectCamera()
            }
        }
        // The issue date's range ends at the default selection, because endDate is also
        // getSelectedDate(). A later date therefore cannot be picked.
        tvTravelDate.setOnClickListener {
            if (CheckUtil.isFastClick()) {
                selectType = 1
                val selectedDate = StartEndDateUtil.getSelectedDate()
                val startDate = StartEndDateUtil.getStartDate()
                val endDate = StartEndDateUtil.getSelectedDate()
                // initLunarPicker() builds a new picker on each tap, so the range and selectType
                // that apply are the ones from this tap.
                initLunarPicker(selectedDate, startDate, endDate)
                pvTime?.setTitleText("行驶证发证日期")
                pvTime?.show()
            }
        }
        // Here the range starts at the default selection and ends at getEndDate(), so the validity
        // date cannot be earlier than the default selection.
        tvTransportCertificateValidDate.setOnClickListener {
            if (CheckUtil.isFastClick()) {
                selectType = 3
                val selectedDate = StartEndDateUtil.getSelectedDate()
                val startDate = StartEndDateUtil.getSelectedDate()
                val endDate = StartEndDateUtil.getEndDate()
                initLunarPicker(selectedDate, startDate, endDate)
                pvTime?.setTitleText("道路运输证有效期")
                pvTime?.show()
            }
        }
    }

    /**
     * Requests the TRUCK_TYPE dropdown. In edit mode it also loads the record and its photos. It
     * then registers the upload observer that continues the save flow.
     */
    override fun business() {
        val list = arrayListOf<EnumDropDownBean>()
        list.add(EnumDropDownBean().apply {
            type = DropDownTypeEnum.TRUCK_TYPE.type
        })
        vehicleRelatedViewModel?.getDropDownMap(list)?.observe(this) { it ->
            if (it.code == "0") {
                dropDownMapBean = it.data as DropDownMapBean?
            } else {
                ToastTipUtil.toastShow(it.msg)
            }
        }
        if (type == 1) {
            getBaseTruckById()
            listMultipleType(id_2)
        }

        // On success this stores the returned ids and continues to submitTo(). On failure it
        // closes the loading dialog opened by addAppFleetTruck(). This failure branch and the
        // submitTo() observers are the only places that close it.
        fileUploadViewModel?.attachmentIdListLiveData?.observe(this) { it ->
            if (it.code == "0") {
                addAppFleetTruckBean.attachmentIds = it.data
                submitTo()
            } else {
                ToastTipUtil.toastShow(it.msg)
                LoadingDialog.colse()
            }
        }
    }

    /**
     * Fills the form from the server record. tailBoard and chest map "0" to the first radio button
     * and "1" to the second. Any other value leaves both unchecked, and verify() then rejects the
     * form if that group is visible.
     */
    private fun getBaseTruckById() {
        vehicleRelatedViewModel?.getBaseTruckById(id_2)?.observe(this) {
            if (it.code == "0") {
                etPlateNumber.setText(it.data?.plateNumber)
                etHkPlateNumber.setText(it.data?.hkPlateNumber)
                tvTruckType.text = it.data?.truckType
                etCustomsNo.setText(it.data?.customsNo)
                etWeight.setText(it.data?.weight)
                etMaxWeight.setText(it.data?.maxWeight)
                etComName.setText(it.data?.brandCompany)
                tvTravelDate.text = it.data?.travelDate
                etRoadTransportNo.setText(it.data?.roadTransportNo)
                tvTransportCertificateValidDate.text = it.data?.transportCertificateValidDate
                if (it.data?.tailBoard == "0") {
                    rb_w1.isChecked = true
                }
                if (it.data?.tailBoard == "1") {
                    rb_w2.isChecked = true
                }
                // A null or false electronicLock checks rb_gs2. Any exception raised here is
                // swallowed, so the rest of the form still loads.
                try {
                    if (it.data?.electronicLock == true) {
                        rb_gs1.isChecked = true
                    } else {
                        rb_gs2.isChecked = true
                    }
                } catch (_: Exception) {
                }
                //使用柜
                if (it.data?.chestFlag == true) {
                    llWithTailboard.visibility = View.GONE
                    llCabinetCar.visibility = View.VISIBLE
                } else {
                    llWithTailboard.visibility = View.VISIBLE
                    llCabinetCar.visibility = View.GONE
                }
                if (it.data?.chest == "0") {
                    rb_1.isChecked = true
                }
                if (it.data?.chest == "1") {
                    rb_2.isChecked = true
                }
            } else {
                ToastTipUtil.toastShow(it.msg)
            }
        }
    }

    /**
     * Text is copied exactly as typed, without trimming. A radio pair with neither button checked
     * leaves the bean's previous value in place, whether that value is the default or comes from
     * an earlier save attempt.
     */
    private fun addAppFleetTruck() {
        if (verify()) {
            addAppFleetTruckBean.plateNumber = etPlateNumber.text.toString()
            addAppFleetTruckBean.hkPlateNumber = etHkPlateNumber.text.toString()
            addAppFleetTruckBean.truckType = tvTruckType.text.toString()
            addAppFleetTruckBean.customsNo = etCustomsNo.text.toString()
            addAppFleetTruckBean.weight = etWeight.text.toString()
            addAppFleetTruckBean.maxWeight = etMaxWeight.text.toString()
            addAppFleetTruckBean.brandCompany = etComName.text.toString()
            addAppFleetTruckBean.travelDate = tvTravelDate.text.toString()
            addAppFleetTruckBean.roadTransportNo = etRoadTransportNo.text.toString()
            addAppFleetTruckBean.transportCertificateValidDate =
                tvTransportCertificateValidDate.text.toString()
            if (rb_w1.isChecked) {
                addAppFleetTruckBean.tailBoard = 0
            }
            if (rb_w2.isChecked) {
                addAppFleetTruckBean.tailBoard = 1
            }
            if (rb_1.isChecked) {
                addAppFleetTruckBean.chest = 0
            }
            if (rb_2.isChecked) {
                addAppFleetTruckBean.chest = 1
            }
            if (rb_gs1.isChecked) {
                addAppFleetTruckBean.electronicLock = true
            }
            if (rb_gs2.isChecked) {
                addAppFleetTruckBean.electronicLock = false
            }
            // The list is empty only when no photo was loaded or taken. In that case the upload is
            // skipped and the request is sent directly.
            val list = arrayListOf<ListMultipleBean>()
            listMultipleBeanR?.let { list.add(it) }
            listMultipleBeanT?.let { list.add(it) }
            // The upload or submit work runs inside the dialog's show lambda. The dialog stays
            // open until a result observer closes it.
            LoadingDialog.show(this, "提交中...") {
                //处理客户端文件
                if (list.size > 0) {
                    fileUploadViewModel?.replaceMultiFile(list, id_2)
                } else {
                    submitTo()
                }
            }
        }
    }

    /**
     * Both branches close the dialog and show the server message whatever the result. The screen
     * finishes only on code "0".
     */
    private fun submitTo() {
        if (type == 0) {
            vehicleRelatedViewModel?.addAppFleetTruck(addAppFleetTruckBean)?.observe(this) {
                LoadingDialog.colse()
                ToastTipUtil.toastShow(it.msg)
                if (it.code == "0") {
                    finish()
                }
            }
        } else {
            addAppFleetTruckBean.id = id_2
            vehicleRelatedViewModel?.updateAppTruck(addAppFleetTruckBean)?.observe(this) {
                LoadingDialog.colse()
                ToastTipUtil.toastShow(it.msg)
                if (it.code == "0") {
                    finish()
                }
            }
        }
    }

    /**
     * Checks run in order, and the first failure shows its message and returns false. Max weight,
     * company, dates, road transport number, photos and the electronic lock are not checked. Each
     * radio group is required only while its layout is visible.
     */
    private fun verify(): Boolean {
        if (TextUtils.isEmpty(etPlateNumber.text.toString())) {
            ToastTipUtil.toastShow("请填写大陆车牌")
            return false
        }
        if (TextUtils.isEmpty(etHkPlateNumber.text.toString())) {
            ToastTipUtil.toastShow("请填写香港车牌")
            return false
        }
        if (TextUtils.isEmpty(tvTruckType.text.toString())) {
            ToastTipUtil.toastShow("请选择车辆类型")
            return false
        }
        if (TextUtils.isEmpty(etCustomsNo.text.toString())) {
            ToastTipUtil.toastShow("请填写海关编码")
            return false
        }
        if (TextUtils.isEmpty(etWeight.text.toString())) {
            ToastTipUtil.toastShow("请填写备案重量(空车)")
            return false
        }
        if (llWithTailboard.visibility == View.VISIBLE) {
            if (!rb_w1.isChecked && !rb_w2.isChecked) {
                ToastTipUtil.toastShow("请选择是否带尾板")
                return false
            }
        }
        if (llCabinetCar.visibility == View.VISIBLE) {
            if (!rb_1.isChecked && !rb_2.isChecked) {
                ToastTipUtil.toastShow("请选择是否带自备柜")
                return false
            }
        }
        return true
    }

    /**
     * Asks for both certificate types under the given bizId. Each returned item is matched by
     * fromInteger(). A later item of the same type replaces the earlier one, and items of other
     * types are ignored.
     */
    private fun listMultipleType(bizId: String) {
        val list = arrayListOf<String>()
        list.add(BizTypeEnum.DRIVER_ROAD_TRANSPORT.bizType)
        list.add(BizTypeEnum.DRIVER_TRAVEL.bizType)
        myProfileViewModel?.listMultipleType(bizId, list)?.observe(this) {
            if (it.code == "0") {
                it.data?.let { it1 ->
                    for (i in it1) {
                        //行驶证
                        if (BizTypeEnum.fromInteger(i.bizType) == BizTypeEnum.DRIVER_TRAVEL) {
                            Glide.with(this).load(i.remoteFileName).into(tvIdPhoto)
                            listMultipleBeanT = i
                        } else if (BizTypeEnum.fromInteger(i.bizType) == BizTypeEnum.DRIVER_ROAD_TRANSPORT) {
                            Glide.with(this).load(i.remoteFileName).into(ivRoadCertificate)
                            listMultipleBeanR = i
                        }
                    }
                }
            } else {
                ToastTipUtil.toastShow(it.msg)
            }
        }
    }

    // 弹出选择器
    private fun initOptionsPicker() {
        // options1 indexes the TRUCK_TYPE list. getOrNull() gives null when there is no data or
        // the index is out of range, and the callback then returns early. Otherwise it switches
        // the visible radio group by chestFlag and shows the selected code.
        pvOptions = OptionsPickerBuilder(this
        ) picker@{ options1, options2, options3, v ->
            // 返回的分别是三个级别的选中位置
            val truckType = dropDownMapBean?.TRUCK_TYPE?.getOrNull(options1) ?: return@picker
            if (truckType.chestFlag) {
                llWithTailboard.visibility = View.GONE
                llCabinetCar.visibility = View.VISIBLE
            } else {
                llWithTailboard.visibility = View.VISIBLE
                llCabinetCar.visibility = View.GONE
            }
            tvTruckType.text = truckType.code
        }.setSubmitText("确定").setCancelText("取消").setTitleText("选择车型").setBgColor(Color.WHITE)
            .setTitleBgColor(Color.WHITE).setCancelColor(Color.GRAY).setSubmitColor(
                ContextCompat.getColor(
                    this, R.color.yellow6
                )
            ).setCyclic(false, false, false).setSelectOptions(
                0, 0, 0
            ) // 设置选择的三级单位
            .setOutSideCancelable(true) // 点击外部dismiss default true
            .isDialog(false) // 是否显示为对话框样式
            .isRestoreItem(true).setLineSpacingMultiplier(2f) // 设置选项间距倍数
            .build()
    }

    /**
     * The callback is stored on the CameraActivity class rather than passed in the intent, so the
     * most recent assignment is the one that receives the photo. It must be set before launch.
     */
    private fun selectCamera() {
        val intent = Intent(this, CameraActivity::class.java)
        CameraActivity.mCallBack = object : IUIKitCallback<Any>() {
            override fun onError(module: String?, errCode: Int, errMsg: String?) {
            }

            override fun onSuccess(data: Any?) {
                // The result is treated as a file path and turned into a file URI string. That
                // string is stored as remoteFileName, so the next save uploads the new photo.
                val s = data.toString()
                val fromFile = Uri.fromFile(File(s))
                if (currentBizTypeEnum == BizTypeEnum.DRIVER_TRAVEL.bizType) {
                    if (listMultipleBeanT == null) {
                        // A new record uses id_2 as its bizId and the current type as its bizType.
                        // An existing record keeps its other fields and only gets the new file
                        // URI.
                        listMultipleBeanT = ListMultipleBean(
                            id_2, "", fromFile.toString(), "", 0, currentBizTypeEnum, ""
                        )
                    } else {
                        listMultipleBeanT?.let {
                            it.remoteFileName = fromFile.toString()
                        }
                    }
                    Glide.with(this@NewVehiclesActivity).load(fromFile.toString()).into(tvIdPhoto)
                } else if (currentBizTypeEnum == BizTypeEnum.DRIVER_ROAD_TRANSPORT.bizType) {
                    if (listMultipleBeanR == null) {
                        listMultipleBeanR = ListMultipleBean(
                            id_2, "", fromFile.toString(), "", 0, currentBizTypeEnum, ""
                        )
                    } else {
                        listMultipleBeanR?.let {
                            it.remoteFileName = fromFile.toString()
                        }
                    }
                    Glide.with(this@NewVehiclesActivity).load(fromFile.toString())
                        .into(ivRoadCertificate)
                }
            }
        }
        checkPermissions(intent)
    }

    /**
     * On every SDK level only the camera permission is requested, and the camera screen opens only
     * if it is granted. Permanent denial leads to a dialog that points to the system settings.
     */
    private fun checkPermissions(intent: Intent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PermissionX.init(this@NewVehiclesActivity).permissions(
                permission.CAMERA
            ).onForwardToSettings { scope: ForwardScope, deniedList: List<String> ->
                scope.showForwardToSettingsDialog(
                    deniedList, "请到设置中开启相关权限", "去设置", "取消"
                )
            }.request { allGranted: Boolean, grantedList: List<String>, deniedList: List<String> ->
                if (allGranted) {
                    jumpActivity(intent)
                }
            }
        } else {
            PermissionX.init(this@NewVehiclesActivity).permissions(
                permission.CAMERA
            ).onForwardToSettings { scope: ForwardScope, deniedList: List<String> ->
                scope.showForwardToSettingsDialog(
                    deniedList, "请到设置中开启相关权限", "去设置", "取消"
                )
            }.request { allGranted: Boolean, grantedList: List<String>, deniedList: List<String> ->
                if (allGranted) {
                    jumpActivity(intent)
                }
            }
        }
    }

    /**
     * Builds a new date picker with the given default date and range, showing year, month and day
     * only. On confirm the date is formatted by DateTimeUtil.getTime() and written to the field
     * chosen by selectType.
     */
    private fun initLunarPicker(
        selectedDate: Calendar, startDate: Calendar, endDate: Calendar
    ) {
        pvTime =
            TimePickerBuilder(this) { date, v -> //选中事件回调
                when (selectType) {
                    1 -> {
                        tvTravelDate.text = DateTimeUtil.getTime(date)
                    }
                    3 -> {
                        tvTransportCertificateValidDate.text = DateTimeUtil.getTime(date)
                    }
                }
            }.setDate(selectedDate).setRangDate(startDate, endDate).setContentTextSize(18)
                // 设置字体大小
                .setType(booleanArrayOf(true, true, true, false, false, false)).setLabel(
                    "年", "月", "日", null, null, null
                ) // 只显示年月日
                .setLineSpacingMultiplier(1.2f) // 设置选项间距倍数
                .setTextXOffset(0, 0, 0, 40, 0, -40) // 设置文字横向偏移量
                .isCenterLabel(false) // 是否显示标签,如果为false，则每个item会完全显示
                .build()
    }
}
