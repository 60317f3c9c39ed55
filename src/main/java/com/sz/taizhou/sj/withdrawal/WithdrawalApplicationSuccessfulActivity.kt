/*
 * Shows the result screen after a withdrawal request. initUi fills the amount and bank label from
 * intent extras and wires the back, records and done buttons. business then asks the view model
 * for the fee configuration and writes the review-time entry into the estimated-arrival text.
 * business uses the view model that initUi assigns, so initUi must run first or the safe call
 * skips the request.
 */
package com.sz.taizhou.sj.withdrawal

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.sz.taizhou.sj.R
import com.sz.taizhou.sj.base.MyBaseActivity
import com.sz.taizhou.sj.utils.CheckUtil
import com.sz.taizhou.sj.utils.ToastTipUtil
import com.sz.taizhou.sj.vm.WalletManagementViewModel

//提现申请已提交页面
class WithdrawalApplicationSuccessfulActivity : MyBaseActivity() {
    private var walletManagementViewModel: WalletManagementViewModel? = null

    override fun initUi() {
        findViewById<ImageView>(R.id.ivLeft).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tv_toolbar_title).text = "提现结果"
        walletManagementViewModel = ViewModelProvider(this).get(WalletManagementViewModel::class.java)
        findViewById<TextView>(R.id.tvUnit).text = intent.getStringExtra("unit") + intent.getStringExtra("amount")
        // Label is the bank name plus the last four characters of the card number, e.g. bankCard
        // 6222020012345678 gives "(5678)".
        findViewById<TextView>(R.id.tvCardName).text = intent.getStringExtra("bankName") + "(" + (intent.getStringExtra("bankCard")
            ?.subSequence(intent.getStringExtra("bankCard")?.length!! - 4, intent.getStringExtra("bankCard")!!.length)) + ")"

        findViewById<LinearLayout>(R.id.llToRecords).setOnClickListener {
            // Opens the records screen only when CheckUtil.isFastClick() returns true.
            if (CheckUtil.isFastClick()){
                jumpActivity(WithdrawalRecordsActivity::class.java)
            }
        }
        findViewById<TextView>(R.id.tvSuccessful).setOnClickListener { finish() }
    }

    override fun business() {
        // A code of "0" counts as success; any other code shows the server message as a toast.
        walletManagementViewModel?.getOrderFeeConfig()?.observe(this, Observer { bean ->
            if (bean.code == "0") {
                val data = bean.data
                data?.let {
                    // Scans every config item; if WITH_DRAWAL_REVIEW_TIME appears more than once
                    // the last one wins, and if it is absent the text keeps its layout value.
                    it.baseComConfigDetailVOList?.forEach { comConfig ->
                        if (comConfig.itemName == "WITH_DRAWAL_REVIEW_TIME") {
                            findViewById<TextView>(R.id.tvEstimatedTime).text = "预计" + comConfig.itemValue + "个工作日到账"
                        }
                    }
                }
            } else {
                ToastTipUtil.toastShow(bean.msg)
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_withdrawal_application_successful
    }
}
