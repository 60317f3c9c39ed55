/*
 * Handles confirmation of a settlement by showing a loading dialog and having the fragment settle
 * these order ids for its current month.
 */
package com.sz.taizhou.sj.fragment

import com.sz.taizhou.sj.dialog.LoadingDialog
import com.sz.taizhou.sj.interfaces.ClickListener

import java.util.ArrayList

class SettlementConfirmClickListener(
    private val fragment: EnterpriseBillingFragment,
    private val orderIds: ArrayList<String>
) : ClickListener {
    override fun onClick() {
        LoadingDialog.show(fragment.activity, "提交中...") {
            fragment.generateFirmSettlement(fragment.data, orderIds)
        }
    }
}
