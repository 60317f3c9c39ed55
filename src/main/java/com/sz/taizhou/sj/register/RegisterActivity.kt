/*
 * Runs the account registration screen: it checks the phone, code, both password fields and the
 * agreement checkbox, then asks RegisterViewModel to register, saves the returned phone and tokens
 * and opens the main screen. The send-code button first asks the view model whether the phone may
 * receive a code, and only then requests the SMS. A successful send starts a 60-second countdown
 * on a Timer whose task hands each tick to the UI thread and keeps the remaining seconds in the
 * button's tag. The timer and task fields are shared by startCountDown and onDestroy, which
 * cancels them.
 */
package com.sz.taizhou.sj.register

import android.content.Intent
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.sz.taizhou.sj.MainActivity
import com.sz.taizhou.sj.R
import com.sz.taizhou.sj.base.MyBaseActivity
import com.sz.taizhou.sj.bean.LoginBean
import com.sz.taizhou.sj.dialog.LoadingDialog
import com.sz.taizhou.sj.utils.CheckUtil
import com.sz.taizhou.sj.utils.SpUtils
import com.sz.taizhou.sj.utils.ToastTipUtil
import com.sz.taizhou.sj.vm.RegisterViewModel
import com.sz.taizhou.sj.webview.WebViewActivity
import kotlinx.android.synthetic.main.activity_register.*
import java.util.Timer
import java.util.TimerTask

class RegisterActivity : MyBaseActivity() {
    var registerViewModel: RegisterViewModel? = null;//注册的ViewModel
    /**
     * Tracks whether the first password field is shown as plain text; the eye icon flips it and
     * business starts it masked to match false.
     */
    private var isVis = false
    private var isVisTwo = false
    var issend = true

    var timer: Timer? = null //倒计时定时器
    /**
     * Created anew on each startCountDown(true) call; cancelled when the countdown resets and in
     * onDestroy.
     */
    var countDownTask: TimerTask? = null
    override fun initUi() {
        registerViewModel = ViewModelProvider(this).get(RegisterViewModel::class.java)
        ivLeft.setOnClickListener {
            finish()
        }
        tv_toolbar_title.text = "注册"
        iv_register.setOnClickListener {
            //注册
            register()
        }
        tv_register_code.setOnClickListener {
            checkPhoneNumber()

        }
        tv_hhxy.setOnClickListener {
            // The agreement page opens only when CheckUtil.isFastClick() returns true.
            if (CheckUtil.isFastClick()) {
                val intent = Intent(this, WebViewActivity::class.java)
                intent.putExtra("url", "https://files.example/wx-applet/html/driver/register.html")
                intent.putExtra("title", "用户协议")
                jumpActivity(intent)
            }
        }
        tv_yszc.setOnClickListener {
            if (CheckUtil.isFastClick()) {
                val intent = Intent(this, WebViewActivity::class.java)
                intent.putExtra("url", "https://files.example/wx-applet/html/driver/user.html")
                intent.putExtra("title", "隐私政策")
                jumpActivity(intent)
            }
        }
        iv_open_password.setOnClickListener {
            // Switches the field between plain and masked display and swaps the eye icon to match
            // the new state.
            if (!isVis) {
                et_input_password.transformationMethod = HideReturnsTransformationMethod.getInstance()
                isVis = true
                iv_open_password.setImageResource(R.mipmap.ic_login_open_eye)
            } else {
                et_input_password.transformationMethod = PasswordTransformationMethod.getInstance()
                isVis = false
                iv_open_password.setImageResource(R.mipmap.ic_login_close_eye)
            }
            // Moves the cursor after the last character so it stays at the end once the display
            // changes.
            et_input_password.text.toString().let { it1 -> et_input_password.setSelection(it1.length) }
        }

        iv_open_password_two.setOnClickListener {
            if (!isVisTwo) {
                et_enter_password.transformationMethod = HideReturnsTransformationMethod.getInstance()
                isVisTwo = true
                iv_open_password_two.setImageResource(R.mipmap.ic_login_open_eye)
            } else {
                et_enter_password.transformationMethod = PasswordTransformationMethod.getInstance()
                isVisTwo = false
                iv_open_password_two.setImageResource(R.mipmap.ic_login_close_eye)
            }
            et_enter_password.text.toString().let { it1 -> et_enter_password.setSelection(it1.length) }
        }
    }

    override fun business() {
        // Both password fields start masked, which agrees with isVis and isVisTwo starting false.
        et_enter_password.transformationMethod = PasswordTransformationMethod.getInstance()
        et_input_password.transformationMethod = PasswordTransformationMethod.getInstance()
    }

    /**
     * Each check stops at the first failure with a toast, so the request is sent only when every
     * field is filled, the two passwords match and the box is ticked.
     */
    private fun register(){
        if (TextUtils.isEmpty(et_register_phone.text.toString())) {
            ToastTipUtil.toastShow("请输入手机号")
            return
        }
        if (TextUtils.isEmpty(et_register_code.text.toString())) {
            ToastTipUtil.toastShow("请输入验证码")
            return
        }
        if (TextUtils.isEmpty(et_register_phone.text.toString())) {
            ToastTipUtil.toastShow("请输入手机号")
            return
        }
        if (TextUtils.isEmpty(et_input_password.text.toString())) {
            ToastTipUtil.toastShow("请输入密码")
            return
        }
        if (TextUtils.isEmpty(et_enter_password.text.toString())) {
            ToastTipUtil.toastShow("请再次输入密码")
            return
        }
        // Compares the exact text, so "abc" and "abd" stop here with a mismatch toast.
        if (et_enter_password.text.toString() != et_input_password.text.toString()) {
            ToastTipUtil.toastShow("两次密码输入不一致")
            return
        }
        if (!cb_box.isChecked) {
            ToastTipUtil.toastShow("请阅读并同意协议")
            return
        }
        // The request is made inside the block handed to LoadingDialog.show, and the observer
        // closes the dialog when a result arrives.
        LoadingDialog.show(this, "注册中...") {
            //调用注册接口
            registerViewModel?.accountRegister(et_enter_password.text.toString(), et_register_phone.text.toString(), et_register_code.text.toString())
                ?.observe(this, Observer {
                    LoadingDialog.colse()
                    // A code of "0" counts as success; any other code shows the server's msg and
                    // leaves the user on this screen.
                    if (it.code == "0") {
                        SpUtils.setPhone(et_register_phone.text.toString())
                        // If data is null, the safe calls pass null to SpUtils for both tokens.
                        SpUtils.setToken((it.data as LoginBean?)?.accessToken)
                        SpUtils.setRefreshToken((it.data as LoginBean?)?.refreshToken)
                        jumpActivity(MainActivity::class.java)
                        // Closing every open screen (this one and the login screen under it) means
                        // Back from the main screen does not return to registration or login.
                        exit()
                    } else {
                        ToastTipUtil.toastShow(it.msg)
                    }
                })

        }
    }


    /**
     * 发送验证码，检查用户是否能发送验证码
     */
    private fun checkPhoneNumber() {


        // Only emptiness is checked here; the server check below decides whether the number may
        // get a code.
        if (TextUtils.isEmpty(et_register_phone.text.toString())) {
            ToastTipUtil.toastShow("请输入手机号")
            return
        }
        LoadingDialog.show(this, "发送中...") {
            //是否注册接口
            registerViewModel?.accountCheckRegister(et_register_phone.text.toString())
                ?.observe(this, Observer {
                    LoadingDialog.colse()
                    // The SMS is requested only after the registration check answers "0".
                    if (it.code == "0") {
                        sendSms()
                    } else {
                        ToastTipUtil.toastShow(it.msg)
                    }
                })
        }
    }

    /**
     * 获取验证码
     */
    private fun sendSms() {
        registerViewModel?.sendSms(et_register_phone.text.toString())
            ?.observe(this, Observer {
                if (it.code == "0") {
                    ToastTipUtil.toastShow("发送成功")
                    // The button stays disabled for the whole countdown; startCountDown(false)
                    // enables it again.
                    tv_register_code.isEnabled = false
                    startCountDown(true)
                } else {
                    ToastTipUtil.toastShow(it.msg)
                }
                LoadingDialog.colse()
            })
    }

    /**
     * 倒计时
     */
    private fun startCountDown(isCountdown: Boolean) {
        if (isCountdown) {
            tv_register_code.text = "60 s后重新获取"
            tv_register_code.setTextColor(resources.getColor(R.color.gray12))
            timer = Timer()
            countDownTask = object : TimerTask() {
                override fun run() {
                    // TimerTask runs on the Timer's own thread, so the view updates are posted to
                    // the UI thread.
                    runOnUiThread {
                        var time: Int = 60
                        try {
                            // The tag holds the seconds left; with no tag yet it counts as 60. The
                            // first tick shows "59 s", the 59th shows "1 s", and the 60th reaches
                            // 0 and resets the button, so a full round lasts 60 seconds.
                            time = tv_register_code.tag as? Int ?: 60
                        } catch (e: Throwable) {
                        }
                        time--
                        if (time <= 0) {
                            startCountDown(false)
                        } else {
                            try {
                                tv_register_code.text = "$time s"
                                tv_register_code.tag = time
                            } catch (e: Throwable) {
                            }
                        }
                    }
                }
            }
            // The first tick comes one second after scheduling, then one every second.
            timer?.schedule(countDownTask!!, 1000, 1000)
        } else {
            try {
                // Cancelling both the task and the timer stops further ticks; this path also runs
                // from inside a tick when the count reaches zero.
                countDownTask?.cancel()
                timer?.cancel()
            } catch (e: Throwable) {

            }
            try {
                tv_register_code.text = "获取验证码"
                // Resetting the tag to 60 makes the next countdown start from the full minute
                // again.
                tv_register_code.tag = 60
                tv_register_code.setTextColor(resources.getColor(R.color.yellow6))
                issend = true
                tv_register_code.isEnabled = true
            } catch (e: Throwable) {

            }

        }
    }

    override fun onDestroy() {
        // Stops the timer so no tick tries to update this screen's views after it is destroyed.
        countDownTask?.cancel()
        timer?.cancel()
        super.onDestroy()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_register
    }

}
