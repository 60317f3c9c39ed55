/*
 * Shows a success dialog whose headline is the text given to setTitle. One button just closes it,
 * and the other first calls the ClickListener and then closes it. The title and the listener are
 * stored in fields and read when the view is built, so setTitle must run before the dialog is
 * shown.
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

import androidx.annotation.NonNull
import androidx.fragment.app.DialogFragment

import com.sz.taizhou.sj.R
import com.sz.taizhou.sj.interfaces.ClickListener

class NegotiationSuccessDialog : DialogFragment() {

    /**
     * Defaults to an empty string, so a dialog shown without setTitle has a blank headline.
     */
    private var mTitle: String = ""
    private var clickListener: ClickListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setCanceledOnTouchOutside(false)
        val view: View = LayoutInflater.from(context).inflate(R.layout.dialog_negotiation_success, null)
        return view
    }

    fun setTitle(title: String) {
        mTitle = title
    }



    override fun onViewCreated(@NonNull view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.tvIsee).setOnClickListener {
            dismiss()
        }
        view.findViewById<TextView>(R.id.tvToComplete).setOnClickListener {
            // The listener runs before dismiss, while the dialog is still attached.
            clickListener?.onClick()
            dismiss()
        }
        view.findViewById<TextView>(R.id.tvQuotationSuccessful).text = mTitle
    }
    fun setClickListener(clickListener: ClickListener) {
        this.clickListener = clickListener
    }
}
