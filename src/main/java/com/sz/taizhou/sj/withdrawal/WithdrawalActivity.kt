/*
 * Lets the user withdraw wallet balance to the bound bank card. business() loads the wallet into
 * account and fills the unit, withdrawable-amount and card views. The withdraw button checks the
 * typed amount against that balance, then opens PasswordManagementActivity in CHECK_PASSWORD mode
 * for a result. onActivityResult passes the returned pay password to withdrawal(), which submits
 * the amount and, on code "0", opens the success screen and finishes. Until a load succeeds,
 * account is null: the all-amount button does nothing and the balance counts as "0".
 */
package com.sz.taizhou.sj.withdrawal

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.sz.taizhou.sj.R
import com.sz.taizhou.sj.base.MyBaseActivity
import com.sz.taizhou.sj.bean.CheckYzmOrPayPasswordBean
import com.sz.taizhou.sj.dialog.LoadingDialog
import com.sz.taizhou.sj.enums.PasswordCheckTypeEnum
import com.sz.taizhou.sj.paypassword.PasswordManagementActivity
import com.sz.taizhou.sj.utils.CheckUtil
import com.sz.taizhou.sj.utils.ToastTipUtil
import com.sz.taizhou.sj.vm.WalletManagementViewModel

import java.math.BigDecimal

//提现
class WithdrawalActivity : MyBaseActivity() {
    /**
     * Stays null until initUi assigns it, and every ?. call on it skips the request while it is
     * null.
     */
    private var walletManagementViewModel: WalletManagementViewModel? = null
    /**
     * The wallet as last loaded; the balance, unit and card come from it.
     */
    private var account: CheckYzmOrPayPasswordBean? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_witdrawal
    }

    override fun initUi() {
        findViewById<ImageView>(R.id.ivLeft).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tv_toolbar_title).text = "提现"
        walletManagementViewModel = ViewModelProvider(this).get(WalletManagementViewModel::class.java)

        // 全部提现
        findViewById<TextView>(R.id.tvAllWithdrawal).setOnClickListener {
            // Before the wallet has loaded, account is null and the tap does nothing.
            account?.let {
                findViewById<EditText>(R.id.et_input).setText(it.hkdBalance)
                // Puts the cursor after the filled-in balance, so a balance of "250.00" leaves it
                // at index 6.
                findViewById<EditText>(R.id.et_input).setSelection(it.hkdBalance.length)
            }
        }

        findViewById<TextView>(R.id.tvWithdrawal).setOnClickListener {
            // The tap goes on only while CheckUtil.isFastClick() returns true, so rapid repeat
            // taps are dropped.
            if (CheckUtil.isFastClick()) {
                val amount = findViewById<EditText>(R.id.et_input).text.toString()
                // Empty, unparsable or non-positive input all fall into this branch: "abc" parses
                // to null, becomes ZERO, and is rejected like "0" or "-5".
                if (TextUtils.isEmpty(amount) || (amount.toBigDecimalOrNull() ?: BigDecimal.ZERO).compareTo(BigDecimal.ZERO) <= 0) {
                    ToastTipUtil.toastShow("请输入提现金额")
                    return@setOnClickListener
                }
                // The input already parsed above, so BigDecimal(amount) cannot fail here. "100.50"
                // against a balance of "100" compares greater and is refused; with no account
                // every positive amount is refused.
                if (BigDecimal(amount).compareTo(BigDecimal(account?.hkdBalance ?: "0")) > 0) {
                    ToastTipUtil.toastShow("提现金额不能大于可提现金额")
                    return@setOnClickListener
                }
                // The pay password is checked in PasswordManagementActivity, which returns it as
                // "oldPassword".
                val intent = Intent(this, PasswordManagementActivity::class.java)
                intent.putExtra("type", PasswordCheckTypeEnum.CHECK_PASSWORD.type)
                jumpForResultActivity(intent)
            }
        }
    }

    override fun business() {
        walletManagementViewModel?.supplierAccountGetById()?.observe(this, Observer {
            if (it.code == "0") {
                account = it.data
                // With currency "HKD" the unit shows "HKD$".
                findViewById<TextView>(R.id.tvUnit).text = it.data?.currency + '$'
                findViewById<TextView>(R.id.tvWithdrawable).text = "可提现金额" + it.data?.hkdBalance
                val bankCard = it.data?.bankCard ?: ""
                findViewById<TextView>(R.id.tvBankName).text =
                    it.data?.bankName + "(" + bankCard.substring(Math.max(bankCard.length - 4, 0)) + ")"
                Glide.with(this).load(it.data?.bankLogo).into(findViewById<ImageView>(R.id.ivBankLogo))
            } else {
                ToastTipUtil.toastShow(it.msg)
            }
        })
    }

    /**
     * The password screen's answer arrives here; a cancelled result or an empty "oldPassword"
     * submits nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && !TextUtils.isEmpty(data?.getStringExtra("oldPassword"))) {
            withdrawal(data?.getStringExtra("oldPassword").toString())
        }
    }

    private fun withdrawal(payPassword: String) {
        // The amount is read again from the field, so what is sent is the field's content when the
        // result arrives.
        val amount = findViewById<EditText>(R.id.et_input).text.toString()
        LoadingDialog.show(this, "提交中") {
            walletManagementViewModel?.supplierAccountWithdrawal(amount, payPassword)?.observe(this) {
                // The dialog is closed on every answer, success or not.
                LoadingDialog.colse()
                if (it.code == "0") {
                    val intent = Intent(this, WithdrawalApplicationSuccessfulActivity::class.java)
                    // Passes the unit as displayed, e.g. "HKD$", and the amount as typed.
                    intent.putExtra("unit", findViewById<TextView>(R.id.tvUnit).text.toString())
                    intent.putExtra("amount", amount)
                    intent.putExtra("bankName", account?.bankName)
                    intent.putExtra("bankCard", account?.bankCard)
                    jumpActivity(intent)
                    // Finishing removes this screen, so going back from the success screen does
                    // not return to a filled-in form.
                    finish()
                } else {
                    ToastTipUtil.toastErrShow(it.msg)
                }
            }
        }
    }
}
