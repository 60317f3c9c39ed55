/*
 * Feeds a fixed list of fragments to a ViewPager2: the page count is the list size, and each
 * position returns the fragment at that index.
 */
package com.sz.taizhou.sj.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import java.util.ArrayList

class MyCollectionItemAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    list: ArrayList<Fragment>
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    var fragments: ArrayList<Fragment> = ArrayList()

    init {
        // The field holds the caller's list itself, not a copy.
        fragments = list
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        // Returns the stored instance rather than building a new one.
        return fragments[position]
    }
}
