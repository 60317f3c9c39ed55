/*
 * Lets the user attach images to an order in two groups and submit them: six-order-form
 * attachments in the rvSixOrderNo grid and customs declaration files in the rvLookFile grid. On
 * start, business builds both grids, loads each group's existing attachments from the server and
 * subscribes to upload results. Saving runs a chain: the six-order files are sent first
 * (uploadProgress 1), their returned ids start the declaration upload (uploadProgress 2), and
 * those ids go with the order number to uploadDeclarationMaterials, which returns the number to
 * the caller and finishes. Images from the camera, the system photo picker or PictureSelector go
 * into the grid chosen by attachmentType, and editPosition decides append or replace.
 */
package com.sz.taizhou.sj.lookfile

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.request.ForwardScope
import com.sz.taizhou.sj.R
import com.sz.taizhou.sj.adapter.FileListAdapter
import com.sz.taizhou.sj.adapter.FullyGridLayoutManager
import com.sz.taizhou.sj.adapter.GridImageAdapter
import com.sz.taizhou.sj.base.MyBaseActivity
import com.sz.taizhou.sj.bean.ListMultipleBean
import com.sz.taizhou.sj.bean.UploadDeclarationMaterialsBean
import com.sz.taizhou.sj.camera.CameraActivity
import com.sz.taizhou.sj.dialog.LoadingDialog
import com.sz.taizhou.sj.dialog.UploadMethodDialog
import com.sz.taizhou.sj.enums.BizTypeEnum
import com.sz.taizhou.sj.interfaces.FileListListener
import com.sz.taizhou.sj.interfaces.IUIKitCallback
import com.sz.taizhou.sj.interfaces.UploadMethodListener
import com.sz.taizhou.sj.picture.CommunitPictureActivity
import com.sz.taizhou.sj.utils.CheckUtil
import com.sz.taizhou.sj.utils.GlideEngine
import com.sz.taizhou.sj.utils.ToastTipUtil
import com.sz.taizhou.sj.vm.FileUploadViewModel
import com.sz.taizhou.sj.vm.IncreasedCostViewModel

import java.io.File
import java.util.ArrayList

class UpdateFileActivity : MyBaseActivity() {
    /**
     * Grid adapter for six-order attachments; its data list is the snapshot sent by
     * fileSixOrderUpload and is checked by the save button's validation.
     */
    private var gridImageAdapter: GridImageAdapter? = null
    /**
     * Grid adapter for declaration files, first attached to rvLookFile; listMultipleType swaps
     * that view to a read-only FileListAdapter when the server already holds files, but still
     * fills this adapter.
     */
    private var annexAdapter: GridImageAdapter? = null
    private var increasedCostViewModel: IncreasedCostViewModel? = null
    private var fileUploadViewModel: FileUploadViewModel? = null
    /**
     * Read with toString() on a nullable extra, so a missing extra becomes the text "null", which
     * is then sent as the order id.
     */
    var id: String? = null
    var sixOrderNo = ""

    /**
     * Ids returned by the second upload stage; sent as declarationAttachmentIds in
     * uploadDeclarationMaterials.
     */
    private val declarationAttachmentIds: ArrayList<String> = ArrayList()
    /**
     * Ids returned by the first upload stage; sent as sixOrderAttachmentIds.
     */
    private val sixOrderAttachmentIds: ArrayList<String> = ArrayList()
    /**
     * Upload stage marker read by the shared upload observer: 1 means the six-order upload is
     * pending, 2 the declaration upload, 0 idle or failed.
     */
    private var uploadProgress = 0

    //查看上传的图片-多类型文件上传
    private val orderCustomsDeclarationPath: ArrayList<ListMultipleBean> = ArrayList()
    /**
     * Holds either the loaded six-order attachments or, during a save, the grid contents being
     * uploaded.
     */
    private val sixOrderNoPath: ArrayList<ListMultipleBean> = ArrayList()

    //标记是否编辑
    private var editPosition = -1

    /**
     * Set by each grid's add-click handler just before showSelectDialog, and read later when
     * camera, picker or gallery results arrive.
     */
    private var attachmentType = 0//0=六联单附件1=报关资料
    /**
     * Stays 0 in this class, so the photograph option always takes the addPhotograph branch.
     */
    private var albumType = 0

    /**
     * Sets the title, reads the intent extras, locks a preset order number and wires the back and
     * save buttons.
     */
    override fun initUi() {
        findViewById<TextView>(R.id.tv_toolbar_title).text="上传报关文件"
        sixOrderNo = intent.getStringExtra("sixOrderNo").toString()
        id = intent.getStringExtra("id").toString()
        // The "null" comparison is needed because the extra went through toString(); a real number
        // is shown and the field is disabled so it cannot be changed.
        if (!TextUtils.isEmpty(sixOrderNo) && sixOrderNo != "null") {
            findViewById<EditText>(R.id.etSixOrderNo).setText(sixOrderNo)
            findViewById<EditText>(R.id.etSixOrderNo).setTextColor(findViewById<EditText>(R.id.etSixOrderNo).resources.getColor(R.color.gray12))
            findViewById<EditText>(R.id.etSixOrderNo).isClickable = false
            findViewById<EditText>(R.id.etSixOrderNo).isEnabled = false
        }
        findViewById<ImageView>(R.id.ivLeft).setOnClickListener {
            if (CheckUtil.isFastClick()) {
                finish()
            }
        }
        // Both view models are scoped to this activity, so their LiveData survive rotation along
        // with the upload stage observers.
        increasedCostViewModel = ViewModelProvider(this).get(IncreasedCostViewModel::class.java)
        fileUploadViewModel = ViewModelProvider(this).get(FileUploadViewModel::class.java)
        // The order number is optional, but if one is typed it must be exactly 13 characters:
        // typing 12 shows a toast and the upload never starts.
        findViewById<TextView>(R.id.tvSaveSixOrderNo).setOnClickListener {
            if (CheckUtil.isFastClick()) {
                if (!TextUtils.isEmpty(findViewById<EditText>(R.id.etSixOrderNo).text.toString())) {
                    if (findViewById<EditText>(R.id.etSixOrderNo).text.toString().length != 13) {
                        ToastTipUtil.toastShow("请输入正确13位数六联单号")
                        return@setOnClickListener
                    }
                }
                // Blocks saving only when both the loaded list and the grid are empty; a grid with
                // one image passes.
                if (sixOrderNoPath.size == 0 && gridImageAdapter?.data?.size == 0){
                    ToastTipUtil.toastShow("请选择六联单附件")
                    return@setOnClickListener
                }
                //上传图片
                fileSixOrderUpload()
            }
        }
    }


    /**
     * 上传六联单文件
     */
    private fun fileSixOrderUpload() {
        // The current grid replaces the previous contents, so removals made in the grid are
        // reflected in what is sent; data!! throws if the adapter was never built.
        sixOrderNoPath.clear()
        sixOrderNoPath.addAll(gridImageAdapter?.data!!)
        // The stage marker is set to 1 inside the dialog callback, before the request, so the ids
        // that come back are routed to the six-order branch; the dialog stays open until the final
        // submit or an error closes it.
        LoadingDialog.show(this, "提交中...") {
            uploadProgress = 1
            fileUploadViewModel?.replaceMultiFile(
                BizTypeEnum.ORDER_SIX_ATTACHMENTS.bizType, id.toString(), sixOrderNoPath
            )
        }
    }

    /**
     * 上传报关文件
     */
    private fun orderCustomsDeclaration() {
        // Second stage, started only from the upload observer once stage 1 has succeeded; it opens
        // no dialog because the one from stage 1 is still showing.
        orderCustomsDeclarationPath.clear()
        orderCustomsDeclarationPath.addAll(annexAdapter?.data!!)
        // Set before the request so the observer treats the next id list as declaration ids and
        // moves on to the final submit.
        uploadProgress = 2
        fileUploadViewModel?.replaceMultiFile(
            "order_customs_declaration", id.toString(), orderCustomsDeclarationPath
        )
    }

    /**
     * 上传报关资料
     */
    private fun uploadDeclarationMaterials() {
        // Final stage: packs the order id, the optional number and both id lists into one request.
        val uploadBean: UploadDeclarationMaterialsBean = UploadDeclarationMaterialsBean()
        uploadBean.id = id
        // An empty field leaves sixOrderNo unset on the bean instead of sending an empty string.
        if (!TextUtils.isEmpty(findViewById<EditText>(R.id.etSixOrderNo).text.toString())) {
            uploadBean.sixOrderNo = findViewById<EditText>(R.id.etSixOrderNo).text.toString()
        }

        //报关资料ids
        uploadBean.declarationAttachmentIds = declarationAttachmentIds
        //六联单附件ids
        uploadBean.sixOrderAttachmentIds = sixOrderAttachmentIds
        // Closes the dialog and shows the server message; only code "0" returns the typed number
        // with RESULT_OK and finishes, any other code leaves the screen open for a retry.
        increasedCostViewModel?.uploadDeclarationMaterials(uploadBean)?.observe(this) {
            LoadingDialog.colse()
            ToastTipUtil.toastShow(it.msg)
            if (it.code == "0") {
                val intent = Intent()
                intent.putExtra("sixOrderNo",findViewById<EditText>(R.id.etSixOrderNo).text.toString())
                setResult(RESULT_OK,intent)
                finish()
            }
        }
    }

    /**
     * 查询指定类型的附件-多类型文件上传
     */
    private fun listMultipleType() {
        // Loads declaration attachments already on the server for this order and shows them in
        // rvLookFile.
        val list = ArrayList<String>()
        list.add("order_customs_declaration")
        increasedCostViewModel?.listMultipleType(id, list)?.observe(this, Observer {
            if (it.code == "0") {
                orderCustomsDeclarationPath.clear()
                // data!! throws if a successful response has no data list.
                orderCustomsDeclarationPath.addAll(it.data!!)
                val lookPathAdapter = FileListAdapter(
                    this, it.data, R.layout.item_file_list
                )
                lookPathAdapter.setFileListListener(object : FileListListener {
                    override fun onViewPicture(listMultipleBeans: ArrayList<ListMultipleBean?>?) {
                        val intent = Intent(this@UpdateFileActivity, CommunitPictureActivity::class.java)
                        // The viewer gets the index of the tapped image within the whole list plus
                        // the whole list as JSON, so it can page through all files starting at
                        // that one.
                        intent.putExtra("position", lookPathAdapter.dataList.indexOf(listMultipleBeans?.get(0)))
                        intent.putExtra("gson", Gson().toJson(lookPathAdapter.dataList))
                        jumpActivity(intent)
                    }

                    override fun onViewingDocuments(listMultipleBean: ListMultipleBean?) {
                        val intent = Intent(this@UpdateFileActivity, DocumentActivity::class.java)
                        intent.putExtra("title", listMultipleBean?.fileName)
                        intent.putExtra("url", listMultipleBean?.remoteFileName)
                        jumpActivity(intent)
                    }
                })
                // Gives the read-only adapter an empty-state label on rvLookFile.
                lookPathAdapter.setEmptyView(findViewById<RecyclerView>(R.id.rvLookFile), "暂无数据")
                // Only a non-empty result replaces annexAdapter on rvLookFile; with no files the
                // editable grid stays visible.
                if (it.data!!.size > 0) {
                    findViewById<RecyclerView>(R.id.rvLookFile).visibility = View.VISIBLE
                    findViewById<RecyclerView>(R.id.rvLookFile).adapter = lookPathAdapter
                }

                // With existing files the add cell is hidden and the cap equals the count (3 files
                // give a cap of 3); with none, the cap is 5 and the add cell is shown.
                if (it!!.data!!.size > 0) {
                    annexAdapter?.setShowAdd(false)
                    annexAdapter?.setSelectMax(it!!.data!!.size)
                } else {
                    annexAdapter?.setSelectMax(5)
                    annexAdapter?.setShowAdd(true)
                }
                annexAdapter?.setList(it.data)
                annexAdapter?.notifyDataSetChanged()
            } else {
                ToastTipUtil.toastShow(it.msg)
            }
        })
    }

    /**
     * Adapters are built before the two queries because their observers call setList on them, and
     * the upload observer is attached before any save can run.
     */
    override fun business() {
        initAdapter()
        initAnnexAdapter()
        listMultipleType()
        attachmentIdListLiveData()
        sixOrderNoFile()
    }

    /**
     * 附件上传后返回的id
     */
    private fun attachmentIdListLiveData() {
        // One observer serves both upload stages; uploadProgress picks whether the ids are stored
        // for stage 1 or stage 2.
        fileUploadViewModel?.let {
            it.attachmentIdListLiveData?.observe(this, Observer {
                if (it.code == "0") {
                    // Stage 2 ids complete the chain, so the material submit follows directly.
                    if (uploadProgress == 2) {
                        declarationAttachmentIds.clear()
                        declarationAttachmentIds.addAll(it.data!!)
                        //走报关资料
                        uploadDeclarationMaterials()
                    } else if (uploadProgress == 1) {
                        // Stage 1 ids are kept, then the declaration upload begins.
                        sixOrderAttachmentIds.clear()
                        sixOrderAttachmentIds.addAll(it.data!!)
                        //六联单
                        orderCustomsDeclaration()
                    }
                } else {
                    // Any failure resets the stage and closes the dialog, so no later stage runs
                    // until the user saves again.
                    uploadProgress = 0
                    LoadingDialog.colse()
                    ToastTipUtil.toastShow(it.msg)
                }
            })
        }
    }

    /**
     * 查询六联单附件的图片
     */
    private fun sixOrderNoFile() {
        // Loads six-order attachments already on the server and puts them in the editable grid.
        val list = ArrayList<String>()
        list.add(BizTypeEnum.ORDER_SIX_ATTACHMENTS.bizType)
        increasedCostViewModel?.listMultipleType(id, list)?.observe(this, Observer {
            if (it.code == "0") {
                sixOrderNoPath.clear()
                // These server items are what the save button's emptiness check sees before any
                // save.
                sixOrderNoPath.addAll(it.data!!)
                val lookPathAdapter = FileListAdapter(
                    this, it.data, R.layout.item_file_list
                )
                lookPathAdapter.setFileListListener(object : FileListListener {
                    override fun onViewPicture(listMultipleBeans: ArrayList<ListMultipleBean?>?) {
                        val intent = Intent(this@UpdateFileActivity, CommunitPictureActivity::class.java)
                        intent.putExtra("position", lookPathAdapter.dataList.indexOf(listMultipleBeans?.get(0)))
                        intent.putExtra("gson", Gson().toJson(lookPathAdapter.dataList))
                        jumpActivity(intent)
                    }

                    override fun onViewingDocuments(listMultipleBean: ListMultipleBean?) {
                        val intent = Intent(this@UpdateFileActivity, DocumentActivity::class.java)
                        intent.putExtra("title", listMultipleBean?.fileName)
                        intent.putExtra("url", listMultipleBean?.remoteFileName)
                        jumpActivity(intent)
                    }
                })


                // Same cap rule as the declaration list: existing files fix the cap at their count
                // and hide the add cell, otherwise the cap is 5.
                if (it!!.data!!.size > 0) {
                    gridImageAdapter?.setShowAdd(false)
                    gridImageAdapter?.setSelectMax(it!!.data!!.size)
                } else {
                    gridImageAdapter?.setSelectMax(5)
                    gridImageAdapter?.setShowAdd(true)
                }
                gridImageAdapter?.setList(it.data)
                gridImageAdapter?.notifyDataSetChanged()
            } else {
                ToastTipUtil.toastShow(it.msg)
            }
        })

    }

    /**
     * 初始化六联单附件图片
     */
    private fun initAdapter() {
        // Three-column vertical grid for the six-order images.
        val manager = FullyGridLayoutManager(
            this,
            3, GridLayoutManager.VERTICAL, false
        )
        findViewById<RecyclerView>(R.id.rvSixOrderNo).layoutManager = manager
        // The add cell resets editPosition to -1 and selects group 0, so every image chosen next
        // is appended to this grid.
        gridImageAdapter = GridImageAdapter(this, object : GridImageAdapter.onAddPicClickListener {
            override fun onAddPicClick() {
                editPosition = -1
                attachmentType = 0
                showSelectDialog()
            }

            override fun onDeletePicClick(position: Int) {
                // Checks the index against the current size before removing, so a stale position
                // does not remove from an empty list.
                if (position < gridImageAdapter?.data?.size!!) {
                    gridImageAdapter?.remove(position)
                }
                gridImageAdapter?.notifyDataSetChanged()
            }
        })
        // Starts with an empty list so the size checks in the result handlers work before the
        // server query returns.
        gridImageAdapter?.setList(ArrayList())
        gridImageAdapter?.setOnItemClickListener { _, _ ->
        }
        findViewById<RecyclerView>(R.id.rvSixOrderNo).adapter = gridImageAdapter
        gridImageAdapter?.notifyDataSetChanged()

    }

    /**
     * 初始化报关资料图片
     */
    private fun initAnnexAdapter() {
        // Same grid setup as initAdapter for the declaration files on rvLookFile.
        val manager = FullyGridLayoutManager(
            this,
            3, GridLayoutManager.VERTICAL, false
        )
        findViewById<RecyclerView>(R.id.rvLookFile).layoutManager = manager
        annexAdapter = GridImageAdapter(this, object : GridImageAdapter.onAddPicClickListener {
            override fun onAddPicClick() {
                editPosition = -1
                // Selects group 1 so chosen images go to annexAdapter.
                attachmentType = 1
                showSelectDialog()
            }

            override fun onDeletePicClick(position: Int) {
                // Same bounds check as the six-order grid before removing.
                if (position < annexAdapter?.data?.size!!) {
                    annexAdapter?.remove(position)
                }
                annexAdapter?.notifyDataSetChanged()
            }
        })
        annexAdapter?.setList(ArrayList())
        annexAdapter?.setOnItemClickListener { _, _ ->
        }
        findViewById<RecyclerView>(R.id.rvLookFile).adapter = annexAdapter
        annexAdapter?.notifyDataSetChanged()
    }


    //接收返回的数据
    private val pickMultipleMedia: ActivityResultLauncher<PickVisualMediaRequest> = registerForActivityResult(
        ActivityResultContracts.PickMultipleVisualMedia(5)
    ) { uris ->
        if (uris.isNotEmpty()) {
            // The picker contract already limits a pick to 5 images; the size check below also
            // caps each grid at 5, so a grid with 3 images keeps only the first 2 of 4 picked.
            for (uri in uris) {
            if (editPosition == -1) {
                if (attachmentType == 0) {
                    val fileBean = ListMultipleBean("", "", uri.toString(), "", 0, "", "")
                    if (gridImageAdapter?.data?.size!! < 5) {
                        gridImageAdapter?.data?.add(fileBean)
                    }
                } else {
                    val fileBean = ListMultipleBean(
                        "", "", uri.toString(), "", 0, "", ""
                    )
                    if (annexAdapter?.data?.size!! < 5) {
                        annexAdapter?.data?.add(fileBean)
                    }
                }
            } else {
                if (attachmentType == 0) {
                    // Replace mode keeps the old item's id as the last constructor argument when
                    // editPosition is inside the list; a position past the end appends a new item
                    // with an empty id.
                    if (gridImageAdapter?.data?.size!! >= editPosition + 1) {
                        val fileBean = ListMultipleBean(
                            "", "", uri.toString(), "", 0, "", gridImageAdapter?.data?.get(editPosition)?.id.toString()
                        )
                        gridImageAdapter?.data?.set(editPosition, fileBean)
                    } else {
                        val fileBean = ListMultipleBean("", "", uri.toString(), "", 0, "", "")
                        gridImageAdapter?.data?.add(fileBean)
                    }
                } else {
                    if (annexAdapter?.data?.size!! >= editPosition + 1) {
                        val fileBean = ListMultipleBean(
                            "", "", uri.toString(), "", 0, "", annexAdapter?.data?.get(editPosition)?.id.toString()
                        )
                        annexAdapter?.data?.set(editPosition, fileBean)
                    } else {
                        val fileBean = ListMultipleBean("", "", uri.toString(), "", 0, "", "")
                        annexAdapter?.data?.add(fileBean)
                    }
                }
            }
            }
            // Both grids are refreshed because only one of them changed and refreshing both needs
            // no branch.
            annexAdapter?.notifyDataSetChanged()
            gridImageAdapter?.notifyDataSetChanged()
        } else {
            Log.d("PhotoPicker", "No media selected")
        }
    }

    /**
     * Shows the choice between camera and album; the chosen path reads attachmentType and
     * editPosition, which the add-click handler set before calling this.
     */
    private fun showSelectDialog() {
        val uploadMethodDialog = UploadMethodDialog()
        uploadMethodDialog.show(supportFragmentManager, "TAG")
        uploadMethodDialog.setUploadMethodListener(object : UploadMethodListener {
            override fun onPhotograph() {
                if (albumType == 0) {
                    addPhotograph()
                } else {
                    editPhotograph(editPosition)
                }
            }

            // The album path goes through the picker or permission flow in checkPermissions.
            override fun onAlbum() {
                checkPermissions()
            }

            override fun onDismiss() {}
        })
    }

    //从相册进行图片选取
    private fun checkPermissions() {
        // The system photo picker needs no storage permission and returns to pickMultipleMedia;
        // otherwise storage permissions are requested and PictureSelector opens, returning through
        // onActivityResult.
        if (ActivityResultContracts.PickVisualMedia.isPhotoPickerAvailable(this)) {
            pickMultipleMedia?.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                PermissionX.init(this).permissions(
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.MANAGE_EXTERNAL_STORAGE
                ).onForwardToSettings { scope: ForwardScope, deniedList: List<String?>? ->
                    scope.showForwardToSettingsDialog(
                        deniedList, "请到设置中开启相关权限", "去设置", "取消"
                    )
                }.request { allGranted, grantedList, deniedList ->
                    PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
                        .imageEngine((GlideEngine.createGlideEngine())).selectionMode(
                            PictureConfig.MULTIPLE
                        )
                        .maxSelectNum(5).setLanguage(0).forResult(PictureConfig.CHOOSE_REQUEST)
                }
            } else {
                PermissionX.init(this).permissions(
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.MANAGE_EXTERNAL_STORAGE
                ).onForwardToSettings { scope: ForwardScope, deniedList: List<String?>? ->
                    scope.showForwardToSettingsDialog(
                        deniedList, "请到设置中开启相关权限", "去设置", "取消"
                    )
                }.request { allGranted, grantedList, deniedList ->
                    PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
                        .imageEngine((GlideEngine.createGlideEngine())).selectionMode(
                            PictureConfig.MULTIPLE
                        )
                        .maxSelectNum(5).setLanguage(0)
                        .forResult(PictureConfig.CHOOSE_REQUEST)
                }
            }
        }
    }

    /**
     * 拍照
     */
    private fun addPhotograph() {
        // Camera capture for a new image: CameraActivity reports the saved file path through its
        // static mCallBack, which is turned into a file Uri and appended to the grid chosen by
        // attachmentType.
        val intent = Intent(this, CameraActivity::class.java)
        // The callback is stored in a static field, so it must be set before the camera starts; a
        // later capture request overwrites it.
        CameraActivity.mCallBack = object : IUIKitCallback<Any>() {
            override fun onSuccess(o: Any) {
                val fileBean = ListMultipleBean(
                    "", "", Uri.fromFile(File(o.toString())).toString(), "", 0, "", ""
                )
                if (attachmentType == 0) {
                    gridImageAdapter?.data?.add(fileBean)
                    gridImageAdapter?.notifyDataSetChanged()
                } else {
                    annexAdapter?.data?.add(fileBean)
                    annexAdapter?.notifyDataSetChanged()
                }
            }

            override fun onError(module: String, errCode: Int, errMsg: String) {}
        }
        // The camera opens only after the CAMERA permission is granted.
        checkPermissions(intent)
    }

    /**
     * 拍照照片进行编辑
     */
    private fun editPhotograph(position: Int) {
        // Camera capture that replaces the item at position while keeping its id, or appends when
        // position is past the end of the list.
        val intent = Intent(this, CameraActivity::class.java)
        CameraActivity.mCallBack = object : IUIKitCallback<Any>() {
            override fun onSuccess(o: Any) {
                val uri = Uri.fromFile(File(o.toString()))
                if (attachmentType == 0) {
                    if (gridImageAdapter?.data?.size!! >= position + 1) {
                        val fileBean = ListMultipleBean(
                            "", "", uri.toString(), "", 0, "", gridImageAdapter?.data?.get(position)?.id.toString()
                        )
                        gridImageAdapter?.data?.set(position, fileBean)
                    } else {
                        val fileBean = ListMultipleBean(
                            "", "", uri.toString(), "", 0, "", ""
                        )
                        gridImageAdapter?.data?.add(fileBean)
                    }
                    gridImageAdapter?.notifyDataSetChanged()
                } else {
                    if (annexAdapter?.data?.size!! >= position + 1) {
                        val fileBean = ListMultipleBean(
                            "", "", uri.toString(), "", 0, "", annexAdapter?.data?.get(position)?.id.toString()
                        )
                        annexAdapter?.data?.set(position, fileBean)
                    } else {
                        val fileBean = ListMultipleBean(
                            "", "", uri.toString(), "", 0, "", ""
                        )
                        annexAdapter?.data?.add(fileBean)
                    }
                    annexAdapter?.notifyDataSetChanged()
                }
            }

            override fun onError(module: String, errCode: Int, errMsg: String) {}
        }
        checkPermissions(intent)
    }

    /**
     * Requests CAMERA and opens the given intent only if it is granted; a permanent denial shows a
     * dialog pointing to the app settings.
     */
    private fun checkPermissions(intent: Intent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PermissionX.init(this).permissions(
                Manifest.permission.CAMERA
            ).onForwardToSettings { scope: ForwardScope, deniedList: MutableList<String?>? ->
                scope.showForwardToSettingsDialog(
                    deniedList, "请到设置中开启相关权限", "去设置", "取消"
                )
            }.request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    jumpActivity(intent)
                }
            }
        } else {
            // Same request as the branch above, used on versions below TIRAMISU.
            PermissionX.init(this).permissions(
                Manifest.permission.CAMERA
            ).onForwardToSettings { scope: ForwardScope, deniedList: MutableList<String?>? ->
                scope.showForwardToSettingsDialog(
                    deniedList, "请到设置中开启相关权限", "去设置", "取消"
                )
            }.request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    jumpActivity(intent)
                }
            }
        }
    }

    /**
     * Handles PictureSelector results from the fallback gallery path in checkPermissions.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // CHOOSE_REQUEST must match the request code passed to forResult in checkPermissions.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片选择结果
            val selectList = PictureSelector.obtainMultipleResult(data)
            // Applies the same rules as the photo picker handler, but takes each image's path from
            // the selection instead of a content Uri.
            for (media in selectList) {
                if (editPosition == -1) {
                    val fileBean = ListMultipleBean(
                        "", "", media.path.toString(), "", 0, "", ""
                    )
                    if (attachmentType == 0) {
                        // Caps the six-order grid at 5 items; extra selections are dropped.
                        if (gridImageAdapter?.data?.size!! < 5) {
                            gridImageAdapter?.data?.add(fileBean)
                        }
                    } else {
                        if (annexAdapter?.data?.size!! < 5) {
                            annexAdapter?.data?.add(fileBean)
                        }
                    }
                } else {
                    if (attachmentType == 0) {
                        // Replace keeps the existing item's id; if editPosition is past the end, a
                        // new item is appended.
                        if (gridImageAdapter?.data?.size!! >= editPosition + 1) {
                            val fileBean = ListMultipleBean(
                                "", "", media.path.toString(), "", 0, "", gridImageAdapter?.data?.get(editPosition)?.id.toString()
                            )
                            gridImageAdapter?.data?.set(editPosition, fileBean)
                        } else {
                            val fileBean = ListMultipleBean(
                                "", "", media.path.toString(), "", 0, "", ""
                            )
                            gridImageAdapter?.data?.add(fileBean)
                        }
                    } else {
                        if (annexAdapter?.data?.size!! >= editPosition + 1) {
                            val fileBean = ListMultipleBean(
                                "", "", media.path.toString(), "", 0, "", annexAdapter?.data?.get(editPosition)?.id.toString()
                            )
                            annexAdapter?.data?.set(editPosition, fileBean)
                        } else {
                            val fileBean = ListMultipleBean(
                                "", "", media.path.toString(), "", 0, "", ""
                            )
                            annexAdapter?.data?.add(fileBean)
                        }
                    }
                }
            }
            // Both grids are refreshed once after the whole selection has been applied.
            gridImageAdapter?.notifyDataSetChanged()
            annexAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Layout resource inflated by the base activity for this screen.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_update_file
    }
}
