/*
 * Hosts the message H5 page in a WebView, loading the URL that MainViewModel returns for this
 * login with "&sys=android" appended. The page calls back through the "android" JavaScript bridge,
 * which posts to the LiveDataBus channels "goToChat" and "goToRefresh". The fragment observes
 * those channels to open a chat page in WebViewActivity or to reload. Until h5Url arrives, the
 * host checks in the WebView clients find no match: links open outside the WebView and media
 * permission requests are denied.
 */
package com.sz.taizhou.sj.fragment

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.webkit.JavascriptInterface
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.google.gson.Gson
import com.sz.taizhou.sj.R
import com.sz.taizhou.sj.base.ApiBaseResponse
import com.sz.taizhou.sj.base.MyBaseFragment
import com.sz.taizhou.sj.bean.ImToChatDataBean
import com.sz.taizhou.sj.utils.LiveDataBus
import com.sz.taizhou.sj.vm.MainViewModel
import com.sz.taizhou.sj.webview.WebViewActivity
import kotlinx.android.synthetic.main.fragment_message.*

/**
 * 消息，使用WebView加载H5页面
 */
class MessageFragment : MyBaseFragment() {

    private var mainViewModel: MainViewModel? = null
    // Empty until getH5UrlForLogin succeeds; Uri.parse("").host is null, so both host comparisons
    // below fail while it is empty.
    private var h5Url: String = ""

    override fun init() {

        mainViewModel = ViewModelProvider(this).get(MainViewModel::class.java)

        val mWebViewSettings: WebSettings = mWebView.settings
        mWebViewSettings.javaScriptEnabled = true
        mWebViewSettings.useWideViewPort = true
        mWebViewSettings.loadWithOverviewMode = true
        mWebViewSettings.setSupportZoom(true)
        mWebViewSettings.builtInZoomControls = true
        mWebViewSettings.displayZoomControls = false
        mWebViewSettings.domStorageEnabled = true
        // Skips the HTTP cache, so each load and reload fetches the page from the network.
        mWebViewSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        mWebViewSettings.allowFileAccess = true // 允许访问文件
        mWebViewSettings.javaScriptCanOpenWindowsAutomatically = true // 支持通过JS打开新窗口
        mWebViewSettings.loadsImagesAutomatically = true // 支持自动加载图片
        mWebViewSettings.defaultTextEncodingName = "utf-8" // 设置编码格式
        mWebViewSettings.setAllowFileAccessFromFileURLs(false)
        mWebViewSettings.setAllowUniversalAccessFromFileURLs(false)

        // The page's scripts reach JavaScriptObject as window.android.
        mWebView.addJavascriptInterface(JavaScriptObject(requireContext()), "android")

        mWebView.webViewClient = object : WebViewClient() {
            // Always returns true, so the WebView never navigates on its own. Example: with h5Url
            // on host a.com, a link to A.COM/x is loaded in place by loadUrl, while a link to
            // b.com goes to an external ACTION_VIEW intent. If no app handles the intent, the
            // exception is only logged.
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // Hands the alipays scheme to the system so an installed Alipay app can open it;
                // the WebView cannot load that scheme.
                if (request?.url.toString().startsWith("alipays://")) {
                    try {
                        val intent = Intent("android.intent.action.VIEW", Uri.parse(request?.url.toString()))
                        startActivity(intent)
                    } catch (e: Exception) {
                        Log.e("TAG", "支付宝认证异常" + e.message)
                    }
                } else if (Uri.parse(h5Url).host?.equals(request?.url?.host, ignoreCase = true) == true) {
                    view?.loadUrl(request?.url.toString())
                } else {
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, request?.url))
                    } catch (e: Exception) {
                        Log.e("TAG", "打开链接异常" + e.message)
                    }
                }
                return true
            }
        }

        mWebView.webChromeClient = object : WebChromeClient() {
            override fun onPermissionRequest(request: PermissionRequest?) {
                /**
                 * 授权声音和视频信息
                 */
                var PERMISSIONS = arrayOf(
                    "android.webkit.resource.AUDIO_CAPTURE",
                    "android.webkit.resource.VIDEO_CAPTURE"
                )
                if (request == null) {
                    return
                }
                // Grants only requested resources that are audio or video capture, and only when
                // the requesting origin's host matches the page host, ignoring case. Example: a
                // same-host request for VIDEO_CAPTURE plus another resource grants just
                // VIDEO_CAPTURE. A request from another host, or one with no audio or video
                // resource, is denied whole.
                val pageHost = Uri.parse(h5Url).host
                val originHost = request.origin?.host
                val granted = request.resources.filter { PERMISSIONS.contains(it) }.toTypedArray()
                if (pageHost != null && pageHost.equals(originHost, ignoreCase = true) && granted.isNotEmpty()) {
                    request.grant(granted)
                } else {
                    request.deny()
                }
            }
        }

        // Loads the page only for code "0"; any other result leaves the WebView empty.
        mainViewModel?.getH5UrlForLogin()?.observe(this, Observer {
            if (it.code == "0") {
                h5Url = (it.data as String?) + "&sys=android"
                mWebView.loadUrl(h5Url)
            }
        })

        // The payload is the bridge's string; an empty string means the chat URL must be fetched
        // from the server.
        LiveDataBus.get().with("goToChat")?.observe(this, Observer<Any> {
            /**
             *  消息
             */
            getH5UrlForLoginAndChat(it.toString())
        })

        LiveDataBus.get().with("goToRefresh")?.observe(this, Observer<Any> {
            // Reloads the stored page URL; while h5Url is still empty this loads nothing useful.
            mWebView.loadUrl(h5Url)
        })

    }

    // Bridge methods run on a WebView background thread, so they only post to LiveDataBus and
    // leave all UI work to the fragment's observers.
    class JavaScriptObject(var mContxt: Context) {

        @JavascriptInterface
        fun getAndroidLoginAndChat() {
            // An empty payload asks the fragment to fetch the chat URL itself.
            LiveDataBus.get().with("goToChat")?.postValue("")
        }

        @JavascriptInterface
        fun sendData(data: String) {
            // The payload must be JSON with the title and url fields of ImToChatDataBean.
            LiveDataBus.get().with("goToChat")?.postValue(data)
        }

        @JavascriptInterface
        fun getRefresh() {
            LiveDataBus.get().with("goToRefresh")?.postValue("")
        }

    }

    /**
     * 消息
     */
    private fun getH5UrlForLoginAndChat(data: String) {
        // A chat call without data opens the IM chat page the server gives for this login.
        if (data.isEmpty()) {
            mainViewModel?.getH5UrlForLoginAndChat()?.observe(this, Observer {
                if (it.code == "0") {
                    var intent = Intent(activity, WebViewActivity::class.java)
                    intent.putExtra("title", "消息")
                    intent.putExtra("url", (it.data as String?) + "&sys=android")
                    launchActivity(intent)
                }
            })
            return
        }

        // Gson throws on a payload that is not valid JSON.
        var imToChatDataBean = Gson().fromJson(data, ImToChatDataBean::class.java)

        var intent = Intent(activity, WebViewActivity::class.java)
        intent.putExtra("title", imToChatDataBean.title)
        // Adds the same "&sys=android" suffix that the main page URL gets.
        intent.putExtra("url", imToChatDataBean.url + "&sys=android")
        launchActivity(intent)

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun getLayoutId(): Int = R.layout.fragment_message

}
