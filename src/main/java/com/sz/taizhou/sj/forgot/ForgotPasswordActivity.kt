package com.sz.taizhou.sj.forgot

import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod

import androidx.lifecycle.ViewModelProvider

import com.sz.taizhou.sj.R
import com.sz.taizhou.sj.base.MyBaseActivity
import com.sz.taizhou.sj.dialog.LoadingDialog
import com.sz.taizhou.sj.utils.ToastTipUtil
import com.sz.taizhou.sj.vm.ForgotViewModel

import java.util.Timer
import java.util.TimerTask

import kotlinx.android.synthetic.main.activity_forgot_password.*

class ForgotPasswordActivity : MyBaseActivity() {

    // Created in initUi; every later call goes through ?. so nothing is requested before that.
    private var forgotViewModel: ForgotViewModel? = null

    override fun initUi() {
        ivLeft.setOnClickListener { finish() }
        tv_toolbar_title.text="忘记密码"
        // Scoped to this activity, so the same ForgotViewModel instance lasts while the activity
        // does.
        forgotViewModel = ViewModelProvider(this).get(ForgotViewModel::class.java)
        iv_forgot?.setOnClickListener {
            forgotPassword()
        }
        // Tapping the code label first runs the phone check, and only on success sends the SMS and
        // starts the countdown.
        tv_code?.setOnClickListener {
            checkPhoneNumber()
        }

        /*密码可见*/
        iv_forgot_open_password.setOnClickListener {
            // isVis records whether et_forgot_password shows plain text; each tap flips the
            // transformation method and the eye icon together.
            if (!isVis) {
                et_forgot_password.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
                isVis = true
                iv_forgot_open_password
                    .setImageResource(R.mipmap.ic_login_open_eye)
            } else {
                et_forgot_password.transformationMethod =
                    PasswordTransformationMethod.getInstance()
                isVis = false
                iv_forgot_open_password
                    .setImageResource(R.mipmap.ic_login_close_eye)
            }
            // Puts the caret back at the end of the typed text after the display mode changes.
            et_forgot_password.setSelection(et_forgot_password.text.toString().length)
        }

        /*密码可见*/
        iv_forgot_open_password_two.setOnClickListener {
            // Same toggle as above, using isVisTwo for the confirmation field.
            if (!isVisTwo) {
                et_enter_password.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
                isVisTwo = true
                iv_forgot_open_password_two
                    .setImageResource(R.mipmap.ic_login_open_eye)
            } else {
                et_enter_password.transformationMethod =
                    PasswordTransformationMethod.getInstance()
                isVisTwo = false
                iv_forgot_open_password_two
                    .setImageResource(R.mipmap.ic_login_close_eye)
            }
            et_enter_password.setSelection(et_enter_password.text.toString().length)
        }
    }

    // Starts both fields masked, which matches isVis and isVisTwo starting false.
    override fun business() {
        et_forgot_password.transformationMethod =
            PasswordTransformationMethod.getInstance()
        et_enter_password.transformationMethod =
            PasswordTransformationMethod.getInstance()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_forgot_password
    }

    private var isVis = false
    private var isVisTwo = false

    /*重置密码*/
    private fun forgotPassword() {
        // Checks run in order and stop at the first failure, so only one toast is shown per tap.
        if (TextUtils.isEmpty(et_forgot_phone?.text.toString())) {
            ToastTipUtil.toastShow("请输入手机号")
            return
        }
        if (TextUtils.isEmpty(et_forgot_code?.text.toString())) {
            ToastTipUtil.toastShow("请输入验证码")
            return
        }
        if (TextUtils.isEmpty(et_forgot_password?.text.toString())) {
            ToastTipUtil.toastShow("请输入密码")
            return
        }

        if (TextUtils.isEmpty(et_enter_password?.text.toString())) {
            ToastTipUtil.toastShow("请再次输入密码")
            return
        }
        // Both fields must hold identical text; the request is sent only after this passes.
        if (et_enter_password?.text.toString() != et_forgot_password?.text.toString()) {
            ToastTipUtil.toastShow("两次密码输入不一致")
            return
        }
        // The request is issued from the block passed to LoadingDialog.show, and the observer
        // closes the dialog when a reply arrives.
        LoadingDialog.show(this,"注册中..."){
            // Arguments go in the order phone, new password (the confirmation field, already known
            // to equal the first), verification code.
            forgotViewModel?.accountChangePwd(
                et_forgot_phone?.text.toString(),
                et_enter_password?.text.toString(),
                et_forgot_code?.text.toString()
            )?.observe(this, androidx.lifecycle.Observer {
                LoadingDialog.colse()
                // A code of "0" counts as success and closes the screen; any other code shows the
                // server's msg.
                if ( it.code=="0") {
                    ToastTipUtil.toastShow("重置密码成功")
                    finish()
                } else {
                    ToastTipUtil.toastShow(it.msg)
                }
            })
        }
    }


    //检测手机号
    private fun checkPhoneNumber() {
        if (TextUtils.isEmpty(et_forgot_phone?.text.toString())) {
            ToastTipUtil.toastShow("请输入手机号")
            return
        }
        LoadingDialog.show(this,"发送中..."){
            // The SMS is sent only when this check returns code "0"; otherwise its msg is shown
            // and the dialog closes.
            forgotViewModel?.accountCheckNotRegister(
                et_forgot_phone?.text.toString()
            )?.observe(this, androidx.lifecycle.Observer {
                LoadingDialog.colse()
                if (it.code=="0") {
                    sendSms()
                } else {
                    ToastTipUtil.toastShow(it.msg)
                }
            })
        }


    }

    //发送验证码
    private fun  sendSms(){
        forgotViewModel?.sendSms(
            et_forgot_phone?.text.toString()
        )?.observe(this, androidx.lifecycle.Observer {
            if (it.code=="0") {
                ToastTipUtil.toastShow("发送成功")
                // Keeps the label from starting a second countdown until startCountDown(false)
                // re-enables it.
                tv_code.isEnabled=false
                startCountDown(true)
            } else {
                ToastTipUtil.toastShow(it.msg)
            }
            LoadingDialog.colse()
        })
    }

    // Kept as fields so the stop branch and onDestroy can cancel the running countdown.
    var timer: Timer? = null
    var countDownTask: TimerTask? = null
    // true starts a new Timer ticking once per second; false cancels it and restores the label.
    private fun startCountDown(isCountdown: Boolean) {
        if (isCountdown) {
            tv_code.text = "60 s"
            tv_code.setTextColor(resources.getColor(R.color.gray12))
            timer = Timer()
            countDownTask = object : TimerTask() {
                override fun run() {
                    // TimerTask runs on the timer's own thread, so view updates are posted to the
                    // UI thread.
                    runOnUiThread {
                        var tms = 60
                        try {
                            // Remaining seconds live in tv_code.tag, and a null tag counts as 60.
                            // For example, the first tick reads null, gives 60 − 1 = 59, shows "59
                            // s后重新获取" and stores 59. When a tick reads 1, the result is 0 and the
                            // countdown stops.
                            tms = if (tv_code.tag != null)
                                tv_code.tag as Int
                            else
                                60
                        } catch (e: Throwable) {
                        }

                        tms -= 1
                        if (tms <= 0) {
                            startCountDown(false)
                        } else {
                            try {
                                tv_code.setText(tms.toString() + " s后重新获取")
                                tv_code.tag = tms
                            } catch (e: Throwable) {
                            }

                        }
                    }
                }
            }
            // First tick after one second, then one every second.
            timer?.schedule(countDownTask, 1000, 1000)
        } else {
            countDownTask?.cancel()
            timer?.cancel()
            try {
                tv_code.setText("获取验证码")
                // Resetting the tag to 60 makes the next countdown begin again at 59 on its first
                // tick.
                tv_code.tag = 60
                issend = true
                tv_code.setTextColor(resources.getColor(R.color.yellow6))
                tv_code.isEnabled=true
            } catch (e: Throwable) {
            }

        }
    }
    var issend=true

    // Cancelling here keeps a pending tick from touching views after the activity is gone.
    override fun onDestroy() {
        countDownTask?.cancel()
        timer?.cancel()
        super.onDestroy()
    }
}
