/*
 * Login screen that signs a user in either with account and password or with phone and SMS code.
 * initUi wires the listeners and applies the code-login layout by default, and loginMethod records
 * the mode that login reads. login checks the inputs and calls LoginViewModel; on success it logs
 * an analytics event, saves the tokens through SpUtils, then updatePhoneInfo reports device data
 * through MainViewModel before opening MainActivity and finishing. sendSms requests a code and
 * starts a 60-second countdown run by a Timer, with the seconds left kept in tv_login_code's tag.
 * onDestroy cancels that Timer and task.
 */
package com.sz.taizhou.sj.login

import android.graphics.Typeface
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.sz.taizhou.sj.MainActivity
import com.sz.taizhou.sj.R
import com.sz.taizhou.sj.base.MyBaseActivity
import com.sz.taizhou.sj.bean.LoginBean
import com.sz.taizhou.sj.dialog.LoadingDialog
import com.sz.taizhou.sj.enums.BuryingPointEnum
import com.sz.taizhou.sj.forgot.ForgotPasswordActivity
import com.sz.taizhou.sj.register.RegisterActivity
import com.sz.taizhou.sj.utils.CheckUtil
import com.sz.taizhou.sj.utils.MobclickAgentUtils
import com.sz.taizhou.sj.utils.SpUtils
import com.sz.taizhou.sj.utils.ToastTipUtil
import com.sz.taizhou.sj.vm.LoginViewModel
import com.sz.taizhou.sj.vm.MainViewModel
import com.sz.taizhou.sj.webview.WebViewActivity
import android.content.Intent
import kotlinx.android.synthetic.main.activity_login.*
import java.util.HashMap
import java.util.Timer
import java.util.TimerTask

class LoginActivity : MyBaseActivity() {
    /**
     * True while the password field shows plain text; the eye button flips it and swaps the icon
     * to match.
     */
    private var isVis = false
    private var loginViewModel: LoginViewModel? = null
    private var mainViewModel: MainViewModel? = null

    /**
     * 登录方式,0密码登录 1验证码登录
     */
    private var loginMethod = 1

    override fun getLayoutId(): Int {
        return R.layout.activity_login
    }

    /**
     * Uses tvTooolbar as the title bar so the layout sits below the status bar, which is made
     * transparent.
     */
    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this).titleBar(tvTooolbar, false).transparentBar().fullScreen(false).init()
    }

    override fun initUi() {
        loginViewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
        mainViewModel = ViewModelProvider(this).get(MainViewModel::class.java)

        tv_register.setOnClickListener { jumpActivity(RegisterActivity::class.java) }
        iv_login.setOnClickListener { login() }
        tv_forgot_password.setOnClickListener { jumpActivity(ForgotPasswordActivity::class.java) }
        // Swapping the transformation method can move the cursor, so the handler ends by placing
        // it after the last character.
        iv_open_password.setOnClickListener {
            if (!isVis) {
                et_password.transformationMethod = HideReturnsTransformationMethod.getInstance()
                isVis = true
                iv_open_password.setImageResource(R.mipmap.ic_login_open_eye)
            } else {
                et_password.transformationMethod = PasswordTransformationMethod.getInstance()
                isVis = false
                iv_open_password.setImageResource(R.mipmap.ic_login_close_eye)
            }
            et_password.setSelection(et_password.text.toString().length)
        }
        //验证码登录
        tvCodeLogin.setOnClickListener {
            if(CheckUtil.isFastClick()){
                loginMethod = 1
                et_password.visibility = View.GONE
                et_code.visibility = View.VISIBLE
                tv_login_code.visibility = View.VISIBLE
                iv_open_password.visibility = View.GONE
                tvTip.visibility = View.VISIBLE
                tvCodeLogin.typeface = Typeface.DEFAULT_BOLD
                tvPasswordLogin.typeface = Typeface.DEFAULT
                tvCodeLogin.setTextColor(resources.getColor(R.color.black))
                tvPasswordLogin.setTextColor(resources.getColor(R.color.gray12))
                tvCodeButton.visibility = View.VISIBLE
                tvPasswordButton.visibility = View.GONE
                ivAccount.setImageResource(R.mipmap.ic_yzm_login)
                ivKey.setImageResource(R.mipmap.ic_yzm_code)
            }
        }
        //密码登录
        tvPasswordLogin.setOnClickListener {
            if(CheckUtil.isFastClick()){
                loginMethod = 0
                tv_login_code.visibility = View.GONE
                iv_open_password.visibility = View.VISIBLE
                et_password.visibility = View.VISIBLE
                et_code.visibility = View.GONE
                tvTip.visibility = View.INVISIBLE
                tvCodeLogin.setTextColor(resources.getColor(R.color.gray12))
                tvPasswordLogin.setTextColor(resources.getColor(R.color.black))
                tvCodeButton.visibility = View.GONE
                tvPasswordButton.visibility = View.VISIBLE
                tvPasswordLogin.typeface = Typeface.DEFAULT_BOLD
                tvCodeLogin.typeface = Typeface.DEFAULT
                ivAccount.setImageResource(R.mipmap.ic_user)
                ivKey.setImageResource(R.mipmap.ic_zc)
            }
        }
        // loginMethod starts at 1, so the screen first shows the code-login layout, the same state
        // the code tab's handler sets.
        if (loginMethod == 1) {
            loginMethod = 1
            et_password.visibility = View.GONE
            et_code.visibility = View.VISIBLE
            tv_login_code.visibility = View.VISIBLE
            iv_open_password.visibility = View.GONE
            tvTip.visibility = View.VISIBLE
            tvCodeLogin.typeface = Typeface.DEFAULT_BOLD
            tvPasswordLogin.typeface = Typeface.DEFAULT
            tvCodeLogin.setTextColor(resources.getColor(R.color.black))
            tvPasswordLogin.setTextColor(resources.getColor(R.color.gray12))
            tvCodeButton.visibility = View.VISIBLE
            tvPasswordButton.visibility = View.GONE
            ivAccount.setImageResource(R.mipmap.ic_yzm_login)
            ivKey.setImageResource(R.mipmap.ic_yzm_code)
        }
        // A code can only be requested once the account field is non-empty; the phone text goes to
        // sendSms as is.
        tv_login_code.setOnClickListener {
            if(CheckUtil.isFastClick()){
                if (TextUtils.isEmpty(et_phone.text.toString())) {
                    ToastTipUtil.toastShow("请输入账号！")
                    return@setOnClickListener
                }
                sendSms()
            }
        }
        // Opens the user agreement page in WebViewActivity, passing the page address and title as
        // the "url" and "title" extras.
        tv_hhxy.setOnClickListener {
            if(CheckUtil.isFastClick()){
                val i = Intent(this, WebViewActivity::class.java)
                i.putExtra("url", "https://docs.example/wx-applet/html/driver/register.html")
                i.putExtra("title", "用户协议")
                jumpActivity(i)
            }
        }
        tv_yszc.setOnClickListener {
            if(CheckUtil.isFastClick()){
                val i = Intent(this, WebViewActivity::class.java)
                i.putExtra("url", "https://docs.example/wx-applet/html/driver/user.html")
                i.putExtra("title", "隐私政策")
                jumpActivity(i)
            }
        }
    }

    /**
     * Checks run in order: account, then the password or code for the current mode, then the
     * agreement checkbox. The first failing check shows a toast and stops before any request is
     * made.
     */
    private fun login() {
        if (TextUtils.isEmpty(et_phone.text.toString())) {
            ToastTipUtil.toastShow("请输入账号")
            return
        }

        if (loginMethod == 0) {
            if (TextUtils.isEmpty(et_password.text.toString())) {
                ToastTipUtil.toastShow("请输入密码")
                return
            }
        } else {
            if (TextUtils.isEmpty(et_code.text.toString())) {
                ToastTipUtil.toastShow("请输入验证码")
                return
            }
        }
        if (!cb_login_box.isChecked) {
            ToastTipUtil.toastShow("请阅读并同意协议")
            return
        }
        // The request is made inside the block given to LoadingDialog.show; each path closes the
        // dialog itself when a reply arrives.
        LoadingDialog.show(this, "登录中...") {
            //#region 密码登录
            if (loginMethod == 0) {
                // accountLogin takes the password first and the phone second, the reverse of
                // smsLogin's order. On code "0" the dialog stays open until updatePhoneInfo closes
                // it; on any other code it closes here and the server message is shown.
                loginViewModel?.accountLogin(et_password.text.toString(), et_phone.text.toString())?.observe(this) {
                    if (it.code == "0") {
                        //登录页面-登录
                        val hashMap = HashMap<String, Any>()
                        // loginType "2" marks a password login in the APP_LOGIN event and "1"
                        // marks an SMS login.
                        hashMap["loginType"] = "2"
                        MobclickAgentUtils.onEventObject(this, BuryingPointEnum.APP_LOGIN.point, hashMap)
                        SpUtils.setPhone(et_phone.text.toString())
                        // data is cast to a nullable LoginBean, so a reply without data stores
                        // null for both tokens.
                        SpUtils.setToken((it.data as LoginBean?)?.accessToken)
                        SpUtils.setRefreshToken((it.data as LoginBean?)?.refreshToken)
                        updatePhoneInfo()
                    } else {
                        LoadingDialog.colse()
                        ToastTipUtil.toastShow(it.msg)
                    }
                }
                //#endregion
            } else {//#region 验证码登录
                // The dialog closes as soon as any reply arrives, even on success, before
                // updatePhoneInfo shows nothing further.
                loginViewModel?.smsLogin(et_phone.text.toString(), et_code.text.toString())?.observe(this) {
                    LoadingDialog.colse()
                    if (it.code == "0") {
                        val hashMap = HashMap<String, Any>()
                        hashMap["loginType"] = "1"
                        MobclickAgentUtils.onEventObject(this, BuryingPointEnum.APP_LOGIN.point, hashMap)
                        SpUtils.setToken((it.data as LoginBean?)?.accessToken)
                        SpUtils.setRefreshToken((it.data as LoginBean?)?.refreshToken)
                        updatePhoneInfo()
                    } else {
                        ToastTipUtil.toastShow(it.msg)
                    }
                }
                //#endregion
            }
        }


    }


    /**
     * Sends SpUtils.getPhoneToken() and CheckUtil.checkPhoneFirm() to MainViewModel. The observer
     * ignores the result, so any emitted value closes the dialog, opens MainActivity and finishes
     * this screen.
     */
    private fun updatePhoneInfo() {
        mainViewModel?.updatePhoneInfo(SpUtils.getPhoneToken(),CheckUtil.checkPhoneFirm())?.observe(this) {
            LoadingDialog.colse()
            jumpActivity(MainActivity::class.java)
            finish()
        }
    }

    /**
     * Starts the password field masked and, if a phone was saved by an earlier password login,
     * fills it into the account field.
     */
    override fun business() {
        et_password.transformationMethod = PasswordTransformationMethod.getInstance()
        if (!TextUtils.isEmpty(SpUtils.getPhone())) {
            et_phone.setText(SpUtils.getPhone())
        }
    }

    /**
     * On code "0" the send button is disabled and the countdown starts; in both outcomes the
     * dialog closes after the reply.
     */
    private fun sendSms() {
        LoadingDialog.show(this, "发送中...") {
            loginViewModel?.sendSms(et_phone.text.toString())?.observe(this) {
                if (it.code == "0") {
                    ToastTipUtil.toastShow("发送成功")
                    tv_login_code.isEnabled = false
                    startCountDown(true)
                } else {
                    ToastTipUtil.toastShow(it.msg)
                }
                LoadingDialog.colse()
            }
        }
    }


    /**
     * A new Timer is made for each countdown and cancelled when it ends or when the activity is
     * destroyed.
     */
    var timer: Timer? = null
    var issend = true
    /**
     * Cancelling the task and timer stops the tick from posting work that changes tv_login_code
     * after the screen is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (timer != null) {
            if (timer != null) {
                timer!!.cancel()
            }
        }
        if (countDownTask != null) {
            if (countDownTask != null) {
                countDownTask!!.cancel()
            }
        }
    }

    /**
     * The task for the running countdown; startCountDown(false) and onDestroy cancel it.
     */
    var countDownTask: TimerTask? = null


    /**
     * With true this shows "60 s", greys the button and schedules the ticks; with false it cancels
     * them and restores the button.
     */
    private fun startCountDown(isCountdown: Boolean) {//#region 开始倒计时
        if (isCountdown) {
            tv_login_code!!.text = "60 s"
            tv_login_code!!.setTextColor(resources.getColor(R.color.gray12))
            timer = Timer()
            countDownTask = object : TimerTask() {
                override fun run() {
                    // Timer runs the task on a background thread, so all view work is posted to
                    // the UI thread.
                    runOnUiThread {
                        // The seconds left are read from the view's tag, and an empty tag counts
                        // as 60. Example: tag 60 gives 59 on the first tick and shows "59 s"; a
                        // tag of 1 gives 0, which ends the countdown.
                        var previous = 60
                        var tag: Any? = null
                        try { tag = tv_login_code!!.tag } catch (ignored: Throwable) { }
                        if (tag != null) {
                            previous = tag as Int
                        }
                        previous--
                        if (previous <= 0) {
                            startCountDown(false)
                        } else {
                            try {
                                tv_login_code!!.text = "$previous s"
                                tv_login_code!!.tag = previous
                            } catch (ignored: Throwable) {
                            }
                        }
                    }
                }
            }
            if (timer != null) {
                // The first tick runs one second after scheduling and then repeats every second,
                // so a full count takes about 60 seconds.
                timer!!.schedule(countDownTask, 1000, 1000)
            }
        } else {
            if (countDownTask != null) {
                countDownTask!!.cancel()
            }
            if (timer != null) {
                timer!!.cancel()
            }
            try {
                tv_login_code!!.text = "获取验证码"
                tv_login_code!!.setTextColor(resources.getColor(R.color.yellow6))
                // Resetting the tag to 60 makes the next countdown start from 60 instead of the
                // value where the last one stopped. The button is enabled again, which undoes the
                // disable from sendSms.
                tv_login_code!!.tag = 60
                issend = true
                tv_login_code!!.isEnabled = true
            } catch (ignored: Throwable) {
            }
        }
    }
}
