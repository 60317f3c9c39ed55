/*
 * Lets the user edit one driver: it loads the driver's details, fills the form, lets the user
 * replace three document photos through the camera screen, pick a certificate type and two expiry
 * dates, and then saves. initUi wires the clicks and builds the options picker. business starts
 * the detail load, and a successful load calls listMultipleType to fetch the existing photos into
 * the three ListMultipleBean fields. On save, updateAppDriverInfo copies the form into one
 * UpdateAppDriverInfoBean. If any photo record exists, the upload goes first and the observer set
 * up in business then calls submitTo; otherwise submitTo runs directly. driverId comes from the
 * detail response and is shared by the photo records, the upload, the update and the vehicle
 * screen.
 */
package com.sz.taizhou.sj.driver

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.bumptech.glide.Glide
import com.permissionx.guolindev.PermissionX
import com.sz.taizhou.sj.R
import com.sz.taizhou.sj.base.MyBaseActivity
import com.sz.taizhou.sj.bean.AddDropDownMapBean
import com.sz.taizhou.sj.bean.GetAppDriverDetailByDriverIdBean
import com.sz.taizhou.sj.bean.ListMultipleBean
import com.sz.taizhou.sj.bean.UpdateAppDriverInfoBean
import com.sz.taizhou.sj.camera.CameraActivity
import com.sz.taizhou.sj.dialog.LoadingDialog
import com.sz.taizhou.sj.enums.BizTypeEnum
import com.sz.taizhou.sj.enums.ByUserIdEnum
import com.sz.taizhou.sj.interfaces.IUIKitCallback
import com.sz.taizhou.sj.utils.CheckUtil
import com.sz.taizhou.sj.utils.DateTimeUtil
import com.sz.taizhou.sj.utils.StartEndDateUtil
import com.sz.taizhou.sj.utils.ToastTipUtil
import com.sz.taizhou.sj.vm.DriverRelatedViewModel
import com.sz.taizhou.sj.vm.FileUploadViewModel
import com.sz.taizhou.sj.vm.MyProfileViewModel

import java.io.File
import java.util.ArrayList
import java.util.Calendar

class EditDriverActivity : MyBaseActivity() {
    private var driverRelatedViewModel: DriverRelatedViewModel? = null
    private var fileUploadViewModel: FileUploadViewModel? = null
    /**
     * The bizType of the photo slot tapped last. The camera callback reads it when a picture comes
     * back to choose which bean and which ImageView receive the file, so each click sets it before
     * selectCamera.
     */
    private var currentBizTypeEnum = BizTypeEnum.DRIVER_ID_A.bizType
    /**
     * Photo record for the DRIVER_ID_A slot. It is set from the server list in listMultipleType or
     * by the camera callback. When it is non-null on save, it is sent to replaceMultiFile.
     */
    private var listMultipleBeanA: ListMultipleBean? = null
    /**
     * Same as listMultipleBeanA, for the DRIVER_ID_B slot and the ivB image.
     */
    private var listMultipleBeanB: ListMultipleBean? = null
    /**
     * Same as listMultipleBeanA, for the DRIVER_DRIVING slot and the ivJsz image.
     */
    private var listMultipleBeanD: ListMultipleBean? = null
    private var myProfileViewModel: MyProfileViewModel? = null
    /**
     * Tells the date picker callback which field to fill: 0 writes tvCertificateValidity and 2
     * writes tvDrivingLicence. Any other value makes the callback write nothing.
     */
    private var selectType = 0
    /**
     * Created once in initUi and reused by every save on this screen. updateAppDriverInfo writes a
     * field only when its form value is non-empty, so a field left blank keeps the bean's default
     * or the value from an earlier save attempt.
     */
    private var updateAppDriverInfoBean: UpdateAppDriverInfoBean? = null
    /**
     * Code sent as certificateType. It comes from the loaded detail or from the options picker,
     * which sets it together with the visible label.
     */
    private var certificateCode = ""
    /**
     * Rebuilt by initLunarPicker every time a date field is tapped, so its callback and range are
     * always fresh.
     */
    private var pvTime: TimePickerView? = null
    private var pvOptions: OptionsPickerView<String>? = null
    /**
     * Lookup key read from the launching intent. driverId is a separate value taken from the
     * detail response.
     */
    private var intId = ""
    private var driverId = ""

    /**
     * Certificate type choices. The picker lists their names in this order, so the picker's
     * selected position is used directly as an index into this list.
     */
    private val downMapBeanlist = ArrayList<AddDropDownMapBean>()
    override fun getLayoutId(): Int {
        return R.layout.activity_edit_driver
    }

    /**
     * Creates the ViewModels and the update bean used by business and by the save path. Those
     * callers go through ?. and would silently do nothing if these were still null.
     */
    override fun initUi() {
        updateAppDriverInfoBean = UpdateAppDriverInfoBean()

        driverRelatedViewModel = ViewModelProvider(this).get(
            DriverRelatedViewModel::class.java
        )
        myProfileViewModel = ViewModelProvider(this)[MyProfileViewModel::class.java]
        fileUploadViewModel = ViewModelProvider(this)[FileUploadViewModel::class.java]

        findViewById<TextView>(R.id.tv_toolbar_title).text = "编辑司机信息"
        findViewById<ImageView>(R.id.ivLeft).setOnClickListener {
            // Every handler here runs its action only when CheckUtil.isFastClick() returns true.
            if (CheckUtil.isFastClick()) {
                finish()
            }
        }

        findViewById<ImageView>(R.id.ivA).setOnClickListener {
            if (CheckUtil.isFastClick()) {
                // The slot must be recorded before the camera opens, because the result callback
                // reads currentBizTypeEnum only when the photo comes back.
                currentBizTypeEnum = BizTypeEnum.DRIVER_ID_A.bizType
                selectCamera()
            }
        }


        findViewById<ImageView>(R.id.ivB).setOnClickListener {
            if (CheckUtil.isFastClick()) {
                currentBizTypeEnum = BizTypeEnum.DRIVER_ID_B.bizType
                selectCamera()
            }
        }

        findViewById<ImageView>(R.id.ivJsz).setOnClickListener {
            if (CheckUtil.isFastClick()) {
                currentBizTypeEnum = BizTypeEnum.DRIVER_DRIVING.bizType
                selectCamera()
            }
        }

        findViewById<TextView>(R.id.tvCertificateType).setOnClickListener {
            if (CheckUtil.isFastClick()) {
                // The labels are rebuilt from downMapBeanlist each time the picker opens, so
                // position i in the picker is always entry i in the list.
                val oList = ArrayList<String>()
                for (j in downMapBeanlist.indices) {
                    oList.add(downMapBeanlist[j].name)
                }
                pvOptions?.setTitleText("请选择证件类型")
                pvOptions?.setPicker(oList as List<String>?)
                pvOptions?.show()
            }
        }

        findViewById<TextView>(R.id.tvCertificateValidity).setOnClickListener {
            if (CheckUtil.isFastClick()) {
                // Both pickers start at StartEndDateUtil.getSelectedDate() and that same date is
                // the lower bound. The date already shown in the field is not used as the initial
                // selection.
                selectType = 0
                val selectedDate: Calendar = StartEndDateUtil.getSelectedDate()
                val startDate: Calendar = StartEndDateUtil.getSelectedDate()
                val endDate: Calendar = StartEndDateUtil.getEndDate()
                initLunarPicker(selectedDate, startDate, endDate)
                pvTime?.setTitleText("请选择身份证有效期")
                pvTime?.show()
            }
        }

        findViewById<TextView>(R.id.tvDrivingLicence).setOnClickListener {
            if (CheckUtil.isFastClick()) {
                selectType = 2
                val selectedDate: Calendar = StartEndDateUtil.getSelectedDate()
                val startDate: Calendar = StartEndDateUtil.getSelectedDate()
                val endDate: Calendar = StartEndDateUtil.getEndDate()
                initLunarPicker(selectedDate, startDate, endDate)
                pvTime?.setTitleText("请选择驾驶证有效期")
                pvTime?.show()
            }
        }

        findViewById<TextView>(R.id.tvSaveDriverInformation).setOnClickListener {
            if (CheckUtil.isFastClick()) {
                updateAppDriverInfo()
            }
        }

        findViewById<TextView>(R.id.tvAssociatedDriver).setOnClickListener {
            if (CheckUtil.isFastClick()) {
                // driverId is still empty until the detail response has arrived.
                val intent = Intent(this, DriverAssociatedVehicleActivity::class.java)
                intent.putExtra("id", driverId)
                jumpActivity(intent)
            }
        }

        // The options picker is built once here; only its items change, at each opening.
        initOptionsPicker()
    }

    override fun business() {
        // getStringExtra returns null when the extra is missing, and toString() then gives the
        // text "null".
        intId = intent.getStringExtra("intId").toString()
        driverRelatedViewModel?.getAppDriverDetailByDriverCode(intId)
            ?.observe(this) {
                // A code of "0" means success; any other code only shows the message.
                if (it.code == "0") {
                    findViewById<EditText>(R.id.etName).setText((it.data as GetAppDriverDetailByDriverIdBean?)?.name)
                    findViewById<TextView>(R.id.tvPhone).text =
                        (it.data as GetAppDriverDetailByDriverIdBean?)?.userPhone
                    findViewById<EditText>(R.id.etPlateNumber).setText((it.data as GetAppDriverDetailByDriverIdBean?)?.smsNo)
                    findViewById<EditText>(R.id.etHkPlateNumber).setText((it.data as GetAppDriverDetailByDriverIdBean?)?.abroadSmsNo)
                    // Maps the stored type to a label through ByUserIdEnum. An unmatched type
                    // shows an empty label. Because updateAppDriverInfo sends certificateType only
                    // when this label is non-empty, such a type is not sent unless the user picks
                    // one.
                    if ((it.data as GetAppDriverDetailByDriverIdBean?)?.certificateType == ByUserIdEnum.CRED_PSN_CH_IDCARD.type) {
                        findViewById<TextView>(R.id.tvCertificateType).text = "中国大陆居民身份证"
                    } else if ((it.data as GetAppDriverDetailByDriverIdBean?)?.certificateType == ByUserIdEnum.CRED_PSN_CH_HONGKONG.type) {
                        findViewById<TextView>(R.id.tvCertificateType).text = "香港来往大陆通行证"
                    } else if ((it.data as GetAppDriverDetailByDriverIdBean?)?.certificateType == ByUserIdEnum.CRED_PSN_CH_MACAO.type) {
                        findViewById<TextView>(R.id.tvCertificateType).text = "澳门来往大陆通行证"
                    } else if ((it.data as GetAppDriverDetailByDriverIdBean?)?.certificateType == ByUserIdEnum.CRED_PSN_CH_TWCARD.type) {
                        findViewById<TextView>(R.id.tvCertificateType).text = "台湾来往大陆通行证"
                    } else if ((it.data as GetAppDriverDetailByDriverIdBean?)?.certificateType == ByUserIdEnum.CRED_PSN_PASSPORT.type) {
                        findViewById<TextView>(R.id.tvCertificateType).text = "护照"
                    } else if ((it.data as GetAppDriverDetailByDriverIdBean?)?.certificateType == ByUserIdEnum.HGSFZ.type) {
                        findViewById<TextView>(R.id.tvCertificateType).text = "香港身份证"
                    } else if ((it.data as GetAppDriverDetailByDriverIdBean?)?.certificateType == ByUserIdEnum.SFZ.type) {
                        findViewById<TextView>(R.id.tvCertificateType).text = "身份证"
                    } else if ((it.data as GetAppDriverDetailByDriverIdBean?)?.certificateType == ByUserIdEnum.HXZ.type) {
                        findViewById<TextView>(R.id.tvCertificateType).text = "回乡证"
                    } else {
                        findViewById<TextView>(R.id.tvCertificateType).text = ""
                    }
                    // An accountEnable of "0" shows as enabled. Any other value, including null,
                    // shows as disabled.
                    if ((it.data as GetAppDriverDetailByDriverIdBean?)?.accountEnable == "0") {
                        findViewById<TextView>(R.id.tvDriverStatus).text =
                            "启用"
                    } else {
                        findViewById<TextView>(R.id.tvDriverStatus).text =
                            "停用"
                    }
                    // Only a verifyStatus of 1 counts as verified; null and every other value show
                    // as unverified.
                    if ((it.data as GetAppDriverDetailByDriverIdBean?)?.verifyStatus == 1) {
                        findViewById<TextView>(R.id.tvVerifyStatus).text =
                            "已验证"
                    } else {
                        findViewById<TextView>(R.id.tvVerifyStatus).text =
                            "未验证"
                    }
                    // certificateCode is replaced only by a non-empty type, so otherwise it keeps
                    // its current value.
                    if (!TextUtils.isEmpty((it.data as GetAppDriverDetailByDriverIdBean?)?.certificateType)) {
                        certificateCode =
                            (it.data as GetAppDriverDetailByDriverIdBean?)?.certificateType.toString()
                    }
                    // A null driverId passes through the safe call as null, and toString() turns
                    // it into the text "null".
                    driverId = (it.data as GetAppDriverDetailByDriverIdBean?)?.driverId.toString()

                    findViewById<EditText>(R.id.etCertificateNo).setText((it.data as GetAppDriverDetailByDriverIdBean?)?.certificateNo)
                    findViewById<TextView>(R.id.tvCertificateValidity).text =
                        (it.data as GetAppDriverDetailByDriverIdBean?)?.certificateValidity
                    findViewById<EditText>(R.id.etTravelDate).setText((it.data as GetAppDriverDetailByDriverIdBean?)?.drivingNo)
                    findViewById<TextView>(R.id.tvDrivingLicence).text =
                        (it.data as GetAppDriverDetailByDriverIdBean?)?.drivingLicence

                    // Photos are requested only after a successful detail load, because the
                    // request needs driverId.
                    listMultipleType()

                } else {
                    ToastTipUtil.toastShow(it.msg)
                }
            }

        // Registered once and fired after replaceMultiFile. On success the returned ids become
        // attachmentIds and submitTo sends the update, closing the dialog there. On failure the
        // dialog is closed here.
        fileUploadViewModel?.attachmentIdListLiveData?.observe(this) { apiResponse ->
            if (apiResponse.code == "0") {
                updateAppDriverInfoBean?.attachmentIds =
                    apiResponse.data as ArrayList<String>?
                submitTo()
            } else {
                ToastTipUtil.toastShow(apiResponse.msg)
                LoadingDialog.colse()
            }
        }

        // Fills the certificate type options locally; nothing is fetched.
        getDropDownMap()
    }

    /**
     * Only the name is required. Every other field is copied into the bean only when its view text
     * is non-empty, so blank inputs never clear server values through this path.
     */
    private fun updateAppDriverInfo() {
        if (TextUtils.isEmpty(findViewById<EditText>(R.id.etName).text.toString())) {
            ToastTipUtil.toastShow("请填写司机姓名")
            return
        }
        // The update is keyed by driverId from the detail response, not by intId.
        updateAppDriverInfoBean?.id = driverId

        updateAppDriverInfoBean?.name = findViewById<EditText>(R.id.etName).text.toString()

        if (!TextUtils.isEmpty(findViewById<TextView>(R.id.etPlateNumber).text.toString())) {
            updateAppDriverInfoBean?.smsNo = findViewById<EditText>(R.id.etPlateNumber).text.toString()
        }

        if (!TextUtils.isEmpty(findViewById<TextView>(R.id.etHkPlateNumber).text.toString())) {
            updateAppDriverInfoBean?.abroadSmsNo = findViewById<EditText>(R.id.etHkPlateNumber).text.toString()
        }

        // The check is on the visible label, but the value sent is certificateCode. Both are set
        // together by the picker and by the detail load.
        if (!TextUtils.isEmpty(findViewById<TextView>(R.id.tvCertificateType).text.toString())) {
            updateAppDriverInfoBean?.certificateType = certificateCode
        }

        if (!TextUtils.isEmpty(findViewById<TextView>(R.id.etCertificateNo).text.toString())) {
            updateAppDriverInfoBean?.certificateNo = findViewById<EditText>(R.id.etCertificateNo).text.toString()
        }

        if (!TextUtils.isEmpty(findViewById<TextView>(R.id.tvCertificateValidity).text.toString())) {
            updateAppDriverInfoBean?.certificateValidity = findViewById<TextView>(R.id.tvCertificateValidity).text.toString()
        }

        if (!TextUtils.isEmpty(findViewById<TextView>(R.id.etTravelDate).text.toString())) {
            updateAppDriverInfoBean?.drivingNo = findViewById<TextView>(R.id.etTravelDate).text.toString()
        }

        if (!TextUtils.isEmpty(findViewById<TextView>(R.id.tvDrivingLicence).text.toString())) {
            updateAppDriverInfoBean?.drivingLicence = findViewById<TextView>(R.id.tvDrivingLicence).text.toString()
        }

        // Collects the photo records in slot order A, B, D. Unchanged server records are included
        // as well as newly taken pictures.
        val list: MutableList<ListMultipleBean> = ArrayList()
        if (listMultipleBeanA != null) {
            list.add(listMultipleBeanA!!)
        }
        if (listMultipleBeanB != null) {
            list.add(listMultipleBeanB!!)
        }
        if (listMultipleBeanD != null) {
            list.add(listMultipleBeanD!!)
        }

        // The work runs inside LoadingDialog.show's callback. The dialog is closed later by
        // submitTo's observer or by the upload failure branch in business.
        LoadingDialog.show(this, "提交中...") {
            // With no photo records, attachmentIds is left untouched and the update goes out
            // directly.
            if (list.size > 0) {
                fileUploadViewModel?.replaceMultiFile(list, driverId)
            } else {
                submitTo()
            }
        }

    }

    /**
     * Requests the stored attachments for the three photo slots of this driver, then shows each
     * one and keeps its record for a later save.
     */
    private fun listMultipleType() {
        val bizTypes = ArrayList<String>()
        bizTypes.add(BizTypeEnum.DRIVER_ID_A.bizType)
        bizTypes.add(BizTypeEnum.DRIVER_ID_B.bizType)
        bizTypes.add(BizTypeEnum.DRIVER_DRIVING.bizType)

        myProfileViewModel?.listMultipleType(driverId, bizTypes)
            ?.observe(this) {
                if (it.code == "0") {
                    if (it.data != null) {
                        // Each record is routed by BizTypeEnum.fromInteger and types outside the
                        // three slots are ignored. If two records share a type, the later one
                        // replaces the earlier record and its image.
                        for (bean in it.data as ArrayList<ListMultipleBean>) {
                            if (BizTypeEnum.fromInteger(bean.bizType) == BizTypeEnum.DRIVER_ID_A) {
                                Glide.with(this).load(bean.remoteFileName).into(findViewById<ImageView>(R.id.ivA))
                                listMultipleBeanA = bean
                            } else if (BizTypeEnum.fromInteger(bean.bizType) == BizTypeEnum.DRIVER_ID_B) {
                                Glide.with(this).load(bean.remoteFileName).into(findViewById<ImageView>(R.id.ivB))
                                listMultipleBeanB = bean
                            } else if (BizTypeEnum.fromInteger(bean.bizType) == BizTypeEnum.DRIVER_DRIVING) {
                                Glide.with(this).load(bean.remoteFileName).into(findViewById<ImageView>(R.id.ivJsz))
                                listMultipleBeanD = bean
                            }
                        }
                    }
                } else {
                    ToastTipUtil.toastShow(it.msg)
                }
            }
    }

    /**
     * Each call observes the LiveData returned by updateAppDriverInfo. Any result closes the
     * dialog and shows its message, and only code "0" closes the screen.
     */
    private fun submitTo() {
        // The bean is created in initUi, so the non-null assertion holds once initUi has run.
        driverRelatedViewModel?.updateAppDriverInfo(updateAppDriverInfoBean!!)
            ?.observe(this) {
                LoadingDialog.colse()
                ToastTipUtil.toastShow(it.msg)

                if (it.code == "0") {
                    finish()
                }
            }
    }

    /**
     * Stores the result callback in the static CameraActivity.mCallBack, then opens the camera
     * only if permission is granted. data is treated as a file path.
     */
    private fun selectCamera() {
        val intent = Intent(this, CameraActivity::class.java)
        CameraActivity.mCallBack = (object : IUIKitCallback<Any?>() {
            override fun onSuccess(data: Any?) {
                val fileUri = Uri.fromFile(File(data.toString()))
                if (currentBizTypeEnum == BizTypeEnum.DRIVER_ID_A.bizType) {
                    // If there is no record yet, a new one is made with driverId, the local URI
                    // and this slot's bizType. Otherwise only remoteFileName is replaced. Either
                    // way replaceMultiFile then receives local file URIs for new pictures and
                    // server names for untouched ones.
                    if (listMultipleBeanA == null) {
                        listMultipleBeanA = ListMultipleBean(
                            driverId, "", fileUri.toString(), "", 0, currentBizTypeEnum, ""
                        )
                    } else {
                        listMultipleBeanA?.let {
                            it.remoteFileName = fileUri.toString()
                        }
                    }
                    Glide.with(this@EditDriverActivity).load(fileUri.toString())
                        .into(findViewById<ImageView>(R.id.ivA))
                } else if (currentBizTypeEnum == BizTypeEnum.DRIVER_ID_B.bizType) {
                    if (listMultipleBeanB == null) {
                        listMultipleBeanB = ListMultipleBean(
                            driverId, "", fileUri.toString(), "", 0, currentBizTypeEnum, ""
                        )
                    } else {
                        listMultipleBeanB?.let {
                            it.remoteFileName = fileUri.toString()
                        }
                    }
                    Glide.with(this@EditDriverActivity).load(fileUri.toString())
                        .into(findViewById<ImageView>(R.id.ivB))
                } else if (currentBizTypeEnum == BizTypeEnum.DRIVER_DRIVING.bizType) {
                    if (listMultipleBeanD == null) {
                        listMultipleBeanD = ListMultipleBean(
                            driverId, "", fileUri.toString(), "", 0, currentBizTypeEnum, ""
                        )
                    } else {
                        listMultipleBeanD?.let {
                            it.remoteFileName = fileUri.toString()
                        }
                    }
                    Glide.with(this@EditDriverActivity).load(fileUri.toString())
                        .into(findViewById<ImageView>(R.id.ivJsz))
                }
            }

            // Camera errors are ignored: the slot's record and image stay unchanged.
            override fun onError(module: String, errCode: Int, errMsg: String) {}
        })

        checkPermissions(intent)
    }

    /**
     * The camera screen is launched only when every requested permission is granted. After a
     * permanent denial, PermissionX shows the go-to-settings dialog, and otherwise a denial does
     * nothing.
     */
    private fun checkPermissions(intent: Intent) {
        if (Build.VERSION.SDK_INT >= 33) {
            PermissionX.init(this).permissions(
                Manifest.permission.CAMERA
            ).onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(deniedList, "请到设置中开启相关权限", "去设置", "取消")
            }.request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    jumpActivity(intent)
                }
            }
        } else {
            PermissionX.init(this).permissions(
                Manifest.permission.CAMERA
            ).onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(deniedList, "请到设置中开启相关权限", "去设置", "取消")
            }.request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    jumpActivity(intent)
                }
            }
        }
    }


    /**
     * Builds a year-month-day picker; setType hides the hour, minute and second wheels. The
     * callback checks selectType at the moment a date is confirmed, not when the picker was built.
     */
    private fun initLunarPicker(
        selectedDate: Calendar,
        startDate: Calendar,
        endDate: Calendar
    ) {
        //时间选择器，只显示年月日
        pvTime = TimePickerBuilder(this) { date, v ->
            if (selectType == 0) {
                findViewById<TextView>(R.id.tvCertificateValidity).text = DateTimeUtil.getTime(date)
            } else if (selectType == 2) {
                findViewById<TextView>(R.id.tvDrivingLicence).text = DateTimeUtil.getTime(date)
            }
        }
            .setDate(selectedDate)
            .setRangDate(startDate, endDate)
            .setContentTextSize(18)
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setLabel("年", "月", "日", null, null, null)
            .setLineSpacingMultiplier(1.2f)
            .setTextXOffset(0, 0, 0, 40, 0, -40)
            .isCenterLabel(false)
            .build()
    }


    /**
     * On confirm, options1 is the selected row. Because the items come from downMapBeanlist in
     * order, downMapBeanlist[options1] gives both the label shown and the code stored.
     */
    private fun initOptionsPicker() {
        pvOptions = OptionsPickerBuilder(
            this
        ) { options1, option2, options3, v -> //返回的分别是三个级别的选中位置

            findViewById<TextView>(R.id.tvCertificateType).text = downMapBeanlist[options1].name
            certificateCode = downMapBeanlist[options1].code
        }
            .setSubmitText("确定")//确定按钮文字
            .setCancelText("取消")//取消按钮文字
            .setBgColor(Color.WHITE)
            .setTitleBgColor(Color.WHITE)
            .setCancelColor(Color.GRAY)
            .setSubmitColor(ContextCompat.getColor(this, R.color.yellow6))
            .setCyclic(
                false,
                false,
                false
            )
            .setSelectOptions(0, 0, 0)
            .setOutSideCancelable(true)
            .isDialog(false)
            .isRestoreItem(true)
            .setLineSpacingMultiplier(2f)
            .build()
    }

    /**
     * Clearing first keeps repeated calls from duplicating the entries. Only five types are
     * offered here, while the detail load in business also recognises HGSFZ, SFZ and HXZ.
     */
    private fun getDropDownMap() {

        downMapBeanlist.clear()

        downMapBeanlist.add(AddDropDownMapBean("CRED_PSN_CH_IDCARD", "中国大陆居民身份证"))
        downMapBeanlist.add(AddDropDownMapBean("CRED_PSN_CH_HONGKONG", "香港来往大陆通行证"))
        downMapBeanlist.add(AddDropDownMapBean("CRED_PSN_CH_MACAO", "澳门来往大陆通行证"))
        downMapBeanlist.add(AddDropDownMapBean("CRED_PSN_CH_TWCARD", "台湾来往大陆通行证"))
        downMapBeanlist.add(AddDropDownMapBean("CRED_PSN_PASSPORT", "护照"))

    }


}
