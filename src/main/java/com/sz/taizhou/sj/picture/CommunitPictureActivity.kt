/*
 * Pages horizontally through pictures passed in as a JSON list, keeping a "current/total" title in
 * step with the visible page.
 */
package com.sz.taizhou.sj.picture

import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sz.taizhou.sj.R
import com.sz.taizhou.sj.adapter.ViewPagerPictureAdapter
import com.sz.taizhou.sj.base.MyBaseActivity
import com.sz.taizhou.sj.bean.ListMultipleBean

class CommunitPictureActivity : MyBaseActivity() {
    private var viewPagerPictureAdapter: ViewPagerPictureAdapter? = null
    private var list: ArrayList<ListMultipleBean>? = null
    private var pos: Int = 0
    override fun getLayoutId(): Int = R.layout.activity_communit_picture

    override fun initUi() {
        val intent = intent
        val gson = intent.getStringExtra("gson")
        // The "gson" extra is parsed through a TypeToken so the generic element type
        // ListMultipleBean is kept. The same list instance is then handed to the adapter and used
        // for the title total.
        list = Gson().fromJson(gson, object : TypeToken<ArrayList<ListMultipleBean>>() {}.type)
        pos = intent.getIntExtra("position", 0)
        initToolbar()
        findViewById<ViewPager2>(R.id.my_com_pictur_pager2).orientation = ViewPager2.ORIENTATION_HORIZONTAL
        viewPagerPictureAdapter = ViewPagerPictureAdapter(this, list)
        findViewById<ViewPager2>(R.id.my_com_pictur_pager2).adapter = viewPagerPictureAdapter
        findViewById<ViewPager2>(R.id.my_com_pictur_pager2).registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                pos = position
                initToolbar()
            }
        })
        // Jumps without animation to the requested start page. The title was already built from
        // pos before this, so it is right even if no page change is reported.
        findViewById<ViewPager2>(R.id.my_com_pictur_pager2).setCurrentItem(pos, false)
    }

    fun initToolbar() {
        findViewById<ImageView>(R.id.ivLeft).setOnClickListener {
            finish()
        }
        // Shows pos one-based: pos 2 with five pictures gives "3/5". A null list shows "null" as
        // the total.
        findViewById<TextView>(R.id.tv_toolbar_title).text =  "" + (pos + 1) + "/" + (list?.size)
    }

    override fun business() {
    }

}
