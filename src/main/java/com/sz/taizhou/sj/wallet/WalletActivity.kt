/*
 * Shows the wallet screen: balance, currency unit, and entry points to card binding, pay-password
 * setup and withdrawal. initUi wires the click handlers and a default balance. business loads the
 * currency drop-down options into dropDownMapBean. onResume fetches the account again each time
 * the screen comes to the front: it refreshes the balance text, keeps bankCard and saves the
 * pay-password flag and wallet id through SpUtils. The withdrawal button reads those saved values,
 * so its checks follow the latest account response. A picker selection passes the chosen currency
 * to showSelectCurrency, which asks for confirmation before changing the currency label.
 */
package com.sz.taizhou.sj.wallet

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.sz.taizhou.sj.R
import com.sz.taizhou.sj.base.MyBaseActivity
import com.sz.taizhou.sj.bean.CheckYzmOrPayPasswordBean
import com.sz.taizhou.sj.bean.DropDownMapBean
import com.sz.taizhou.sj.bean.DropDownMapCurrency
import com.sz.taizhou.sj.bean.EnumDropDownBean
import com.sz.taizhou.sj.bindcard.BindCardListActivity
import com.sz.taizhou.sj.dialog.BingCardTipDialog
import com.sz.taizhou.sj.dialog.ConfirmCurrencyDialog
import com.sz.taizhou.sj.dialog.LoadingDialog
import com.sz.taizhou.sj.dialog.SetPasswordTipDialog
import com.sz.taizhou.sj.enums.BuryingPointEnum
import com.sz.taizhou.sj.enums.DropDownTypeEnum
import com.sz.taizhou.sj.paypassword.PayPasswordActivity
import com.sz.taizhou.sj.utils.CheckUtil
import com.sz.taizhou.sj.utils.FormatNumberUtils
import com.sz.taizhou.sj.utils.MobclickAgentUtils
import com.sz.taizhou.sj.utils.SpUtils
import com.sz.taizhou.sj.utils.ToastTipUtil
import com.sz.taizhou.sj.vm.MyProfileViewModel
import com.sz.taizhou.sj.vm.WalletManagementViewModel
import com.sz.taizhou.sj.withdrawal.WithdrawalActivity

import java.math.BigDecimal
import java.util.ArrayList
import java.util.HashMap
import java.util.Timer
import java.util.TimerTask

class WalletActivity:MyBaseActivity() {
    private var myProfileViewModel: MyProfileViewModel? = null
    private var walletManagementViewModel: WalletManagementViewModel? = null
    /**
     * Set by business() from the drop-down response and left null if that request fails; the
     * picker's selection listener indexes into its BASE_CURRENCY list.
     */
    var dropDownMapBean: DropDownMapBean? = null
    /**
     * Bank card from the last successful account fetch; it is empty until onResume's response
     * arrives or when the account has none, and an empty value sends withdrawal to the bind-card
     * prompt.
     */
    var bankCard = ""
    override fun getLayoutId(): Int {
        return R.layout.activity_wallet
    }

    override fun initUi() {
        findViewById<ImageView>(R.id.ivLeft).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tv_toolbar_title).text = "钱包"
        // Building the picker before the view models exist is fine, because dropDownMapBean is
        // only read when a selection is made.
        initOptionsPicker()
        // ViewModelProvider(this) scopes both view models to this activity, so they outlive
        // configuration changes of the same screen.
        myProfileViewModel = ViewModelProvider(this).get(MyProfileViewModel::class.java)
        walletManagementViewModel = ViewModelProvider(this).get(WalletManagementViewModel::class.java)
        findViewById<LinearLayout>(R.id.conWallet).setOnClickListener {
            // Each navigation handler here only acts when CheckUtil.isFastClick() returns true.
            if (CheckUtil.isFastClick()){
                jumpActivity(BindCardListActivity::class.java)
            }

        }
        findViewById<LinearLayout>(R.id.llPayPassword).setOnClickListener {
            if (CheckUtil.isFastClick()){
                jumpActivity(PayPasswordActivity::class.java)
            }
        }
        findViewById<TextView>(R.id.tvWithdrawal).setOnClickListener {
            if (CheckUtil.isFastClick()){

                // 提现
                MobclickAgentUtils.onEventObject(this@WalletActivity, BuryingPointEnum.MINE_WITHDRAW.point, HashMap())
                // 没有设置支付密码
                if (!SpUtils.getExistPayPassword()!!){
                    val setPasswordTipDialog = SetPasswordTipDialog()
                    setPasswordTipDialog.setClickListener {
                        jumpActivity(PayPasswordActivity::class.java)
                    }
                    setPasswordTipDialog.show(supportFragmentManager,"TAG")
                }else if (TextUtils.isEmpty(bankCard)) {// 没有银行卡信息
                    val bingCardTipDialog = BingCardTipDialog()
                    bingCardTipDialog.setClickListener {
                        jumpActivity(BindCardListActivity::class.java)
                    }
                    bingCardTipDialog.show(supportFragmentManager,"TAG")
                }else{
                    jumpActivity(WithdrawalActivity::class.java)
                }
            }
        }

        findViewById<LinearLayout>(R.id.llSelectCurrency).setOnClickListener {
            if (CheckUtil.isFastClick()){

                // 点击设置币种
                MobclickAgentUtils.onEventObject(this@WalletActivity, BuryingPointEnum.MINE_SET_CURRENCY.point, HashMap())
                ToastTipUtil.toastShow("平台目前只支持港币结算")
            }

        }

        // 设置一个默认值
        findViewById<TextView>(R.id.tvBalanceValue).text = FormatNumberUtils.FormatNumber("0.00")

    }

    override fun business() {
        // The request asks only for the CURRENCY drop-down type, sent as a single-item list.
        val enumDropDownBeans = ArrayList<EnumDropDownBean>()
        val bean = EnumDropDownBean()
        bean.type = DropDownTypeEnum.CURRENCY.type
        enumDropDownBeans.add(bean)
        myProfileViewModel?.getDropDownMap(enumDropDownBeans)?.observe(this,{
            // A code of "0" means success; any other code shows the server message and leaves
            // dropDownMapBean unchanged.
            if (it.code == "0"){
                dropDownMapBean =  it.data as DropDownMapBean?
            }else{
                ToastTipUtil.toastShow(it.msg)
            }
        })

    }

    override fun onResume() {
        super.onResume()
        // Fetched here rather than in business() so that coming back from the bind-card,
        // pay-password or withdrawal screens refreshes the balance and the saved flags.
        walletManagementViewModel?.supplierAccountGetById()?.observe(this,{
            if (it.code == "0"){
                findViewById<TextView>(R.id.tvUnit).text = (it.data as CheckYzmOrPayPasswordBean?)?.currency + '$'

                bankCard =  (it.data as CheckYzmOrPayPasswordBean?)?.bankCard ?: ""
                try {

                    // Balances of 10000 or more use wanDisplayNumber and show tvThousand, for
                    // example "12500"; smaller ones such as "9999.5" use FormatNumber and hide it.
                    // A null or non-numeric hkdBalance makes the BigDecimal constructor throw,
                    // which leads to the catch below.
                    if (BigDecimal((it.data as CheckYzmOrPayPasswordBean?)?.hkdBalance).compareTo(
                            BigDecimal(10000)
                        ) >= 0
                    ) {
                        findViewById<TextView>(R.id.tvBalanceValue).text =
                            FormatNumberUtils.wanDisplayNumber((it.data as CheckYzmOrPayPasswordBean?)?.hkdBalance)
                        findViewById<TextView>(R.id.tvThousand).visibility = View.VISIBLE
                    } else {
                        findViewById<TextView>(R.id.tvBalanceValue).text =
                            FormatNumberUtils.FormatNumber((it.data as CheckYzmOrPayPasswordBean?)?.hkdBalance)
                        findViewById<TextView>(R.id.tvThousand).visibility = View.GONE
                    }
                } catch (e: Exception) {
                    // The fallback formats the raw balance and leaves tvThousand's visibility as
                    // it was.
                    findViewById<TextView>(R.id.tvBalanceValue).text =
                        FormatNumberUtils.FormatNumber((it.data as CheckYzmOrPayPasswordBean?)?.hkdBalance)
                }

                // Saved so the withdrawal click handler and other screens can read the
                // pay-password flag and wallet id without fetching the account again.
                SpUtils.setExistPayPassword((it.data as CheckYzmOrPayPasswordBean?)?.existPayPassword)
                SpUtils.setWalletId((it.data as CheckYzmOrPayPasswordBean?)?.id)

                findViewById<TextView>(R.id.tvMonetaryUnit).text = "港币(${(it.data as CheckYzmOrPayPasswordBean?)?.currency}$)"


            }else{
                ToastTipUtil.toastShow(it.msg)
            }
        })
    }

    private var pvOptions: OptionsPickerView<String>? = null
    private fun initOptionsPicker() {
        // options1 is the index of the chosen row, used directly as an index into BASE_CURRENCY,
        // so the rows must match that list's order.
        pvOptions = OptionsPickerBuilder(this, OnOptionsSelectListener { options1, options2, options3, v ->
                val dropDownMapCurrencies = dropDownMapBean?.BASE_CURRENCY
                val dropDownMapCurrency = dropDownMapCurrencies!![options1]
                showSelectCurrency(dropDownMapCurrency)
            }).setSubmitText("确定") //确定按钮文字
            .setCancelText("取消") //取消按钮文字
            .setBgColor(Color.WHITE)
            .setTitleBgColor(Color.WHITE)
            .setCancelColor(Color.GRAY)
            .setSubmitColor(ContextCompat.getColor(this, R.color.yellow6))
            .setCyclic(false, false, false)
            .setSelectOptions(0, 0, 0)
            .setOutSideCancelable(true)
            .isDialog(false).isRestoreItem(true)
            .setLineSpacingMultiplier(2.0f)
            .build()

    }


    /**
     * The dialog is shown before its listener is set, and tvCurrency only changes once the user
     * confirms.
     */
    private fun showSelectCurrency(dropDownMapCurrency:DropDownMapCurrency){
        val confirmCurrencyDialog = ConfirmCurrencyDialog()
        confirmCurrencyDialog.show(supportFragmentManager,"TAG")
        confirmCurrencyDialog.setClickListener {


            findViewById<TextView>(R.id.tvCurrency).text = dropDownMapCurrency.currencyName+"("+dropDownMapCurrency.currency+")"


            LoadingDialog.show(this,"提交中...") {
                // Timer runs its task on a background thread, so closing the loading dialog after
                // 3000 ms is posted back to the UI thread.
                Timer().schedule(object : TimerTask() {
                    override fun run() {
                        runOnUiThread { LoadingDialog.colse() }
                    }
                }, 3000)
            }
        }
    }

}
