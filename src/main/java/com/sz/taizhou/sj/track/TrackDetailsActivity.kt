/*
 * Shows the tracking details of one order, reading its id and system order number from the
 * launching intent. initUi builds the header, the copy and dial buttons and a WebView that loads
 * the map page for this order. business() fills the list from the view model's LiveData, and
 * tapping an item opens the upload screen. The WebView client counts redirects into
 * mRedirectedCount, and goBack() uses that count for both the toolbar arrow and the hardware back
 * key. initUi must run before business(), because business() reaches the view model through a safe
 * call and requests nothing while it is null.
 */
package com.sz.taizhou.sj.track

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.MotionEvent
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.sz.taizhou.sj.R
import com.sz.taizhou.sj.adapter.TrackDetailsAdapter
import com.sz.taizhou.sj.base.MyBaseActivity
import com.sz.taizhou.sj.bean.ListOrderTrackedBean
import com.sz.taizhou.sj.fragment.MessageFragment
import com.sz.taizhou.sj.upload.UploadAttachmentsActivity
import com.sz.taizhou.sj.utils.ToastTipUtil
import com.sz.taizhou.sj.vm.TrackDetailsViewModel

import kotlinx.android.synthetic.main.activity_track_details.*

@SuppressLint("SetJavaScriptEnabled")
class TrackDetailsActivity : MyBaseActivity() {

    // Created in initUi; until then business() silently does nothing.
    private var trackDetailsViewModel: TrackDetailsViewModel? = null
    private var trackDetailsAdapter: TrackDetailsAdapter? = null
    // Set only when the "id" extra is non-empty, and used only as the argument of the tracking
    // request.
    private var orderId: String? = null
    // Stays empty unless the "id" extra is present; it is shown in the header, copied, appended to
    // the map URL and passed to the upload screen.
    private var sysOrderNo: String = ""
    // Raised by the WebView client while a page is loading and brought back to zero by goBack().
    private var mRedirectedCount = 0
    private val mapsPageUrl = "https://maps.example/#/pages/maps/maps"

    // Compares only scheme and host, ignoring case, so any path or query on the same host matches;
    // a null uri gives false.
    private fun isMapsPage(uri: Uri?): Boolean {
        if (uri == null) return false
        val base = Uri.parse(mapsPageUrl)
        return base.scheme.equals(uri.scheme, ignoreCase = true) &&
                base.host.equals(uri.host, ignoreCase = true)
    }

    override fun initUi() {
        trackDetailsViewModel = ViewModelProvider(this).get(TrackDetailsViewModel::class.java)
        // Both extras are read only when "id" is non-empty, so a missing id also leaves sysOrderNo
        // empty.
        if (!TextUtils.isEmpty(intent.getStringExtra("id"))) {
            orderId = intent.getStringExtra("id").toString()
            sysOrderNo = intent.getStringExtra("sysOrderNo").toString()
        }

        // Same rule as the hardware back key: step back through WebView history first, and close
        // the screen only when there is none.
        ivLeft.setOnClickListener {
            if (webView.canGoBack()) {
                goBack()
            } else {
                finish()
            }
        }
        tv_toolbar_title.text = "轨迹详情"

        val layoutManager = LinearLayoutManager(this)
        rvTrackDetails.layoutManager = layoutManager

        tvSysOrderNo.text = sysOrderNo

        ivCpOrder.setOnClickListener {
            copyAccount(this@TrackDetailsActivity, sysOrderNo)
        }

        tvCustomeService.setOnClickListener {
            callPhone("10000000000")
        }
        // Runs last, after sysOrderNo is read, because the first URL it loads embeds the order
        // number.
        initWebView()
    }

    @SuppressLint("JavascriptInterface")
    private fun initWebView() {
        val settings = webView.settings
        settings.javaScriptEnabled = true//支持javascript
        settings.useWideViewPort = true //调整到适合webView的大小
        settings.loadWithOverviewMode = true //适应屏幕
        settings.setSupportZoom(true) //支持缩放，默认为true
        settings.builtInZoomControls = true //设置内置的缩放控件，若为false，则该webview不可缩放
        settings.displayZoomControls = false //隐藏原生的缩放控件
        settings.domStorageEnabled = true //允许使用存储
        settings.cacheMode = WebSettings.LOAD_NO_CACHE //不使用缓存
        settings.allowFileAccess = true //设置可以访问文件
        settings.javaScriptCanOpenWindowsAutomatically = true //支持脚本循环打开新窗口
        settings.loadsImagesAutomatically = true //支持自动加载图片
        settings.defaultTextEncodingName = "utf-8" //设置编码格式
        //允许 file url 中的 JavaScript 访问其他本地文件
        settings.allowFileAccessFromFileURLs = true
        //允许 file url 中的 JavaScript 访问任意来源
        settings.allowUniversalAccessFromFileURLs = true

        //注册js交互类实例
        webView.addJavascriptInterface(
            MessageFragment.JavaScriptObject(
                this@TrackDetailsActivity
            ), "android"
        )
        //复写方法回调处理返回事件
        webView.webViewClient = object : WebViewClient() {
            // Starts true so that history updates before the first onPageStarted are not counted.
            var mIsPageFinished = true
            // History entries seen during the current load; cleared in onPageFinished.
            var mHistoryUpdates = 0
            // Always returns true, so the WebView never follows a link by itself: map-host URLs
            // are loaded again explicitly, and the rest go to other apps.
            override fun shouldOverrideUrlLoading(pView: WebView?, pRequest: WebResourceRequest?): Boolean {
                // With a null request the text is "null", which matches nothing here, and the last
                // branch skips it too, so nothing is opened.
                if (pRequest?.url.toString().startsWith("alipays://")) {
                    //如果是定向到外部第三方应用的，交给系统打开
                    try {
                        val intent =
                            Intent(Intent.ACTION_VIEW, Uri.parse(pRequest?.url.toString()))
                        startActivity(intent)
                    } catch (pE: Exception) {
                        Log.e("TAG", "支付宝认证异常" + pE.message)
                    }
                } else if (pView != null && isMapsPage(pRequest?.url)) {
                    // Loaded explicitly, because returning true cancels the navigation the WebView
                    // would have done.
                    pView.loadUrl(pRequest?.url.toString())
                } else if (pRequest?.url != null) {
                    //非本站页面交给系统打开
                    try {
                        // Any other URL, whatever its scheme, goes to an ACTION_VIEW intent; if no
                        // app can handle it, the exception is only logged.
                        startActivity(Intent(Intent.ACTION_VIEW, pRequest.url))
                    } catch (pE: Exception) {
                        Log.e("TAG", "打开链接异常" + pE.message)
                    }
                }
                return true
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // 标记已经未完成加载
                mIsPageFinished = false
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // 标记已经加载完成
                mIsPageFinished = true
                mHistoryUpdates = 0
            }

            // Example: during one load the first update only sets mHistoryUpdates to 1, while the
            // second and third each add 1, giving mRedirectedCount 2. The count is not cleared
            // when the page finishes, so it adds up across loads until goBack() uses it.
            override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
                super.doUpdateVisitedHistory(view, url, isReload)
                // 在页面加载完成前，除首条记录外的新增记录认为是重定向，自增变量加1
                if (!mIsPageFinished) {
                    if (mHistoryUpdates > 0) mRedirectedCount++
                    mHistoryUpdates++
                }
            }
        }
        //授予网页请求的音视频采集权限
        webView.webChromeClient = object : WebChromeClient() {
            // Grants microphone and camera capture only to requests whose origin matches the map
            // page's scheme and host; all others are denied. The !! throws on a null request.
            override fun onPermissionRequest(request: PermissionRequest?) {
                val resource = arrayOf<String>(
                    PermissionRequest.RESOURCE_AUDIO_CAPTURE,
                    PermissionRequest.RESOURCE_VIDEO_CAPTURE
                )
                if (isMapsPage(request!!.origin)) {
                    request.grant(resource)
                } else {
                    request.deny()
                }
            }
        }
        webView.loadUrl("$mapsPageUrl?sysOrderNo=$sysOrderNo")
    }

    //监听返回按键给前端
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        // Consumes the key only when there is WebView history to go back to; otherwise the base
        // class handles it.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()){
            goBack()
            return true
        }
        return super.onKeyUp(keyCode, event)
    }

    // With mRedirectedCount 2 it calls webView.goBack() twice and ends at zero; with 0 it steps
    // back once.
    private fun goBack() {
        //如果重定向次数大于0
        if (mRedirectedCount > 0) {
            //如果有重定向，必须循环跳转重定向次数的页面，否则无法后退
            while (mRedirectedCount > 0) {
                webView.goBack()
                mRedirectedCount--
            }
            mRedirectedCount = 0
        } else {
            webView.goBack() // goBack()表示返回WebView的上一页面
        }
    }

    // ACTION_DIAL only opens the dialer with the number filled in and places no call, so no call
    // permission is needed.
    private fun callPhone(phoneNum: String) {
        val intent = Intent(Intent.ACTION_DIAL)
        val data = Uri.parse("tel:$phoneNum")
        intent.data = data
        startActivity(intent)
    }

    private fun copyAccount(context: Context, sysOrderNo: String) {
        val cm = context.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        val data =
            if (TextUtils.isEmpty(sysOrderNo)) null else ClipData.newPlainText(
                null,
                sysOrderNo
            )
        // An empty order number gives null data, and the elvis return leaves before setting the
        // clip or showing the toast.
        cm.setPrimaryClip(data ?: return)
        ToastTipUtil.toastShow("复制成功！")
    }

    override fun business() {
        // The activity is the lifecycle owner, so updates stop being delivered once it is
        // destroyed.
        val liveData = trackDetailsViewModel?.listOrderTracked(orderId.toString())
        liveData?.observe(
            this,
            Observer {
                // Code "0" means success; any other code shows the server message and leaves the
                // list unchanged.
                if (it.code == "0") {
                    // A new adapter is built on every successful emission and replaces the
                    // previous list; the list cast is unchecked.
                    trackDetailsAdapter = TrackDetailsAdapter(
                        this, it.data as MutableList<ListOrderTrackedBean>?, R.layout.item_track_details
                    )
                    rvTrackDetails?.adapter = trackDetailsAdapter
                    // Each tapped item sends its attachment type, bizId, operate code and name to
                    // the upload screen, together with fixed values for type, title, description
                    // and file limit.
                    trackDetailsAdapter?.setTrackDeatilListner {
                        val intent = Intent(this, UploadAttachmentsActivity::class.java)
                        intent.putExtra("bizType", it.operateAttachmentType)
                        intent.putExtra("bizId", it.bizId)
                        intent.putExtra("operateCode", it.operateCode)
                        intent.putExtra("orderNo", sysOrderNo)
                        intent.putExtra("operateName", it.operateName)
                        intent.putExtra("type", 2)
                        intent.putExtra("title", "附件详情")
                        intent.putExtra("describe", "")
                        intent.putExtra("maxFileNum", "3")
                        jumpActivity(intent)
                    }
                } else {
                    ToastTipUtil.toastShow(it.msg)
                }
            }
        )
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

     override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
         return super.dispatchTouchEvent(ev)
    }

    override fun getLayoutId(): Int = R.layout.activity_track_details
}
