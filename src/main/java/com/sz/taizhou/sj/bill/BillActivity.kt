/*
 * Hosts one EnterpriseBillingFragment in the flBill container and places the tvTooolbar toolbar
 * under a transparent status bar; business does no work.
 */
package com.sz.taizhou.sj.bill

import androidx.appcompat.widget.Toolbar
import com.gyf.immersionbar.ImmersionBar
import com.sz.taizhou.sj.R
import com.sz.taizhou.sj.base.MyBaseActivity
import com.sz.taizhou.sj.fragment.EnterpriseBillingFragment

/**
 * Class: [BillActivity]
 * 账单明细
 */
class BillActivity:MyBaseActivity() {
    override fun initUi() {
        // commitAllowingStateLoss lets the add go through even if the activity state was already
        // saved, and the tag lets the fragment be looked up later by name.
        supportFragmentManager.beginTransaction().add(R.id.flBill,EnterpriseBillingFragment(),"EnterpriseBillingFragment").commitAllowingStateLoss()//企业账单

    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this)
            .titleBar(findViewById<Toolbar>(R.id.tvTooolbar), false)
            .transparentBar()
            .fullScreen(false).init()

    }
    override fun business() {

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_bill
    }
}
