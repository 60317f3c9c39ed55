/*
 * Reports a cost against a transport order, or edits or shows one already reported, depending on
 * the `type` extra (0 new, 1 edit, 2 view). initUi reads the order and any stored fee from the
 * intent and lays the form out in amount mode (currency, total amount, attachments) or count mode
 * (billing unit and a stepper count), while business() loads the cost codes, their quotes, the
 * order's currencies and any stored attachments. For a cost code, an empty feeUnitName means
 * amount mode, both in the picker and on submit; for a stored fee, initUi uses an empty
 * feeUnitCode instead. Photos from the system picker, PictureSelector or CameraActivity are all
 * written into gridImageAdapter.data. Submitting passes that list to
 * FileUploadViewModel.replaceMultiFile, and the observer on attachmentIdListLiveData in business()
 * then calls addWxOrderFee or updateWxOrderFee with the attachment ids it receives.
 */
package com.sz.taizhou.sj.report

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.text.InputFilter
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.google.gson.Gson
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.permissionx.guolindev.PermissionX
import com.sz.taizhou.sj.R
import com.sz.taizhou.sj.adapter.FullyGridLayoutManager
import com.sz.taizhou.sj.adapter.GridImageAdapter
import com.sz.taizhou.sj.base.ApiBaseResponse
import com.sz.taizhou.sj.base.MyBaseActivity
import com.sz.taizhou.sj.bean.CurrencyByOrderBean
import com.sz.taizhou.sj.bean.ListCostCodeInfoBean
import com.sz.taizhou.sj.bean.ListMultipleBean
import com.sz.taizhou.sj.bean.OrderFeeQuoteVasBean
import com.sz.taizhou.sj.bean.WxOrderFeeByOrderBean
import com.sz.taizhou.sj.camera.CameraActivity
import com.sz.taizhou.sj.dialog.LoadingDialog
import com.sz.taizhou.sj.dialog.UploadMethodDialog
import com.sz.taizhou.sj.enums.SysOrderStatusEnum
import com.sz.taizhou.sj.interfaces.IUIKitCallback
import com.sz.taizhou.sj.interfaces.UploadMethodListener
import com.sz.taizhou.sj.picture.CommunitPictureActivity
import com.sz.taizhou.sj.utils.CheckUtil
import com.sz.taizhou.sj.utils.GlideEngine
import com.sz.taizhou.sj.utils.PointInputFilter
import com.sz.taizhou.sj.utils.ToastTipUtil
import com.sz.taizhou.sj.vm.FileUploadViewModel
import com.sz.taizhou.sj.vm.IncreasedCostViewModel
import java.io.File

class IncreasedCostActivity : MyBaseActivity() {
    /**
     * Holds the photo list in `data` that every photo path writes to and that submit uploads; it
     * is created in initAdapter, so the `!!` reads elsewhere need initAdapter to have run first.
     */
    private var gridImageAdapter: GridImageAdapter? = null
    /**
     * One picker serves both the fee-name and the currency choice; the confirm callback reads
     * selectState to decide which field the chosen index goes to.
     */
    private var pvOptions: OptionsPickerView<String>? = null
    private var fileUploadViewModel: FileUploadViewModel? = null
    private var selectState: Int = 0  //0 修改选择费用名称  1 修改选择费用币种
    private var sysOrderNo = ""
    private var consignerRegionName = ""
    private var consignerAddress = ""
    private var consigneeRegionName = ""
    private var consigneeAddress = ""
    /**
     * Only used to pick the status label and colour; a value matching none of the three checked
     * enum states leaves tv_status as laid out.
     */
    private var status = 0
    private var type: Int = 0  //0新增页面  1 编辑页面  2详情页面


    private var increasedCostViewModel: IncreasedCostViewModel? = null
    /**
     * The order id from the intent; it is sent to getCurrencyByOrderId and, for a new fee, to
     * addWxOrderFee.
     */
    private var id = ""
    private var bizType = ""
    private var truckType = ""
    /**
     * The stored fee parsed from the "bean" JSON extra; it stays null when that extra is empty,
     * which is why every read goes through `?.`.
     */
    private var wxOrderFeeByOrderBean: WxOrderFeeByOrderBean? = null


    private var editPosition: Int = -1 // 当前编辑的图片位置，-1 为新增

    //  相册选择回调
    private val pickMultipleMedia = registerForActivityResult(
        ActivityResultContracts.PickMultipleVisualMedia(3)
    ) { uris ->
        if (uris.isNotEmpty()) {
            // Each returned uri is handled on its own. In add mode the size check runs per uri, so
            // with 2 photos already listed and 3 picked, only the first is added. In edit mode
            // every uri overwrites the same slot, so the last one picked wins.
            for (uri in uris) {
                if (editPosition == -1) {
                    val listMultipleBean = ListMultipleBean("", "", uri.toString(), "", 0, "", "")
                    // Add mode stops appending at 3 photos, even though setSelectMax is given 5.
                    if (gridImageAdapter?.data?.size!! < 3) {
                        gridImageAdapter?.data?.add(listMultipleBean)
                    }
                } else if (gridImageAdapter?.data?.size!! >= editPosition + 1) {
                    val listMultipleBean = ListMultipleBean(
                        "",
                        "",
                        uri.toString(),
                        "",
                        0,
                        "",
                        gridImageAdapter?.data?.get(editPosition)?.id.toString()
                    )
                    gridImageAdapter?.data?.set(editPosition, listMultipleBean)
                } else {
                    // editPosition points past the end of the list, so the photo is appended, with
                    // no count check.
                    val listMultipleBean = ListMultipleBean("", "", uri.toString(), "", 0, "", "")
                    gridImageAdapter?.data?.add(listMultipleBean)
                }
            }
            gridImageAdapter?.notifyDataSetChanged()
        } else {
            Log.d("PhotoPicker", "No media selected")
        }
    }
    /**
     * Currency code of the chosen currency; empty means none is chosen, and amount-mode submit
     * refuses it. Picking an amount-mode fee name clears it again.
     */
    private var currency = ""
    private var currentListCostCodeInfoBean: ListCostCodeInfoBean? = null //当前选中的收费名称
    /**
     * Filled from listCostCodeInfo, then enriched in place with quote data from
     * listOrderFeeQuoteVas; currentListCostCodeInfoBean points at one of these same objects.
     */
    private var costCodeList = ArrayList<ListCostCodeInfoBean>()
    private var currencyByOrderBeanList = ArrayList<CurrencyByOrderBean>()
    private var orderFeeQuoteVasBeanList = ArrayList<OrderFeeQuoteVasBean>()
    /**
     * Built in the same order as costCodeList, so the picker's options1 index is also an index
     * into costCodeList.
     */
    private var costCodeNameList = ArrayList<String>()
    /**
     * Labels are built as "currency-currencyName" in the order of currencyByOrderBeanList, so the
     * picker index maps back to that list.
     */
    private var currencyByOrderNameList = ArrayList<String>()
    private var albumType: Int = 0 //0 新增图片   1 编辑图片

    override fun getLayoutId(): Int {
        return R.layout.activity_increased_cost
    }

    /**
     * Reads the order and fee extras, fills the header, and lays out the form for the page type
     * before wiring the photo grid and clicks.
     */
    override fun initUi() {
        fileUploadViewModel = ViewModelProvider(this).get(FileUploadViewModel::class.java)
        findViewById<ImageView>(R.id.ivLeft).setOnClickListener {
            finish()
        }
        initOptionsPicker()
        sysOrderNo = intent.getStringExtra("sysOrderNo").toString()
        consignerRegionName = intent.getStringExtra("consignerRegionName").toString()
        consignerAddress = intent.getStringExtra("consignerAddress").toString()
        consigneeRegionName = intent.getStringExtra("consigneeRegionName").toString()
        consigneeAddress = intent.getStringExtra("consigneeAddress").toString()
        // Missing extras give 0 for both `status` and `type`, so a bare intent opens the add page.
        status = intent.getIntExtra("status", 0)
        id = intent.getStringExtra("id").toString()
        bizType = intent.getStringExtra("bizType").toString()
        truckType = intent.getStringExtra("truckType").toString()
        findViewById<TextView>(R.id.tv_sysOrderNo).text = "订单号: $sysOrderNo"
        findViewById<TextView>(R.id.tv_consignerRegionName).text =
            consignerRegionName + consignerAddress
        findViewById<TextView>(R.id.tvConsigneeRegionName).text =
            consigneeRegionName + consigneeAddress
        type = intent.getIntExtra("type", 0)
        if (type == 2) {
            findViewById<TextView>(R.id.tv_toolbar_title).text = "费用详情"
        } else {
            findViewById<TextView>(R.id.tv_toolbar_title).text = "上报费用"
        }
        // Parsing happens only for a non-empty extra; the add page usually passes none.
        if (!TextUtils.isEmpty(intent.getStringExtra("bean"))) {
            wxOrderFeeByOrderBean =
                Gson().fromJson(intent.getStringExtra("bean"), WxOrderFeeByOrderBean::class.java)
        }
        increasedCostViewModel = ViewModelProvider(this).get(IncreasedCostViewModel::class.java)

        if (status == SysOrderStatusEnum.ORDER_RECEIVED.status) {
            findViewById<TextView>(R.id.tv_status).text = "已接单"
            findViewById<TextView>(R.id.tv_status).setTextColor(
                findViewById<TextView>(R.id.tv_status).resources.getColor(
                    R.color.green
                )
            )
        } else if (status == SysOrderStatusEnum.ORDER_IN_TRANSIT.status) {
            findViewById<TextView>(R.id.tv_status).text = "运输中"
            findViewById<TextView>(R.id.tv_status).setTextColor(
                findViewById<TextView>(R.id.tv_status).resources.getColor(
                    R.color.blue1
                )
            )
        } else if (status == SysOrderStatusEnum.ORDER_COMPLETED.status) {
            findViewById<TextView>(R.id.tv_status).text = "已完成"
            findViewById<TextView>(R.id.tv_status).setTextColor(
                findViewById<TextView>(R.id.tv_status).resources.getColor(
                    R.color.blue1
                )
            )
        }
        // Edit page: an empty feeUnitCode on the stored fee means amount mode (amount, currency,
        // attachment label shown); otherwise count mode shows the stored number and the unit name
        // in tvFeeCurrency.
        if (type == 1) {
            findViewById<TextView>(R.id.tvFeeName).text = wxOrderFeeByOrderBean?.costName
            if (TextUtils.isEmpty(wxOrderFeeByOrderBean?.feeUnitCode)) {
                findViewById<EditText>(R.id.etTotalAmount).setText(wxOrderFeeByOrderBean?.originalAmount)
                findViewById<TextView>(R.id.tvFeeCurrency).text =
                    wxOrderFeeByOrderBean?.originalCurrency
                findViewById<TextView>(R.id.tvAnnex).visibility = View.VISIBLE
            } else {
                // The stored number is turned into an Int before display, so any fractional part
                // is dropped (e.g. 3.0 shows as "3").
                findViewById<EditText>(R.id.etNum).setText(wxOrderFeeByOrderBean?.number?.toInt().toString())
                findViewById<TextView>(R.id.tvUnit).text = "计费单位"
                findViewById<TextView>(R.id.tvNumber).text = "计费数量"
                findViewById<EditText>(R.id.etTotalAmount).visibility = View.GONE
                findViewById<TextView>(R.id.tvTinySpot).visibility = View.INVISIBLE
                findViewById<TextView>(R.id.tvNum).visibility = View.GONE
                findViewById<TextView>(R.id.tvNum).text =
                    wxOrderFeeByOrderBean?.number?.toInt().toString()
                findViewById<TextView>(R.id.tvFeeCurrency).text =
                    wxOrderFeeByOrderBean?.feeUnitName
                findViewById<EditText>(R.id.etTotalAmount).visibility = View.GONE
                findViewById<LinearLayout>(R.id.llAdd).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvAnnex).visibility = View.INVISIBLE
            }
            findViewById<TextView>(R.id.tvSubmissionFee).visibility = View.VISIBLE

        } else if (type == 2) {
            //详情页面
            findViewById<TextView>(R.id.tvFeeName).text = wxOrderFeeByOrderBean?.costName
            // Detail page: fields are made non-focusable so they can't be typed into; picker
            // opening is blocked by the `type != 2` checks in initOnClick.
            findViewById<TextView>(R.id.tvFeeName).setFocusable(false)
            findViewById<EditText>(R.id.etTotalAmount).setFocusable(false)
            findViewById<TextView>(R.id.tvFeeCurrency).setFocusable(false)
            if (TextUtils.isEmpty(wxOrderFeeByOrderBean?.feeUnitCode)) {
                findViewById<EditText>(R.id.etTotalAmount).setText(wxOrderFeeByOrderBean?.originalAmount)
                findViewById<TextView>(R.id.tvFeeCurrency).text =
                    wxOrderFeeByOrderBean?.originalCurrency
                findViewById<TextView>(R.id.tvAnnex).visibility = View.VISIBLE
            } else {
                findViewById<EditText>(R.id.etNum).setText(wxOrderFeeByOrderBean?.number?.toInt().toString())
                findViewById<TextView>(R.id.tvUnit).text = "计费单位"
                findViewById<TextView>(R.id.tvNumber).text = "计费数量"
                findViewById<EditText>(R.id.etTotalAmount).visibility = View.GONE
                findViewById<TextView>(R.id.tvFeeCurrency).setClickable(false)
                findViewById<TextView>(R.id.tvTinySpot).visibility = View.INVISIBLE
                findViewById<TextView>(R.id.tvNum).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvNum).text =
                    wxOrderFeeByOrderBean?.number?.toInt().toString()
                findViewById<TextView>(R.id.tvFeeCurrency).text =
                    wxOrderFeeByOrderBean?.feeUnitName
                findViewById<EditText>(R.id.etTotalAmount).visibility = View.GONE
                findViewById<TextView>(R.id.tvAnnex).visibility = View.INVISIBLE
            }
            // The detail page has no submit button; initOnClick also ignores type 2 on submit.
            findViewById<TextView>(R.id.tvSubmissionFee).visibility = View.GONE

        }
        // initAdapter must run after `type` is read, since it passes `type` to the adapter and the
        // item click branches on it.
        initAdapter()
        initOnClick()
        // Must come after initOnClick: View.setOnClickListener makes a view clickable again, so an
        // earlier setClickable(false) would be undone. The unit in count mode is fixed by the
        // quote, not chosen.
        if (type == 1 && !TextUtils.isEmpty(wxOrderFeeByOrderBean?.feeUnitCode)) {
            findViewById<TextView>(R.id.tvFeeCurrency).setClickable(false)
        }
        findViewById<EditText>(R.id.etTotalAmount).filters = arrayOf<InputFilter>(PointInputFilter())

    }

    private fun initOnClick() {
        // Type 0 creates a fee, type 1 updates the stored one; type 2 does nothing here.
        findViewById<TextView>(R.id.tvSubmissionFee).setOnClickListener {
            if (type == 0) {
                submissionFee()
            } else if (type == 1) {
                editingExpensesFee()
            }

        }
        findViewById<TextView>(R.id.tvFeeName).setOnClickListener {
            // The picker opens only when CheckUtil.isFastClick() returns true and the page is not
            // the detail page; the keyboard is closed first so it doesn't cover the picker.
            if (CheckUtil.isFastClick() && type != 2) {
                hideSoftKeyboard(this, findViewById<EditText>(R.id.etTotalAmount))
                selectState = 0
                // setPicker is called on every open because the same picker switches between the
                // name list and the currency list; selectState is set first so the confirm
                // callback writes to the right field.
                pvOptions!!.setPicker(costCodeNameList)
                pvOptions!!.show()
            }
        }
        findViewById<TextView>(R.id.tvFeeCurrency).setOnClickListener {
            if (CheckUtil.isFastClick() && type != 2) {
                hideSoftKeyboard(this, findViewById<EditText>(R.id.etTotalAmount))
                selectState = 1
                pvOptions!!.setPicker(currencyByOrderNameList)
                pvOptions!!.show()
            }
        }
        findViewById<TextView>(R.id.tvReduce).setOnClickListener {
            if (type != 2) {
                // Empty or non-numeric text in `etNum` counts as 0. The minus button stops at 1.
                if ((findViewById<EditText>(R.id.etNum).text.toString().toIntOrNull() ?: 0) > 1) {
                    findViewById<EditText>(R.id.etNum).setText(
                        "" + ((findViewById<EditText>(R.id.etNum).text.toString().toIntOrNull() ?: 0) - 1)
                    )
                } else {
                    ToastTipUtil.toastShow("输入数量必须大于0")
                }
            }
        }
        // The plus button caps the count at 999: from 998 it goes to 999, at 999 it only shows the
        // toast. Empty or non-numeric text counts as 0, so one press gives 1.
        findViewById<TextView>(R.id.tvAdd).setOnClickListener {
            if (type != 2) {
                if ((findViewById<EditText>(R.id.etNum).text.toString().toIntOrNull() ?: 0) < 999) {
                    findViewById<EditText>(R.id.etNum).setText(
                        "" + ((findViewById<EditText>(R.id.etNum).text.toString().toIntOrNull() ?: 0) + 1)
                    )
                } else {
                    ToastTipUtil.toastShow("您已经超过最大值")
                }
            }
        }
        // Copies the order number shown in the header.
        findViewById<TextView>(R.id.ivCpOrder).setOnClickListener {
            copyAccount(baseContext, sysOrderNo)
        }


    }

    /**
     * Uses etTotalAmount's window token; that token belongs to the whole activity window, so this
     * closes the keyboard whichever field opened it.
     */
    private fun hideSoftKeyboard(context: Context?, editText: EditText?) {
        if (editText != null && context != null) {
            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                editText.windowToken,
                0
            )
        }
    }

    /**
     * An empty or null text makes clipData null, and the `?: return` leaves before touching the
     * clipboard or showing the success toast.
     */
    private fun copyAccount(context: Context, content: String?) {
        val clipboardManager =
            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clipData =
            if (TextUtils.isEmpty(content)) null else ClipData.newPlainText(null, content)
        clipboardManager.setPrimaryClip(clipData ?: return)
        ToastTipUtil.toastShow("复制成功！")
    }

    //  相册选择照片
    private fun checkPermissions() {
        // Uses the system photo picker where available; its result comes back through
        // `pickMultipleMedia`. Otherwise PictureSelector is opened with request code CHOOSE_REQUEST, which
        // `onActivityResult` handles.
        if (ActivityResultContracts.PickVisualMedia.isPhotoPickerAvailable(this)) {
            // PickMultipleVisualMedia(3) limits each pick to 3 images; the result goes to
            // pickMultipleMedia.
            pickMultipleMedia.launch(
                PickVisualMediaRequest(
                    ActivityResultContracts.PickVisualMedia.ImageOnly
                )
            )
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // The request callback ignores its three arguments, so PictureSelector opens whatever
            // the grant outcome. Selection mode 2 with maxSelectNum(3) allows up to 3 images,
            // handled in onActivityResult.
            PermissionX.init(this)
                .permissions(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.MANAGE_EXTERNAL_STORAGE
                )
                .onForwardToSettings { scope, deniedList ->
                    scope.showForwardToSettingsDialog(
                        deniedList,
                        "请到设置中开启相关权限",
                        "去设置",
                        "取消"
                    )
                }
                .request { _, _, _ ->
                    PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .selectionMode(2) //多选图片
                        .maxSelectNum(3) // 最大图片选择数量
                        .setLanguage(0)
                        .forResult(PictureConfig.CHOOSE_REQUEST)
                }
        } else {
            PermissionX.init(this)
                .permissions(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.MANAGE_EXTERNAL_STORAGE
                )
                .onForwardToSettings { scope, deniedList ->
                    scope.showForwardToSettingsDialog(
                        deniedList,
                        "请到设置中开启相关权限",
                        "去设置",
                        "取消"
                    )
                }
                .request { _, _, _ ->
                    PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .selectionMode(2) //多选图片
                        .maxSelectNum(3) // 最大图片选择数量
                        .setLanguage(0)
                        .forResult(PictureConfig.CHOOSE_REQUEST)
                }
        }
    }

    /**
     * 初始化适配器
     */
    private fun initAdapter() {
        // Three columns per row in the photo grid.
        val manager = FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.rvPictureList).layoutManager = manager
        gridImageAdapter = GridImageAdapter(this, object : GridImageAdapter.onAddPicClickListener {
            override fun onAddPicClick() {
                // Photos need a chosen fee first; "--请选择--" is the placeholder text on tvFeeName,
                // so it counts as no choice.
                if (currentListCostCodeInfoBean == null || findViewById<TextView>(R.id.tvFeeName).text.toString() == "--请选择--") {
                    ToastTipUtil.toastShow("请先选择费用名称")
                    return
                }
                // uploadPhotoFlag true lets the user choose camera or album, with albumType 0 and
                // editPosition -1 marking a new photo; false goes straight to the camera.
                if (currentListCostCodeInfoBean?.uploadPhotoFlag!!) {
                    albumType = 0
                    editPosition = -1
                    showSelectDialog()
                } else {
                    addPhotograph()
                }
            }

            // The position check keeps a stale click from removing past the end of the list.
            override fun onDeletePicClick(position: Int) {
                if (position < gridImageAdapter?.data?.size!!) {
                    gridImageAdapter?.remove(position)
                }
                gridImageAdapter?.notifyDataSetChanged()
            }

        })
        gridImageAdapter!!.setSelectMax(5) //默认最大照片数量
        // Starts with an empty mutable list so `data` is non-null for the size checks and adds
        // elsewhere; listMultipleType replaces it on edit and detail pages.
        gridImageAdapter?.setList(ArrayList())
        findViewById<RecyclerView>(R.id.rvPictureList).adapter = gridImageAdapter
        gridImageAdapter?.setFeelType(type)

        // On add and edit pages a tap replaces that photo; on the detail page it opens a viewer
        // with the whole list as JSON and the tapped index.
        gridImageAdapter?.setOnItemClickListener { v, position ->
            if (type == 1 || type == 0) {
                if (currentListCostCodeInfoBean == null || findViewById<TextView>(R.id.tvFeeName).text.toString() == "--请选择--") {
                    ToastTipUtil.toastShow("请先选择费用名称")
                    return@setOnItemClickListener
                }
                if (currentListCostCodeInfoBean?.uploadPhotoFlag!!) {
                    // albumType 1 with editPosition set tells both the camera path and the album
                    // callbacks to replace this slot instead of appending.
                    albumType = 1
                    editPosition = position
                    showSelectDialog()
                } else {
                    editPhotograph(position)
                }
            } else {
                //跳转图片放大浏览页面
                val intent = Intent(this, CommunitPictureActivity::class.java)
                intent.putExtra("position", position)
                intent.putExtra("gson", Gson().toJson(gridImageAdapter?.data))
                jumpActivity(intent)
            }
        }
        gridImageAdapter?.notifyDataSetChanged()
    }

    /**
     * 图片选择对话框
     */
    private fun showSelectDialog() {
        val dialog = UploadMethodDialog()
        dialog.show(supportFragmentManager, "TAG")
        dialog.setUploadMethodListener(object : UploadMethodListener {
            override fun onPhotograph() {
                // albumType was set by the click that opened the dialog; 0 appends a camera photo,
                // 1 replaces the photo at editPosition.
                if (albumType == 0) {
                    addPhotograph()
                } else {
                    editPhotograph(editPosition)
                }
            }

            // The album result callbacks read editPosition, which the click that opened this
            // dialog set beforehand.
            override fun onAlbum() {
                checkPermissions()
            }

            override fun onDismiss() {
            }
        })
    }

    /**
     * 拍照新增照片
     */
    private fun addPhotograph() {
        // Takes a photo and appends it to the grid.
        val intent = Intent(this, CameraActivity::class.java)
        // mCallBack is read from the CameraActivity class, not an instance, so each call replaces
        // the previous callback; only the latest add or edit receives the photo.
        CameraActivity.mCallBack = object : IUIKitCallback<Any?>() {
            override fun onSuccess(data: Any?) {
                val path = data.toString()
                val uri = Uri.fromFile(File(path))
                val listMultipleBean = ListMultipleBean("", "", uri.toString(), "", 0, "", "")
                gridImageAdapter?.data?.add(listMultipleBean)
                gridImageAdapter?.notifyDataSetChanged()
            }

            // Errors from the camera are ignored; the grid stays unchanged.
            override fun onError(module: String?, errCode: Int, errMsg: String?) {}
        }
        checkPermissions(intent)
    }

    /**
     * 编辑照片
     */
    private fun editPhotograph(position: Int) {
        // Takes a photo that replaces the one at `position`.
        val intent = Intent(this, CameraActivity::class.java)
        CameraActivity.mCallBack = object : IUIKitCallback<Any?>() {
            override fun onSuccess(data: Any?) {
                val path = data.toString()
                val uri = Uri.fromFile(File(path))
                // An in-range position is replaced, keeping the old item's id as the last
                // constructor argument; e.g. with 2 photos, position 1 replaces and position 2
                // appends.
                if (gridImageAdapter?.data?.size!! >= position + 1) {
                    val listMultipleBean = ListMultipleBean(
                        "",
                        "",
                        uri.toString(),
                        "",
                        0,
                        "",
                        gridImageAdapter?.data?.get(position)?.id.toString()
                    )
                    gridImageAdapter?.data?.set(position, listMultipleBean)
                } else {
                    val listMultipleBean = ListMultipleBean("", "", uri.toString(), "", 0, "", "")
                    gridImageAdapter?.data?.add(listMultipleBean)
                }
                gridImageAdapter?.notifyDataSetChanged()
            }

            override fun onError(module: String?, errCode: Int, errMsg: String?) {}
        }
        checkPermissions(intent)
    }

    /**
     * Launches the camera intent only when every requested permission (just CAMERA) is granted;
     * otherwise nothing happens after the settings prompt.
     */
    private fun checkPermissions(intent: Intent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PermissionX.init(this)
                .permissions(Manifest.permission.CAMERA)
                .onForwardToSettings { scope, deniedList ->
                    scope.showForwardToSettingsDialog(
                        deniedList,
                        "请到设置中开启相关权限",
                        "去设置",
                        "取消"
                    )
                }
                .request { allGranted, grantedList, deniedList ->
                    if (allGranted) {
                        jumpActivity(intent)
                    }
                }
        } else {
            PermissionX.init(this)
                .permissions(Manifest.permission.CAMERA)
                .onForwardToSettings { scope, deniedList ->
                    scope.showForwardToSettingsDialog(
                        deniedList,
                        "请到设置中开启相关权限",
                        "去设置",
                        "取消"
                    )
                }
                .request { allGranted, grantedList, deniedList ->
                    if (allGranted) {
                        jumpActivity(intent)
                    }
                }
        }
    }

    /**
     * Picks the cost-code entry whose name equals the stored fee's name; if several match, the
     * last one wins. It runs once both `costCodeList` and the currencies have arrived, from
     * whichever of the two requests answers last.
     */
    private fun initEditingFee() {
        // Because currentListCostCodeInfoBean refers to the same object as the list entry, quote
        // fields merged into costCodeList later also show up on it. The currency taken from the
        // stored fee lets an unchanged edit pass the currency check.
        for (i in costCodeList) {
            if (wxOrderFeeByOrderBean?.costName == i.costName) {
                currentListCostCodeInfoBean = i
                currency = wxOrderFeeByOrderBean?.originalCurrency.toString()
            }
        }
    }

    private fun listMultipleType() {
        // Only edit and detail pages have stored attachments; they are fetched by the stored fee's
        // id under category "TRANSPORT_ORDER_FEE" and replace the grid's list.
        if (type == 1 || type == 2) {
            val multipleType = ArrayList<String>()
            multipleType.add("TRANSPORT_ORDER_FEE")
            increasedCostViewModel?.listMultipleType(wxOrderFeeByOrderBean?.id, multipleType)
                ?.observe(this, Observer<ApiBaseResponse<*>> {
                    if (it.code == "0") {
                        gridImageAdapter?.setList(it.data as MutableList<ListMultipleBean>)
                        gridImageAdapter?.notifyDataSetChanged()
                    } else {
                        ToastTipUtil.toastShow(it.msg)
                    }
                })
        }

    }

    /**
     * Validates the edit form, writes the values onto currentListCostCodeInfoBean, then uploads
     * photos before the update call.
     */
    private fun editingExpensesFee() {
        if (currentListCostCodeInfoBean == null) {
            ToastTipUtil.toastShow("请选择费用名称")
            return
        }
        // Mode follows the chosen cost code: empty feeUnitName means amount mode.
        if (TextUtils.isEmpty(currentListCostCodeInfoBean?.feeUnitName)) {
            if (TextUtils.isEmpty(findViewById<EditText>(R.id.etTotalAmount).text.toString())) {
                ToastTipUtil.toastShow("请输入费用金额")
                return
            }
            // Amount mode requires at least one attachment, so the empty-list branch at the end is
            // only reached in count mode.
            if (gridImageAdapter?.data?.size!! < 1) {
                ToastTipUtil.toastShow("请选择附件")
                return
            }
            if (TextUtils.isEmpty(currency)) {
                ToastTipUtil.toastShow("请选择费用币种")
                return
            }
            // These writes change the shared costCodeList entry itself, so the values stay on it
            // if the user later picks this fee again.
            currentListCostCodeInfoBean?.totalAmount =
                findViewById<EditText>(R.id.etTotalAmount).text.toString()
            currentListCostCodeInfoBean?.currency = currency
        } else {
            if (TextUtils.isEmpty(findViewById<EditText>(R.id.etNum).text.toString())) {
                ToastTipUtil.toastShow("请输入数量")
                return
            } else if (Integer.parseInt(findViewById<EditText>(R.id.etNum).text.toString()) < 1) {
                ToastTipUtil.toastShow("请输入大于0的值")
                return
            }
            currentListCostCodeInfoBean?.number =
                findViewById<EditText>(R.id.etNum).text.toString()
        }

        LoadingDialog.show(this, "提交中...") {
            if (gridImageAdapter?.data?.size!! > 0) {
                // Passes the stored fee's id so its attachments are replaced; the update call
                // itself follows in the attachmentIdListLiveData observer in business().
                fileUploadViewModel?.replaceMultiFile(
                    "TRANSPORT_ORDER_FEE",
                    wxOrderFeeByOrderBean?.id.toString(),
                    gridImageAdapter?.data!!
                )
            } else {
                // No photos means nothing to upload, so the update goes straight out with an empty
                // id list.
                updateWxOrderFee(ArrayList<String>())
            }
        }
    }

    /**
     * Same checks as editingExpensesFee but for a new fee; here the currency check comes before
     * the attachment check.
     */
    private fun submissionFee() {
        if (currentListCostCodeInfoBean == null) {
            ToastTipUtil.toastShow("请选择费用名称")
            return
        }
        if (TextUtils.isEmpty(currentListCostCodeInfoBean?.feeUnitName)) {
            if (TextUtils.isEmpty(findViewById<EditText>(R.id.etTotalAmount).text.toString())) {
                ToastTipUtil.toastShow("请输入费用金额")
                return
            }
            if (TextUtils.isEmpty(currency)) {
                ToastTipUtil.toastShow("请选择费用币种")
                return
            }
            if (gridImageAdapter?.data?.size!! < 1) {
                ToastTipUtil.toastShow("请选择附件")
                return
            }
            currentListCostCodeInfoBean?.totalAmount =
                findViewById<EditText>(R.id.etTotalAmount).text.toString()
            currentListCostCodeInfoBean?.currency = currency
        } else {
            if (TextUtils.isEmpty(findViewById<EditText>(R.id.etNum).text.toString())) {
                ToastTipUtil.toastShow("请输入数量")
                return
            } else if (Integer.parseInt(findViewById<EditText>(R.id.etNum).text.toString()) < 1) {
                ToastTipUtil.toastShow("请输入大于0的值")
                return
            }
            currentListCostCodeInfoBean?.number =
                findViewById<EditText>(R.id.etNum).text.toString()

        }

        LoadingDialog.show(this, "提交中...") {
            if (gridImageAdapter?.data?.size!! > 0) {
                // An empty id is passed because the fee does not exist yet; addWxOrderFee runs
                // from the business() observer.
                fileUploadViewModel?.replaceMultiFile(
                    "TRANSPORT_ORDER_FEE",
                    "",
                    gridImageAdapter?.data!!
                )
            } else {
                addWxOrderFee(ArrayList<String>())
            }
        }
    }

    /**
     * 新增费用
     */
    private fun addWxOrderFee(attachmentIdList: ArrayList<String>) {
        // `id` is the order id from the intent; the `!!` relies on the null check at the top of
        // submissionFee.
        increasedCostViewModel?.addWxOrderFee(
            currentListCostCodeInfoBean!!,
            id,
            attachmentIdList
        )?.observe(this, Observer<ApiBaseResponse<*>> {
            // The loading dialog shown on submit is closed on any response; the screen finishes
            // only on code "0".
            LoadingDialog.colse()
            if ("0" == it.code) {
                ToastTipUtil.toastShow("新增成功")
                finish()
            } else {
                ToastTipUtil.toastShow(it.msg)
            }
        })
    }

    /**
     * 编辑费用
     */
    private fun updateWxOrderFee(attachmentIdList: ArrayList<String>) {
        increasedCostViewModel?.updateWxOrderFee(
            currentListCostCodeInfoBean!!,
            attachmentIdList,
            wxOrderFeeByOrderBean
        )?.observe(this, Observer<ApiBaseResponse<*>> {
            // Closes the dialog from editingExpensesFee on any response; success ends the screen,
            // failure shows the server message and stays.
            LoadingDialog.colse()
            if ("0" == it.code) {
                ToastTipUtil.toastShow("更新成功")
                finish()
            } else {
                ToastTipUtil.toastShow(it.msg)
            }
        })
    }

    /**
     * 初始化选择器
     */
    private fun initOptionsPicker() {
        // Confirm callback: options1 indexes costCodeList or currencyByOrderBeanList depending on
        // selectState; options2 and options3 are unused with a single column.
        pvOptions = OptionsPickerBuilder(
            this
        ) { options1: Int, options2: Int, options3: Int, view: View? ->
            if (selectState == 0) {
                findViewById<TextView>(R.id.tvFeeName).text = costCodeList[options1].costName
                // An amount-mode fee makes the currency pickable again and shows the amount field
                // and attachment label.
                if (TextUtils.isEmpty(costCodeList[options1].feeUnitName)) {
                    findViewById<TextView>(R.id.tvFeeCurrency).setClickable(true)
                    findViewById<TextView>(R.id.tvUnit).text = "费用币种"
                    findViewById<TextView>(R.id.tvNumber).text = "费用金额"
                    findViewById<TextView>(R.id.tvTinySpot).visibility = View.VISIBLE
                    findViewById<EditText>(R.id.etTotalAmount).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.llAdd).visibility = View.GONE
                    findViewById<TextView>(R.id.tvAnnex).visibility = View.VISIBLE
                    //清空币种数据
                    findViewById<TextView>(R.id.tvFeeCurrency).text = "--请选择--"
                    currency = ""
                } else {
                    findViewById<TextView>(R.id.tvUnit).text = "计费单位"
                    findViewById<TextView>(R.id.tvNumber).text = "计费数量"
                    findViewById<EditText>(R.id.etTotalAmount).visibility = View.GONE
                    // Count mode shows the quote's unit name where the currency goes and locks
                    // that field.
                    findViewById<TextView>(R.id.tvFeeCurrency).text = costCodeList[options1].feeUnitName
                    findViewById<TextView>(R.id.tvFeeCurrency).setClickable(false)
                    findViewById<TextView>(R.id.tvTinySpot).visibility = View.INVISIBLE
                    findViewById<LinearLayout>(R.id.llAdd).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tvAnnex).visibility = View.INVISIBLE
                }
                // Stores a reference into costCodeList, not a copy.
                currentListCostCodeInfoBean = costCodeList[options1]

            } else if (selectState == 1) {
                // The label matches the text format of currencyByOrderNameList, and only the code
                // goes into `currency`.
                findViewById<TextView>(R.id.tvFeeCurrency).text =
                    currencyByOrderBeanList[options1].currency + "-" + currencyByOrderBeanList[options1].currencyName
                currency = currencyByOrderBeanList[options1].currency
            }
        }.setSubmitText("确定") //确定按钮文字
            .setCancelText("取消") //取消按钮文字
            .setBgColor(Color.WHITE)
            .setTitleBgColor(Color.WHITE)
            .setCancelColor(Color.GRAY)
            .setSubmitColor(ContextCompat.getColor(this, R.color.yellow6))
            .setCyclic(false, false, false) //选项是否循环滚动，第1,2,3项
            .setSelectOptions(0, 0, 0) //设置默认选中项
            .setOutSideCancelable(true) //点击外部关闭
            .isDialog(false)
            .isRestoreItem(true)
            .setLineSpacingMultiplier(2f)
            .build<String>()

    }

    /**
     * Sets up the upload observer and starts four loads: attachments, cost codes (with quotes
     * chained after them), and the order's currencies.
     */
    override fun business() {

        // Continues a submit after replaceMultiFile: on code "0" the returned attachment ids go to
        // add or update by page type; on failure the loading dialog is closed here, since no add
        // or update call will close it.
        fileUploadViewModel?.attachmentIdListLiveData?.observe(this, Observer<ApiBaseResponse<*>> {
            if (it.code == "0") {
                if (type == 0) {
                    addWxOrderFee(it.data!! as ArrayList<String>)
                } else if (type == 1) {
                    updateWxOrderFee(it.data!! as ArrayList<String>)
                }
            } else {
                ToastTipUtil.toastShow(it.msg)
                LoadingDialog.colse()
            }
        })
        listMultipleType()

        increasedCostViewModel?.listCostCodeInfo()
            ?.observe(this, Observer<ApiBaseResponse<*>> {
                if (it.code == "0") {
                    // The server list replaces costCodeList, and names are appended to
                    // costCodeNameList in the same order so picker indices stay aligned.
                    costCodeList = it.data as ArrayList<ListCostCodeInfoBean>
                    for (i in 0 until costCodeList.size) {
                        costCodeNameList.add(costCodeList[i].costName)
                    }
                    // On the edit page initEditingFee needs both lists; whichever response comes
                    // second triggers it, checked here and in the currency observer.
                    if (type == 1 && currencyByOrderBeanList.size > 0) {
                        initEditingFee()
                    }
                    //请求费用报价
                    increasedCostViewModel?.listOrderFeeQuoteVas(bizType, truckType)
                        ?.observe(this, Observer<ApiBaseResponse<*>> {
                            if (it.code == "0") {
                                // Quotes are requested only after cost codes arrive because they
                                // are merged into costCodeList by code.
                                orderFeeQuoteVasBeanList = it.data as ArrayList<OrderFeeQuoteVasBean>

                                //匹配当前费用是否为固定费用、金额、币种赋值
                                for (j in 0 until costCodeList.size) {
                                    // Every quote is compared with every cost code. If two quotes
                                    // share a feeCode, the later one's fields win, except the
                                    // lowest and highest prices, which keep the last non-empty
                                    // value.
                                    for (i in 0 until orderFeeQuoteVasBeanList.size) {
                                        if (costCodeList[j].costCode == orderFeeQuoteVasBeanList[i].feeCode) {
                                            costCodeList[j].feeUnitName =
                                                orderFeeQuoteVasBeanList[i].feeUnitName
                                            // Empty lowest or highest prices from a quote don't
                                            // overwrite values the cost code already has.
                                            if (!TextUtils.isEmpty(orderFeeQuoteVasBeanList[i].lowestPrice)) {
                                                costCodeList[j].lowestPrice =
                                                    orderFeeQuoteVasBeanList[i].lowestPrice
                                            }
                                            costCodeList[j].unitPrice =
                                                orderFeeQuoteVasBeanList[i].unitPrice
                                            costCodeList[j].currency =
                                                orderFeeQuoteVasBeanList[i].currency
                                            costCodeList[j].feeUnitCode =
                                                orderFeeQuoteVasBeanList[i].feeUnitCode
                                            costCodeList[j].feeUnitName =
                                                orderFeeQuoteVasBeanList[i].feeUnitName
                                            costCodeList[j].pricingModeCode =
                                                orderFeeQuoteVasBeanList[i].pricingModeCode
                                            costCodeList[j].pricingModeName =
                                                orderFeeQuoteVasBeanList[i].pricingModeName
                                            costCodeList[j].truckType =
                                                orderFeeQuoteVasBeanList[i].truckType
                                            costCodeList[j].unitPrice =
                                                orderFeeQuoteVasBeanList[i].unitPrice
                                            if (!TextUtils.isEmpty(orderFeeQuoteVasBeanList[i].highestPrice)) {
                                                costCodeList[j].highestPrice =
                                                    orderFeeQuoteVasBeanList[i].highestPrice
                                            }
                                        }
                                    }
                                }
                            } else {
                                ToastTipUtil.toastShow(it.msg)
                            }
                        })
                } else {
                    ToastTipUtil.toastShow(it.msg)
                }
            })
        // Loads the currencies allowed for this order for the currency picker.
        increasedCostViewModel?.getCurrencyByOrderId(id)
            ?.observe(this, Observer<ApiBaseResponse<*>> { it ->
                if (it.code == "0") {
                    currencyByOrderBeanList = it.data as ArrayList<CurrencyByOrderBean>
                    for (i in 0 until currencyByOrderBeanList.size) {
                        currencyByOrderNameList.add(
                            currencyByOrderBeanList[i].currency + "-" + currencyByOrderBeanList[i].currencyName
                        )
                    }
                    // Edit page needs the cost codes too; if they are already here, the stored fee
                    // is matched now.
                    if (type == 1 && costCodeList.size > 0) {
                        initEditingFee()
                    }
                    if (type == 2 || type == 1) {
                        // For an amount-mode stored fee, the plain currency code from initUi is
                        // replaced by the full label. Matching uses `contains`, so "USD" matches
                        // "USD-Dollar"; if several labels contain the code, the last one is kept.
                        if (TextUtils.isEmpty(wxOrderFeeByOrderBean?.feeUnitCode)) {
                            for (i in currencyByOrderNameList) {
                                if (i.contains(wxOrderFeeByOrderBean?.originalCurrency.toString())) {
                                    findViewById<TextView>(R.id.tvFeeCurrency).text = i
                                }
                            }
                        }
                    }
                } else {
                    ToastTipUtil.toastShow(it.msg)
                }
            })

    }

    /**
     * Result of the PictureSelector gallery opened by checkPermissions() when the system photo
     * picker is unavailable.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // CHOOSE_REQUEST is the request code used when opening PictureSelector in `checkPermissions()`.
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // 图片选择结果回调
                val selectList = PictureSelector.obtainMultipleResult(data)
                // Same rules as pickMultipleMedia, using each media's path instead of a content
                // uri.
                for (media in selectList) {
                    if (editPosition == -1) {
                        val listMultipleBean = ListMultipleBean(
                            "",
                            "",
                            media.path.toString(),
                            "",
                            0,
                            "",
                            ""
                        )
                        // Add mode stops at 3 photos, checked once for each selected item.
                        if (gridImageAdapter?.data?.size!! < 3) {
                            gridImageAdapter?.data?.add(listMultipleBean)
                        }
                    } else if (gridImageAdapter?.data?.size!! >= editPosition + 1) {
                        val listMultipleBean = ListMultipleBean(
                            "",
                            "",
                            media.path.toString(),
                            "",
                            0,
                            "",
                            gridImageAdapter?.data?.get(editPosition)?.id.toString()
                        )
                        // Replace keeps the old item's id; when several are picked in edit mode,
                        // the last one overwrites the slot.
                        gridImageAdapter?.data?.set(editPosition, listMultipleBean)
                    } else {
                        val listMultipleBean = ListMultipleBean(
                            "",
                            "",
                            media.path.toString(),
                            "",
                            0,
                            "",
                            ""
                        )
                        gridImageAdapter?.data?.add(listMultipleBean)
                    }
                }
                gridImageAdapter?.notifyDataSetChanged()
            }
        }
    }



}
