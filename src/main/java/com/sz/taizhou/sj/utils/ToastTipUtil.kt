/*
 * Shows short text messages as AnyLayer toasts near the top of the screen, centred horizontally
 * and offset 800 down, in a plain, a success and an error variant.
 */
package com.sz.taizhou.sj.utils

import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import com.sz.taizhou.sj.R
import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.ktx.setContentView

object  ToastTipUtil {
    fun toastShow(message:String){
        // No duration is set here, so AnyLayer's default applies, unlike the 3000 ms used by the
        // other two.
        AnyLayer.toast().setContentView(R.layout.dialog_toast).gravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL).marginTop(800).bindData {
            val textview = it.getView<TextView>(R.id.tipTextView)
            textview?.text = message
        }.show()
    }
    fun toastSuccessShow(message:String){
        AnyLayer.toast().setContentView(R.layout.dialog_success_toast).gravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL).marginTop(800).duration(3000).bindData {
            val textview = it.getView<TextView>(R.id.tipTextView)
            textview?.text = message
        }.show()
    }
    fun toastErrShow(message:String){
        // Reuses the success layout and only swaps its icon for the error image, so the two toasts
        // differ only in that icon.
        AnyLayer.toast().setContentView(R.layout.dialog_success_toast).gravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL).duration(3000).marginTop(800).bindData {
            val textview = it.getView<TextView>(R.id.tipTextView)
            textview?.text = message
            val ivIcon = it.getView<ImageView>(R.id.ivIcon)
            ivIcon?.setImageResource(R.mipmap.error_circle_with)
        }.show()
    }
}
