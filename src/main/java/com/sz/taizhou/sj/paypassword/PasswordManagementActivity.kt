/*
 * Runs one step of a six-digit pay-password flow on a shuffled on-screen keypad, with the step
 * chosen by the integer "type" extra. Each digit tap appends to strPass and stars the matching
 * box, and the sixth digit fires onPassFinish. That callback sends the digits to
 * WalletManagementViewModel for this type, then either relaunches this activity with the next type
 * (forwarding "code", "oldPassword" and "password" extras), returns a result to the caller, or
 * finishes. For example, a code step leads to NEW_MORE_PASSWORD, which leads to
 * NEW_AGAIN_PASSWORD, where the final update is made. SMS-code steps also run a 60-second resend
 * countdown on tvGetCode through a Timer that posts to the UI thread.
 */
package com.sz.taizhou.sj.paypassword

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.GridView
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.sz.taizhou.sj.R
import com.sz.taizhou.sj.base.ApiBaseResponse
import com.sz.taizhou.sj.base.MyBaseActivity
import com.sz.taizhou.sj.dialog.LoadingDialog
import com.sz.taizhou.sj.enums.PasswordCheckTypeEnum
import com.sz.taizhou.sj.enums.SendSmsEnum
import com.sz.taizhou.sj.utils.CheckUtil
import com.sz.taizhou.sj.utils.PhoneNumberUtils
import com.sz.taizhou.sj.utils.SpUtils
import com.sz.taizhou.sj.utils.ToastTipUtil
import com.sz.taizhou.sj.vm.WalletManagementViewModel
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.ArrayList
import java.util.Collections
import java.util.Timer
import java.util.TimerTask

/**
 * One screen class serves every step. Only the type read in initUi decides the texts, the visible
 * links and what happens on completion.
 */
class PasswordManagementActivity : MyBaseActivity() {
    private var mContext: Activity? = null
    /**
     * Six digit boxes. After n digits are entered, the box at index n - 1 shows "*".
     */
    private var mTvPass: Array<TextView?>? = null
    /**
     * Keypad values in grid order: eleven shuffled entries with value 10 forced to index 9 (the
     * blank key), then a drawable id at index 11 for the delete key. It stays null until initData
     * runs.
     */
    private var listNumber: ArrayList<Int>? = null
    /**
     * Digits entered so far, from zero to six characters. A successful step finishes the activity.
     * After a failed check it stays at six digits, so the user must delete before typing again.
     */
    private var strPass = ""
    private val isRandom = true  //是否随机排列数字键盘
    /**
     * Set once in initUi. The adapter's click handler calls it when the sixth digit is entered.
     */
    private var mPayClickListener: OnPayClickListener? = null
    /**
     * Value of the "type" extra, or 0 when the extra is absent. It is compared against
     * PasswordCheckTypeEnum values in initType and in onPassFinish.
     */
    private var type = 0
    private var walletManagementViewModel: WalletManagementViewModel? = null
    /**
     * Phone number shown masked in the "code sent" tip. It is filled in initType for the
     * code-entry types.
     */
    private var phone: String = ""
    /**
     * SMS code carried between steps. Absent extras turn it into the text "null".
     */
    private var code: String = ""
    /**
     * First entry of the new password, used by NEW_AGAIN_PASSWORD to check the confirmation.
     */
    private var newPassword: String = ""
    /**
     * Old pay password from a CHANGE_PASSWORD flow. It is "null" text when the flow started from
     * an SMS code.
     */
    private var oldPassword: String = ""
    /**
     * Grid adapter with twelve cells. Positions 9 and 11 are special, and every other position
     * shows its digit from listNumber.
     */
    var adapter: BaseAdapter = object : BaseAdapter() {
        override fun getCount(): Int {
            // Dereferences listNumber, so the adapter must not reach the GridView before initData
            // fills the list.
            return listNumber!!.size
        }

        override fun getItem(position: Int): Any {
            return listNumber!![position]
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        // Builds or reuses a cell, then rebinds its text, visibility and click handlers for this
        // position on every call.
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val holder: ViewHolder
            var convertViews: View? = convertView
            // A new cell caches its two views in a ViewHolder stored as the view tag. A recycled
            // cell reads that tag back.
            if (convertViews == null) {
                if (mContext == null) {
                    mContext = this@PasswordManagementActivity
                }
                convertViews = View.inflate(mContext, R.layout.view_paypass_gridview_item, null)
                holder = ViewHolder()
                holder.btnNumber = convertViews.findViewById(R.id.btNumber)
                holder.ivDelete = convertViews.findViewById(R.id.ivDelete)
                convertViews.tag = holder
            } else {
                holder = convertView?.tag as ViewHolder
            }
            // Sets the digit label first. Positions 9 and 11 overwrite it below.
            holder.btnNumber?.let {
                it.text = listNumber?.get(position).toString() + ""
            }
            //对空白键和删除键进行特殊处理
            if (position == 9) {
                // Position 9 holds value 10, which is not a digit. It is shown as a blank grey
                // key, and the click handler ignores it.
                holder.btnNumber?.let {
                    it.text = ""
                }
                holder.btnNumber?.let {
                    it.setBackgroundColor(mContext!!.resources.getColor(R.color.gray16))
                }
            }
            //重写删除键
            if (position == 11) {
                // Position 11 holds a drawable id instead of a digit. It is used as the key
                // background, and the delete image is shown in place of the text.
                holder.btnNumber?.let {
                    it.text = ""
                }
                holder.btnNumber?.let {
                    it.setBackgroundResource(listNumber!![position])
                }
                holder.ivDelete?.visibility = View.VISIBLE
                holder.btnNumber?.visibility = View.GONE
            } else {
                // Every other position resets the visibility, because a recycled view may have
                // been the delete cell.
                holder.btnNumber?.visibility = View.VISIBLE
                holder.ivDelete?.visibility = View.GONE
            }
            if (position == 11) {
                // The touch listener only swaps the delete image. It returns false so the touch is
                // not consumed and click handling still runs.
                holder.btnNumber?.setOnTouchListener { v, event ->
                    if (position == 11) {
                        when (event.action) {
                            MotionEvent.ACTION_DOWN -> holder.ivDelete?.setImageResource(R.mipmap.ic_pay_del)
                            MotionEvent.ACTION_MOVE -> holder.ivDelete?.setImageResource(R.mipmap.ic_pay_del)
                            MotionEvent.ACTION_UP -> holder.ivDelete?.setImageResource(R.mipmap.ic_pay_del)
                        }
                    }
                    false
                }
            }
            // Each click is routed by position. Positions 0–8 and 10 are digits, 9 does nothing,
            // and 11 deletes.
            holder.btnNumber?.setOnClickListener {
                if (position < 11 && position != 9) {
                    //数字键
                    if (strPass.length == 6) {
                        return@setOnClickListener
                    }
                    // Appends the digit value at this cell. For example, with "12" entered and a
                    // tap on a cell holding 7, strPass becomes "127" and box index 2 shows "*".
                    strPass += listNumber?.get(position)
                    mTvPass!![strPass.length - 1]!!.text = "*"
                    if (strPass.length == 6) {
                        // Reached exactly when the sixth digit is added. strPass is not cleared
                        // here.
                        mPayClickListener?.onPassFinish(strPass)
                    }
                } else if (position == 11 && strPass.length > 0) {
                    //删除键
                    mTvPass!![strPass.length - 1]!!.text = ""
                    // Clears the last box and then drops the last character, so the box index is
                    // computed before the shortening.
                    strPass = strPass.substring(0, strPass.length - 1)
                }
            }
            // The delete image handles the same removal, because it is the view shown at position
            // 11.
            holder.ivDelete?.setOnClickListener(View.OnClickListener {
                if (position == 11 && strPass.length > 0) {
                    //删除键
                    mTvPass!![strPass.length - 1]!!.text = ""
                    strPass = strPass.substring(0, strPass.length - 1)
                }
            })
            return convertViews!!
        }
    }
    var issend = true
    /**
     * The order matters. The type and the view model must exist before initType, which may send an
     * SMS. initData attaches the adapter after listNumber is built.
     */
    override fun initUi() {
        mContext = this

        findViewById<ImageView>(R.id.ivLeft).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tv_toolbar_title).setText("身份验证")
        // The boxes are filled in display order, so index i is the (i + 1)th digit.
        mTvPass = arrayOfNulls(6)
        mTvPass!![0] = findViewById(R.id.tv_pass1)
        mTvPass!![1] = findViewById(R.id.tv_pass2)
        mTvPass!![2] = findViewById(R.id.tv_pass3)
        mTvPass!![3] = findViewById(R.id.tv_pass4)
        mTvPass!![4] = findViewById(R.id.tv_pass5)
        mTvPass!![5] = findViewById(R.id.tv_pass6)
        type = intent.getIntExtra("type", 0).toInt()
        // Created before initType, which calls sendSms through it.
        walletManagementViewModel = ViewModelProvider(this).get(WalletManagementViewModel::class.java)
        findViewById<TextView>(R.id.tvForgotPassword).setOnClickListener {
            // The forgot-password link opens this activity again with the FORGOT_PASSWORD type. It
            // proceeds only when CheckUtil.isFastClick() returns true.
            if (CheckUtil.isFastClick()) {
                var intent = Intent(mContext, PasswordManagementActivity::class.java)
                intent.putExtra("type", PasswordCheckTypeEnum.FORGOT_PASSWORD.type)
                jumpActivity(intent)
            }
        }
        initType()
        initData()

        // Each branch handles the entered password for one type. Most call the server inside the
        // loading dialog and close it in the observer.
        setPayClickListener(object : OnPayClickListener {
            override fun onPassFinish(password: String) {
                Log.e("TAG", "输入完成")
                // The branches below run inside LoadingDialog.show. Each observer calls
                // LoadingDialog.colse before acting on the response code.
                LoadingDialog.show(mContext as FragmentActivity, "校验中...") {
                    if (type == PasswordCheckTypeEnum.NEW_PASSWORD.type) {
                        // Checks the six digits as an SMS code: the first argument is empty and
                        // the digits go third. On code "0", the next step receives them as "code".
                        walletManagementViewModel?.checkYzmOrPayPassword("", SendSmsEnum.APP_P_SET_PAY_PASSWORD.type, password)
                            ?.observe(this@PasswordManagementActivity, Observer {
                                LoadingDialog.colse()

                                if (it.code == "0") {
                                    var intent = Intent(mContext, PasswordManagementActivity::class.java)
                                    intent.putExtra("type", PasswordCheckTypeEnum.NEW_MORE_PASSWORD.type)
                                    intent.putExtra("code", password)
                                    jumpActivity(intent)
                                    finish()

                                } else {
                                    ToastTipUtil.toastShow(it.msg)
                                }

                            })
                    } else if (type == PasswordCheckTypeEnum.CHANGE_PASSWORD.type) {
                        // Checks the digits as the current pay password: they go first and the
                        // third argument is empty. On success they are forwarded as "oldPassword".
                        walletManagementViewModel?.checkYzmOrPayPassword(password, SendSmsEnum.APP_P_SET_PAY_PASSWORD.type, "")

                            ?.observe(this@PasswordManagementActivity, Observer {
                                LoadingDialog.colse()

                                if (it.code == "0") {
                                    var intent = Intent(mContext, PasswordManagementActivity::class.java)
                                    intent.putExtra("type", PasswordCheckTypeEnum.NEW_MORE_PASSWORD.type)
                                    intent.putExtra("oldPassword", password)
                                    jumpActivity(intent)
                                    finish()
                                } else {
                                    ToastTipUtil.toastShow(it.msg)
                                }
                            })
                    } else if (type == PasswordCheckTypeEnum.FORGOT_PASSWORD.type) {
                        // Same code check as NEW_PASSWORD. The SMS was sent to the stored phone in
                        // initType.
                        walletManagementViewModel?.checkYzmOrPayPassword("", SendSmsEnum.APP_P_SET_PAY_PASSWORD.type, password)


                            ?.observe(this@PasswordManagementActivity, Observer {
                                LoadingDialog.colse()

                                if (it.code == "0") {
                                    var intent = Intent(mContext, PasswordManagementActivity::class.java)
                                    intent.putExtra("type", PasswordCheckTypeEnum.NEW_MORE_PASSWORD.type)
                                    intent.putExtra("code", password)
                                    jumpActivity(intent)
                                    finish()
                                } else {
                                    ToastTipUtil.toastShow(it.msg)
                                }
                            })
                    } else if (type == PasswordCheckTypeEnum.CHECK_PASSWORD.type) {
                        // Verifies the pay password for a caller. It does not chain to another
                        // step.
                        walletManagementViewModel?.checkYzmOrPayPassword(password, SendSmsEnum.APP_P_SET_PAY_PASSWORD.type, "")


                            ?.observe(this@PasswordManagementActivity, Observer {
                                LoadingDialog.colse()

                                if (it.code == "0") {

                                    val intent = Intent()
                                    intent.putExtra("type", PasswordCheckTypeEnum.NEW_MORE_PASSWORD.type)
                                    intent.putExtra("oldPassword", password)
                                    // Returns the verified password as "oldPassword" to the
                                    // activity that started this one for a result.
                                    setResult(Activity.RESULT_OK, intent)
                                    finish()
                                } else {
                                    ToastTipUtil.toastShow(it.msg)
                                }
                            })
                    } else if (type == PasswordCheckTypeEnum.NEW_MORE_PASSWORD.type) {
                        // No server call here. The first entry of the new password is passed on as
                        // "password", together with whatever code and oldPassword this step
                        // received.
                        LoadingDialog.colse()
                        var intent = Intent(mContext, PasswordManagementActivity::class.java)
                        intent.putExtra("type", PasswordCheckTypeEnum.NEW_AGAIN_PASSWORD.type)
                        intent.putExtra("code", code)
                        intent.putExtra("oldPassword", oldPassword)
                        intent.putExtra("password", password)
                        jumpActivity(intent)
                        finish()
                    } else if (type == PasswordCheckTypeEnum.NEW_AGAIN_PASSWORD.type) {
                        // The confirmation must equal the first entry. On a mismatch, the dialog
                        // is closed and the screen stays open.
                        if (password != newPassword) {
                            ToastTipUtil.toastShow("两次支付密码不一致，请重新输入")
                            LoadingDialog.colse()

                            return@show
                        }
                        // Every extra is read with getStringExtra(...) ?: "null", so an absent
                        // extra arrives as the four-letter string "null", not as null. An old
                        // password is present only when it is neither empty nor "null". Otherwise
                        // the SMS code path is used.
                        if (!TextUtils.isEmpty(oldPassword) && !oldPassword.equals("null")) {
                            //更新操作
                            walletManagementViewModel?.updatePayPassword(oldPassword, newPassword)?.observe(this@PasswordManagementActivity, Observer {
                                // Update by old password. A result code of "0" means success and
                                // closes the flow.
                                LoadingDialog.colse()

                                if (it.code == "0") {
                                    ToastTipUtil.toastSuccessShow("设置成功")
                                    finish()
                                } else {
                                    ToastTipUtil.toastErrShow(it.msg)
                                }

                            })
                        } else {
                            // The password and newPassword are equal here, because the check above
                            // passed. The SMS code received earlier in the flow authorises the
                            // update.
                            walletManagementViewModel?.updatePayPasswordByYzm(password, newPassword, code)?.observe(this@PasswordManagementActivity, Observer {
                                LoadingDialog.colse()

                                if (it.code == "0") {
                                    ToastTipUtil.toastSuccessShow("设置成功")
                                    finish()
                                } else {
                                    ToastTipUtil.toastErrShow(it.msg)
                                }

                            })
                        }

                    } else if (type == PasswordCheckTypeEnum.BIND_ID_CARD_PASSWORD.type) {
                        // Unbinding: the server checks the pay password and removes the card.
                        walletManagementViewModel?.unbindBankCard(password)
                            ?.observe(this@PasswordManagementActivity, Observer {
                                // Same response handling as the other branches: code "0" counts as
                                // success and anything else shows the server message.
                                LoadingDialog.colse()
                                if (it.code == "0") {
                                    ToastTipUtil.toastSuccessShow("解绑成功")
                                    finish()
                                } else {
                                    ToastTipUtil.toastShow(it.msg)
                                }
                            })
                    } else if (type == PasswordCheckTypeEnum.BIND_ID_BANK_PASSWORD.type) {
                        // Checks the digits as an SMS code of the bank-card type, not the
                        // pay-password type.
                        walletManagementViewModel?.checkYzmOrPayPassword("", SendSmsEnum.APP_P_SET_BANK.type, password)



                            ?.observe(this@PasswordManagementActivity, Observer {
                                LoadingDialog.colse()

                                if (it.code == "0") {

                                    // Hands the verified code back to the caller under "code". The
                                    // type extra is included but unused by the caller logic shown
                                    // here.
                                    val intent = Intent()
                                    intent.putExtra("type", PasswordCheckTypeEnum.NEW_MORE_PASSWORD.type)
                                    intent.putExtra("code", password)
                                    setResult(Activity.RESULT_OK, intent)
                                    finish()
                                } else {
                                    ToastTipUtil.toastShow(it.msg)
                                }
                            })
                    }
                }


            }

            override fun onPayClose() {
            }
        })


        // Resend button. It sends a new SMS for the three code-entry types. The countdown disables
        // the button until it ends.
        findViewById<TextView>(R.id.tvGetCode).setOnClickListener {

            // Proceeds only when CheckUtil.isFastClick() returns true.
            if (!CheckUtil.isFastClick()) {
                return@setOnClickListener
            }
            LoadingDialog.show(mContext as FragmentActivity, "发送中...") {
                when {
                    type == PasswordCheckTypeEnum.NEW_PASSWORD.type -> {

                        // The tip masks the stored phone from SpUtils here, while the other two
                        // branches mask the phone field.
                        walletManagementViewModel?.sendSms(SpUtils.getPhone(), SendSmsEnum.APP_P_SET_PAY_PASSWORD.type)?.observe(this@PasswordManagementActivity, Observer {

                            LoadingDialog.colse()

                            if (it.code == "0") {
                                findViewById<TextView>(R.id.tvPayTip).setText("验证码已发送至" + PhoneNumberUtils.hideMiddleDigits(SpUtils.getPhone()))
                                findViewById<TextView>(R.id.tvGetCode).isEnabled = false
                                startCountDown(true)

                            } else {
                                ToastTipUtil.toastShow(it.msg)
                            }
                        })
                    }
                    type == PasswordCheckTypeEnum.BIND_ID_BANK_PASSWORD.type -> {

                        walletManagementViewModel?.sendSms(SpUtils.getPhone(), SendSmsEnum.APP_P_SET_BANK.type)?.observe(this@PasswordManagementActivity, Observer {

                            LoadingDialog.colse()

                            if (it.code == "0") {
                                findViewById<TextView>(R.id.tvPayTip).setText("验证码已发送至" + PhoneNumberUtils.hideMiddleDigits(phone))
                                findViewById<TextView>(R.id.tvGetCode).isEnabled = false
                                startCountDown(true)

                            } else {
                                ToastTipUtil.toastShow(it.msg)
                            }
                        })
                    }
                    PasswordCheckTypeEnum.FORGOT_PASSWORD.type == type -> {

                        //忘记密码
                        walletManagementViewModel?.sendSms(SpUtils.getPhone(), SendSmsEnum.APP_P_SET_PAY_PASSWORD.type)?.observe(this@PasswordManagementActivity, Observer {
                            LoadingDialog.colse()

                            if (it.code == "0") {
                                findViewById<TextView>(R.id.tvPayTip).setText("验证码已发送至" + PhoneNumberUtils.hideMiddleDigits(phone))
                                findViewById<TextView>(R.id.tvGetCode).isEnabled = false
                                startCountDown(true)

                            } else {
                                ToastTipUtil.toastShow(it.msg)
                            }
                        })
                    }
                }
            }
        }


    }

    /**
     * Sets the titles, the tip and the link visibility for the current type, and reads the extras
     * that later steps need. Code-entry types also send the first SMS at once.
     */
    private fun initType() {
        when (type) {
            PasswordCheckTypeEnum.NEW_PASSWORD.type -> {
                // Kotlin's toString on a null String? yields "null", so a missing "phone" extra
                // becomes that text.
                phone = intent.getStringExtra("phone").toString()
                findViewById<TextView>(R.id.tvPayTitle).setText("请您输入验证码")
                findViewById<TextView>(R.id.tvPayTip).setText("验证码已发送至" + PhoneNumberUtils.hideMiddleDigits(phone))
                findViewById<TextView>(R.id.tvForgotPassword).visibility = View.INVISIBLE
                findViewById<TextView>(R.id.tvGetCode).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_toolbar_title).setText("新支付密码")
                // The automatic first send. The SMS goes to SpUtils.getPhone(), while the tip
                // shows the masked extra phone.
                walletManagementViewModel?.sendSms(SpUtils.getPhone(), SendSmsEnum.APP_P_SET_PAY_PASSWORD.type)?.observe(this, Observer {
                    if (it.code == "0") {
                        findViewById<TextView>(R.id.tvPayTip).setText("验证码已发送至" + PhoneNumberUtils.hideMiddleDigits(phone))
                        findViewById<TextView>(R.id.tvGetCode).isEnabled = false
                        startCountDown(true)
                    } else {
                        ToastTipUtil.toastShow(it.msg)
                    }
                })

            }
            PasswordCheckTypeEnum.NEW_AGAIN_PASSWORD.type -> {

                findViewById<TextView>(R.id.tvPayTitle).setText("请再次输入，以确认密码")
                findViewById<TextView>(R.id.tvPayTip).setText("不能是登录密码或连续数字")
                findViewById<TextView>(R.id.tvForgotPassword).visibility = View.INVISIBLE
                findViewById<TextView>(R.id.tvGetCode).visibility = View.INVISIBLE
                findViewById<TextView>(R.id.tv_toolbar_title).setText("新支付密码")
                // A missing extra becomes the text "null". The oldPassword check in onPassFinish
                // relies on this.
                newPassword = (intent.getStringExtra("password") ?: "null")
                code = (intent.getStringExtra("code") ?: "null")
                oldPassword = (intent.getStringExtra("oldPassword") ?: "null")
            }
            PasswordCheckTypeEnum.CHECK_PASSWORD.type -> {
                findViewById<TextView>(R.id.tvPayTitle).setText("请输入支付密码")
                // A plain password check: no tip, and the forgot link is shown.
                findViewById<TextView>(R.id.tvPayTip).visibility = View.INVISIBLE
                findViewById<TextView>(R.id.tvForgotPassword).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvGetCode).visibility = View.INVISIBLE
                findViewById<TextView>(R.id.tv_toolbar_title).setText("身份验证")

            }
            PasswordCheckTypeEnum.BIND_ID_CARD_PASSWORD.type -> {
                findViewById<TextView>(R.id.tvPayTitle).setText("请输入支付密码")
                findViewById<TextView>(R.id.tvPayTip).setText("请输入支付密码确认本人操作")
                findViewById<TextView>(R.id.tvPayTip).visibility = View.INVISIBLE
                findViewById<TextView>(R.id.tvForgotPassword).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvGetCode).visibility = View.INVISIBLE
                findViewById<TextView>(R.id.tv_toolbar_title).setText("解绑身份验证")

            }
            PasswordCheckTypeEnum.BIND_ID_BANK_PASSWORD.type -> {
                // Same as NEW_PASSWORD, except the SMS uses the bank-card type.
                phone = intent.getStringExtra("phone").toString()
                findViewById<TextView>(R.id.tvPayTitle).setText("请您输入验证码")
                findViewById<TextView>(R.id.tvPayTip).setText("验证码已发送至" + PhoneNumberUtils.hideMiddleDigits(phone))
                findViewById<TextView>(R.id.tvForgotPassword).visibility = View.INVISIBLE
                findViewById<TextView>(R.id.tvGetCode).visibility = View.VISIBLE
                walletManagementViewModel?.sendSms(SpUtils.getPhone(), SendSmsEnum.APP_P_SET_BANK.type)?.observe(this, Observer {
                    if (it.code == "0") {
                        findViewById<TextView>(R.id.tvPayTip).setText("验证码已发送至" + PhoneNumberUtils.hideMiddleDigits(phone))
                        findViewById<TextView>(R.id.tvGetCode).isEnabled = false
                        startCountDown(true)
                    } else {
                        ToastTipUtil.toastShow(it.msg)
                    }
                })

            }
            PasswordCheckTypeEnum.CHANGE_PASSWORD.type -> {
                findViewById<TextView>(R.id.tvPayTitle).setText("请输入支付密码")
                findViewById<TextView>(R.id.tvPayTip).setText("不能是登录密码或连续数字")
                findViewById<TextView>(R.id.tvPayTip).visibility = View.INVISIBLE
                findViewById<TextView>(R.id.tvForgotPassword).visibility = View.INVISIBLE
                findViewById<TextView>(R.id.tvGetCode).visibility = View.INVISIBLE
                findViewById<TextView>(R.id.tv_toolbar_title).setText("身份验证")

            }
            PasswordCheckTypeEnum.FORGOT_PASSWORD.type -> {
                // Forgot flow: the masked phone comes from local storage, not from an extra.
                phone = SpUtils.getPhone()
                findViewById<TextView>(R.id.tvPayTitle).setText("请您输入验证码")
                findViewById<TextView>(R.id.tvForgotPassword).visibility = View.INVISIBLE
                findViewById<TextView>(R.id.tvGetCode).visibility = View.VISIBLE
                walletManagementViewModel?.sendSms(SpUtils.getPhone(), SendSmsEnum.APP_P_SET_PAY_PASSWORD.type)?.observe(this, Observer {
                    if (it.code == "0") {
                        findViewById<TextView>(R.id.tvPayTip).setText("验证码已发送至" + PhoneNumberUtils.hideMiddleDigits(phone))
                        findViewById<TextView>(R.id.tvGetCode).isEnabled = false
                        startCountDown(true)
                    } else {
                        ToastTipUtil.toastShow(it.msg)
                    }
                })

            } PasswordCheckTypeEnum.NEW_MORE_PASSWORD.type -> {
            // The "null" fallback is never empty, so each field is set unless the extra is an
            // empty string. For example, after CHANGE_PASSWORD, code becomes "null" and
            // oldPassword becomes the real password.
            if (!TextUtils.isEmpty((intent.getStringExtra("password") ?: "null")))
                newPassword = (intent.getStringExtra("password") ?: "null")
            if (!TextUtils.isEmpty((intent.getStringExtra("oldPassword") ?: "null")))

                oldPassword = (intent.getStringExtra("oldPassword") ?: "null")
            if (!TextUtils.isEmpty((intent.getStringExtra("code") ?: "null")))

                code = (intent.getStringExtra("code") ?: "null")

            findViewById<TextView>(R.id.tvPayTitle).setText("请设置密码，用户支付验证")
            findViewById<TextView>(R.id.tvPayTip).setText("不能是登录密码或连续数字")
            findViewById<TextView>(R.id.tvPayTip).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvForgotPassword).visibility = View.INVISIBLE
            findViewById<TextView>(R.id.tvGetCode).visibility = View.INVISIBLE
            findViewById<TextView>(R.id.tv_toolbar_title).setText("新支付密码")
        }
        }
    }

    /**
     * Rounds to scale decimal places from the exact binary value of num. HALF_UP rounds ties away
     * from zero, and FLOOR rounds toward negative infinity. For example, 2.675 is stored just
     * below 2.675, so HALF_UP at scale 2 gives 2.67, and FLOOR at scale 2 turns -1.234 into -1.24.
     */
    fun getNumRoundValue(num: Double, scale: Int, round: Boolean): Double {
        val bdValue = BigDecimal(num)
        return if (round) {
            bdValue.setScale(scale, RoundingMode.HALF_UP).toDouble()
        } else {
            bdValue.setScale(scale, RoundingMode.FLOOR).toDouble()
        }
    }

    /**
     * Per-cell view cache, stored in the cell's tag by getView.
     */
    class ViewHolder {
        var btnNumber: TextView? = null
        var ivDelete: ImageView? = null
    }

    /*
    * 设置回调
    * */
    private fun setPayClickListener(listener: OnPayClickListener) {
        // Stores the callback that the adapter calls when six digits are entered.
        mPayClickListener = listener
    }

    /**
     * Builds the twelve keypad values and then attaches the adapter, which reads listNumber.
     */
    private fun initData() {
        if (isRandom) {
            listNumber = ArrayList()
            listNumber!!.clear()
            for (i in 0..10) {
                listNumber!!.add(i)
            }
            // Shuffles 0–10 so the digit positions change each time the screen opens.
            Collections.shuffle(listNumber)
            // Moves value 10 to index 9. For example, if 10 sits at index 2, it is removed and
            // reinserted at 9, and indexes 3–9 shift down by one. The later match at index 9
            // reinserts it in the same place.
            for (i in 0..10) {
                if (listNumber!![i] == 10) {
                    listNumber!!.removeAt(i)
                    listNumber!!.add(9, 10)
                }
            }

            //添加一个删除的标志
            listNumber!!.add(R.mipmap.ic_pay_del)
        } else {
            // Fixed layout: 1–9, then the blank 10 at index 9, then 0, then delete.
            listNumber = ArrayList()
            listNumber!!.clear()
            for (i in 1..9) {
                listNumber!!.add(i)
            }
            listNumber!!.add(10)
            listNumber!!.add(0)
            listNumber!!.add(R.mipmap.ic_pay_del)
        }
        // Attaches the adapter last, so getCount sees a filled list.
        findViewById<GridView>(R.id.gv_pass).adapter = adapter
    }

    /**
     * 密码输入完成回调接口
     */
    interface OnPayClickListener {
        /**
         * Called with all six digits as soon as the sixth is entered.
         */
        fun onPassFinish(password: String)
        fun onPayClose()
    }

    /**
     * Layout inflated by MyBaseActivity for this screen.
     */
    override fun getLayoutId() = R.layout.activity_password_management

    override fun business() {
    }

    /**
     * The Timer and the task are kept so that stopping the countdown and onDestroy can cancel
     * them.
     */
    var timer: Timer? = null
    var countDownTask: TimerTask? = null
    /**
     * When true, starts a once-per-second countdown on tvGetCode. When false, stops it and
     * restores the enabled "获取验证码" button.
     */
    private fun startCountDown(isCountdown: Boolean) {

        if (isCountdown) {
            findViewById<TextView>(R.id.tvGetCode).text = "60 s"
            findViewById<TextView>(R.id.tvGetCode).setTextColor(resources.getColor(R.color.gray12))

            // The first tick runs after 1000 ms, and then every 1000 ms on the Timer thread. Each
            // tick posts its work to the UI thread.
            timer = Timer()
            timer?.schedule(object : TimerTask() {
                override fun run() {
                    runOnUiThread {
                        var tag: Any?
                        try {
                            // The remaining seconds live in the button's tag, not in a field.
                            tag = findViewById<TextView>(R.id.tvGetCode).tag
                        } catch (e: Throwable) {
                            tag = null
                        }
                        // A missing tag counts as 60. The first tick therefore shows "59 s", and
                        // the tick that reaches 0 resets the button, about 60 seconds after the
                        // start.
                        var time = tag as Int? ?: 60
                        time -= 1
                        if (time <= 0) {
                            // Cancels this timer from inside its own tick and resets the button.
                            startCountDown(false)
                        } else {
                            try {
                                findViewById<TextView>(R.id.tvGetCode).text = "$time s"
                                findViewById<TextView>(R.id.tvGetCode).tag = time
                            } catch (e: Throwable) {

                            }

                        }
                    }
                }
            }.also { countDownTask = it }, 1000, 1000)
        } else {
            // Cancels both the task and the Timer so no further ticks are scheduled.
            countDownTask?.cancel()
            timer?.cancel()
            try {
                findViewById<TextView>(R.id.tvGetCode).text = "获取验证码"
                findViewById<TextView>(R.id.tvGetCode).setTextColor(resources.getColor(R.color.yellow6))

                // Resets the tag to 60 so the next countdown starts again from 59.
                findViewById<TextView>(R.id.tvGetCode).tag = 60

                issend = true
                findViewById<TextView>(R.id.tvGetCode).isEnabled = true
            } catch (e: Throwable) {
            }
        }
    }

    /**
     * Cancels the countdown so no tick posts UI work after the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
        countDownTask?.cancel()
    }
}
