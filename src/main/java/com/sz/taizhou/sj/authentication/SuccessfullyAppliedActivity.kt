/*
 * Confirmation screen shown after a submission. The toolbar back button only closes it. The
 * back-home button opens MainActivity and then finishes this activity, so it is not left on the
 * back stack. business has no work to do here.
 */
package com.sz.taizhou.sj.authentication

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView

import com.sz.taizhou.sj.MainActivity
import com.sz.taizhou.sj.R
import com.sz.taizhou.sj.base.MyBaseActivity
import com.sz.taizhou.sj.utils.CheckUtil

class SuccessfullyAppliedActivity : MyBaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_successfully_applied
    }

    override fun initUi() {
        findViewById<ImageView>(R.id.ivLeft).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tv_toolbar_title).text = "提交成功"
        findViewById<TextView>(R.id.tvBackHome).setOnClickListener {
            if (CheckUtil.isFastClick()){
                jumpActivity(Intent(this, MainActivity::class.java))
                finish()
            }

        }
    }

    override fun business() {

    }
}
