/*
 * Holds two EnterpriseSecondaryOrderFragment pages, state 0 (in progress) and state 1 (completed),
 * in a ViewPager2 with matching tabs, and adds a search box for order numbers. The page callback
 * keeps current equal to the visible tab, and the query button sends the typed text to the page
 * that current selects. progressFragment and completedFragment are created in init before the
 * adapter, so the search button always finds both pages.
 */
package com.sz.taizhou.sj.fragment

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.sz.taizhou.sj.R
import com.sz.taizhou.sj.adapter.MyCollectionItemAdapter
import com.sz.taizhou.sj.base.MyBaseFragment
import com.sz.taizhou.sj.utils.CheckUtil
import kotlinx.android.synthetic.main.fragment_enterprise_orders.*
import java.util.Timer
import java.util.TimerTask

class EnterpriseOrdersFragment : MyBaseFragment() {
    /**
     * Tab labels; index i labels fragments[i], so both lists must stay the same length and order.
     */
    private val titles: MutableList<String> = mutableListOf()
    private val cidList: MutableList<Int> = mutableListOf()
    private val fragments: ArrayList<Fragment> = ArrayList()
    private var myCollectionItemAdapter: MyCollectionItemAdapter? = null
    /**
     * Index of the selected page, 0 or 1; it starts at 0 to match the pager's first page.
     */
    private var current = 0
    override fun getLayoutId(): Int {
        return R.layout.fragment_enterprise_orders
    }

    override fun init() {
        titles.add("进行中")
        titles.add("已完成")
        progressFragment = EnterpriseSecondaryOrderFragment()
        // State is set before the pages are added to the adapter, so each page knows which order
        // list it serves.
        progressFragment?.setState(0)
        completedFragment = EnterpriseSecondaryOrderFragment()
        completedFragment?.setState(1)
        fragments.add(progressFragment!!)
        fragments.add(completedFragment!!)
        myCollectionItemAdapter = MyCollectionItemAdapter(childFragmentManager, lifecycle, fragments)
        viewPagerIndex.adapter = myCollectionItemAdapter
        // titles.size is 2, so the page beside the visible one stays retained instead of being
        // destroyed when the user swipes away.
        viewPagerIndex.offscreenPageLimit = titles.size
        // attach() must come after the adapter is set, because TabLayoutMediator needs an adapter
        // on the ViewPager2.
        TabLayoutMediator(tabLayoutIndex, viewPagerIndex, TabLayoutMediator.TabConfigurationStrategy { tab, position ->
            tab.text = titles[position]
        }).attach()
        viewPagerIndex.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                current = position
                Log.e("TAG", "当前选中$position")
            }
        })

        etSysOrderNo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // The clear icon is visible only while the box has text. Clearing it through ivClose
            // also runs this code, which hides the icon again.
            override fun afterTextChanged(s: Editable?) {
                if (TextUtils.isEmpty(etSysOrderNo.text.toString())) {
                    ivClose.setVisibility(View.GONE)
                } else {
                    ivClose.setVisibility(View.VISIBLE)
                }
            }
        })
        ivClose.setOnClickListener {
            etSysOrderNo.setText("")
        }
        tvQuery.setOnClickListener {
            if (CheckUtil.isFastClick()) {
                // Gives brief feedback: the button turns gray and switches back to white 100 ms
                // later.
                tvQuery.setBackgroundResource(R.color.gray1)

                // Example: after a swipe to the second tab, current is 1, so the text, possibly an
                // empty string, goes to completedFragment.
                if (current == 0) {
                    progressFragment?.searchOrders(etSysOrderNo.text.toString())
                } else {
                    completedFragment?.searchOrders(etSysOrderNo.text.toString())
                }

                // TimerTask runs off the main thread, so the colour change is posted back to the
                // UI thread. If activity is null by then, the button stays gray.
                Timer().schedule(object : TimerTask() {
                    override fun run() {
                        activity?.runOnUiThread {
                            tvQuery.setBackgroundResource(R.color.white)
                        }
                    }
                }, 100)
            }
        }
    }

    /**
     * 状态:0:进行中 1:已完成
     */
    private var progressFragment: EnterpriseSecondaryOrderFragment? = null
    /**
     * Page for state 1. Like progressFragment, it is null until init runs.
     */
    private var completedFragment: EnterpriseSecondaryOrderFragment? = null
}
