/*
 * Collects a Hong Kong driver, a mainland driver, a truck type, a truck, an optional six-order
 * number and grid photos, then submits them as a driver change for the record whose id arrives in
 * the intent. Truck-type, driver and truck dropdown data is fetched on each resume into fields
 * that the click handlers read when they open their selection dialogs or the shared options
 * picker. Photos reach the grid adapter from the camera screen, the system photo picker or
 * PictureSelector, and are either appended or put in place of the tapped slot, according to
 * editPosition. On submit, supllierChangeDriver validates the input, fills one reusable upload
 * bean and uploads the grid images. The observer set up in business() then sends the change once
 * the attachment ids come back, closes the loading dialog and finishes on success.
 */
package com.sz.taizhou.sj.source

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.permissionx.guolindev.PermissionX
import com.sz.taizhou.sj.R
import com.sz.taizhou.sj.adapter.FullyGridLayoutManager
import com.sz.taizhou.sj.adapter.GridImageAdapter
import com.sz.taizhou.sj.base.MyBaseActivity
import com.sz.taizhou.sj.bean.DropDownAppDriverBean
import com.sz.taizhou.sj.bean.DropDownAppTruckBean
import com.sz.taizhou.sj.bean.DropDownMapBean
import com.sz.taizhou.sj.bean.EnumDropDownBean
import com.sz.taizhou.sj.bean.ListMultipleBean
import com.sz.taizhou.sj.bean.SupllierChangeDriverUploadBean
import com.sz.taizhou.sj.camera.CameraActivity
import com.sz.taizhou.sj.dialog.LoadingDialog
import com.sz.taizhou.sj.dialog.SelectDriverDialog
import com.sz.taizhou.sj.dialog.SelectPlateDialog
import com.sz.taizhou.sj.dialog.UploadMethodDialog
import com.sz.taizhou.sj.enums.BizTypeEnum
import com.sz.taizhou.sj.enums.DropDownTypeEnum
import com.sz.taizhou.sj.interfaces.IUIKitCallback
import com.sz.taizhou.sj.interfaces.SelectDriverListenter
import com.sz.taizhou.sj.interfaces.SelectVehicleListenter
import com.sz.taizhou.sj.interfaces.UploadMethodListener
import com.sz.taizhou.sj.utils.CheckUtil
import com.sz.taizhou.sj.utils.GlideEngine
import com.sz.taizhou.sj.utils.ToastTipUtil
import com.sz.taizhou.sj.vm.FileUploadViewModel
import com.sz.taizhou.sj.vm.MyProfileViewModel
import com.sz.taizhou.sj.vm.SourceGoodsViewModel
import com.sz.taizhou.sj.vm.VehicleRelatedViewModel
import com.sz.taizhou.sj.driver.AddDriverActivity
import com.sz.taizhou.sj.vehicle.NewVehiclesActivity
import java.io.File

/**
 * The base class drives it through getLayoutId, initUi, business and initImmersionBar, and
 * onResume refreshes the dropdown data.
 */
class ReplaceDriverActivity : MyBaseActivity() {

    /**
     * Tells the shared options picker's callback which field to fill; only the truck-type handler
     * sets it, to 2, just before showing the picker.
     */
    private var type = 0
    private var myProfileViewModel: MyProfileViewModel? = null
    private var vehicleRelatedViewModel: VehicleRelatedViewModel? = null
    private var sourceGoodsViewModel: SourceGoodsViewModel? = null
    private var fileUploadViewModel: FileUploadViewModel? = null
    /**
     * One bean is reused for every submit: each attempt overwrites its fields, and business() adds
     * attachmentIds after the upload returns.
     */
    private val supllierChangeDriverUploadBean = SupllierChangeDriverUploadBean()
    private var pvOptions: OptionsPickerView<String>? = null
    /**
     * Id of the record being changed, read from the "id" extra; it is both the bean's id and the
     * business id for the image upload and lookup.
     */
    private var id_2 = ""

    /**
     * The three selections below are what submit validates and copies into the bean; the dialogs
     * set them, and only a truck-type change clears dropDownAppTruckBean.
     */
    var hkDropDownAppDriverBean: DropDownAppDriverBean? = null
    var mainlandDropDownAppDriverBean: DropDownAppDriverBean? = null
    var dropDownAppTruckBean: DropDownAppTruckBean? = null
    /**
     * Filled by listAppDriver; each successful response clears and refills these, so dialogs
     * opened later see the newest lists.
     */
    private val dropDownAppDriverListBean = ArrayList<DropDownAppDriverBean>()
    private val dropDownAppTruckListBean = ArrayList<DropDownAppTruckBean>()

    override fun getLayoutId(): Int {
        return R.layout.activity_replace_driver
    }

    override fun initUi() {
        myProfileViewModel = ViewModelProvider(this).get(MyProfileViewModel::class.java)
        vehicleRelatedViewModel = ViewModelProvider(this).get(VehicleRelatedViewModel::class.java)
        sourceGoodsViewModel = ViewModelProvider(this).get(SourceGoodsViewModel::class.java)
        fileUploadViewModel = ViewModelProvider(this).get(FileUploadViewModel::class.java)
        initOptionsPicker()

        // A missing extra turns into the text "null" here, because toString on a null String?
        // returns "null" rather than an empty string.
        id_2 = this.intent.getStringExtra("id").toString()

        findViewById<ImageView>(R.id.ivLeft).setOnClickListener {
            finish()
        }

        findViewById<TextView>(R.id.tvToolbarTitle).text =
            this.intent.getStringExtra("title").toString()

        // The submit button label depends on the title extra: "更换司机" gives "确认更换", and any other
        // title gives "确认填写".
        if (findViewById<TextView>(R.id.tvToolbarTitle).text.toString() == "更换司机") {
            findViewById<TextView>(R.id.tvNextStep).text="确认更换"
        }else{
            findViewById<TextView>(R.id.tvNextStep).text="确认填写"
        }

        findViewById<TextView>(R.id.tvNextStep).setOnClickListener {
            supllierChangeDriver()
        }

        findViewById<TextView>(R.id.tvHkPlate).setOnClickListener {
            if (CheckUtil.isFastClick()) {
                // A plate can only be chosen after a truck type, because the dialog lists only
                // trucks whose truckType equals the text in tvReceiveTruckType.
                if (TextUtils.isEmpty(findViewById<TextView>(R.id.tvReceiveTruckType).text.toString())) {
                    ToastTipUtil.toastShow("请先选择车辆类型")
                    return@setOnClickListener
                }

                val selectPlateDialog = SelectPlateDialog()
                var dropDownList = ArrayList<DropDownAppTruckBean>()
                // Example: with trucks typed A, B and A and type A selected, the dialog gets only
                // the first and third truck.
                for (d in dropDownAppTruckListBean) {
                    if (d.truckType == findViewById<TextView>(R.id.tvReceiveTruckType).text.toString()) {
                        dropDownList.add(d)
                    }
                }

                selectPlateDialog.setDropDownAppTruckList(dropDownList)
                selectPlateDialog.setType(0)
                selectPlateDialog.show(supportFragmentManager, "TAG")
                selectPlateDialog.setSelectVehicleListenter(object : SelectVehicleListenter {
                    override fun selectAddVehicle() {
                        val intent = Intent(this@ReplaceDriverActivity, NewVehiclesActivity::class.java)
                        // The "type" extra of 0 is passed the same way from both plate handlers.
                        intent.putExtra("type", 0)
                        jumpActivity(intent)
                    }

                    override fun SelectConfirmVehicle(
                        type: Int,
                        dropDownAppTruckBean: DropDownAppTruckBean?
                    ) {
                        // Picking from either plate field fills both plate texts from the same
                        // truck bean, so the Hong Kong and mainland plates always belong to one
                        // truck.
                        findViewById<TextView>(R.id.tvMainlandPlate).text =
                            dropDownAppTruckBean?.plateNumber
                        findViewById<TextView>(R.id.tvHkPlate).text =
                            dropDownAppTruckBean?.hkPlateNumber

                        this@ReplaceDriverActivity.dropDownAppTruckBean = dropDownAppTruckBean
                    }

                })
            }
        }

        findViewById<TextView>(R.id.tvHkDriverId).setOnClickListener {
            if (CheckUtil.isFastClick()) {
                val selectDriverDialog = SelectDriverDialog()
                // Both driver fields open the same unfiltered driver list; only the dialog type
                // differs, 0 here and 1 for the mainland field.
                selectDriverDialog.setDropDownAppDriverList(dropDownAppDriverListBean)
                selectDriverDialog.setType(0)
                selectDriverDialog.show(supportFragmentManager, "TAG")
                selectDriverDialog.setSelectDriverListenter(object : SelectDriverListenter {
                    override fun selectAddDriver() {
                        jumpActivity(AddDriverActivity::class.java)
                    }

                    override fun SelectConfirmDriver(
                        type: Int,
                        dropDownAppDriverBean: DropDownAppDriverBean?
                    ) {
                        // The text shows the name, but submit reads name, phone and userCode from
                        // the stored bean.
                        findViewById<TextView>(R.id.tvHkDriverId).text =
                            dropDownAppDriverBean?.name
                        hkDropDownAppDriverBean = dropDownAppDriverBean
                    }
                })
            }
        }

        findViewById<TextView>(R.id.tvInLandDriverId).setOnClickListener {
            if (CheckUtil.isFastClick()) {
                val selectDriverDialog = SelectDriverDialog()
                selectDriverDialog.setDropDownAppDriverList(dropDownAppDriverListBean)
                selectDriverDialog.setType(1)
                selectDriverDialog.show(supportFragmentManager, "TAG")
                selectDriverDialog.setSelectDriverListenter(object : SelectDriverListenter {
                    override fun selectAddDriver() {
                        jumpActivity(AddDriverActivity::class.java)
                    }

                    override fun SelectConfirmDriver(
                        type: Int,
                        dropDownAppDriverBean: DropDownAppDriverBean?
                    ) {
                        findViewById<TextView>(R.id.tvInLandDriverId).text =
                            dropDownAppDriverBean?.name
                        mainlandDropDownAppDriverBean = dropDownAppDriverBean
                    }
                })
            }
        }

        findViewById<TextView>(R.id.tvReceiveTruckType).setOnClickListener {
            if (CheckUtil.isFastClick()) {
                // Must be set before show() so the shared picker callback takes the truck-type
                // branch.
                type = 2
                val options1WeekList = ArrayList<String?>()
                // The options are the TRUCK_TYPE codes; if getVehicleModel has not answered yet,
                // dropDownMapBean is null and the picker opens with no entries.
                dropDownMapBean?.TRUCK_TYPE?.let {
                    for (dropDownMapListBean in it) {
                        options1WeekList.add(dropDownMapListBean.code)
                    }
                }

                pvOptions?.setTitleText("车辆类型")
                @Suppress("UNCHECKED_CAST")
                pvOptions?.setPicker(options1WeekList as List<String>)
                pvOptions?.show()

            }
        }

        findViewById<TextView>(R.id.tvMainlandPlate).setOnClickListener {
            if (CheckUtil.isFastClick()) {
                if (TextUtils.isEmpty(findViewById<TextView>(R.id.tvReceiveTruckType).text.toString())) {
                    ToastTipUtil.toastShow("请先选择车辆类型")
                    return@setOnClickListener
                }

                var dropDownList = ArrayList<DropDownAppTruckBean>()
                for (d in dropDownAppTruckListBean) {
                    if (d.truckType == findViewById<TextView>(R.id.tvReceiveTruckType).text.toString()) {
                        dropDownList.add(d)
                    }
                }

                // Same flow as the Hong Kong plate handler, but the dialog gets type 1; the
                // confirm callback fills both plate fields the same way.
                val selectPlateDialog = SelectPlateDialog()
                selectPlateDialog.setDropDownAppTruckList(dropDownList)
                selectPlateDialog.setType(1)
                selectPlateDialog.show(supportFragmentManager, "TAG")
                selectPlateDialog.setSelectVehicleListenter(object : SelectVehicleListenter {
                    override fun selectAddVehicle() {
                        val intent = Intent(this@ReplaceDriverActivity, NewVehiclesActivity::class.java)
                        intent.putExtra("type", 0)
                        jumpActivity(intent)
                    }

                    override fun SelectConfirmVehicle(
                        type: Int,
                        dropDownAppTruckBean: DropDownAppTruckBean?
                    ) {
                        findViewById<TextView>(R.id.tvMainlandPlate).text =
                            dropDownAppTruckBean?.plateNumber
                        findViewById<TextView>(R.id.tvHkPlate).text =
                            dropDownAppTruckBean?.hkPlateNumber

                        this@ReplaceDriverActivity.dropDownAppTruckBean = dropDownAppTruckBean
                    }

                })
            }
        }
    }

    /**
     * Checks run in a fixed order: Hong Kong driver, mainland driver, truck, truck type, then
     * six-order number; the first failure shows its toast and stops the submit.
     */
    private fun supllierChangeDriver() {
        if (hkDropDownAppDriverBean == null) {
            ToastTipUtil.toastShow("请选择香港段司机")
            return
        }

        if (mainlandDropDownAppDriverBean == null) {
            ToastTipUtil.toastShow("请选择大陆段司机")
            return
        }

        if (dropDownAppTruckBean == null) {
            ToastTipUtil.toastShow("请选择接单车辆")
            return
        }

        // The truck check comes first, so this toast appears only if a truck is held while the
        // type text is empty.
        if (TextUtils.isEmpty(findViewById<TextView>(R.id.tvReceiveTruckType).text.toString())) {
            ToastTipUtil.toastShow("请选择车辆类型")
            return
        }

        // The six-order number is optional. If it is filled in, it must be exactly 13 characters
        // long; nothing else about it is checked here. An empty field leaves it unset on the bean.
        if (!TextUtils.isEmpty(findViewById<EditText>(R.id.etSixOrderNo).text.toString()) && findViewById<EditText>(
                R.id.etSixOrderNo
            ).text.toString().length != 13
        ) {
            ToastTipUtil.toastShow("请输入正确13位数六联单号")
            return
        }
        supllierChangeDriverUploadBean.sixOrderNo =
            findViewById<EditText>(R.id.etSixOrderNo).text.toString().ifEmpty { null }

        // Plate numbers come from the selected truck, not from the text fields, although the
        // dialog keeps the two in step.
        supllierChangeDriverUploadBean.truckId = dropDownAppTruckBean?.id
        supllierChangeDriverUploadBean.hkMobile = hkDropDownAppDriverBean?.phone
        supllierChangeDriverUploadBean.hkLicenseNumber = dropDownAppTruckBean?.hkPlateNumber
        supllierChangeDriverUploadBean.inlandLicenseNumber = dropDownAppTruckBean?.plateNumber
        supllierChangeDriverUploadBean.inlandDriver = mainlandDropDownAppDriverBean?.name
        supllierChangeDriverUploadBean.driverUserCode = mainlandDropDownAppDriverBean?.userCode
        supllierChangeDriverUploadBean.hkDriverUserCode = hkDropDownAppDriverBean?.userCode
        supllierChangeDriverUploadBean.inlandMobile = mainlandDropDownAppDriverBean?.phone
        supllierChangeDriverUploadBean.receiveTruckType =
            findViewById<TextView>(R.id.tvReceiveTruckType).text.toString()
        supllierChangeDriverUploadBean.id = id_2
        supllierChangeDriverUploadBean.hkDriver = hkDropDownAppDriverBean?.name
        // A phone counts as missing when it is empty, null or the literal text "null"; the Hong
        // Kong side then gets "2" when present, the mainland side "1", and both get "0" when
        // missing.
        supllierChangeDriverUploadBean.hkMobileType =
        if (!TextUtils.isEmpty(hkDropDownAppDriverBean?.phone) && hkDropDownAppDriverBean?.phone != "null") {
            "2"
        } else {
            "0"
        }
        supllierChangeDriverUploadBean.inlandMobileType =
            if (!TextUtils.isEmpty(mainlandDropDownAppDriverBean?.phone) && mainlandDropDownAppDriverBean?.phone != "null") {
                "1"
            } else {
                "0"
            }

        // The grid's new images are uploaded first. Their ids arrive through
        // attachmentIdListLiveData, observed in business(), which then sends the change.
        LoadingDialog.show(this, "提交中...") {
            // Sends the adapter's whole current list; the !! requires initAdapter to have run
            // already, otherwise it throws.
            fileUploadViewModel?.replaceMultiFile(
                BizTypeEnum.ORDER_SIX_ATTACHMENTS.bizType, id_2, gridImageAdapter?.data!!
            )
        }
    }

    /**
     * Calls listMultipleType with id_2, which initUi sets from the intent, so existing attachments
     * are loaded into the grid made just before.
     */
    override fun business() {
        initAdapter()
        listMultipleType(id_2)
        // Each attachment-id result either ends the submit with the server message on a non-"0"
        // code, or stores the ids on the bean and sends the change request.
        fileUploadViewModel?.attachmentIdListLiveData?.observe(this) { upload ->
            if (upload.code != "0") {
                LoadingDialog.colse()
                ToastTipUtil.toastShow(upload.msg)
                return@observe
            }
            supllierChangeDriverUploadBean.attachmentIds = upload.data
            sourceGoodsViewModel?.supllierChangeDriver(supllierChangeDriverUploadBean)
                ?.observe(this) {
                    // The loading dialog opened in supllierChangeDriver is closed here whatever
                    // the result; the screen finishes only when the code is "0".
                    LoadingDialog.colse()
                    ToastTipUtil.toastShow(it.msg)
                    if (it.code == "0") {
                        finish()
                    }
                }
        }
    }

    /**
     * Holds the TRUCK_TYPE list for the truck-type picker; null until the first successful
     * response.
     */
    var dropDownMapBean: DropDownMapBean? = null
    /**
     * Requests only the TRUCK_TYPE dropdown by putting one EnumDropDownBean of that type in the
     * request list; on a non-"0" code it keeps the old map and shows the message.
     */
    private fun getVehicleModel() {
        val list = ArrayList<EnumDropDownBean>()

        val truckType = EnumDropDownBean()
        truckType.type = DropDownTypeEnum.TRUCK_TYPE.type
        list.add(truckType)

        vehicleRelatedViewModel?.getDropDownMap(list)
            ?.observe(this) {
                if (it.code == "0") {
                    dropDownMapBean = it.data
                } else {
                    ToastTipUtil.toastShow(it.msg)
                }
            }
    }

    /**
     * Driver and truck lists are loaded independently, and a failure in one does not stop the
     * other. Each response replaces its list.
     */
    private fun listAppDriver() {
        vehicleRelatedViewModel?.dropDownAppDriver()
            ?.observe(this) {
                if (it.code == "0") {
                    dropDownAppDriverListBean.clear()
                    // The !! expects a successful response to carry a list; a null data value
                    // would throw here.
                    dropDownAppDriverListBean.addAll(it.data!!)
                } else {
                    ToastTipUtil.toastShow(it.msg)
                }
            }

        vehicleRelatedViewModel?.dropDownAppTruck()
            ?.observe(this) {
                if (it.code == "0") {
                    dropDownAppTruckListBean.clear()
                    dropDownAppTruckListBean.addAll(it.data!!)
                } else {
                    ToastTipUtil.toastShow(it.msg)
                }
            }
    }

    /**
     * The dropdowns are fetched again on every resume, so the lists are reloaded after coming back
     * from the add-driver or new-vehicle screens.
     */
    override fun onResume() {
        super.onResume()
        getVehicleModel()
        listAppDriver()

    }

    /**
     * Sets a white navigation bar and a colored status bar, and enables keyboard handling so the
     * input fields can stay above the soft keyboard.
     */
    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this)
            .fullScreen(false)
            .navigationBarColor(R.color.white)
            .keyboardEnable(true)
            .statusBarColor(R.color.yellow6)    //修改状态栏颜色
            .autoDarkModeEnable(true)   //自动判断是否适合深色模式
            .init();
    }

    /**
     * One picker serves every list; setPicker and setTitleText are changed by each caller before
     * show(), and the callback picks its branch from the type field.
     */
    private fun initOptionsPicker() {
        pvOptions = OptionsPickerBuilder(
            this
        ) { options1, options2, options3, v ->
            when (type) {
                0 -> {
                }

                1 -> {
                }

                2 -> {
                    // getOrNull returns null for an index outside TRUCK_TYPE, and the elvis then
                    // returns from the callback without touching the text or the truck.
                    findViewById<TextView>(R.id.tvReceiveTruckType).text =
                        (dropDownMapBean?.TRUCK_TYPE?.getOrNull(options1) ?: return@OptionsPickerBuilder).code

                    // 车辆类型变化时清空已选车辆
                    if (dropDownAppTruckBean != null && dropDownAppTruckBean?.truckType != findViewById<TextView>(
                            R.id.tvReceiveTruckType).text.toString()
                    ) {
                        findViewById<TextView>(R.id.tvHkPlate).text = ""
                        findViewById<TextView>(R.id.tvMainlandPlate).text = ""
                        dropDownAppTruckBean = null
                    }
                }

                3 -> {
                    // Branches 3 and 4 index the driver list directly with options1, so that list
                    // must still match the one the picker was shown with.
                    findViewById<TextView>(R.id.tvHkDriverId).text =
                        dropDownAppDriverListBean[options1].name
                }

                4 -> {
                    findViewById<TextView>(R.id.tvInLandDriverId).text =
                        dropDownAppDriverListBean[options1].name
                }

            }
        }
            .setSubmitText("确定") //确定按钮文字
            .setCancelText("取消") //取消按钮文字
            .setTitleText("车辆类型") //标题
            .setBgColor(Color.WHITE) //滚轮背景颜色
            .setTitleBgColor(Color.WHITE) //标题背景颜色
            .setCancelColor(Color.GRAY)
            .setSubmitColor(
                ContextCompat.getColor(
                    this,
                    R.color.yellow6
                )
            )
            .setCyclic(false, false, false) //循环与否
            .setSelectOptions(0, 0, 0) //设置默认选中项

            .setOutSideCancelable(true) //点击外部dismiss
            .isDialog(false) //是否显示为对话框样式
            .isRestoreItem(true) //切换时是否还原，设置默认选中第一项。
            .setLineSpacingMultiplier(2F)
            .build<String>()
    }

    /**
     * Asks for the ORDER_SIX_ATTACHMENTS attachments of bizid and replaces the grid's list with
     * them; a failure leaves the empty list from initAdapter.
     */
    private fun listMultipleType(bizid: String) {
        val pageStart = ArrayList<String>()
        pageStart.add(BizTypeEnum.ORDER_SIX_ATTACHMENTS.bizType)
        myProfileViewModel?.listMultipleType(bizid, pageStart)
            ?.observe(this) {
                if (it.code == "0") {
                    gridImageAdapter?.setList(it.data)
                    gridImageAdapter?.notifyDataSetChanged()
                } else {
                    ToastTipUtil.toastShow(it.msg)
                }
            }
    }

    private var gridImageAdapter: GridImageAdapter? = null
    private fun initAdapter() {
        // Three columns, vertical.
        val manager = FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.rvConfirmOrderList).layoutManager = manager
        gridImageAdapter = GridImageAdapter(this, object : GridImageAdapter.onAddPicClickListener {
            override fun onAddPicClick() {
                // An add resets editPosition to -1, so every source that checks editPosition
                // (camera callback, photo picker, PictureSelector result) appends instead of
                // replacing.
                albumType = 0
                editPosition = -1
                showSelectDialog()
            }

            override fun onDeletePicClick(editPosition: Int) {
                // Removes only when the index is inside the list; a larger index leaves the data
                // as is, but the grid is redrawn either way.
                if (editPosition < gridImageAdapter?.data?.size!!){
                    gridImageAdapter!!.remove(editPosition)
                }


                gridImageAdapter!!.notifyDataSetChanged()
            }
        })
        // A tap on an existing image records its index and sets albumType 1, so a new photo will
        // be put in that slot.
        gridImageAdapter?.setOnItemClickListener{view, editPosition ->
            albumType = 1
            this@ReplaceDriverActivity.editPosition = editPosition
            showSelectDialog()
        }


        // The grid starts empty and is filled later by listMultipleType.
        gridImageAdapter?.setSelectMax(5)
        gridImageAdapter?.setList(ArrayList())
        findViewById<RecyclerView>(R.id.rvConfirmOrderList).adapter = gridImageAdapter
        gridImageAdapter?.notifyDataSetChanged()
    }

    private var albumType = 0
    /**
     * The camera choice follows albumType (0 adds, 1 edits editPosition); the album choice ignores
     * albumType and relies on editPosition alone.
     */
    private fun showSelectDialog() {
        val uploadMethodDialog = UploadMethodDialog()
        uploadMethodDialog.show(supportFragmentManager, "TAG")
        uploadMethodDialog.setUploadMethodListener(object : UploadMethodListener {
            override fun onPhotograph() {
                if (albumType == 0){
                    addPhotograph()
                }else{
                    editPhotograph(editPosition)
                }
            }

            override fun onAlbum() {
                checkPermissions() // 添加存储权限检查逻辑
            }

            override fun onDismiss() {

            }

        })
    }

    /**
     * -1 means append; any other value is the grid slot to put the next picked or taken image in.
     */
    private var editPosition = -1
    private fun editPhotograph(position: Int) {
        val intent = Intent(this@ReplaceDriverActivity, CameraActivity::class.java)
        // Set before launching so CameraActivity can hand back the photo, whose data is used as a
        // file path; a later assignment takes the place of this one.
        CameraActivity.mCallBack = object : IUIKitCallback<Any>() {
            override fun onSuccess(data: Any?) {
                val path: String = data.toString()
                val uri = Uri.fromFile(File(path))
                // size >= position+1 means the slot exists; example: with 3 images, position 2 is
                // replaced while position 3 is appended.
                if (gridImageAdapter?.data?.size!! >= position+1){
                    // The new entry keeps the old entry's id, as text, so the upload can tie the
                    // new image to the attachment it stands in for.
                    val replace = ListMultipleBean("", "", uri.toString(),"",0,"", gridImageAdapter?.data!![position]?.id.toString())
                    gridImageAdapter?.data!!.set(position,replace)
                }else{
                    val replace = ListMultipleBean("", "", uri.toString(),"",0,"", "")
                    gridImageAdapter?.data?.add(replace)
                }
                gridImageAdapter?.notifyDataSetChanged()

            }

            override fun onError(module: String?, errCode: Int, errMsg: String?) {

            }
        }

        // 校验相机权限
        checkPermissions(intent)

    }

    /**
     * With the system photo picker, no storage permission is asked for and up to five images come
     * back through pickMultipleMedia; otherwise PermissionX asks for storage permissions and then
     * opens PictureSelector.
     */
    private fun checkPermissions() {
        if (ActivityResultContracts.PickVisualMedia.isPhotoPickerAvailable(this)) {
            pickMultipleMedia?.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                PermissionX.init(this@ReplaceDriverActivity)
                    .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                    .onForwardToSettings { scope, deniedList ->
                        scope.showForwardToSettingsDialog(deniedList, "请到设置中开启相关权限", "去设置", "取消")
                    }
                    .request { allGranted, grantedList, deniedList ->
                        PictureSelector.create(this@ReplaceDriverActivity)
                            .openGallery(PictureMimeType.ofImage())
                            .imageEngine(GlideEngine.createGlideEngine()) // 图片加载引擎
                            .selectionMode(PictureConfig.MULTIPLE)// 多选
                            .maxSelectNum(5)
                            .setLanguage(0)
                            .forResult(PictureConfig.CHOOSE_REQUEST)
                    }
            }else{
                PermissionX.init(this@ReplaceDriverActivity)
                    .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                    .onForwardToSettings { scope, deniedList ->
                        scope.showForwardToSettingsDialog(deniedList, "请到设置中开启相关权限", "去设置", "取消")
                    }
                    .request { allGranted, grantedList, deniedList ->
                        PictureSelector.create(this@ReplaceDriverActivity)
                            .openGallery(PictureMimeType.ofImage())
                            .imageEngine(GlideEngine.createGlideEngine()) // 图片加载引擎
                            .selectionMode(PictureConfig.MULTIPLE)// 多选
                            .maxSelectNum(5)
                            .setLanguage(0)
                            .forResult(PictureConfig.CHOOSE_REQUEST)
                    }
            }
        }
    }

    /**
     * Same camera flow as editPhotograph, but the photo is always appended; the add path here does
     * not check the five-image limit.
     */
    private fun addPhotograph() {
        val intent = Intent(this@ReplaceDriverActivity, CameraActivity::class.java)
        CameraActivity.mCallBack = object : IUIKitCallback<Any>() {
            override fun onSuccess(data: Any?) {
                val path: String = data.toString()
                val uri = Uri.fromFile(File(path))

                gridImageAdapter?.data?.add(ListMultipleBean("", "", uri.toString(),"",0,"",""))
                gridImageAdapter?.notifyDataSetChanged()

            }

            override fun onError(module: String?, errCode: Int, errMsg: String?) {
            }
        }

        // 校验相机权限
        checkPermissions(intent)
    }

    /**
     * CameraActivity is launched only when CAMERA is granted; if it is denied nothing happens and
     * mCallBack stays set.
     */
    private fun checkPermissions(intent: Intent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PermissionX.init(this@ReplaceDriverActivity)
                .permissions(Manifest.permission.CAMERA)
                .onForwardToSettings { scope, deniedList ->
                    scope.showForwardToSettingsDialog(deniedList, "请到设置中开启相关权限", "去设置", "取消")
                }
                .request { allGranted, grantedList, deniedList ->
                    if (allGranted) {
                        jumpActivity(intent)
                    }
                }
        } else {
            PermissionX.init(this@ReplaceDriverActivity)
                .permissions(Manifest.permission.CAMERA)
                .onForwardToSettings { scope, deniedList ->
                    scope.showForwardToSettingsDialog(deniedList, "请到设置中开启相关权限", "去设置", "取消")
                }
                .request { allGranted, grantedList, deniedList ->
                    if (allGranted) {
                        jumpActivity(intent)
                    }
                }
        }
    }

    /**
     * Registered as a property initializer, so the launcher exists before the activity starts, as
     * registerForActivityResult requires.
     */
    private val pickMultipleMedia =
        registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(5)) { uris ->
            // Callback is invoked after the user selects media items or closes the
            // photo picker.
            if (uris.isNotEmpty()) {
                for (uri in uris) {
                    // When appending, images past the fifth are skipped: with 4 images already
                    // present and 3 picked, only the first picked one is added.
                    if (editPosition == -1) {
                        val replace = ListMultipleBean("", "", uri.toString(),"",0,"", "")
                        if (gridImageAdapter?.data?.size!! < 5) {
                            gridImageAdapter?.data?.add(replace)
                        }
                    }else{

                        if (gridImageAdapter?.data?.size!! >= editPosition+1){
                            val replace = ListMultipleBean("", "", uri.toString(),"",0,"", gridImageAdapter?.data!![editPosition]?.id.toString())
                            gridImageAdapter?.data!!.set(editPosition,replace)
                        }else{
                            val replace = ListMultipleBean("", "", uri.toString(),"",0,"", "")
                            gridImageAdapter?.data?.add(replace)
                        }
                    }
                }
                gridImageAdapter?.notifyDataSetChanged()
            } else {
                Log.d("PhotoPicker", "No media selected")
            }
        }

    /**
     * Handles only PictureSelector results, which reach here because the legacy gallery is opened
     * with forResult(CHOOSE_REQUEST); cancelled picks do nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    // 图片选择结果回调
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    // Uses each result's path as the image location and applies the same
                    // append-or-replace rule, keyed on editPosition, as the system picker
                    // callback.
                    for (s in selectList!!) {
                        if (editPosition == -1) {
                            val replace = ListMultipleBean("", "", s.path.toString(),"",0,"", "")
                            if (gridImageAdapter?.data?.size!! < 5) {
                                gridImageAdapter?.data?.add(replace)
                            }
                        }else{
                            if (gridImageAdapter?.data?.size!! >= editPosition+1){
                                val replace = ListMultipleBean("", "", s.path.toString(),"",0,"", gridImageAdapter?.data!![editPosition]?.id.toString())
                                gridImageAdapter?.data!!.set(editPosition,replace)
                            }else{
                                val replace = ListMultipleBean("", "", s.path.toString(),"",0,"", "")
                                gridImageAdapter?.data?.add(replace)
                            }
                        }
                    }
                    gridImageAdapter?.notifyDataSetChanged()
                }


            }
        }
    }

}
