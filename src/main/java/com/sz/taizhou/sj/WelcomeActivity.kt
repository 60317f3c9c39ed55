/*
 * Decides on each launch whether to show the privacy dialog. A consent flag stored through SpUtils
 * sends the user straight on; without it, a PrivacyAgreementDialog is shown and its listener
 * handles each choice. Agreeing saves the flag and then starts the SDKs through MyApplication, so
 * later launches skip the dialog. Refusing closes this screen, and the two document links open
 * WebViewActivity with url and title extras.
 */
package com.sz.taizhou.sj

import android.content.Intent

import com.sz.taizhou.sj.base.MyApplication
import com.sz.taizhou.sj.base.MyBaseActivity
import com.sz.taizhou.sj.dialog.PrivacyAgreementDialog
import com.sz.taizhou.sj.interfaces.PrivacyAgreementListener
import com.sz.taizhou.sj.utils.SpUtils
import com.sz.taizhou.sj.webview.WebViewActivity

/**
 * 启动页
 * The first launch asks for the privacy agreement; later launches go straight to MainActivity.
 */
class WelcomeActivity : MyBaseActivity() {

    override fun getLayoutId(): Int {
        return R.layout.activity_welcome
    }

    override fun initUi() {
    }

    override fun business() {
        // A true flag means consent was given on an earlier launch; the early return keeps the
        // dialog from being built at all.
        if (SpUtils.getPrivacyPolicy()) {
            toMain()
            return
        }
        val dialog = PrivacyAgreementDialog()
        dialog.setPrivacyAgreementListener(object : PrivacyAgreementListener {
            override fun onRefuse() {
                // 不同意则退出
                finish()
            }

            override fun onAgree() {
                // The flag is written before initSdk and toMain, so the next launch takes the
                // early branch above.
                SpUtils.setPrivacyPolicy(true)
                // The SDK start-up that MyApplication skipped while consent was missing.
                (application as MyApplication).initSdk()
                toMain()
            }

            override fun onYhxy() {
                // Both document links pass their page to WebViewActivity under the keys url and
                // title.
                val i = Intent(this@WelcomeActivity, WebViewActivity::class.java)
                i.putExtra("url", "https://docs.example/wx-applet/html/driver/register.html")
                i.putExtra("title", "用户协议")
                jumpActivity(i)
            }

            override fun onYszc() {
                val i = Intent(this@WelcomeActivity, WebViewActivity::class.java)
                i.putExtra("url", "https://docs.example/wx-applet/html/driver/user.html")
                i.putExtra("title", "隐私政策")
                jumpActivity(i)
            }
        })
        // A new dialog is built and shown each time business gets past the flag check.
        dialog.show(supportFragmentManager, "TAG")
    }

    private fun toMain() {
        // After MainActivity is opened, finish closes this screen so Back does not return to it.
        jumpActivity(MainActivity::class.java)
        finish()
    }
}
