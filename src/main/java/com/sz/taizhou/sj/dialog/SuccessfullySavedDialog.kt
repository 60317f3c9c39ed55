/*
 * Shows a saved-successfully prompt that names a city and asks whether to go on, reporting the
 * go-on choice through a ClickListener. setSaveCity stores the city, and onResume builds the
 * message text from it.
 */
package com.sz.taizhou.sj.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.sz.taizhou.sj.R
import com.sz.taizhou.sj.interfaces.ClickListener
import com.sz.taizhou.sj.utils.CheckUtil

class SuccessfullySavedDialog : DialogFragment() {
    private var city = ""
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        //去除油漆桶
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        //设置不可取消
        dialog?.setCanceledOnTouchOutside(false)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_successfully_saved, null)
        return view
    }

    /**
     * Null until onViewCreated runs, so onResume writes the message only once the view exists.
     */
    var tvSaveCity: TextView? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        tvSaveCity = view.findViewById<TextView>(R.id.tvSaveCity)
        view.findViewById<TextView>(R.id.tvIsee).setOnClickListener {
            if (CheckUtil.isFastClick()) {
                dismiss()
            }
        }
        // Calls the listener before dismissing, and does nothing for a tap when
        // CheckUtil.isFastClick() returns false.
        view.findViewById<TextView>(R.id.tvToComplete).setOnClickListener {
            if (CheckUtil.isFastClick()) {
                clickListener?.onClick()
                dismiss()
            }
        }
    }

    fun setSaveCity(city: String) {
        this.city = city
    }

    override fun onResume() {
        super.onResume()
        // Rebuilt on every resume, so a city set through setSaveCity after the dialog is shown
        // appears the next time it resumes.
        tvSaveCity?.setText("是否前往维护 " + city + " 特殊区域\n加价")
    }


    private var clickListener: ClickListener? = null

    fun setClickListener(clickListener: ClickListener) {
        this.clickListener = clickListener
    }
}
