/*
 * Lets a user photograph attachments for one business record, shows them in a three-column grid,
 * and submits them together with the device's location. initUi reads the intent extras and builds
 * the grid adapter, and business() fills that adapter with the attachments the server already
 * holds for bizId and bizType. Camera shots are appended to the same adapter list as local entries
 * with an empty id. Tapping the submit view runs the permission request, which opens a loading
 * dialog and asks for one location fix. onLocationChanged then uploads the whole list through
 * replaceMultiFile and passes the returned attachment ids to addOrderTracked, which closes the
 * activity on success.
 */
package com.sz.taizhou.sj.upload

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.permissionx.guolindev.PermissionX
import com.sz.taizhou.sj.R
import com.sz.taizhou.sj.adapter.FullyGridLayoutManager
import com.sz.taizhou.sj.adapter.GridImageAdapter
import com.sz.taizhou.sj.base.MyBaseActivity
import com.sz.taizhou.sj.bean.ListMultipleBean
import com.sz.taizhou.sj.camera.CameraActivity
import com.sz.taizhou.sj.dialog.LoadingDialog
import com.sz.taizhou.sj.interfaces.IUIKitCallback
import com.sz.taizhou.sj.picture.CommunitPictureActivity
import com.sz.taizhou.sj.utils.CheckUtil
import com.sz.taizhou.sj.utils.SpUtils
import com.sz.taizhou.sj.utils.ToastTipUtil
import com.sz.taizhou.sj.vm.FileUploadViewModel
import com.sz.taizhou.sj.vm.IncreasedCostViewModel
import com.sz.taizhou.sj.vm.OrderViewModel
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager
import java.io.File

class UploadAttachmentsActivity : MyBaseActivity(), TencentLocationListener {

    /**
     * Its data list is the state shared by the camera callback, deletion, loading and upload, and
     * the code below reads it with !!, which relies on initAdapter having set a list first.
     */
    var gridImageAdapter: GridImageAdapter? = null
    private var type: Int = 0
    private var bizId: String = ""
    var bizType: String = ""
    private var operateCode: String = ""
    private var title: String = ""
    private var describe: String = ""
    /**
     * The intent value replaces this default and is passed to the adapter through setSelectMax.
     */
    private var maxFileNum: Int = 5
    private var increasedCostViewModel: IncreasedCostViewModel? = null
    private var fileUploadViewModel: FileUploadViewModel? = null
    private var orderViewModel: OrderViewModel? = null
    private var orderNo: String = ""
    private var operateName: String = ""

    override fun initUi() {
        increasedCostViewModel = ViewModelProvider(this)[IncreasedCostViewModel::class.java]
        fileUploadViewModel = ViewModelProvider(this)[FileUploadViewModel::class.java]
        orderViewModel = ViewModelProvider(this)[OrderViewModel::class.java]
        mLocationManager = TencentLocationManager.getInstance(this)
        findViewById<ImageView>(R.id.ivLeft).setOnClickListener { finish() }
        type = intent.getIntExtra("type", 0)
        operateCode = intent.getStringExtra("operateCode").toString()

        title = intent.getStringExtra("title").toString()
        describe = intent.getStringExtra("describe").toString()
        // maxFileNum must be present as a numeric string: a missing extra fails at !! and a
        // non-numeric one fails in toInt, either of which throws here.
        maxFileNum = intent.getStringExtra("maxFileNum")?.toInt()!!
        orderNo = intent.getStringExtra("orderNo").toString()
        operateName = intent.getStringExtra("operateName").toString()
        findViewById<TextView>(R.id.tvPromptName).text = describe
        findViewById<TextView>(R.id.tv_toolbar_title).text = title
        // A missing bizType is caught, so bizType stays the empty string, while a missing bizId
        // below is not caught and throws.
        try {
            bizType = intent.getStringExtra("bizType")!!
        } catch (e: Exception) {

        }
        bizId = intent.getStringExtra("bizId")!!
        findViewById<TextView>(R.id.tvNewlyAdded).text = title

        // With type 2 the submit view and the prompt are hidden, so the location and upload path
        // cannot be started from this screen.
        if (type == 2) {
            findViewById<TextView>(R.id.tvNewlyAdded).visibility = View.GONE
            findViewById<TextView>(R.id.tvPromptName).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tvNewlyAdded).visibility = View.VISIBLE
        }
        initAdapter()
        findViewById<TextView>(R.id.tvNewlyAdded).setOnClickListener {
            // A submit with no pictures in the grid is stopped with a toast before any permission
            // dialog appears.
            if (CheckUtil.isFastClick()) {
                if (gridImageAdapter?.data?.size!! < 1) {
                    ToastTipUtil.toastShow("请选择附件")
                    return@setOnClickListener
                }
                if (gridImageAdapter?.data?.size!! < 1) {
                    ToastTipUtil.toastShow("请选择附件")
                    return@setOnClickListener
                }
                checkPermissions()
            }

        }

    }

    /**
     * Whether or not every permission is granted, the request ends with a loading dialog whose
     * lambda asks for one fresh location fix. The result arrives in onLocationChanged on the main
     * looper, and that method is responsible for closing the dialog.
     */
    private fun checkPermissions() {
        if (Build.VERSION.SDK_INT >= 33) {
            PermissionX.init(this).permissions(
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.FOREGROUND_SERVICE,
                Manifest.permission.BLUETOOTH_CONNECT
            )
                .onForwardToSettings { scope, deniedList ->
                    scope.showForwardToSettingsDialog(
                        deniedList, "请到设置中开启相关权限", "去设置", "取消"
                    )
                }
                .request { allGranted, grantedList, deniedList ->
                    if (allGranted) {
                        LoadingDialog.show(
                            this, "提交中..."
                        ) {
                            mLocationManager?.requestSingleFreshLocation(
                                null,
                                this,
                                Looper.getMainLooper()
                            )
                        }
                    } else {
                        LoadingDialog.show(
                            this, "提交中..."
                        ) {
                            mLocationManager?.requestSingleFreshLocation(
                                null,
                                this,
                                Looper.getMainLooper()
                            )
                        }
                    }

                }
        } else {
            PermissionX.init(this).permissions(
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.FOREGROUND_SERVICE,
                Manifest.permission.BLUETOOTH_CONNECT
            )
                .onForwardToSettings { scope, deniedList ->
                    scope.showForwardToSettingsDialog(
                        deniedList, "请到设置中开启相关权限", "去设置", "取消"
                    )
                }
                .request { allGranted, grantedList, deniedList ->
                    if (allGranted) {
                        LoadingDialog.show(
                            this, "提交中..."
                        ) {
                            mLocationManager?.requestSingleFreshLocation(
                                null,
                                this,
                                Looper.getMainLooper()
                            )
                        }
                    } else {
                        LoadingDialog.show(
                            this, "提交中..."
                        ) {
                            mLocationManager?.requestSingleFreshLocation(
                                null,
                                this,
                                Looper.getMainLooper()
                            )
                        }
                    }

                }
        }

    }

    /**
     * Runs the same single-fix request without the permission step, and only when the grid holds
     * at least one picture.
     */
    private fun newlyAdded() {
        if (gridImageAdapter?.data?.size!! > 0) {
            LoadingDialog.show(
                this, "提交中..."
            ) {
                mLocationManager?.requestSingleFreshLocation(null, this, Looper.getMainLooper())
            }
        }
    }

    private fun initAdapter() {
        findViewById<RecyclerView>(R.id.rvImageList).layoutManager =
            FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)
        gridImageAdapter =
            GridImageAdapter(this, object : GridImageAdapter.onAddPicClickListener {
                override fun onAddPicClick() {
                    // The order number and operation name are passed on to CameraActivity as
                    // extras.
                    val intent = Intent(this@UploadAttachmentsActivity, CameraActivity::class.java)
                    intent.putExtra("orderNo", orderNo)
                    intent.putExtra("operateName", operateName)
                    // The callback is stored in a static field on CameraActivity before the screen
                    // is opened, so each tap on the add tile replaces the previous callback.
                    CameraActivity.mCallBack = object : IUIKitCallback<Any>() {

                        override fun onSuccess(data: Any?) {

                            // The callback's data is treated as a file path and stored as a file
                            // Uri string, with an empty id that marks it as local only.
                            val file = data.toString()
                            val listMultipleBean =
                                ListMultipleBean(
                                    "",
                                    "",
                                    Uri.fromFile(File(file)).toString(),
                                    "",
                                    0,
                                    bizType,
                                    ""
                                )
                            // The new photo is appended and the whole grid is redrawn, so a photo
                            // taken after business() has loaded stays alongside the server
                            // entries.
                            gridImageAdapter?.data?.add(listMultipleBean)
                            gridImageAdapter?.notifyDataSetChanged()
                        }

                        override fun onError(module: String?, errCode: Int, errMsg: String?) {}
                    }
                    // The camera screen opens only after CAMERA permission is granted; if it is
                    // denied, nothing happens apart from PermissionX's settings dialog.
                    checkPermissions(intent)
                }

                override fun onDeletePicClick(index: Int) {
                    // The index is checked against the current list size before either branch
                    // reads the entry.
                    if (index < gridImageAdapter?.data?.size!!) {
                        // Local-only pictures have no server id and are just dropped from the list
                        if (TextUtils.isEmpty(gridImageAdapter?.data!![index].id)) {
                            gridImageAdapter?.data!!.removeAt(index)
                            gridImageAdapter?.notifyDataSetChanged()
                        } else {
                            // Entries with a server id are removed from the list only after the
                            // server confirms the deletion.
                            deleteFile(gridImageAdapter?.data!![index], index)
                        }
                    }
                }
            }).apply { setSelectMax(maxFileNum) }
        // An empty list is set at once so that the data size checks elsewhere can use !! before
        // business() has returned.
        gridImageAdapter?.setList(ArrayList())
        findViewById<RecyclerView>(R.id.rvImageList).adapter = gridImageAdapter
        if (type == 2) {
            gridImageAdapter?.setFeelType(type)
        } else {
            gridImageAdapter?.setShowAdd(true)
        }
        // The picture viewer receives the tapped position and the whole list serialized as JSON,
        // so it can page through every attachment.
        gridImageAdapter?.setOnItemClickListener { _, position ->
            val intent = Intent(this, CommunitPictureActivity::class.java)
            intent.putExtra("position", position)
            val gson = Gson()
            intent.putExtra("gson", gson.toJson(gridImageAdapter?.data))
            jumpActivity(intent)
        }
        gridImageAdapter?.notifyDataSetChanged()
    }

    /**
     * Overload for the camera path: it requests only CAMERA and starts the prepared intent when
     * the permission is granted.
     */
    private fun checkPermissions(intent: Intent) {
        if (Build.VERSION.SDK_INT >= 33) {
            PermissionX.init(this).permissions(
                Manifest.permission.CAMERA
            )
                .onForwardToSettings { scope, deniedList ->
                    scope.showForwardToSettingsDialog(
                        deniedList, "请到设置中开启相关权限", "去设置", "取消"
                    )
                }
                .request { allGranted, grantedList, deniedList ->
                    if (allGranted) {
                        jumpActivity(intent)
                    }

                }
        } else {
            PermissionX.init(this).permissions(
                Manifest.permission.CAMERA
            )
                .onForwardToSettings { scope, deniedList ->
                    scope.showForwardToSettingsDialog(
                        deniedList, "请到设置中开启相关权限", "去设置", "取消"
                    )
                }
                .request { allGranted, grantedList, deniedList ->
                    if (allGranted) {
                        jumpActivity(intent)
                    }

                }
        }

    }

    private fun deleteFile(listMultipleBean: ListMultipleBean, index: Int) {
        LoadingDialog.show(
            this, "删除附件中..."
        )
        {
            // The server call runs inside the dialog's lambda, and the dialog is closed when any
            // result arrives, whether or not it succeeded.
            fileUploadViewModel?.deleteFile(listMultipleBean)?.observe(this) {
                LoadingDialog.colse()
                if (it.code == "0") {
                    ToastTipUtil.toastShow("删除附件成功")
                    // A successful delete removes the entry at the index that was captured when
                    // the delete was requested.
                    gridImageAdapter?.remove(index)
                    gridImageAdapter?.notifyDataSetChanged()
                } else {
                    ToastTipUtil.toastShow(it.msg)
                }
            }
        }

    }

    /**
     * Loads the existing attachments for bizId, filtered by a one-element type list that holds
     * bizType, and replaces the adapter list with them.
     */
    override fun business() {
        val bizTypeList = ArrayList<String>()
        bizTypeList.add(bizType)
        increasedCostViewModel?.listMultipleType(bizId, bizTypeList)?.observe(this) {
            if (it.code == "0") {
                gridImageAdapter?.setList(it.data)
                gridImageAdapter?.notifyDataSetChanged()
            } else {
                ToastTipUtil.toastShow(it.msg)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_upload_attachments
    }

    /**
     * Status changes from the location service are ignored, and only onLocationChanged drives the
     * submit flow.
     */
    override fun onStatusUpdate(p0: String?, p1: Int, p2: String?) {

    }

    /**
     * Set in initUi, and both submit paths reach it through ?., so a null manager skips the
     * location request without an error.
     */
    private var mLocationManager: TencentLocationManager? = null

    override fun onLocationChanged(
        location: TencentLocation?,
        errorCode: Int,
        reason: String?
    ) {
        // A missing location or a latitude of 0.0 means the location could not be determined
        if (location == null || location.latitude == 0.0) {
            LoadingDialog.colse()
            ToastTipUtil.toastShow("地址获取不成功，请重新上传节点！")
        } else {
            // The coordinates are saved through SpUtils as strings before the upload starts.
            SpUtils.setLatitude(location?.latitude.toString())
            SpUtils.setLongitude(location?.longitude.toString())
            // The observer is attached before replaceMultiFile starts, so the result of the upload
            // is not missed.
            // Only one observer is kept, and a result left over from an earlier submit is skipped.
            val staleResult = fileUploadViewModel?.attachmentIdListLiveData?.value
            fileUploadViewModel?.attachmentIdListLiveData?.removeObservers(this)
            fileUploadViewModel?.attachmentIdListLiveData?.observe(this) {
                // LiveData gives a new observer its current value straight away, so that replay of
                // an earlier result is skipped here by identity, while a new result object passes.
                if (it === staleResult) return@observe
                if (it.code == "0") {
                    // On success the upload must carry the attachment id list, because it.data!!
                    // throws if the list is null. The coordinates and address of this same fix go
                    // with it.
                    addOrderTracked(
                        bizId, operateCode, it.data!!, location?.latitude.toString(),
                        location?.longitude.toString(), location?.address.toString()
                    )
                } else {
                    ToastTipUtil.toastShow(it.msg)
                    LoadingDialog.colse()
                }
            }
            // The full adapter list is sent, server entries and local photos together, together
            // with bizType and bizId.
            fileUploadViewModel?.replaceMultiFile(
                bizType,
                bizId,
                gridImageAdapter?.data!!
            )
        }
    }

    private fun addOrderTracked(
        bizId: String,
        operateCode: String,
        attachmentIdList: ArrayList<String>,
        latitude: String,
        longitude: String,
        address: String
    ) {
        // The view model takes operateCode before bizId and the coordinates before the attachment
        // ids, which is a different order from this method's parameters.
        orderViewModel?.addOrderTracked(
            operateCode, bizId,
            latitude, longitude, address, attachmentIdList
        )?.observe(this) {
            // This closes the loading dialog opened in checkPermissions; the screen finishes only
            // on code "0", and otherwise the server message is shown and the user stays on the
            // page.
            LoadingDialog.colse()
            if (it.code == "0") {
                finish()
            } else {
                ToastTipUtil.toastShow(it.msg)
            }
        }
    }
}
