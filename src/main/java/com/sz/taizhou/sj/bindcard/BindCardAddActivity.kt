/*
 * Collects a bank card for the current user. The cardholder name is filled from the user's record,
 * the bank list is paged into memory, and the user picks a bank and types a card number. Tapping
 * bind checks the fields, asks the user to confirm the number, and then opens
 * PasswordManagementActivity either to check an existing pay password or, when there is none, to
 * get a verification code. onActivityResult takes whichever value came back and submits the card
 * through WalletManagementViewModel, closing the screen when the response code is "0".
 */
package com.sz.taizhou.sj.bindcard

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.sz.taizhou.sj.R
import com.sz.taizhou.sj.base.MyBaseActivity
import com.sz.taizhou.sj.bean.BankPageRecordsBean
import com.sz.taizhou.sj.dialog.ConfirmCardNumberDialog
import com.sz.taizhou.sj.dialog.LoadingDialog
import com.sz.taizhou.sj.dialog.SelectBankDepositDialog
import com.sz.taizhou.sj.enums.PasswordCheckTypeEnum
import com.sz.taizhou.sj.paypassword.PasswordManagementActivity
import com.sz.taizhou.sj.utils.CheckUtil
import com.sz.taizhou.sj.utils.SpUtils
import com.sz.taizhou.sj.utils.ToastTipUtil
import com.sz.taizhou.sj.vm.WalletManagementViewModel

/**
 * Class: [BindCardAddActivity]
 * 绑定银行卡
 */
class BindCardAddActivity : MyBaseActivity() {
    /**
     * Created in initUi; business and the submit methods reach it through ?., so they do nothing
     * while it is still null.
     */
    private var walletManagementViewModel: WalletManagementViewModel? = null
    /**
     * Id of the bank picked in SelectBankDepositDialog; it stays empty until a pick is made and is
     * sent as is with either bind call.
     */
    private var bankId: String = ""
    override fun initUi() {
        findViewById<ImageView>(R.id.ivLeft).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tv_toolbar_title).text = "银行卡"
        walletManagementViewModel =
            ViewModelProvider(this).get(WalletManagementViewModel::class.java)
        findViewById<TextView>(R.id.tvBindCard).setOnClickListener {
            if (CheckUtil.isFastClick()) {
                // Numbers shorter than four characters are rejected here, before bindCard runs its
                // own empty checks.
                if (findViewById<EditText>(R.id.etBankCardNumber).text.toString().length < 4) {
                    ToastTipUtil.toastShow("请输入正确的银行卡号")
                    return@setOnClickListener
                }
                bindCard()
            }
        }
        findViewById<TextView>(R.id.tvBankDeposit).setOnClickListener {
            if (CheckUtil.isFastClick()) {
                val dialog = SelectBankDepositDialog()
                // The dialog receives the bank records that have been loaded into the list at this
                // point.
                bankPageRecordsBean?.let {
                    dialog.setData(it)
                }
                // A pick shows the bank name in tvBankDeposit, whose text is later sent as the
                // bank name, and keeps its id in bankId.
                dialog.setClickListener { bean ->
                    findViewById<TextView>(R.id.tvBankDeposit).text = bean.name
                    bankId = bean.id
                }
                dialog.show(supportFragmentManager, "TAG")
            }
        }
    }

    private fun bindCard() {
        if (TextUtils.isEmpty(findViewById<TextView>(R.id.etCardholderName).text.toString())) {
            ToastTipUtil.toastShow("请输入持卡人姓名")
            return
        }
        if (TextUtils.isEmpty(findViewById<EditText>(R.id.etBankCardNumber).text.toString())) {
            ToastTipUtil.toastShow("请填写卡号")
            return
        }
        val dialog = ConfirmCardNumberDialog()
        dialog.setCardNumber(findViewById<EditText>(R.id.etBankCardNumber).text.toString())
        dialog.show(supportFragmentManager, "TAG")
        // After the user confirms the number, the pay-password screen opens in one of two modes,
        // chosen by whether SpUtils reports an existing pay password; the second mode also passes
        // the phone number.
        dialog.setClickListener {
            if (SpUtils.getExistPayPassword()) {
                val intent = Intent(this, PasswordManagementActivity::class.java)
                intent.putExtra("type", PasswordCheckTypeEnum.CHECK_PASSWORD.type)
                jumpForResultActivity(intent)
            } else {
                val intent = Intent(this, PasswordManagementActivity::class.java)
                intent.putExtra("type", PasswordCheckTypeEnum.BIND_ID_BANK_PASSWORD.type)
                intent.putExtra("phone", SpUtils.getPhone())
                jumpForResultActivity(intent)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // A non-empty oldPassword that is not the text "null" means the password path was
            // taken; otherwise the code extra is used, and toString turns a missing code into the
            // text "null".
            if (!TextUtils.isEmpty(data?.getStringExtra("oldPassword")) && data?.getStringExtra("oldPassword") != "null") {
                bindBankCard(data?.getStringExtra("oldPassword").toString())
            } else {
                bindBankCardByYzm(data?.getStringExtra("code").toString())
            }
        }
    }

    private fun bindBankCard(payPassword: String) {
        // The request starts inside the loading dialog's callback, and each observer closes the
        // dialog before it checks the response.
        LoadingDialog.show(this, "提交中") {
            walletManagementViewModel?.bindBankCard(
                payPassword,
                findViewById<TextView>(R.id.tvBankDeposit).text.toString(),
                findViewById<EditText>(R.id.etBankCardNumber).text.toString(),
                bankId
            )
                ?.observe(this) {
                    LoadingDialog.colse()
                    // Only code "0" counts as success; any other code shows the server message and
                    // leaves the form open for another try.
                    if (it.code == "0") {
                        ToastTipUtil.toastSuccessShow("添加成功")
                        finish()
                    } else {
                        ToastTipUtil.toastErrShow(it.msg)
                    }
                }
        }
    }

    private fun bindBankCardByYzm(code: String) {
        LoadingDialog.show(this, "提交中") {
            walletManagementViewModel?.bindBankCardByYzm(
                findViewById<TextView>(R.id.tvBankDeposit).text.toString(),
                findViewById<EditText>(R.id.etBankCardNumber).text.toString(),
                code, bankId
            )?.observe(this) {
                LoadingDialog.colse()
                if (it.code == "0") {
                    ToastTipUtil.toastSuccessShow("添加成功")
                    finish()
                } else {
                    ToastTipUtil.toastErrShow(it.msg)
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_bind_card_add
    }


    override fun business() {
        // Prefills the cardholder name from the user's psnName; bindCard requires that field to be
        // non-empty.
        walletManagementViewModel?.getByUserId(SpUtils.getUserId())?.observe(this) {
            if (it.code == "0") {
                findViewById<TextView>(R.id.etCardholderName).text = it.data?.psnName
            } else {
                ToastTipUtil.toastShow(it.msg)
            }
        }
        getBankPage()
    }

    /**
     * Next page number to request; it starts at 1 and grows by one for each full page.
     */
    private var current: Int = 1
    /**
     * Collects bank records across all loaded pages.
     */
    private val bankPageRecordsBean = arrayListOf<BankPageRecordsBean>()

    // A full page of 20 records means there may be more, so the next page is loaded too
    private fun getBankPage() {
        LoadingDialog.show(this, "加载中...") {
            walletManagementViewModel?.getBankPage(current.toString())?.observe(this) {
                LoadingDialog.colse()
                if (it.code == "0") {
                    if (it?.data?.records?.let {
                            it.size == 20
                        } == true) {
                        // Example: with 45 banks, pages 1 and 2 each return 20 records and trigger
                        // the next request, while page 3 returns 5 and stops, leaving 45 records
                        // in the list.
                        current += 1
                        getBankPage()
                    }
                    bankPageRecordsBean.addAll(it?.data?.records!!)
                } else {
                    ToastTipUtil.toastShow(it.msg)
                }
            }
        }
    }

}
