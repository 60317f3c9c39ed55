/*
 * Hosts the driver list in R.id.flDriverContainer through a small fragment switcher that shows the
 * chosen fragment and hides the one shown before. initUi registers a single "司机" entry, and
 * business() shows index 0.
 */
package com.sz.taizhou.sj.driver

import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.sz.taizhou.sj.R
import com.sz.taizhou.sj.base.MyBaseActivity
import com.sz.taizhou.sj.fragment.EnterpriseDriverFragment

class DriverManagementActivity : MyBaseActivity() {

    private val fragments = ArrayList<Fragment>()
    private val titles = mutableListOf<String>()
    /**
     * -1 means no fragment has been shown yet, so there is nothing to hide on the first switch.
     */
    private var lastIndex=-1

    override fun initUi() {
        findViewById<ImageView>(R.id.ivLeft).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tv_toolbar_title).text = "司机管理"

        titles.add("司机")
        // Reuses a fragment that the FragmentManager already restored into the container after
        // recreation, so switching only shows it instead of adding a second copy.
        val restored = supportFragmentManager.findFragmentById(R.id.flDriverContainer) as? EnterpriseDriverFragment
        fragments.add(restored ?: EnterpriseDriverFragment())
    }

    override fun business() {
        swichFragment(0)
    }

    // Shows the fragment at position, adding it on first use and hiding the previous one
    private fun swichFragment(position: Int) {
        if (lastIndex==position) return
        if (fragments[position].isAdded) {
            val transaction = supportFragmentManager.beginTransaction().show(fragments[position])
            if (lastIndex != -1) transaction.hide(fragments[lastIndex])
            // commitAllowingStateLoss commits even after the activity's state is saved, at the
            // cost of that change being lost if the state is later restored.
            transaction.commitAllowingStateLoss()
        } else {
            if (lastIndex != -1) {
                supportFragmentManager.beginTransaction()
                    .add(R.id.flDriverContainer, fragments[position])
                    .hide(fragments[lastIndex]).commitAllowingStateLoss()
            } else {
                supportFragmentManager.beginTransaction()
                    .add(R.id.flDriverContainer, fragments[position])
                    .commitAllowingStateLoss()
            }
        }
        lastIndex=position
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_driver_managment
    }
}
