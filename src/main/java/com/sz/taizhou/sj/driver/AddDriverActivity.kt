/*
 * Collects a driver's name and phone number, checks them with the view model and then saves at
 * once or asks the user first. Pressing save checks that both fields are filled, opens the loading
 * dialog and calls addAppDriverCheck. A "0" code with an empty message goes straight to
 * addAppConfirmDriver. A message instead opens either a role dialog, whose confirm triggers the
 * save, or a dialog that only shows the message. addAppConfirmDriver closes the loading dialog,
 * then finishes on success or shows the error.
 */
package com.sz.taizhou.sj.driver

import android.text.TextUtils
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.sz.taizhou.sj.R
import com.sz.taizhou.sj.base.MyBaseActivity
import com.sz.taizhou.sj.bean.AddAppDriverCheckBean
import com.sz.taizhou.sj.dialog.AddDricerDialog
import com.sz.taizhou.sj.dialog.LoadingDialog
import com.sz.taizhou.sj.dialog.MemberRoleExistsDialog
import com.sz.taizhou.sj.interfaces.ClickListener
import com.sz.taizhou.sj.utils.CheckUtil
import com.sz.taizhou.sj.utils.ToastTipUtil
import com.sz.taizhou.sj.vm.DriverRelatedViewModel

/**
 * 新增司机
 */
class AddDriverActivity : MyBaseActivity() {
    private var driverRelatedViewModel: DriverRelatedViewModel? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_add_driver
    }

    override fun initUi() {
        driverRelatedViewModel = ViewModelProvider(this).get(DriverRelatedViewModel::class.java)
        findViewById<ImageView>(R.id.ivLeft).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tv_toolbar_title).text = "新增司机"
        findViewById<TextView>(R.id.tvSaveAddDriver).setOnClickListener {
            // addAppDriver runs only when isFastClick returns true; otherwise the tap does
            // nothing.
            if (CheckUtil.isFastClick())
                addAppDriver()
        }
    }

    override fun business() {

    }

    private fun addAppDriver() {
        // Both fields are checked before any request, so an empty name or phone only shows a toast
        // and never opens the loading dialog.
        if (TextUtils.isEmpty(findViewById<EditText>(R.id.etDriverName).text.toString())) {
            ToastTipUtil.toastShow("请填写司机姓名")
            return
        }
        if (TextUtils.isEmpty(findViewById<EditText>(R.id.etDriverPhone).text.toString())) {
            ToastTipUtil.toastShow("大陆和香港手机号至少填一个")
            return
        }
        LoadingDialog.show(this, "提交中...") {
            driverRelatedViewModel?.addAppDriverCheck(
                findViewById<EditText>(R.id.etDriverPhone).text.toString(),
                findViewById<EditText>(R.id.etDriverName).text.toString()
            )?.observe(this, { response ->
                if (response.code.equals("0")) {
                    // When the code is "0" and the message is non-empty, the loading dialog is
                    // closed here and the user decides what happens next. An empty message falls
                    // through to the save, with the loading dialog still open.
                    if (!TextUtils.isEmpty((response.data as AddAppDriverCheckBean?)?.message)) {
                        LoadingDialog.colse()
                        // A non-null, non-empty roleNames list picks the role dialog, whose
                        // confirm callback reopens the loading dialog and saves; return@observe
                        // keeps the message dialog below from also showing.
                        if ((response.data as AddAppDriverCheckBean?)?.roleNames != null && (response.data as AddAppDriverCheckBean?)?.roleNames?.size!! > 0) {
                            val memberRoleExistsDialog = MemberRoleExistsDialog()
                            memberRoleExistsDialog.setAddAppDriverCheckBean(
                                response.data as AddAppDriverCheckBean)
                            memberRoleExistsDialog.setClickListener(object : ClickListener {
                                override fun onClick() {
                                    LoadingDialog.show(
                                        this@AddDriverActivity,
                                        "提交中..."
                                    ) {
                                        addAppConfirmDriver()
                                    }
                                }
                            })
                            memberRoleExistsDialog.show(supportFragmentManager, "TAG")
                            return@observe
                        }
                        // Reached when there is a message but roleNames is null or empty; the
                        // message is shown and nothing is saved from this path.
                        val dialog = AddDricerDialog()
                        dialog.setMsg(
                            (response.data as AddAppDriverCheckBean?)?.message.toString())
                        dialog.show(supportFragmentManager, "TAG")
                    } else {
                        addAppConfirmDriver()
                    }
                } else {
                    // Any code other than "0" from the check shows its msg and closes the loading
                    // dialog, leaving the form open for another try.
                    ToastTipUtil.toastShow(response.msg)
                    LoadingDialog.colse()
                }
            })
        }
    }

    /**
     * 提交司机
     */
    fun addAppConfirmDriver() {
        // Reads both fields again instead of reusing the values that were checked, and closes
        // whichever loading dialog is open before looking at the result.
        driverRelatedViewModel?.addAppDriver(
            findViewById<EditText>(R.id.etDriverPhone).text.toString(),
            findViewById<EditText>(R.id.etDriverName).text.toString()
        )!!.observe(this, { response ->
            LoadingDialog.colse()
            if (response.code.equals("0")) {
                ToastTipUtil.toastShow("保存成功")
                finish()
            } else {
                // A failed save keeps the activity open and shows the server msg in the same
                // dialog the check uses.
                val dialog = AddDricerDialog()
                dialog.setMsg(response.msg.toString())
                dialog.show(supportFragmentManager, "TAG")
            }
        })
    }

}
