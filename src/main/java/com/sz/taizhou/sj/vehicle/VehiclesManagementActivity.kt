/*
 * Hosts the vehicle list inside a single-tab container. initUi registers one title and one
 * EnterpriseVehiclesFragment, and business shows index 0 through swichFragment. swichFragment adds
 * each fragment on first use and afterwards only shows and hides fragments, tracking the visible
 * one in lastIndex.
 */
package com.sz.taizhou.sj.vehicle

import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.sz.taizhou.sj.R
import com.sz.taizhou.sj.base.MyBaseActivity
import com.sz.taizhou.sj.fragment.EnterpriseVehiclesFragment
import java.util.ArrayList

class VehiclesManagementActivity : MyBaseActivity() {


    private val fragments = ArrayList<Fragment>()
    private val titles: MutableList<String> = ArrayList()
    /**
     * Index of the fragment currently shown; -1 means none has been added yet.
     */
    private var lastIndex = -1

    override fun initUi() {
        findViewById<ImageView>(R.id.ivLeft).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tv_toolbar_title).text = "车辆管理"
        titles.add("车辆")
        fragments.add(EnterpriseVehiclesFragment())
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_vehicles_management
    }

    override fun business() {
        swichFragment(0)
    }

    private fun swichFragment(position: Int) {
        // Re-selecting the visible tab is a no-op.
        if (lastIndex == position) {
            return
        }
        // An added fragment is shown and the previous one hidden; this branch assumes lastIndex is
        // already a valid index.
        if (fragments[position].isAdded) {
            supportFragmentManager.beginTransaction()
                .show(fragments[position])
                .hide(fragments[lastIndex])
                .commitAllowingStateLoss()
        } else {
            // On first display there is no previous fragment to hide, so only the add is
            // committed.
            if (lastIndex != -1) {
                supportFragmentManager.beginTransaction()
                    .add(R.id.flVehiclesContainer, fragments[position])
                    .hide(fragments[lastIndex])
                    .commitAllowingStateLoss()
            } else {
                supportFragmentManager.beginTransaction()
                    .add(R.id.flVehiclesContainer, fragments[position])
                    .commitAllowingStateLoss()
            }
        }
        lastIndex = position
    }
}
