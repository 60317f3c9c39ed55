/*
 * Shows the user's bound bank card, or an add row when no card is bound, and links to adding a
 * card and to unbinding through the pay-password screen. The card state is fetched again in every
 * onResume, so the view reflects changes made on those screens once the user returns.
 */
package com.sz.taizhou.sj.bindcard

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.sz.taizhou.sj.R
import com.sz.taizhou.sj.base.MyBaseActivity
import com.sz.taizhou.sj.dialog.LoadingDialog
import com.sz.taizhou.sj.enums.BuryingPointEnum
import com.sz.taizhou.sj.enums.PasswordCheckTypeEnum
import com.sz.taizhou.sj.paypassword.PasswordManagementActivity
import com.sz.taizhou.sj.utils.CheckUtil
import com.sz.taizhou.sj.utils.MobclickAgentUtils
import com.sz.taizhou.sj.utils.ToastTipUtil
import com.sz.taizhou.sj.vm.WalletManagementViewModel
import java.util.HashMap

/**
 * Class: [BindCardListActivity]
 * 绑定银行卡
 */
class BindCardListActivity:MyBaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_bind_card_list
    }

    override fun initUi() {
        findViewById<ImageView>(R.id.ivLeft).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tv_toolbar_title).text = "银行卡"
        walletManagementViewModel = ViewModelProvider(this).get(WalletManagementViewModel::class.java)
        // Reports the MINE_ADD_BANK point with an empty attribute map, then opens
        // BindCardAddActivity.
        findViewById<LinearLayout>(R.id.llAddCard).setOnClickListener {
            if (CheckUtil.isFastClick()) {
                MobclickAgentUtils.onEventObject(
                    this,
                    BuryingPointEnum.MINE_ADD_BANK.point,
                    HashMap()
                )
                jumpActivity(BindCardAddActivity::class.java)
            }
        }
        findViewById<TextView>(R.id.tvUnbinding).setOnClickListener {
            if (CheckUtil.isFastClick()) {
                // Unbinding goes through PasswordManagementActivity in BIND_ID_CARD_PASSWORD mode;
                // this screen does not wait for a result and relies on onResume to refresh.
                val intent = Intent(this, PasswordManagementActivity::class.java)
                intent.putExtra("type", PasswordCheckTypeEnum.BIND_ID_CARD_PASSWORD.type)
                jumpActivity(intent)
            }
        }
    }

    /**
     * Assigned in initUi; the onResume call goes through ?. and does nothing while it is still
     * null.
     */
    private var walletManagementViewModel: WalletManagementViewModel? = null

    override fun onResume() {
        super.onResume()
        // Runs each time the screen comes back to the front, showing a loading dialog that the
        // observer closes before it reads the response.
        LoadingDialog.show(this, "加载中...") {
            walletManagementViewModel?.supplierAccountGetById()?.observe(this) {
                LoadingDialog.colse()
                if (it.code == "0") {
                    // No card number means no bound card: the card row is hidden and the add row
                    // shown (again, after an unbind).
                    if (TextUtils.isEmpty(it?.data?.bankCard)) {
                        findViewById<RelativeLayout>(R.id.rlCard).visibility = View.GONE
                        findViewById<LinearLayout>(R.id.llAddCard).visibility = View.VISIBLE
                    }else{
                        findViewById<TextView>(R.id.tvCardName).text=it.data?.bankName
                        // Only the last four digits of the card are shown
                        findViewById<TextView>(R.id.tvCardNumber).text="**** **** **** ${it.data?.bankCard?.subSequence(it.data?.bankCard?.length!!-4,it.data?.bankCard?.length!!)}"
                        findViewById<RelativeLayout>(R.id.rlCard).visibility = View.VISIBLE
                        findViewById<LinearLayout>(R.id.llAddCard).visibility = View.GONE
                    }
                } else {
                    // A code other than "0" shows the message and leaves both rows as they were.
                    ToastTipUtil.toastShow(it.msg)
                }
            }
        }
    }

    override fun business() {

    }
}
