/*
 * Shows a batch-import screen that fetches a web address from configuration and lets the user copy
 * it to the clipboard. initUi gets the RouteViewModel and wires the copy, back and title views.
 * business then observes getAppBatchImport and, when the response code is "0", shows and stores
 * the value of the entry whose groupCode is "SUPPLIER_IMPORT". copyAccount reads that shared url,
 * so a tap before the response arrives copies nothing.
 */
package com.sz.taizhou.sj.route

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.sz.taizhou.sj.R
import com.sz.taizhou.sj.base.ApiBaseResponse
import com.sz.taizhou.sj.base.MyBaseActivity
import com.sz.taizhou.sj.bean.GetByGroupCodeBean
import com.sz.taizhou.sj.utils.CheckUtil
import com.sz.taizhou.sj.utils.ToastTipUtil
import com.sz.taizhou.sj.vm.RouteViewModel

/**
 *  批量导入
 */
class BatchImportActivity : MyBaseActivity() {

    private var routeViewModel: RouteViewModel? = null
    /**
     * Stays empty until a matching config entry arrives, and copyAccount treats empty as nothing
     * to copy.
     */
    private var url = ""
    override fun getLayoutId(): Int {
        return R.layout.activity_batch_import
    }

    override fun initUi() {
        routeViewModel = ViewModelProvider(this).get(RouteViewModel::class.java)
        findViewById<TextView>(R.id.tvCopyLink).setOnClickListener {
            // The copy runs only when CheckUtil.isFastClick() returns true.
            if (CheckUtil.isFastClick()) {
                copyAccount(this, url)
            }
        }
        findViewById<ImageView>(R.id.ivLeft).setOnClickListener {
            finish()
        }

        findViewById<TextView>(R.id.tv_toolbar_title).text = "批量导入"

    }

    override fun business() {
        routeViewModel?.getAppBatchImport()?.observe(this, Observer<ApiBaseResponse<*>> { apiResponse ->


            if (apiResponse.code == "0") {
                (apiResponse.data as GetByGroupCodeBean?)?.baseComConfigDetailVOList?.let {
                    it.forEach {
                        // Every entry is checked, so if several have this groupCode, the last one
                        // sets both the shown text and url.
                        if (it.groupCode == "SUPPLIER_IMPORT") {

                            findViewById<TextView>(R.id.tvItemValue).text =
                                "用电脑使用文件批量导入，请打开网址\n" + it.itemValue

                            url = it.itemValue
                        }


                    }
                }

            }


        })

    }

    /**
     * 复制操作
     */
    private fun copyAccount(context: Context, sysOrderNo: String) {
        val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // 链接尚未加载时不复制
        if (TextUtils.isEmpty(sysOrderNo)) return
        // The clip has a null label, and its text is the address passed in as sysOrderNo.
        val clipData = ClipData.newPlainText(null, sysOrderNo)
        clipboardManager.setPrimaryClip(clipData)
        ToastTipUtil.toastShow("复制成功！")
    }
}
