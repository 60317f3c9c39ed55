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

/**
 * One-button message (e.g. the order is past the time for reporting fees). The text goes into
 * tvOrderOut; tvToDismiss closes.
 */
class OrderTimeoutDialog : DialogFragment() {
    private var msg = ""
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setCanceledOnTouchOutside(false)
        return LayoutInflater.from(context).inflate(R.layout.dialog_order_time, null)
    }

    /**
     * Call before show(); the text is copied into the view when it is created.
     */
    fun setMsg(msg: String) {
        this.msg = msg
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.tvOrderOut).text = msg
        view.findViewById<TextView>(R.id.tvToDismiss).setOnClickListener {
            dismiss()
        }
    }
}
