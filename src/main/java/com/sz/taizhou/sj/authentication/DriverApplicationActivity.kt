/*
 * Runs the driver application screen, where a driver enters identity, phone, vehicle and licence
 * details and attaches up to five document photos for review. business() starts four requests:
 * review status, saved application detail, profile data, and the dropdown lists. The status answer
 * sets the type flag, controls whether fields can be edited, and shows or hides the submit button;
 * the other answers prefill fields and feed the pickers. Photos come back from CameraActivity
 * through a shared callback into five attachment fields. On submit the form is validated, the
 * upload bean is filled and the files are uploaded. The upload observer then calls save when type
 * is 0 and update otherwise. selectType and currentBizTypeEnum must be set before a picker or the
 * camera opens, because the shared callbacks read them to decide which field to fill.
 */
package com.sz.taizhou.sj.authentication

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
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
import com.sz.taizhou.sj.bean.DriverApplicationInfoBean
import com.sz.taizhou.sj.bean.DriverApplicationUploadBean
import com.sz.taizhou.sj.bean.DropDownMapBean
import com.sz.taizhou.sj.bean.EnumDropDownBean
import com.sz.taizhou.sj.bean.ListMultipleBean
import com.sz.taizhou.sj.camera.CameraActivity
import com.sz.taizhou.sj.car.CarSearchRouteActivity
import com.sz.taizhou.sj.dialog.IncompleteInformationDialog
import com.sz.taizhou.sj.dialog.LoadingDialog
import com.sz.taizhou.sj.enums.ApplicationStatusEnum
import com.sz.taizhou.sj.enums.BizTypeEnum
import com.sz.taizhou.sj.enums.BuryingPointEnum
import com.sz.taizhou.sj.enums.ByUserIdEnum
import com.sz.taizhou.sj.enums.DropDownTypeEnum
import com.sz.taizhou.sj.interfaces.IUIKitCallback
import com.sz.taizhou.sj.utils.CheckUtil
import com.sz.taizhou.sj.utils.DateTimeUtil
import com.sz.taizhou.sj.utils.MobclickAgentUtils
import com.sz.taizhou.sj.utils.SpUtils
import com.sz.taizhou.sj.utils.StartEndDateUtil
import com.sz.taizhou.sj.utils.ToastTipUtil
import com.sz.taizhou.sj.vm.FileUploadViewModel
import com.sz.taizhou.sj.vm.MyProfileViewModel

import java.io.File
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.Locale

/**
 * 司机申请
 */
class DriverApplicationActivity : MyBaseActivity() {

    /**
     * Creates both view models, wires every click listener, builds the options picker and
     * registers the upload-result observer. The request methods called from business() reach the
     * view models through ?. and do nothing while they are still null. The observer is registered
     * once here, so every upload result that arrives later goes to save or update.
     */
    override fun initUi() {
        findViewById<ImageView>(R.id.ivLeft).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tv_toolbar_title).text = "司机申请"
        myProfileViewModel = ViewModelProvider(this)[MyProfileViewModel::class.java]
        fileUploadViewModel = ViewModelProvider(this)[FileUploadViewModel::class.java]
        // Checks run top to bottom, and the first missing item shows its toast and ends the click,
        // so the user sees one message at a time. Brand company, road-transport number,
        // road-transport date and the road-transport photo are not checked, so they may be
        // submitted empty or missing.
        findViewById<TextView>(R.id.tvApplicationSubmit).setOnClickListener {
            if (!CheckUtil.isFastClick()) return@setOnClickListener
            if (TextUtils.isEmpty(findViewById<TextView>(R.id.etDriverName).text)) {
                ToastTipUtil.toastShow("请输入您的姓名")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(findViewById<TextView>(R.id.tvCertificateType).text)) {
                ToastTipUtil.toastShow("请选择您的证件类型")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(findViewById<TextView>(R.id.etCertificateNo).text)) {
                ToastTipUtil.toastShow("请输入您的证件号码")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(findViewById<TextView>(R.id.tvCertificateValidity).text)) {
                ToastTipUtil.toastShow("请选择您的身份证有效期")
                return@setOnClickListener
            }
            // Photos are checked through their attachment beans, not the image views. A bean is
            // set either by the camera callback in selectCamera or by listMultipleType when saved
            // files load from the server.
            if (listMultipleBeanA == null) {
                ToastTipUtil.toastShow("请选择身份证正面照片")
                return@setOnClickListener
            }
            if (listMultipleBeanB == null) {
                ToastTipUtil.toastShow("请选择身份证反面照片")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(findViewById<TextView>(R.id.etPhone).text)) {
                ToastTipUtil.toastShow("请输入您的大陆电话")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(findViewById<EditText>(R.id.etHkPhone).text)) {
                ToastTipUtil.toastShow("请输入您的香港电话")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(findViewById<TextView>(R.id.tvTruckTypeName).text)) {
                ToastTipUtil.toastShow("请选择您的车型")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(findViewById<EditText>(R.id.etPlateNumber).text)) {
                ToastTipUtil.toastShow("请输入您的大陆车牌")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(findViewById<EditText>(R.id.etHkPlateNumber).text)) {
                ToastTipUtil.toastShow("请输入您的香港车牌")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(findViewById<EditText>(R.id.etCustomsNo).text)) {
                ToastTipUtil.toastShow("请输入您的车辆海关编码")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(findViewById<EditText>(R.id.etWeight).text)) {
                ToastTipUtil.toastShow("请输入备案重量(空车)")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(findViewById<TextView>(R.id.tvTravelDate).text)) {
                ToastTipUtil.toastShow("请选择您的行驶证发证日期")
                return@setOnClickListener
            }
            if (listMultipleBeanT == null) {
                ToastTipUtil.toastShow("请选择行驶证主页")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(findViewById<EditText>(R.id.etDrivingNo).text)) {
                ToastTipUtil.toastShow("请输入您的驾驶证号码")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(findViewById<TextView>(R.id.tvDrivingLicence).text)) {
                ToastTipUtil.toastShow("请选择您的驾驶证有效日期")
                return@setOnClickListener
            }
            if (listMultipleBeanD == null) {
                ToastTipUtil.toastShow("请选择驾驶证主页")
                return@setOnClickListener
            }
            // The electronic-lock question must be answered one way or the other. If neither radio
            // button is checked, submission is blocked.
            if (!findViewById<RadioButton>(R.id.rb_1).isChecked && !findViewById<RadioButton>(R.id.rb_2).isChecked) {
                ToastTipUtil.toastShow("请选择电子关锁")
                return@setOnClickListener
            }
            // The same upload bean instance is reused for every submit attempt, so each attempt
            // overwrites the values of the one before. The identity, driving, road-transport and
            // customs numbers are upper-cased with the default locale, so for example "a123b" is
            // sent as "A123B".
            driverApplicationUploadBean.let {
                it.driverName = findViewById<TextView>(R.id.etDriverName).text.toString()
                it.certificateNo = findViewById<TextView>(R.id.etCertificateNo).text.toString().uppercase(Locale.getDefault())
                it.certificateValidity = findViewById<TextView>(R.id.tvCertificateValidity).text.toString().uppercase(Locale.getDefault())
                it.phone = findViewById<TextView>(R.id.etPhone).text.toString()
                it.hkPhone = findViewById<EditText>(R.id.etHkPhone).text.toString()
                it.truckTypeName = findViewById<TextView>(R.id.tvTruckTypeName).text.toString()
                it.plateNumber = findViewById<EditText>(R.id.etPlateNumber).text.toString()
                it.hkPlateNumber = findViewById<EditText>(R.id.etHkPlateNumber).text.toString()
                it.brandCompany = findViewById<EditText>(R.id.etBrandCompany).text.toString()
                it.travelDate = findViewById<TextView>(R.id.tvTravelDate).text.toString()
                it.drivingNo = findViewById<EditText>(R.id.etDrivingNo).text.toString().uppercase(Locale.getDefault())
                it.drivingLicence = findViewById<TextView>(R.id.tvDrivingLicence).text.toString()
                it.roadTransportNo = findViewById<EditText>(R.id.etRoadTransportNo).text.toString().uppercase(Locale.getDefault())
                it.roadTransport = findViewById<TextView>(R.id.tvRoadTransport).text.toString()
                // Validation above guarantees one button is checked, so electronicLock is always
                // set: rb_1 sends true and rb_2 sends false.
                if (findViewById<RadioButton>(R.id.rb_1).isChecked) {
                    it.electronicLock = true
                } else if (findViewById<RadioButton>(R.id.rb_2).isChecked) {
                    it.electronicLock = false
                }
                it.truckTypeName = findViewById<TextView>(R.id.tvTruckTypeName).text.toString()
                it.weight = findViewById<EditText>(R.id.etWeight).text.toString()
                it.certificateName = findViewById<TextView>(R.id.tvCertificateType).text.toString()
                it.customsNo = findViewById<EditText>(R.id.etCustomsNo).text.toString().uppercase(Locale.getDefault())
                // certificateTypeCode is set by getByUserId or by the certificate picker. It stays
                // empty if neither has happened.
                it.certificateType = certificateTypeCode
                it.fileList
            }
            // Attachments are listed in the fixed order ID front, ID back, travel licence, driving
            // licence, with road transport added only when present. The list therefore holds 4 or
            // 5 items. The null checks above are what allow the four `!!` reads.
            val arrayList = ArrayList<ListMultipleBean>()
            arrayList.add(listMultipleBeanA!!)
            arrayList.add(listMultipleBeanB!!)
            arrayList.add(listMultipleBeanT!!)
            arrayList.add(listMultipleBeanD!!)
            if (listMultipleBeanR != null) {
                arrayList.add(listMultipleBeanR!!)
            }
            // The loading dialog stays open across the upload and the save or update that follows.
            // It is closed in the upload observer's failure branch or in the apiDriverSave and
            // apiDriverUpdate observers.
            LoadingDialog.show(this, "提交中...") {
                // The id stays empty for a first application, or when the loaded detail has an
                // empty id. Otherwise it carries the id of the existing application.
                var id = ""
                if (driverApplicationInfoBean != null) {
                    if (!TextUtils.isEmpty(driverApplicationInfoBean!!.id)) id = driverApplicationInfoBean!!.id.toString()
                }
                fileUploadViewModel?.replaceMultiFile(arrayList, id)
            }
        }
        // Each photo tap first records which document slot the next camera result belongs to. The
        // callback set up in selectCamera reads currentBizTypeEnum to choose the bean and image
        // view.
        findViewById<ImageView>(R.id.ivDriverA).setOnClickListener {
            if (!CheckUtil.isFastClick()) return@setOnClickListener
            currentBizTypeEnum = BizTypeEnum.DRIVER_ID_A.bizType
            selectCamera()
        }
        findViewById<ImageView>(R.id.ivDriverB).setOnClickListener {
            if (!CheckUtil.isFastClick()) return@setOnClickListener
            currentBizTypeEnum = BizTypeEnum.DRIVER_ID_B.bizType
            selectCamera()
        }
        findViewById<ImageView>(R.id.ivDriverTravel).setOnClickListener {
            if (!CheckUtil.isFastClick()) return@setOnClickListener
            currentBizTypeEnum = BizTypeEnum.DRIVER_TRAVEL.bizType
            selectCamera()
        }
        findViewById<ImageView>(R.id.ivDriverDriving).setOnClickListener {
            if (!CheckUtil.isFastClick()) return@setOnClickListener
            currentBizTypeEnum = BizTypeEnum.DRIVER_DRIVING.bizType
            selectCamera()
        }
        findViewById<ImageView>(R.id.ivDriverRoadTransport).setOnClickListener {
            // This listener checks the submit button's visibility before the fast-click check. The
            // other four photo taps rely on the same check inside selectCamera.
            if (findViewById<TextView>(R.id.tvApplicationSubmit).visibility == View.GONE) return@setOnClickListener
            if (!CheckUtil.isFastClick()) return@setOnClickListener
            currentBizTypeEnum = BizTypeEnum.DRIVER_ROAD_TRANSPORT.bizType
            selectCamera()
        }
        // The visibility of the submit button serves as the "form is editable" flag. When the
        // status answer hides it, the date pickers, truck picker and camera taps do nothing.
        // selectType 0 tells the shared time picker to write into the certificate-validity field.
        findViewById<TextView>(R.id.tvCertificateValidity).setOnClickListener {
            if (findViewById<TextView>(R.id.tvApplicationSubmit).visibility == View.GONE) return@setOnClickListener
            if (!CheckUtil.isFastClick()) return@setOnClickListener
            selectType = 0
            // The allowed range runs from StartEndDateUtil.getSelectedDate() to getEndDate(). The
            // travel-date picker below uses getStartDate() to getSelectedDate() instead.
            initLunarPicker(StartEndDateUtil.getSelectedDate(), StartEndDateUtil.getSelectedDate(), StartEndDateUtil.getEndDate())
            pvTime?.show()
        }
        // The truck picker lists each entry's code, and the picker callback writes that same code
        // back. If the dropdown answer has not arrived yet, the picker shows an empty list.
        findViewById<TextView>(R.id.tvTruckTypeName).setOnClickListener {
            if (findViewById<TextView>(R.id.tvApplicationSubmit).visibility == View.GONE) return@setOnClickListener
            if (!CheckUtil.isFastClick()) return@setOnClickListener
            val strings = ArrayList<String>()
            dropDownMapBean?.TRUCK_TYPE?.let {
                for (item in it) {
                    strings.add(item.code)
                }
            }
            selectType = 4
            pvOptions?.setPicker(strings)
            pvOptions?.show()
        }
        // Certificate types are shown by name; the picker callback stores the matching code in
        // certificateTypeCode. This picker has no visibility check, so it opens in every review
        // state.
        findViewById<TextView>(R.id.tvCertificateType).setOnClickListener {
            if (!CheckUtil.isFastClick()) return@setOnClickListener
            val strings = ArrayList<String>()
            dropDownMapBean?.CERTIFICATE_TYPE?.let {
                for (item in it) {
                    strings.add(item.name)
                }
            }
            selectType = 5
            pvOptions?.setPicker(strings)
            pvOptions?.show()
        }
        // selectType 1 sends the chosen date to the travel-licence issue field. Its range ends at
        // getSelectedDate(), unlike the validity pickers whose range starts there.
        findViewById<TextView>(R.id.tvTravelDate).setOnClickListener {
            if (findViewById<TextView>(R.id.tvApplicationSubmit).visibility == View.GONE) return@setOnClickListener
            if (!CheckUtil.isFastClick()) return@setOnClickListener
            selectType = 1
            initLunarPicker(StartEndDateUtil.getSelectedDate(), StartEndDateUtil.getStartDate(), StartEndDateUtil.getSelectedDate())
            pvTime?.show()
        }
        findViewById<TextView>(R.id.tvDrivingLicence).setOnClickListener {
            if (findViewById<TextView>(R.id.tvApplicationSubmit).visibility == View.GONE) return@setOnClickListener
            if (!CheckUtil.isFastClick()) return@setOnClickListener
            selectType = 2
            initLunarPicker(StartEndDateUtil.getSelectedDate(), StartEndDateUtil.getSelectedDate(), StartEndDateUtil.getEndDate())
            pvTime?.show()
        }
        findViewById<TextView>(R.id.tvRoadTransport).setOnClickListener {
            if (findViewById<TextView>(R.id.tvApplicationSubmit).visibility == View.GONE) return@setOnClickListener
            if (!CheckUtil.isFastClick()) return@setOnClickListener
            selectType = 3
            initLunarPicker(StartEndDateUtil.getSelectedDate(), StartEndDateUtil.getSelectedDate(), StartEndDateUtil.getEndDate())
            pvTime?.show()
        }
        // This link leaves the form. Once the user confirms in IncompleteInformationDialog, the
        // app opens CarSearchRouteActivity and closes this screen. The link is shown only in the
        // status branch that leaves the form editable for a first application.
        findViewById<TextView>(R.id.tvPublishFirst).setOnClickListener {
            if (!CheckUtil.isFastClick()) return@setOnClickListener
            val dialog = IncompleteInformationDialog()
            dialog.show(supportFragmentManager, "TAG")
            dialog.setClickListener {
                jumpActivity(CarSearchRouteActivity::class.java)
                finish()
            }
        }
        // pvOptions is built once here and reused, so the truck and certificate listeners only
        // swap its list with setPicker.
        initOptionsPicker()
        // After a successful upload, the application id from the loaded detail (if any) and the
        // returned attachment list go into the upload bean. Then type 0 saves a new application
        // and any other type updates the existing one. On failure the loading dialog is closed and
        // the server message is shown.
        fileUploadViewModel?.attachmentIdListLiveData?.observe(this) {
            if (it.code == "0") {
                driverApplicationInfoBean?.let { info ->
                    driverApplicationUploadBean.id = info.id
                }
                driverApplicationUploadBean.fileList = it.data
                if (type == 0) {
                    apiDriverSave(driverApplicationUploadBean)
                } else {
                    apiDriverUpdate(driverApplicationUploadBean)
                }
            } else {
                LoadingDialog.colse()
                ToastTipUtil.toastShow(it.msg)
            }
        }
    }

    /**
     * Builds a new pvTime on every call. The confirm callback reads selectType when the user
     * confirms, so values 0 to 3 go to validity, travel date, driving licence and road transport,
     * and any other value is ignored. Only the year, month and day columns are shown, and the
     * picker opens on the current moment from Calendar.getInstance(). The chosen date is formatted
     * with DateTimeUtil.getTime.
     */
    private fun initLunarPicker(selectedDate: Calendar, startDate: Calendar, endDate: Calendar) {
        val calendar = Calendar.getInstance()
        pvTime = TimePickerBuilder(this) { date, v ->
            if (selectType == 0) {
                findViewById<TextView>(R.id.tvCertificateValidity).text = DateTimeUtil.getTime(date)
            } else if (selectType == 1) {
                findViewById<TextView>(R.id.tvTravelDate).text = DateTimeUtil.getTime(date)
            } else if (selectType == 2) {
                findViewById<TextView>(R.id.tvDrivingLicence).text = DateTimeUtil.getTime(date)
            } else if (selectType == 3) {
                findViewById<TextView>(R.id.tvRoadTransport).text = DateTimeUtil.getTime(date)
            }
        }.setDate(calendar)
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
     * The confirm callback uses only the first column. selectType 4 writes the truck type code;
     * any other value is treated as the certificate picker and sets both the shown name and
     * certificateTypeCode. getOrNull leaves the fields unchanged when the index is out of range or
     * the dropdown data is missing.
     */
    private fun initOptionsPicker() {
        pvOptions = OptionsPickerBuilder(this) { options1, option2, options3, v ->
            if (selectType == 4) {
                dropDownMapBean?.TRUCK_TYPE?.getOrNull(options1)?.let {
                    findViewById<TextView>(R.id.tvTruckTypeName).text = it.code
                }
            } else {
                dropDownMapBean?.CERTIFICATE_TYPE?.getOrNull(options1)?.let {
                    findViewById<TextView>(R.id.tvCertificateType).text = it.name
                    certificateTypeCode = it.code
                }
            }
        }.setSubmitText("确定")
            .setCancelText("取消")
            .setBgColor(-0x1)
            .setTitleBgColor(-0x1)
            .setCancelColor(-7829368)
            .setSubmitColor(ContextCompat.getColor(this, R.color.yellow6))
            .setCyclic(false, false, false)
            .setSelectOptions(0, 0, 0)
            .setOutSideCancelable(true)
            .isDialog(false)
            .isRestoreItem(true)
            .setLineSpacingMultiplier(2f)
            .build()
    }

    /**
     * Returns at once when the form is locked. Otherwise it installs the camera result handler in
     * the static CameraActivity.mCallBack and then asks for camera permission, which launches the
     * camera only when granted. The handler fills the slot named by currentBizTypeEnum at the time
     * the result arrives.
     */
    private fun selectCamera() {
        if (findViewById<TextView>(R.id.tvApplicationSubmit).visibility == View.GONE) return
        val intent = Intent(this, CameraActivity::class.java)
        CameraActivity.mCallBack = object : IUIKitCallback<Any>() {
            override fun onSuccess(data: Any?) {
                // New attachment beans carry the loaded application's id, or an empty string
                // before any detail is loaded.
                val id: String = if (driverApplicationInfoBean != null) {
                    driverApplicationInfoBean!!.id.toString()
                } else {
                    ""
                }
                val file = Uri.fromFile(File("$data"))
                if (currentBizTypeEnum == BizTypeEnum.DRIVER_ID_A.bizType) {
                    // An empty slot gets a new bean. A slot already filled, whether from the
                    // server or an earlier photo, keeps its other fields and only has
                    // remoteFileName replaced with the local Uri string. The same pattern repeats
                    // for the other four slots.
                    if (listMultipleBeanA == null) {
                        listMultipleBeanA = ListMultipleBean(id, "", file.toString(), "", 0, currentBizTypeEnum, "")
                    } else {
                        listMultipleBeanA?.remoteFileName = file.toString()
                    }
                    Glide.with(this@DriverApplicationActivity).load(file.toString()).into(findViewById(R.id.ivDriverA))
                } else if (currentBizTypeEnum == BizTypeEnum.DRIVER_ID_B.bizType) {
                    if (listMultipleBeanB == null) {
                        listMultipleBeanB = ListMultipleBean(id, "", file.toString(), "", 0, currentBizTypeEnum, "")
                    } else {
                        listMultipleBeanB?.remoteFileName = file.toString()
                    }
                    Glide.with(this@DriverApplicationActivity).load(file.toString()).into(findViewById(R.id.ivDriverB))
                } else if (currentBizTypeEnum == BizTypeEnum.DRIVER_TRAVEL.bizType) {
                    if (listMultipleBeanT == null) {
                        listMultipleBeanT = ListMultipleBean(id, "", file.toString(), "", 0, currentBizTypeEnum, "")
                    } else {
                        listMultipleBeanT?.remoteFileName = file.toString()
                    }
                    Glide.with(this@DriverApplicationActivity).load(file.toString()).into(findViewById(R.id.ivDriverTravel))
                } else if (currentBizTypeEnum == BizTypeEnum.DRIVER_DRIVING.bizType) {
                    if (listMultipleBeanD == null) {
                        listMultipleBeanD = ListMultipleBean(id, "", file.toString(), "", 0, currentBizTypeEnum, "")
                    } else {
                        listMultipleBeanD?.remoteFileName = file.toString()
                    }
                    Glide.with(this@DriverApplicationActivity).load(file.toString()).into(findViewById(R.id.ivDriverDriving))
                } else if (currentBizTypeEnum == BizTypeEnum.DRIVER_ROAD_TRANSPORT.bizType) {
                    if (listMultipleBeanR == null) {
                        listMultipleBeanR = ListMultipleBean(id, "", file.toString(), "", 0, currentBizTypeEnum, "")
                    } else {
                        listMultipleBeanR?.remoteFileName = file.toString()
                    }
                    Glide.with(this@DriverApplicationActivity).load(file.toString())
                        .into(findViewById(R.id.ivDriverRoadTransport))
                }
            }

            // A camera error leaves the slot and its preview unchanged.
            override fun onError(module: String?, errCode: Int, errMsg: String?) {

            }
        }
        checkPermissions(intent)
    }

    /**
     * Requests CAMERA through PermissionX on either SDK branch. If the user has blocked the
     * prompt, onForwardToSettings offers a dialog that leads to the app's settings. The camera
     * activity starts only when every requested permission is granted; on denial nothing happens,
     * and the callback set in selectCamera stays in place.
     */
    private fun checkPermissions(intent: Intent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PermissionX.init(this)
                .permissions(Manifest.permission.CAMERA)
                .onForwardToSettings { scope: ForwardScope, deniedList: MutableList<String> ->
                    val message = "请到设置中开启相关权限"
                    scope.showForwardToSettingsDialog(deniedList, message, "去设置", "取消")
                }
                .request { allGranted: Boolean, grantedList: List<String>, deniedList: List<String> ->
                    if (allGranted) {
                        jumpActivity(intent)
                    }
                }
        } else {
            PermissionX.init(this)
                .permissions(Manifest.permission.CAMERA)
                .onForwardToSettings { scope: ForwardScope, deniedList: MutableList<String> ->
                    val message = "请到设置中开启相关权限"
                    scope.showForwardToSettingsDialog(deniedList, message, "去设置", "取消")
                }
                .request { allGranted: Boolean, grantedList: List<String>, deniedList: List<String> ->
                    if (allGranted) {
                        jumpActivity(intent)
                    }
                }
        }
    }

    /**
     * Starts four independent requests whose answers arrive through LiveData observers. Each
     * observer writes only its own fields. The attachment list is requested from inside
     * apiGetDetail's observer, because it needs the application id.
     */
    override fun business() {
        apiGetApplicationStatus()
        apiGetDetail()
        getDropDownMap()
        getByUserId()
    }

    private var myProfileViewModel: MyProfileViewModel? = null
    private var fileUploadViewModel: FileUploadViewModel? = null
    /**
     * Null until apiGetDetail succeeds. Its id goes into new camera beans, the upload call and the
     * upload bean.
     */
    private var driverApplicationInfoBean: DriverApplicationInfoBean? = null //司机申请内容
    /**
     * Null until getDropDownMap succeeds; both option pickers show empty lists until then.
     */
    var dropDownMapBean: DropDownMapBean? = null //下拉数据
    /**
     * Document type code sent with the application, taken from the user profile or the certificate picker.
     */
    var certificateTypeCode: String = ""

    /**
     * Prefills name, certificate number and phone from the user profile, and maps the profile's
     * document type to a shown name and certificateTypeCode. A failed answer changes nothing and
     * shows no message.
     */
    private fun getByUserId() {
        myProfileViewModel?.getByUserId(SpUtils.getUserId())
            ?.observe(this, Observer {
                if (it.code == "0") {
                    findViewById<TextView>(R.id.etCertificateNo).text = it.data?.psnIdCardNum
                    findViewById<TextView>(R.id.etDriverName).text = it.data?.psnName
                    findViewById<TextView>(R.id.etPhone).text = it.data?.psnAccountMobile
                    //            持证人证件类型   CRED_PSN_PASSPORT:护照  CRED_PSN_CH_IDCARD:中国大陆居民身份证  CRED_PSN_CH_HONGKONG:香港来往大陆通行证  CRED_PSN_CH_MACAO:澳门来往大陆通行证  CRED_PSN_CH_TWCARD:台湾来往大陆通行证
                    if (it.data?.psnIdCardType == ByUserIdEnum.CRED_PSN_CH_IDCARD.type) {
                        findViewById<TextView>(R.id.tvCertificateType).text = "中国大陆居民身份证"
                        certificateTypeCode = ByUserIdEnum.CRED_PSN_CH_IDCARD.type
                    } else if (it.data?.psnIdCardType == ByUserIdEnum.CRED_PSN_CH_HONGKONG.type) {
                        findViewById<TextView>(R.id.tvCertificateType).text = "香港来往大陆通行证"
                        certificateTypeCode = ByUserIdEnum.CRED_PSN_CH_HONGKONG.type
                    } else if (it.data?.psnIdCardType == ByUserIdEnum.CRED_PSN_CH_MACAO.type) {
                        findViewById<TextView>(R.id.tvCertificateType).text = "澳门来往大陆通行证"
                        certificateTypeCode = ByUserIdEnum.CRED_PSN_CH_MACAO.type
                    } else if (it.data?.psnIdCardType == ByUserIdEnum.CRED_PSN_CH_TWCARD.type) {
                        findViewById<TextView>(R.id.tvCertificateType).text = "台湾来往大陆通行证"
                        certificateTypeCode = ByUserIdEnum.CRED_PSN_CH_TWCARD.type
                    } else {
                        // Any type not matched above, including a missing value, falls back to
                        // passport, so certificateTypeCode is never left empty after a successful
                        // profile answer.
                        findViewById<TextView>(R.id.tvCertificateType).text = "护照"
                        certificateTypeCode = ByUserIdEnum.CRED_PSN_PASSPORT.type
                    }
                }
            }
            )
    }

    private fun getDropDownMap() {
        // TRUCK_TYPE and CERTIFICATE_TYPE feed the two option pickers.
        val dropDownMap = ArrayList<EnumDropDownBean>()
        val enumDropDownBean = EnumDropDownBean()
        enumDropDownBean.type = DropDownTypeEnum.TRUCK_TYPE.type
        dropDownMap.add(enumDropDownBean)
        val certificateTypeBean = EnumDropDownBean()
        certificateTypeBean.type = DropDownTypeEnum.CERTIFICATE_TYPE.type
        dropDownMap.add(certificateTypeBean)
        // On success the map is kept for the pickers. On failure the server message is shown and
        // the pickers stay empty.
        myProfileViewModel?.getDropDownMap(dropDownMap)
            ?.observe(this, Observer {
                if (it.code == "0") {
                    dropDownMapBean = it.data
                } else {
                    ToastTipUtil.toastShow(it.msg)
                }
            })
    }

    /**
     * Stores the saved application and fills the fields the profile does not supply: validity,
     * Hong Kong phone, vehicle, licence, customs number and weight. It then loads the saved
     * attachments with the application's id. A failed answer shows the server message and leaves
     * the form as it is.
     */
    private fun apiGetDetail() {
        myProfileViewModel?.apiGetDetail()
            ?.observe(this, Observer {
                if (it.code == "0") {
                    driverApplicationInfoBean = it.data
                    findViewById<TextView>(R.id.tvCertificateValidity).text = it.data?.certificateValidity
                    findViewById<EditText>(R.id.etHkPhone).setText(it.data?.hkPhone)
                    findViewById<TextView>(R.id.tvTruckTypeName).text = it.data?.truckTypeName
                    findViewById<EditText>(R.id.etPlateNumber).setText(it.data?.plateNumber)
                    findViewById<EditText>(R.id.etHkPlateNumber).setText(it.data?.hkPlateNumber)
                    findViewById<EditText>(R.id.etBrandCompany).setText(it.data?.brandCompany)
                    findViewById<TextView>(R.id.tvTravelDate).text = it.data?.travelDate
                    findViewById<EditText>(R.id.etDrivingNo).setText(it.data?.drivingNo)
                    findViewById<TextView>(R.id.tvDrivingLicence).text = it.data?.drivingLicence
                    findViewById<EditText>(R.id.etRoadTransportNo).setText(it.data?.roadTransportNo)
                    findViewById<TextView>(R.id.tvRoadTransport).text = it.data?.roadTransport
                    findViewById<EditText>(R.id.etCustomsNo).setText(it.data?.customsNo)
                    findViewById<EditText>(R.id.etWeight).setText(it.data?.weight)
                    // Called only after the detail arrives. The id may be null when the detail has
                    // none.
                    listMultipleType(it.data?.id)
                } else {
                    ToastTipUtil.toastShow(it.msg)
                }
            })
    }

    /**
     * Submit mode set by the status answer. 0 (default, and left as is in the final else branch)
     * saves a new application, 1 after a rejection updates it, and 2 marks a form under review or
     * approved, where the submit button is hidden.
     */
    private var type: Int = 0
    /**
     * Maps the review status to the form's state. Rejected: fields editable, submit shown, red
     * status with the auditor's note, type 1. OFF_STOCKS: fields locked, green "passed" status,
     * submit hidden, type 2. Under review: locked, yellow "pending" status, type 2. Anything else,
     * including no data: editable, submit and tvPublishFirst shown, type unchanged. Text fields
     * are locked through isFocusable and radio buttons through isClickable. Pickers and photo taps
     * are locked through the submit button's visibility. A failed answer changes nothing.
     */
    private fun apiGetApplicationStatus() {
        myProfileViewModel?.apiGetApplicationStatus()
            ?.observe(this) {
                if (it.code == "0") {
                    if (it.data != null && it.data!!.status == ApplicationStatusEnum.UNDERWAY_REJECT.applicationStatus) {
                        findViewById<TextView>(R.id.tvAuditStatus).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tvAuditStatus).setTextColor(resources.getColor(R.color.btn_negative_hover))
                        findViewById<TextView>(R.id.tvApplicationSubmit).visibility = View.VISIBLE
                        findViewById<EditText>(R.id.etHkPhone).isFocusable = true
                        findViewById<EditText>(R.id.etPlateNumber).isFocusable = true
                        findViewById<EditText>(R.id.etHkPlateNumber).isFocusable = true
                        findViewById<EditText>(R.id.etCustomsNo).isFocusable = true
                        findViewById<EditText>(R.id.etWeight).isFocusable = true
                        findViewById<EditText>(R.id.etBrandCompany).isFocusable = true
                        findViewById<EditText>(R.id.etDrivingNo).isFocusable = true
                        findViewById<EditText>(R.id.etRoadTransportNo).isFocusable = true
                        findViewById<RadioButton>(R.id.rb_1).isClickable = true
                        findViewById<RadioButton>(R.id.rb_2).isClickable = true
                        findViewById<ImageView>(R.id.ivPw).visibility = View.VISIBLE
                        type = 1 //重新申请
                        findViewById<TextView>(R.id.tvAuditStatus).text = "回头车司机资格审核>>审核不通过" + it.data!!.auditorInfo
                        MobclickAgentUtils.onEventObject(this, BuryingPointEnum.MINE_GO_VEHICLE_INFO.point, HashMap())
                    } else if (it.data != null && it.data!!.status == ApplicationStatusEnum.OFF_STOCKS.applicationStatus) {
                        type = 2 //不可申请
                        findViewById<EditText>(R.id.etHkPhone).isFocusable = false
                        findViewById<EditText>(R.id.etPlateNumber).isFocusable = false
                        findViewById<EditText>(R.id.etHkPlateNumber).isFocusable = false
                        findViewById<EditText>(R.id.etCustomsNo).isFocusable = false
                        findViewById<EditText>(R.id.etWeight).isFocusable = false
                        findViewById<EditText>(R.id.etBrandCompany).isFocusable = false
                        findViewById<EditText>(R.id.etDrivingNo).isFocusable = false
                        findViewById<EditText>(R.id.etRoadTransportNo).isFocusable = false
                        findViewById<RadioButton>(R.id.rb_1).isClickable = false
                        findViewById<RadioButton>(R.id.rb_2).isClickable = false
                        findViewById<TextView>(R.id.tvAuditStatus).visibility = View.VISIBLE
                        findViewById<ImageView>(R.id.ivPw).visibility = View.GONE
                        findViewById<TextView>(R.id.tvAuditStatus).text = "回头车司机资格审核>>审核通过"
                        findViewById<TextView>(R.id.tvAuditStatus).setTextColor(resources.getColor(R.color.green))
                        findViewById<TextView>(R.id.tvApplicationSubmit).visibility = View.GONE
                    } else if (it.data != null && it.data!!.status == ApplicationStatusEnum.UNDERWAY_UNDERREVIEW.applicationStatus) {
                        findViewById<TextView>(R.id.tvAuditStatus).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tvAuditStatus).text = "回头车司机资格审核>>待审核"
                        findViewById<ImageView>(R.id.ivPw).visibility = View.GONE
                        findViewById<TextView>(R.id.tvAuditStatus).setTextColor(resources.getColor(R.color.yellow6))
                        findViewById<TextView>(R.id.tvApplicationSubmit).visibility = View.GONE
                        type = 2 //不可申请
                        findViewById<EditText>(R.id.etHkPhone).isFocusable = false
                        findViewById<EditText>(R.id.etPlateNumber).isFocusable = false
                        findViewById<EditText>(R.id.etHkPlateNumber).isFocusable = false
                        findViewById<EditText>(R.id.etCustomsNo).isFocusable = false
                        findViewById<EditText>(R.id.etWeight).isFocusable = false
                        findViewById<EditText>(R.id.etBrandCompany).isFocusable = false
                        findViewById<EditText>(R.id.etDrivingNo).isFocusable = false
                        findViewById<EditText>(R.id.etRoadTransportNo).isFocusable = false
                        findViewById<RadioButton>(R.id.rb_1).isClickable = false
                        findViewById<RadioButton>(R.id.rb_2).isClickable = false
                    } else {
                        findViewById<EditText>(R.id.etHkPhone).isFocusable = true
                        findViewById<EditText>(R.id.etPlateNumber).isFocusable = true
                        findViewById<EditText>(R.id.etHkPlateNumber).isFocusable = true
                        findViewById<EditText>(R.id.etCustomsNo).isFocusable = true
                        findViewById<EditText>(R.id.etWeight).isFocusable = true
                        findViewById<EditText>(R.id.etBrandCompany).isFocusable = true
                        findViewById<EditText>(R.id.etDrivingNo).isFocusable = true
                        findViewById<EditText>(R.id.etRoadTransportNo).isFocusable = true
                        findViewById<RadioButton>(R.id.rb_1).isClickable = true
                        findViewById<RadioButton>(R.id.rb_2).isClickable = true
                        findViewById<TextView>(R.id.tvApplicationSubmit).visibility = View.VISIBLE
                        findViewById<ImageView>(R.id.ivPw).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tvPublishFirst).visibility = View.VISIBLE
                        MobclickAgentUtils.onEventObject(this, BuryingPointEnum.MINE_GO_VEHICLE_INFO.point, HashMap())
                    }
                }
            }
    }

    /**
     * Requests the saved files of the five document types for the given application. Each returned
     * bean is matched by BizTypeEnum.fromInteger, stored in its slot (replacing any earlier bean)
     * and previewed from its remoteFileName. Unknown types are skipped, and when two beans share a
     * type the later one wins.
     */
    private fun listMultipleType(id: String?) {
        val list = ArrayList<String>()
        list.add(BizTypeEnum.DRIVER_ID_A.bizType)
        list.add(BizTypeEnum.DRIVER_ID_B.bizType)
        list.add(BizTypeEnum.DRIVER_TRAVEL.bizType)
        list.add(BizTypeEnum.DRIVER_DRIVING.bizType)
        list.add(BizTypeEnum.DRIVER_ROAD_TRANSPORT.bizType)
        myProfileViewModel?.listMultipleType(id, list)
            ?.observe(this) {
                if (it.code == "0") {
                    if (it.data != null) {
                        for (bean in it.data!!) {
                            if (BizTypeEnum.fromInteger(bean.bizType) == BizTypeEnum.DRIVER_ID_A) {
                                Glide.with(this).load(bean.remoteFileName).into(findViewById(R.id.ivDriverA))
                                listMultipleBeanA = bean
                            } else if (BizTypeEnum.fromInteger(bean.bizType) == BizTypeEnum.DRIVER_ID_B) {
                                Glide.with(this).load(bean.remoteFileName).into(findViewById(R.id.ivDriverB))
                                listMultipleBeanB = bean
                            } else if (BizTypeEnum.fromInteger(bean.bizType) == BizTypeEnum.DRIVER_TRAVEL) {
                                Glide.with(this).load(bean.remoteFileName).into(findViewById(R.id.ivDriverTravel))
                                listMultipleBeanT = bean
                            } else if (BizTypeEnum.fromInteger(bean.bizType) == BizTypeEnum.DRIVER_DRIVING) {
                                Glide.with(this).load(bean.remoteFileName).into(findViewById(R.id.ivDriverDriving))
                                listMultipleBeanD = bean
                            } else if (BizTypeEnum.fromInteger(bean.bizType) == BizTypeEnum.DRIVER_ROAD_TRANSPORT) {
                                Glide.with(this).load(bean.remoteFileName).into(findViewById(R.id.ivDriverRoadTransport))
                                listMultipleBeanR = bean
                            }
                        }
                    }
                } else {
                    ToastTipUtil.toastShow(it.msg)
                }
            }
    }

    /**
     * Single instance filled on every submit and sent to either save or update.
     */
    private val driverApplicationUploadBean: DriverApplicationUploadBean = DriverApplicationUploadBean()
    /**
     * Target of the shared pickers: 0 to 3 pick the date field, 4 picks truck type, and any other
     * value is taken as certificate type.
     */
    private var selectType: Int = 0
    /**
     * Document slot for the next camera result; each photo tap sets it before the camera opens.
     */
    private var currentBizTypeEnum: String = BizTypeEnum.DRIVER_ID_A.bizType
    /**
     * Attachment slots: A is the ID card front, B its back, T the travel licence main page, D the
     * driving licence main page, and R road transport. R is the only one that submission does not
     * require.
     */
    private var listMultipleBeanA: ListMultipleBean? = null
    private var listMultipleBeanB: ListMultipleBean? = null
    private var listMultipleBeanT: ListMultipleBean? = null
    private var listMultipleBeanD: ListMultipleBean? = null
    private var listMultipleBeanR: ListMultipleBean? = null

    /**
     * Closes the loading dialog on any answer. On success it records the submit event and opens
     * SuccessfullyAppliedActivity without closing this screen; on failure it shows the server
     * message.
     */
    private fun apiDriverSave(driverApplicationUpload: DriverApplicationUploadBean) {
        myProfileViewModel?.apiDriverSave(driverApplicationUpload)
            ?.observe(this) {
                LoadingDialog.colse()
                if (it.code == "0") {
                    MobclickAgentUtils.onEventObject(this, BuryingPointEnum.MINE_SUBMIT_VEHICLE_INFO.point, HashMap())
                    jumpActivity(SuccessfullyAppliedActivity::class.java)
                } else {
                    ToastTipUtil.toastShow(it.msg)
                }
            }
    }

    /**
     * Same handling as apiDriverSave, but sends the bean to the update endpoint used for a
     * rejected application.
     */
    private fun apiDriverUpdate(driverApplicationUpload: DriverApplicationUploadBean) {
        myProfileViewModel?.apiDriverUpdate(driverApplicationUpload)
            ?.observe(this) {
                LoadingDialog.colse()
                if (it.code == "0") {
                    MobclickAgentUtils.onEventObject(this, BuryingPointEnum.MINE_SUBMIT_VEHICLE_INFO.point, HashMap())
                    jumpActivity(SuccessfullyAppliedActivity::class.java)
                } else {
                    ToastTipUtil.toastShow(it.msg)
                }
            }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_driver_application
    }

    /**
     * pvTime is rebuilt on each date tap by initLunarPicker, while pvOptions is built once in
     * initOptionsPicker.
     */
    private var pvTime: TimePickerView? = null
    private var pvOptions: OptionsPickerView<String>? = null

}
