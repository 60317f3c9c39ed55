/*
 * Shows a web page whose URL and toolbar title come from intent extras, and connects the page's
 * file-upload requests to a native camera screen, the system photo picker or a gallery library.
 * When the page asks for a file, onShowFileChooser stores the WebView's ValueCallback in
 * filePathCallback. Each later path (dialog dismissal, camera callback, permission denial, picker
 * result, onActivityResult) passes it URIs or null and then clears it. Page JavaScript can call
 * getRefresh through the "android" bridge, which posts to the "goToRefresh" LiveDataBus channel
 * that business() observes to reload the page.
 */
package com.sz.taizhou.sj.webview

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Log
import android.webkit.JavascriptInterface
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.permissionx.guolindev.PermissionX
import com.sz.taizhou.sj.R
import com.sz.taizhou.sj.base.MyBaseActivity
import com.sz.taizhou.sj.camera.CameraActivity
import com.sz.taizhou.sj.dialog.UploadMethodDialog
import com.sz.taizhou.sj.interfaces.IUIKitCallback
import com.sz.taizhou.sj.interfaces.UploadMethodListener
import com.sz.taizhou.sj.utils.GlideEngine
import com.sz.taizhou.sj.utils.LiveDataBus
import kotlinx.android.synthetic.main.activity_web_view.*
import java.io.File

class WebViewActivity : MyBaseActivity() {
    /**
     * Read from the intent on first use; it is null when the extra is missing, and then business()
     * loads no page.
     */
    private val mUrl by lazy { intent?.getStringExtra("url") }
    private val mTitle by lazy { intent?.getStringExtra("title") }

    override fun initUi() {
        ivLeft.setOnClickListener { finish() }
        tv_toolbar_title.text = mTitle
    }

    override fun business() {

        // These settings are applied before loadUrl further down, so they already hold for the
        // first page load.
        mWebView.settings.apply {
            javaScriptEnabled = true//启用js
            useWideViewPort = true
            loadWithOverviewMode = true
            setSupportZoom(true)//缩放
            builtInZoomControls = true//开启web内置的缩放控件
            displayZoomControls = false//隐藏web内置的缩放控件
            domStorageEnabled = true//启用web本地存储
            cacheMode = WebSettings.LOAD_NO_CACHE//加载方式， LOAD_NO_CACHE:不使用缓存
            allowFileAccess = true    //允许访问本地文件
            javaScriptCanOpenWindowsAutomatically = true//启用js在WebView中调用window.open方法可以打开新的窗口
            loadsImagesAutomatically = true//加载图片
            defaultTextEncodingName = "utf-8"
            allowFileAccessFromFileURLs = false //不允许file协议页面中的js读取其他本地文件
            allowUniversalAccessFromFileURLs = false //不允许file协议页面中的js跨域操作,非同源访问
        }
        //定义Web业务处理类
        mWebView.addJavascriptInterface(JavaScriptObject(this), "android")
        mWebView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                if (request?.url?.toString()?.startsWith("alipays://") == true) {
                    try {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(request.url.toString()))
                        startActivity(intent)
                    } catch (e: Exception) {
                        // 处理支付宝认证异常
                        Log.e("TAG", "支付宝认证异常" + e.message)
                    }
                } else {
                    view?.loadUrl(request?.url.toString())
                }
                return true
            }
        }
        mWebView.webChromeClient = object : WebChromeClient() {
            override fun onPermissionRequest(request: PermissionRequest?) {
                // Only audio and video capture can ever be granted; any other resource in the
                // request is filtered out.
                val ss = arrayOf(PermissionRequest.RESOURCE_AUDIO_CAPTURE, PermissionRequest.RESOURCE_VIDEO_CAPTURE)
                val host = Uri.parse(mUrl ?: "").host
                if (request != null && host != null && request.origin?.host == host) {
                    request.grant(request.resources.filter { it in ss }.toTypedArray())
                } else {
                    request?.deny()
                }
            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // The callback is kept so whichever picker path finishes can deliver the result.
                // Returning true tells WebView the app now owns the callback and will call
                // onReceiveValue on it.
                this@WebViewActivity.filePathCallback = filePathCallback
                showSelectDialog()
                return true
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                // The page title replaces the toolbar text only when the activity was opened with
                // this exact title, and only if the page title does not contain "http".
                if (mTitle == "联系客户" && !title!!.contains("http")) {
                    tv_toolbar_title.text = title;
                }
            }
        }

        mUrl?.let {
            mWebView.loadUrl(it)
        }
        // This is the other half of JavaScriptObject.getRefresh. Observing with this activity as
        // lifecycle owner means the reload runs on the main thread while the activity is active.
        LiveDataBus.get().with("goToRefresh")?.observe(this) {
            mWebView.reload()
        }

    }

    class JavaScriptObject(var mContxt: Context) {

        /**
         * Page script calls this as android.getRefresh(). It posts to the bus with postValue
         * instead of touching the WebView, and the observer in business() does the reload.
         */
        @JavascriptInterface
        fun getRefresh() {
            LiveDataBus.get().with("goToRefresh")?.postValue("")
        }
    }

    /**
     * Holds the page's pending file-input result. Only onShowFileChooser sets it, and each
     * completion path calls onReceiveValue and then nulls it.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    private fun showSelectDialog() {
        // When the system photo picker is available, the user picks camera or album in a dialog;
        // otherwise the camera path starts directly.
        if (PickVisualMedia.isPhotoPickerAvailable(this)) {
            val dialog = UploadMethodDialog()
            dialog.show(supportFragmentManager, "TAG")
            dialog.setUploadMethodListener(object : UploadMethodListener {
                override fun onPhotograph() {
                    addPhotograph()
                }

                override fun onAlbum() {
                    checkPermissions()
                }

                override fun onDismiss() {
                    // Sending null tells the page its file chooser was cancelled, so it can open
                    // it again later.
                    filePathCallback?.onReceiveValue(null)
                    filePathCallback = null
                }

            })
        } else {
            addPhotograph()
        }
    }

    private fun addPhotograph() {
        val intent = Intent(this, CameraActivity::class.java)
        // The callback is stored statically on CameraActivity before launch, so the camera result
        // reaches this activity. data is treated as a local file path.
        CameraActivity.mCallBack = object : IUIKitCallback<Any?>() {
            override fun onSuccess(data: Any?) {
                val uri = Uri.fromFile(File(data.toString()))
                filePathCallback?.onReceiveValue(arrayOf(uri))
                filePathCallback = null
            }

            override fun onError(module: String?, errCode: Int, errMsg: String?) {
                filePathCallback?.onReceiveValue(null)
                filePathCallback = null
            }

        }
        checkPermissions(intent)
    }

    /**
     * Asks for CAMERA and opens the camera through jumpForResultActivity only if it is granted;
     * otherwise the page's chooser is cancelled with null. The onForwardToSettings dialog sends
     * the user to the app settings screen for permissions that can no longer be requested in-app.
     */
    private fun checkPermissions(intent: Intent) {
        if (Build.VERSION.SDK_INT >= 33) {
            PermissionX.init(this)
                .permissions(
                    Manifest.permission.CAMERA
                )
                .onForwardToSettings { scope, deniedList ->
                    scope.showForwardToSettingsDialog(deniedList, "请到设置中开启相关权限", "去设置", "取消")
                }
                .request { allGranted, grantedList, deniedList ->
                    if (allGranted) {
                        jumpForResultActivity(intent)
                    } else {
                        filePathCallback?.onReceiveValue(null)
                        filePathCallback = null
                    }
                }
        } else {
            PermissionX.init(this)
                .permissions(
                    Manifest.permission.CAMERA
                )
                .onForwardToSettings { scope, deniedList ->
                    scope.showForwardToSettingsDialog(deniedList, "请到设置中开启相关权限", "去设置", "取消")
                }
                .request { allGranted, grantedList, deniedList ->
                    if (allGranted) {
                        jumpForResultActivity(intent)
                    } else {
                        filePathCallback?.onReceiveValue(null)
                        filePathCallback = null
                    }
                }
        }
    }

    /**
     * PickVisualMedia returns at most one Uri, or null when the user closes the picker without
     * choosing.
     */
    private val pickMultipleMedia =
        registerForActivityResult(PickVisualMedia()) { uri ->
            // Callback is invoked after the user selects media items or closes the
            // photo picker.
            if (uri != null) {
                filePathCallback?.onReceiveValue(arrayOf(uri))
            } else {
                filePathCallback?.onReceiveValue(null)
            }
            filePathCallback = null
        }

    /**
     * For the album, the system picker is used when available. Otherwise storage permissions are
     * requested and PictureSelector opens with a limit of one image. Its result arrives in
     * onActivityResult under CHOOSE_REQUEST.
     */
    private fun checkPermissions() {
        if (PickVisualMedia.isPhotoPickerAvailable(this)) {
            pickMultipleMedia.launch(PickVisualMediaRequest(PickVisualMedia.ImageOnly))
        } else {
            if (Build.VERSION.SDK_INT >= 30) {
                PermissionX.init(this)
                    .permissions(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.MANAGE_EXTERNAL_STORAGE
                    )
                    .onForwardToSettings { scope, deniedList ->
                        scope.showForwardToSettingsDialog(deniedList, "请到设置中开启相关权限", "去设置", "取消")
                    }
                    .request { allGranted, grantedList, deniedList ->
                        PictureSelector.create(this)
                            .openGallery(PictureMimeType.ofImage())
                            .imageEngine(GlideEngine.createGlideEngine())
                            .selectionMode(PictureConfig.MULTIPLE)
                            .maxSelectNum(1)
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
                        scope.showForwardToSettingsDialog(deniedList, "请到设置中开启相关权限", "去设置", "取消")
                    }
                    .request { allGranted, grantedList, deniedList ->
                        PictureSelector.create(this)
                            .openGallery(PictureMimeType.ofImage())
                            .imageEngine(GlideEngine.createGlideEngine())
                            .selectionMode(PictureConfig.MULTIPLE)
                            .maxSelectNum(1)
                            .setLanguage(0)
                            .forResult(PictureConfig.CHOOSE_REQUEST)
                    }
            }
        }
    }


    /**
     * Results other than RESULT_OK, such as backing out of the gallery, cancel the pending
     * callback with null. A RESULT_OK with any request code other than CHOOSE_REQUEST leaves the
     * callback untouched.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    val images = arrayListOf<Uri>()
                    for (local in selectList) {
                        // The path of each selected item is turned into a Uri with Uri.parse;
                        // maxSelectNum(1) keeps the array to one entry.
                        images.add(Uri.parse(local.path.toString()))
                    }
                    filePathCallback?.onReceiveValue(images.toTypedArray())
                    filePathCallback = null
                }
            }

        } else {
            filePathCallback?.onReceiveValue(null)
            filePathCallback = null
        }
    }


    /**
     * This layout supplies ivLeft, tv_toolbar_title and mWebView, which the synthetic import
     * exposes as properties.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_web_view
    }
}
