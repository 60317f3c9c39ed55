/*
 * Shows a remote file inside a WebView by passing its address, URL-encoded, as the src parameter
 * of the Office Online viewer page. Links followed inside the page load in the same WebView. After
 * each page finishes loading, the view's height is set from the page's content height. The toolbar
 * shows the "title" extra, and its back arrow closes the activity.
 */
package com.sz.taizhou.sj.lookfile

import android.net.Uri
import android.util.Log
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView
import com.scwang.smartrefresh.layout.util.DensityUtil
import com.sz.taizhou.sj.R
import com.sz.taizhou.sj.base.MyBaseActivity

class DocumentActivity : MyBaseActivity() {

    override fun getLayoutId(): Int {
        return R.layout.activity_document
    }

    override fun initUi() {
        // Uri.encode escapes the whole file URL, so its own slashes, colons, question marks and
        // ampersands reach the viewer as one src value instead of splitting the viewer's query
        // string.
        findViewById<WebView>(R.id.forum_context).loadUrl("https://view.officeapps.live.com/op/view.aspx?src="+Uri.encode(intent.getStringExtra("url")))
        findViewById<WebView>(R.id.forum_context).settings.javaScriptEnabled = true
        findViewById<WebView>(R.id.forum_context).webViewClient = object :WebViewClient(){
            override fun shouldOverrideUrlLoading(webView: WebView, url: String?): Boolean {
                webView.loadUrl(url.toString())
                // Returning true after loading the URL ourselves keeps every followed link in this
                // WebView rather than letting the system pick another app.
                return true
            }
            // Resize the WebView to fit the loaded page's content height
            override fun onPageFinished(webView: WebView, url: String?) {
                super.onPageFinished(webView, url)
                val webViewHeight = webView.contentHeight
                // contentHeight is in CSS pixels and is 0 before layout, in which case the view
                // keeps its current size; for example, 800 at a density of 2 becomes a 1600 px
                // layout height.
                if (webViewHeight>0){
                    val layoutParams = webView.layoutParams
                    layoutParams.height = DensityUtil.dp2px(webViewHeight.toFloat())
                    webView.layoutParams = layoutParams
                }

            }
        }
        Log.e("TAG","加载地址https://view.officeapps.live.com/op/view.aspx?src="+intent.getStringExtra("url"))
    }

    override fun business() {
        findViewById<ImageView>(R.id.ivLeft).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tv_toolbar_title).text = intent.getStringExtra("title").toString()
    }

}
