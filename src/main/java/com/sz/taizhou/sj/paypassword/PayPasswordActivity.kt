/*
 * Shows the pay password menu and opens PasswordManagementActivity in one of three modes, choosing
 * which entries to show by whether the account has a pay password. initUi wires each entry to an
 * intent carrying a "type" extra. onResume sets visibility twice: first from the flag cached in
 * SpUtils, then again once supplierAccountGetById answers and the flag has been stored. The cached
 * flag therefore serves both as the state shown while waiting and as the value the server reply
 * overwrites.
 */
package com.sz.taizhou.sj.paypassword

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.sz.taizhou.sj.R
import com.sz.taizhou.sj.base.ApiBaseResponse
import com.sz.taizhou.sj.base.MyBaseActivity
import com.sz.taizhou.sj.bean.CheckYzmOrPayPasswordBean
import com.sz.taizhou.sj.enums.BuryingPointEnum
import com.sz.taizhou.sj.enums.PasswordCheckTypeEnum
import com.sz.taizhou.sj.utils.CheckUtil
import com.sz.taizhou.sj.utils.MobclickAgentUtils
import com.sz.taizhou.sj.utils.SpUtils
import com.sz.taizhou.sj.utils.ToastTipUtil
import com.sz.taizhou.sj.vm.WalletManagementViewModel

/**
 *
 * Description: 支付密码管理
 */
class PayPasswordActivity : MyBaseActivity() {

    /**
     * Created in initUi; onResume reaches it only through safe calls, so nothing is requested
     * while it is still null.
     */
    private var walletManagementViewModel: WalletManagementViewModel? = null

    override fun getLayoutId(): Int = R.layout.activity_pay_password

    override fun initUi() {
        findViewById<ImageView>(R.id.ivLeft).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tv_toolbar_title).text = "支付密码管理"
        walletManagementViewModel = ViewModelProvider(this).get(WalletManagementViewModel::class.java)
        findViewById<LinearLayout>(R.id.llSetPassword).setOnClickListener {
            // All three entries use the same gate: the screen opens only when
            // CheckUtil.isFastClick() returns true.
            if (CheckUtil.isFastClick()) {
                val intent = Intent(this, PasswordManagementActivity::class.java)
                // Only the set mode also passes the phone cached in SpUtils; the change and
                // retrieve modes send the type alone.
                intent.putExtra("type", PasswordCheckTypeEnum.NEW_PASSWORD.type)
                intent.putExtra("phone", SpUtils.getPhone())
                jumpActivity(intent)
            }
        }
        findViewById<LinearLayout>(R.id.llChangePassword).setOnClickListener {
            if (CheckUtil.isFastClick()) {
                MobclickAgentUtils.onEventObject(this, BuryingPointEnum.MINE_UPDATE_PAY_PWD.point, HashMap<String, Any>())
                val intent = Intent(this, PasswordManagementActivity::class.java)
                intent.putExtra("type", PasswordCheckTypeEnum.CHANGE_PASSWORD.type)
                // The change mode is the only one started for a result, yet onActivityResult here
                // just defers to the base class. When the user returns, the menu is updated by the
                // request that onResume makes again.
                jumpForResultActivity(intent)
            }
        }
        findViewById<LinearLayout>(R.id.llRetrievePassword).setOnClickListener {
            if (CheckUtil.isFastClick()) {
                MobclickAgentUtils.onEventObject(this, BuryingPointEnum.MINE_RETRIEVE_PAY_PWD.point, HashMap<String, Any>())
                val intent = Intent(this, PasswordManagementActivity::class.java)
                intent.putExtra("type", PasswordCheckTypeEnum.FORGOT_PASSWORD.type)
                jumpActivity(intent)
            }
        }
    }

    override fun business() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onResume() {
        super.onResume()
        walletManagementViewModel?.supplierAccountGetById()?.observe(this, Observer {
            if (it.code == "0") {
                val checkYzmOrPayPasswordBean = it.data as CheckYzmOrPayPasswordBean?
                SpUtils.setExistPayPassword(checkYzmOrPayPasswordBean?.existPayPassword)
                // With a password, the set entry is hidden and change, retrieve and the divider
                // tvLine are shown; without one, only the set entry remains.
                if (SpUtils.getExistPayPassword()) {
                    findViewById<LinearLayout>(R.id.llSetPassword).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.llChangePassword).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.llRetrievePassword).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tvLine).visibility = View.VISIBLE
                } else {
                    findViewById<LinearLayout>(R.id.llChangePassword).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.llRetrievePassword).visibility = View.GONE
                    findViewById<TextView>(R.id.tvLine).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.llSetPassword).visibility = View.VISIBLE
                }
            } else {
                // On any code other than "0", the cached flag and the current visibility stay as
                // they are.
                ToastTipUtil.toastShow(it.msg)
            }
        })
        // Applied at once from the cached flag, so the menu matches the last known state while the
        // request above is still pending.
        if (SpUtils.getExistPayPassword()) {
            findViewById<LinearLayout>(R.id.llSetPassword).visibility = View.GONE
            findViewById<LinearLayout>(R.id.llChangePassword).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.llRetrievePassword).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvLine).visibility = View.VISIBLE
        } else {
            findViewById<LinearLayout>(R.id.llChangePassword).visibility = View.GONE
            findViewById<LinearLayout>(R.id.llRetrievePassword).visibility = View.GONE
            findViewById<TextView>(R.id.tvLine).visibility = View.GONE
            findViewById<LinearLayout>(R.id.llSetPassword).visibility = View.VISIBLE
        }
    }
}
