/*
 * Runs the settings screen, where the user can sign out, delete the account, open their profile,
 * check for an app update and turn order push on or off. initUi creates the two ViewModels and
 * wires every control to them. Each server action follows the same pattern: open LoadingDialog,
 * call a ViewModel method that returns LiveData, observe it with this activity as the lifecycle
 * owner, close the dialog and branch on a result code of "0". The ViewModel fields are nullable
 * and reached through safe calls, so before initUi runs those actions do nothing.
 */
package com.sz.taizhou.sj.setup

import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.sz.taizhou.sj.R
import com.sz.taizhou.sj.authentication.MyProfileActivity
import com.sz.taizhou.sj.base.MyBaseActivity
import com.sz.taizhou.sj.bean.ComConfigValueBean
import com.sz.taizhou.sj.dialog.LoadingDialog
import com.sz.taizhou.sj.dialog.TipDialog
import com.sz.taizhou.sj.dialog.VersionDialog
import com.sz.taizhou.sj.enums.BuryingPointEnum
import com.sz.taizhou.sj.interfaces.TipListner
import com.sz.taizhou.sj.login.LoginActivity
import com.sz.taizhou.sj.utils.CheckUtil
import com.sz.taizhou.sj.utils.CommonHelper
import com.sz.taizhou.sj.utils.MobclickAgentUtils
import com.sz.taizhou.sj.utils.SpUtils
import com.sz.taizhou.sj.utils.ToastTipUtil
import com.sz.taizhou.sj.vm.MainViewModel
import com.sz.taizhou.sj.vm.SeizeOrderViewModel

class SetUpActivity : MyBaseActivity() {

    /**
     * Set once in initUi and used by the update check, sign-out and account deletion requests.
     */
    private var mainViewModel: MainViewModel? = null
    private var seizeOrderViewModel: SeizeOrderViewModel? = null

    override fun initUi() {
        // Both ViewModels are obtained with this activity as their scope, before any listener that
        // needs them is attached.
        mainViewModel = ViewModelProvider(this).get(MainViewModel::class.java)
        seizeOrderViewModel = ViewModelProvider(this).get(SeizeOrderViewModel::class.java)
        findViewById<ImageView>(R.id.ivLeft).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tv_toolbar_title).setText("设置")

        findViewById<TextView>(R.id.tvLogOut).setOnClickListener {
            val dialog = TipDialog(1)
            dialog.setData("确认要退出账号吗？")
            dialog.show(supportFragmentManager, "TAG")
            dialog.setOnTipListner(object : TipListner {
                override fun onClickCance() {

                }

                override fun onClickConfirm() {
                    // The confirm dialog is closed before the sign-out request starts, so the
                    // loading dialog is not stacked under it.
                    dialog.dismiss()
                    accountOut()
                }

            })
        }

        findViewById<LinearLayout>(R.id.llAccountLogout).setOnClickListener {
            val dialog = TipDialog(1)
            dialog.setData("注销账号后，您的账户信息将从平台清\n空，请确认是否继续")
            dialog.show(supportFragmentManager, "TAG")
            dialog.setOnTipListner(object : TipListner {
                override fun onClickConfirm() {
                    logout()
                }

                override fun onClickCance() {

                }
            })
        }


        // When the verify type is 0, the profile and account-deletion rows are hidden, so their
        // listeners are attached but cannot be reached.
        if (SpUtils.getFirmVerifyType() == 0) {//未认证隐藏我的资料和注销账号
            findViewById<LinearLayout>(R.id.llMyProfile).visibility = View.GONE
            findViewById<LinearLayout>(R.id.llAccountLogout).visibility = View.GONE
        }

        findViewById<LinearLayout>(R.id.llMyProfile).setOnClickListener {
            // Navigation runs only when CheckUtil.isFastClick() returns true; the same gate gives
            // the version row its behaviour.
            if (CheckUtil.isFastClick()) {
                jumpActivity(MyProfileActivity::class.java)
            }
        }

        findViewById<TextView>(R.id.tvVersion).setText("当前版本号:" + CommonHelper.getPackageVersionName(this))

        findViewById<LinearLayout>(R.id.llVersion).setOnClickListener {
            if (CheckUtil.isFastClick()) {
                getComConfigValue()
            }
        }
        //接收订单推送switch
        findViewById<Switch>(R.id.btnSwitch).isChecked = SpUtils.getOrderPushStatus()
        // The listener is attached after the saved state is restored above, so restoring the
        // switch does not send a server update.
        findViewById<Switch>(R.id.btnSwitch).setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                // The local preference is written at once, before the server replies, and keeps
                // the new value whatever the response.
                SpUtils.setOrderPushStatus(isChecked)
                orderSwitch(isChecked)
            }
        })
    }

    private fun orderSwitch(isChecked: Boolean) {
        LoadingDialog.show(this, "提交中...") {
            // Each toggle subscribes a new observer to the LiveData returned for that request; the
            // dialog closes on its first emission.
            seizeOrderViewModel?.updateOrderPushStatus(isChecked)?.observe(this, Observer {
                LoadingDialog.colse()
                if (it.code == "0") {
                    ToastTipUtil.toastShow("设置成功")
                } else {
                    ToastTipUtil.toastShow(it.msg)
                }
            })
        }
    }

    private fun getComConfigValue() {
        LoadingDialog.show(this, "检查更新中...") {
            mainViewModel?.getComConfigValue()?.observe(this, Observer {
                LoadingDialog.colse()
                if (it.code == "0") {
                    // A null data value skips the loop below, so every field keeps its default.
                    var data = it.data as ComConfigValueBean?
                    var url: String = ""
                    var forceUpdateApp = false
                    // Defaults to "0", so if the server sends no ANDROID_VERSION_CODE item, any
                    // installed version code of 0 or more counts as the latest.
                    var verisonCode: String = "0"
                    var version: String = ""
                    var desc: String = ""
                    if (null != data && null != data.baseComConfigDetailVOList) {
                        // Items are matched by exact name, and a later item with the same name
                        // overwrites an earlier one.
                        data.baseComConfigDetailVOList?.forEach { item ->
                            if (item.itemName.equals("ANDROID_DRIVER_APP")) {
                                version = item.itemValue
                            }
                            //下载地址
                            if (item.itemName.equals("ANDROID_DOWNLOAD_URL")) {
                                url = item.itemValue
                            }
                            //是否强制升级
                            if (item.itemName.equals("ANDROID_FORCE_UPDATE")) {
                                // Only the exact value "1" forces the update; any other value, or
                                // a missing item, leaves it optional.
                                if (item.itemValue.equals("1")) {
                                    forceUpdateApp = true
                                } else {
                                    forceUpdateApp = false
                                }
                            }
                            //更新内容
                            if (item.itemName.equals("ANDROID_UPDATE_CONTENT")) {
                                desc = item.itemValue
                            }
                            //数字版本号
                            if (item.itemName.equals("ANDROID_VERSION_CODE")) {
                                verisonCode = item.itemValue
                            }
                        }
                    }
                    //当前版本号
                    var versionCode =
                            CommonHelper.getPackageVersionCode(this).toInt()
                    // Both codes are compared as integers. For example, installed 12 and server
                    // "15" opens the update dialog, while server "12" shows the already-latest
                    // toast.
                    if (versionCode < verisonCode.toInt()) {
                        //有新版本
                        var dialog = VersionDialog().apply {
                            setData(url, version, desc, forceUpdateApp)
                        }

                        dialog.show(supportFragmentManager, "TAG")


                    } else {
                        ToastTipUtil.toastShow("当前已是最新版本")
                    }
                } else {
                    ToastTipUtil.toastShow(it.msg)
                }

            })
        }
    }


    fun accountOut() {
        LoadingDialog.show(this, "退出中...") {
            mainViewModel?.accountOut()?.observe(this, Observer {
                LoadingDialog.colse()
                // The tokens are cleared and the analytics event is sent for every response,
                // before the result code is checked.
                SpUtils.setToken("")
                SpUtils.setRefreshToken("")
                //app退出
                val maviengHashMap: HashMap<String, Any> = HashMap();
                MobclickAgentUtils.onEventObject(this, BuryingPointEnum.APP_LOGOUT.getPoint(), maviengHashMap)
                if (it.code == "0") {
                    // exit() runs first, and then the login screen is opened.
                    exit()
                    jumpActivity(LoginActivity::class.java)
                } else {
                    ToastTipUtil.toastShow(it.msg)
                }

            })
        }
    }

    fun logout() {
        //注销账号app退出
        val maviengHashMap: HashMap<String, Any> = HashMap()
        // The deletion event is recorded before the request is sent, so it is counted even when
        // the server rejects the request.
        MobclickAgentUtils.onEventObject(
            this,
            BuryingPointEnum.APP_DESTROY.getPoint(),
            maviengHashMap
        )
        LoadingDialog.show(this, "注销中...") {
            mainViewModel?.logout()?.observe(this, Observer {
                LoadingDialog.colse()
                if (it.code == "0") {
                    // Unlike sign-out, account deletion clears the stored phone number too, and
                    // clears the tokens only when the server reports success.
                    SpUtils.setToken("")
                    SpUtils.setRefreshToken("")
                    SpUtils.setPhone("")
                    if (it.code == "0") {
                        exit()
                        jumpActivity(LoginActivity::class.java)
                    } else {
                        ToastTipUtil.toastShow(it.msg)
                    }
                } else {
                    ToastTipUtil.toastShow(it.msg)
                }

            })
        }
    }

    /**
     * Supplies the layout that the base activity inflates; initUi looks up every view ID in it.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_set_up
    }

    /**
     * Nothing runs here; all of the setup is done in initUi.
     */
    override fun business() {

    }

}
