/*
 * Shows an app update prompt, downloads the new APK into a local file and hands it to the system
 * installer. setData stores the text, the URL and the force flag, and onViewCreated reads them, so
 * it must be called before the dialog is shown. Tapping renew starts
 * UpdateAppViewModel.downloadApk, and downloadLiveData reports progress, completion or failure
 * back to the views. On completion getInstallPermission either installs at once or sends the user
 * to the unknown-sources settings. That settings screen returns through onActivityResult with code
 * 102, which installs or asks again.
 */
package com.sz.taizhou.sj.dialog

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.permissionx.guolindev.PermissionX
import com.sz.taizhou.sj.R
import com.sz.taizhou.sj.base.ApiBaseResponse
import com.sz.taizhou.sj.utils.MyFileUtils
import com.sz.taizhou.sj.vm.UpdateAppViewModel
import com.xuexiang.xutil.app.AppUtils

import java.io.File

class VersionDialog : DialogFragment() {
    /**
     * These default to empty or false until setData fills them.
     */
    var downloadUrl = ""
    var version = ""
    var update = ""
    var forceUpdates = false
    var tvUpdate: TextView? = null
    var tvNext: TextView? = null
    var updateAppViewModel: UpdateAppViewModel? = null
    /**
     * Created on first use and shared by the download and the install steps, so both point at the
     * same file; the !! at each use throws if MyFileUtils returns null.
     */
    private val apkFile: File? by lazy { MyFileUtils().createFile("apk", "tzkjsj.apk") }

    fun setData(downloadUrl: String, version: String, update: String, forceUpdates: Boolean) {
        this.downloadUrl = downloadUrl
        this.version = version
        this.forceUpdates = forceUpdates
        this.update = update
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (dialog != null) {
            //去掉dialog的标题,需要在setcontentview()之前
            dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Only outside taps are blocked here; the back key is not affected.
        dialog?.setCanceledOnTouchOutside(false)
        return LayoutInflater.from(context).inflate(R.layout.dialog_version, null)
    }

    /**
     * Reapplies the text and the visibility of the next button, so values set through setData
     * after the view exists still appear when the dialog resumes.
     */
    override fun onResume() {
        super.onResume()
        tvUpdate?.text = update
        if (forceUpdates) {
            tvNext?.visibility = View.GONE
        } else {
            tvNext?.visibility = View.VISIBLE
        }
    }

    /**
     * 加载顶层View后调用
     *
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tvUpdate = view.findViewById(R.id.tvUpdate)
        tvNext = view.findViewById(R.id.tvNext)
        val updateProgressLayout = view.findViewById<LinearLayout>(R.id.update_progress_layout)
        val tvCurrentProgress = view.findViewById<TextView>(R.id.tv_current_progress)
        val llGengxin = view.findViewById<LinearLayout>(R.id.llGengxin)
        val pb = view.findViewById<ProgressBar>(R.id.pb)
        // Passing this scopes the view model to this dialog fragment, not to the host activity.
        updateAppViewModel = ViewModelProvider(this).get(UpdateAppViewModel::class.java)
        tvNext?.setOnClickListener {
            dismiss()
        }
        view.findViewById<TextView>(R.id.tvRenew).setOnClickListener {
            // Swaps the buttons for the progress row before the download starts.
            llGengxin.visibility = View.GONE
            updateProgressLayout.visibility = View.VISIBLE
            updateAppViewModel?.downloadApk(downloadUrl, apkFile!!)//downloadapk
        }

        updateAppViewModel?.downloadLiveData?.observe(this, Observer {
            // "0" is a progress tick, "1" means the download finished, and any other code is a
            // failure. The data value goes through toInt(), so 42 sets the bar to 42 and shows
            // "42%". The !! throws if data is null.
            when (it.code) {
                "0" -> {
                    pb.progress = it.data?.toInt()!!
                    tvCurrentProgress.text = "${it.data?.toInt()}%"
                }
                "1" -> {
                    pb.progress = it.data?.toInt()!!
                    tvCurrentProgress.text = "${it.data?.toInt()}%"
                    getInstallPermission()
                }
                else -> {
                    // Resets progress to 0 and brings the buttons back, so the user can tap renew
                    // again.
                    pb.progress = 0
                    tvCurrentProgress.text = "0%"
                    updateProgressLayout.visibility = View.GONE
                    llGengxin.visibility = View.VISIBLE
                }
            }
        })

        // Applies the same text and visibility as onResume for the first display.
        tvUpdate?.text = update
        if (forceUpdates) {
            tvNext?.visibility = View.GONE
        } else {
            tvNext?.visibility = View.VISIBLE
        }
    }

    /**
     * Android 13 检测
     * */
    private fun checkPermissions() {
        // Asks for REQUEST_INSTALL_PACKAGES through PermissionX; denied items can be forwarded to
        // settings, and the download restarts only when everything is granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PermissionX.init(this)
                .permissions(
                    Manifest.permission.REQUEST_INSTALL_PACKAGES,
                )
                .onForwardToSettings { scope, deniedList ->
                    scope.showForwardToSettingsDialog(
                        deniedList,
                        "请到设置中开启相关权限",
                        "去设置",
                        "取消"
                    )
                }.request { allGranted, grantedList, deniedList ->
                    if (allGranted) {
                        updateAppViewModel?.downloadApk(downloadUrl, apkFile!!)
                    }
                }
        } else {
            PermissionX.init(this)
                .permissions(
                    Manifest.permission.REQUEST_INSTALL_PACKAGES,
                )
                .onForwardToSettings { scope, deniedList ->
                    scope.showForwardToSettingsDialog(
                        deniedList,
                        "请到设置中开启相关权限",
                        "去设置",
                        "取消"
                    )
                }.request { allGranted, grantedList, deniedList ->
                    if (allGranted) {
                        updateAppViewModel?.downloadApk(downloadUrl, apkFile!!)
                    }
                }

        }
    }


    /**
     * 安装app
     * **/
    private fun installApk() {
        val intent = Intent(Intent.ACTION_VIEW)
        // FileProvider.getUriForFile throws if no provider with this authority covers the file's
        // path.
        val authority = "com.sz.taizhou.sj.fileProvider"
        val uriForFile = FileProvider.getUriForFile(activity!!, authority, apkFile!!)
        // The installer reads the APK through the content URI, so it needs this read grant.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // The APK MIME type sends the intent to the package installer.
        intent.setDataAndType(uriForFile, "application/vnd.android.package-archive")
        startActivity(intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Matches the request code used by showInstallPermissionDialog.
        if (requestCode == 102) {
            if (resultCode == Activity.RESULT_OK) {
                // Any result other than RESULT_OK falls through to getInstallPermission, so if the
                // permission was granted anyway the install still goes ahead, and if not the
                // prompt shows again.
                installApk()
            } else {
                //安装未知权限
                getInstallPermission()
            }
        }
    }

    /**
     * 安装权限
     *
     */
    private fun getInstallPermission() {
        //兼容8.0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // canRequestPackageInstalls exists only from Android O, which is why older versions
            // install directly.
            val b: Boolean = AppUtils.getPackageManager().canRequestPackageInstalls()
            if (b) {
                installApk()
            } else { //请求安装未知应用来源的权限
                showInstallPermissionDialog()
            }
        } else {
            installApk()
        }
    }

    private fun showInstallPermissionDialog() {
        // The alert cannot be cancelled, so its single button is the only way out. That button
        // opens this app's unknown-sources settings page and waits for the result under code 102.
        AlertDialog.Builder(context)
            .setTitle("温馨提示")
            .setCancelable(false)
            .setMessage("安装应用需要打开安装未知来源应用权限，请去设置中开启权限!")
            .setPositiveButton("确定") { _, _ ->
                val packageURI: Uri = Uri.parse("package:" + AppUtils.getAppPackageName())
                val intent =
                    Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI)
                startActivityForResult(intent, 102)
            }.show()
    }


}
