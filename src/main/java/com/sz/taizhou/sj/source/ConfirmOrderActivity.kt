/*
 * Builds an editable grid of attachment images for one business number and then passes them on to
 * VehiclesAndDriversActivity. business() creates the GridImageAdapter and loads existing
 * attachments of the ORDER_SIX_ATTACHMENTS type through MyProfileViewModel. Images then come from
 * three sources: CameraActivity (through its static mCallBack), the system photo picker, or
 * PictureSelector (through onActivityResult). Each source writes ListMultipleBean entries into the
 * adapter's data list and refreshes the grid. The shared fields albumType and position are set by
 * the grid's click listeners before showSelectDialog runs, and they decide whether an image is
 * appended or replaces an existing item. The next-step button serialises the whole list to JSON
 * with Gson.
 */
package com.sz.taizhou.sj.source

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.permissionx.guolindev.PermissionX
import com.sz.taizhou.sj.R
import com.sz.taizhou.sj.adapter.FullyGridLayoutManager
import com.sz.taizhou.sj.adapter.GridImageAdapter
import com.sz.taizhou.sj.base.MyBaseActivity
import com.sz.taizhou.sj.bean.ListMultipleBean
import com.sz.taizhou.sj.camera.CameraActivity
import com.sz.taizhou.sj.dialog.UploadMethodDialog
import com.sz.taizhou.sj.enums.BizTypeEnum
import com.sz.taizhou.sj.interfaces.IUIKitCallback
import com.sz.taizhou.sj.interfaces.UploadMethodListener
import com.sz.taizhou.sj.utils.CheckUtil
import com.sz.taizhou.sj.utils.GlideEngine
import com.sz.taizhou.sj.utils.ToastTipUtil
import com.sz.taizhou.sj.vm.MyProfileViewModel
import java.io.File

/**
 * 上传单据
 * */
class ConfirmOrderActivity : MyBaseActivity() {
    /**
     * Set to 0 by the add tile and to 1 by tapping an existing item; only the camera choice reads
     * it, to pick addPhotograph or editPhotograph.
     */
    private var albumType = 0 //0：新增，1：编辑
    private var gridImageAdapter: GridImageAdapter? = null
    private var myProfileViewModel: MyProfileViewModel? = null
    /**
     * Filled from the "id" extra through a string template, so a missing extra becomes the text
     * "null"; it is used to load attachments and is forwarded to the next screen.
     */
    private var id = ""
    /**
     * Index of the grid item to overwrite; -1 means append mode. The album paths reset it to -1
     * after one replacement, so the rest of the same selection is appended.
     */
    private var position = -1
    override fun getLayoutId(): Int {
        return R.layout.activity_confirm_order
    }

    /**
     * The picker returns at most five URIs per launch. Example: with 3 items and position 1,
     * picking 3 images replaces index 1, sets position to -1, then appends two more for a total of
     * 5; a fourth pick would be skipped by the size check.
     */
    private val pickMultipleMedia = registerForActivityResult(
        ActivityResultContracts.PickMultipleVisualMedia(5)
    ) { uris ->
        // Callback is invoked after the user selects media items or closes the
        // photo picker.
        if (uris.isNotEmpty()) {
            for (uri in uris){
                if (position==-1){
                    val listMultipleBean = ListMultipleBean("","",uri.toString(),"",0,"","")
                    // The !! assumes initAdapter has already created the adapter; in append mode a
                    // URI is dropped once the list already holds five.
                    if (gridImageAdapter?.data?.size!! <5){
                        gridImageAdapter?.data?.add(listMultipleBean)
                    }

                }else{
                    // The index exists when size >= position + 1, so position 2 needs at least 3
                    // items. Otherwise the image is appended and position is left unchanged, so
                    // later URIs in the same selection also take this branch.
                    if (gridImageAdapter?.data?.size!! >=(position + 1)){
                        // The last argument carries over the replaced item's id as text, so the
                        // new image keeps the old entry's id; a null id becomes "null".
                        val listMultipleBean = ListMultipleBean("","",uri.toString(),"",0,"","${gridImageAdapter?.data?.get(position)?.id}")
                        gridImageAdapter?.data?.set(position, listMultipleBean)
                        position = -1
                    }else{
                        val listMultipleBean = ListMultipleBean("","",uri.toString(),"",0,"","")
                        gridImageAdapter?.data?.add(listMultipleBean)
                    }
                }

            }
            // One full refresh after the loop covers every add or set made above.
            gridImageAdapter?.notifyDataSetChanged()
        } else {
            Log.d("PhotoPicker", "No media selected")
        }
    }

    override fun initUi() {
        myProfileViewModel = ViewModelProvider(this).get(MyProfileViewModel::class.java)
        findViewById<TextView>(R.id.tvToolbarTitle).text = "上传六联单"
        id = "${intent.getStringExtra("id")}"
        findViewById<ImageView>(R.id.ivLeft).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tvNextStep).setOnClickListener {
            // Taps for which CheckUtil.isFastClick() returns false are ignored.
            if (!CheckUtil.isFastClick()) { //快速点击判断
                return@setOnClickListener
            }
            // The order number is optional: empty input passes, but any other value must be
            // exactly 13 characters. For example, 12 digits shows the toast and stops navigation.
            if (!TextUtils.isEmpty(findViewById<EditText>(R.id.etSixOrderNo).text.toString())){
                if (findViewById<EditText>(R.id.etSixOrderNo).text.toString().length != 13){
                    ToastTipUtil.toastShow("请输入正确13位数六联单号")
                    return@setOnClickListener
                }
            }
            val intent = Intent(this,VehiclesAndDriversActivity::class.java)
            intent.putExtra("sixOrderNo",findViewById<EditText>(R.id.etSixOrderNo).text.toString())
            intent.putExtra("id",id)
            val gson = Gson()
            // Sends the full list, both server-loaded items and new local URIs; if the adapter is
            // null, Gson writes "null".
            intent.putExtra("imagePath",gson.toJson(gridImageAdapter?.data).toString())
            jumpActivity(intent)
        }
    }

    override fun business() {
        // The adapter must exist before the load, because the observer fills it with setList.
        initAdapter()
        listMultipleType(id)
    }

    /**
     * 获取照片列表
     */
    private fun listMultipleType(businessNo:String) {
        // Requests only the ORDER_SIX_ATTACHMENTS type for this business number.
        val bizTypes = ArrayList<String>()
        bizTypes.add(BizTypeEnum.ORDER_SIX_ATTACHMENTS.bizType)
        myProfileViewModel?.listMultipleType(businessNo,bizTypes)?.observe(this) {
            // Code "0" means success, and the returned list replaces the grid contents; any other
            // code shows the server message.
            if (it.code == "0"){
                gridImageAdapter?.setList(it.data)
                gridImageAdapter?.notifyDataSetChanged()
            }else{
                ToastTipUtil.toastShow(it.msg)
            }

        }
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this)
            .fullScreen(false)
            .navigationBarColor(R.color.white)
            .keyboardEnable(true)
            .statusBarColor(R.color.yellow6)
            .autoDarkModeEnable(true)
            .init()
    }

    private fun initAdapter() {
        // Lays the grid out in three columns.
        val manager = FullyGridLayoutManager(this, 3, 1, false)
        findViewById<RecyclerView>(R.id.rvConfirmOrderList).layoutManager = manager
        gridImageAdapter = GridImageAdapter(this, object : GridImageAdapter.onAddPicClickListener {
            override fun onAddPicClick() {
                // The add tile switches to append mode for both camera and album.
                albumType = 0
                position = -1
                showSelectDialog()
            }

            // This parameter shadows the position field and does not change it; an index outside
            // the list is ignored, but the grid still refreshes.
            override fun onDeletePicClick(position: Int) {
                val size = gridImageAdapter?.data?.size!!
                if (position < size) {
                    gridImageAdapter?.remove(position)
                }
                gridImageAdapter?.notifyDataSetChanged()
            }
        }).apply {
            // Tapping an item switches to replace mode and records which index the next image
            // overwrites.
            setOnItemClickListener { _, position ->
                albumType = 1
                this@ConfirmOrderActivity.position = position
                showSelectDialog()
            }
        }
        gridImageAdapter?.setSelectMax(5)
        // Starts the grid empty until listMultipleType supplies the saved attachments.
        gridImageAdapter?.setList(ArrayList())
        findViewById<RecyclerView>(R.id.rvConfirmOrderList).adapter = gridImageAdapter
        gridImageAdapter?.notifyDataSetChanged()
    }

    /**
     * 显示选择拍照或者相册dialog
     */
    private fun showSelectDialog() {
        val uploadMethodDialog = UploadMethodDialog()
        uploadMethodDialog.show(supportFragmentManager, "TAG")
        uploadMethodDialog.setUploadMethodListener(object : UploadMethodListener {
            override fun onPhotograph() {
                // albumType matters only for the camera; onAlbum goes to checkPermissions() in
                // both modes, where the position field decides append or replace.
                if (albumType ==0){
                    addPhotograph()
                }else{
                    editPhotograph(position)
                }
            }

            override fun onAlbum() {
                checkPermissions()
            }

            override fun onDismiss() {}
        })
    }

    /**
     * The parameter is the position captured when the camera was chosen; this path never resets
     * the field to -1.
     */
    private fun editPhotograph( position: Int){
        val intent = Intent(this, CameraActivity::class.java)
        // mCallBack is a static slot on CameraActivity, so it must be assigned before the launch,
        // and each launch overwrites the previous callback. onSuccess treats data as a file path
        // and stores it as a file URI.
        CameraActivity.mCallBack = object : IUIKitCallback<Any>() {
            override fun onSuccess(data: Any?) {
                val path = data.toString()
                val location = Uri.fromFile(File(path))
                // Uses the same index check as the album paths: overwrite and keep the old id, or
                // append with an empty id.
                if (gridImageAdapter?.data?.size!! >=(position + 1)){
                    val listMultipleBean = ListMultipleBean("","",location.toString(),"",0,"","${gridImageAdapter?.data?.get(position)?.id}")
                    gridImageAdapter?.data?.set(position, listMultipleBean)
                }else{
                    val listMultipleBean = ListMultipleBean("","",location.toString(),"",0,"","")
                    gridImageAdapter?.data?.add(listMultipleBean)
                }
                gridImageAdapter?.notifyDataSetChanged()
            }

            // Camera errors leave the grid unchanged.
            override fun onError(module: String, errCode: Int, errMsg: String?) {
            }

        }
        checkPermissions(intent)
    }

    /**
     * 打开相册
     */
    private fun checkPermissions(){
        // Uses the system photo picker when it is available; otherwise it requests storage
        // permissions with PermissionX and opens PictureSelector, whose result arrives in
        // onActivityResult under CHOOSE_REQUEST. Both PermissionX branches are identical.
        if (ActivityResultContracts.PickVisualMedia.isPhotoPickerAvailable(this)) {
            pickMultipleMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        } else if (Build.VERSION.SDK_INT >= 30){
            PermissionX.init(this)
                .permissions(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.MANAGE_EXTERNAL_STORAGE
                )
                .onForwardToSettings { scope, deniedList ->
                    scope.showForwardToSettingsDialog(
                        deniedList,
                        "请到设置中开启相关权限", "去设置", "取消"
                    )
                }.request { allGranted, grantedList, deniedList ->
                    PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .selectionMode(PictureConfig.MULTIPLE)
                        .maxSelectNum(5)// 最大图片选择数量 int
                        .setLanguage(0) // 设置语言，默认中文
                        .forResult(PictureConfig.CHOOSE_REQUEST)
                }
        }else{
            PermissionX.init(this)
                .permissions(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.MANAGE_EXTERNAL_STORAGE
                )
                .onForwardToSettings { scope, deniedList ->
                    scope.showForwardToSettingsDialog(
                        deniedList,
                        "请到设置中开启相关权限", "去设置", "取消"
                    )
                }.request { allGranted, grantedList, deniedList ->
                    PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .selectionMode(PictureConfig.MULTIPLE)
                        .maxSelectNum(5)// 最大图片选择数量 int
                        .setLanguage(0) // 设置语言，默认中文
                        .forResult(PictureConfig.CHOOSE_REQUEST)
                }
        }
    }

    /**
     * 拍照
     */
    private fun addPhotograph(){
        // Always appends with an empty id, whatever the current position or list size.
        val intent = Intent(this, CameraActivity::class.java)
        CameraActivity.mCallBack = object : IUIKitCallback<Any>() {
            override fun onSuccess(data: Any?) {
                val path = data.toString()
                val location = Uri.fromFile(File(path))
                val listMultipleBean = ListMultipleBean("","",location.toString(),"",0,"","")
                gridImageAdapter?.data?.add(listMultipleBean)
                gridImageAdapter?.notifyDataSetChanged()
            }

            override fun onError(module: String, errCode: Int, errMsg: String?) {
            }

        }
        checkPermissions(intent)
    }

    /**
     * 申请相机权限后打开拍照页面
     */
    private fun checkPermissions(intent: Intent){
        // Both SDK branches request only CAMERA and start CameraActivity only when every requested
        // permission is granted; a refusal leaves the grid as it was.
        if (Build.VERSION.SDK_INT >= 33) {
            PermissionX.init(this)
                .permissions(Manifest.permission.CAMERA)
                .onForwardToSettings { scope, deniedList ->
                    scope.showForwardToSettingsDialog(
                        deniedList,
                        "请到设置中开启相关权限", "去设置", "取消"
                    )
                }.request { allGranted, grantedList, deniedList ->
                    if (allGranted) {
                        jumpActivity(intent)
                    }
                }
        } else {
            PermissionX.init(this).permissions(Manifest.permission.CAMERA)
                .onForwardToSettings { scope, deniedList ->
                    scope.showForwardToSettingsDialog(
                        deniedList,
                        "请到设置中开启相关权限", "去设置", "取消"
                    )
                }.request { allGranted, grantedList, deniedList ->
                    if (allGranted) {
                        jumpActivity(intent)
                    }
                }
        }

    }
    /**
     * Handles only PictureSelector results with RESULT_OK. It applies the same append and replace
     * rules as the photo picker callback, but uses each LocalMedia path instead of a URI.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            val selectList: List<LocalMedia>
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    // 图片选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data)
                    for (item in selectList) {
                        if (position==-1){
                            val listMultipleBean = ListMultipleBean("","",item.path.toString(),"",0,"","")
                            // In append mode, items are dropped once the list holds five.
                            if (gridImageAdapter?.data?.size!! <5){
                                gridImageAdapter?.data?.add(listMultipleBean)
                            }

                        }else{
                            // Replaces the item at position and keeps its id when that index
                            // exists; otherwise it appends and leaves position unchanged for the
                            // rest of the loop.
                            if (gridImageAdapter?.data?.size!! >=(position + 1)){
                                val listMultipleBean = ListMultipleBean("","",item.path.toString(),"",0,"","${gridImageAdapter?.data?.get(position)?.id}")
                                gridImageAdapter?.data?.set(position, listMultipleBean)
                                position = -1
                            }else{
                                val listMultipleBean = ListMultipleBean("","",item.path.toString(),"",0,"","")
                                gridImageAdapter?.data?.add(listMultipleBean)
                            }
                        }

                    }
                    // A single refresh shows every change made in the loop.
                    gridImageAdapter?.notifyDataSetChanged()
                }
            }
        }
    }
}
