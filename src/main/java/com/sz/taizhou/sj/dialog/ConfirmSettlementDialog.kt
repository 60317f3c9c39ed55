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

/**
 * Asks to confirm generating a settlement for the selected orders. tvIsee closes; tvToComplete calls the listener, then closes.
 */
class ConfirmSettlementDialog : DialogFragment() {
    private var clickListener: ClickListener? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setCanceledOnTouchOutside(false)
        return LayoutInflater.from(context).inflate(R.layout.dialog_confirm_settlement, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.tvIsee).setOnClickListener {
            dismiss()
        }
        view.findViewById<TextView>(R.id.tvToComplete).setOnClickListener {
            clickListener?.onClick()
            dismiss()
        }
    }

    /**
     * May be set before or after show(): the listener is read when tvToComplete is tapped.
     */
    fun setClickListener(clickListener: ClickListener) {
        this.clickListener = clickListener
    }
}
