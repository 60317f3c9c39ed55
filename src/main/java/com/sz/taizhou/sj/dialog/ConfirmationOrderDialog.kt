/*
 * Untitled dialog that does not close on outside touch. It asks whether to fill in information now
 * or later and reports the choice through ConfirmationOrderListener. The close icon dismisses at
 * once, with no callback and no fast-click check. The two choice buttons act only when
 * CheckUtil.isFastClick() returns true.
 */
package com.sz.taizhou.sj.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.sz.taizhou.sj.R
import com.sz.taizhou.sj.interfaces.ConfirmationOrderListener
import com.sz.taizhou.sj.utils.CheckUtil

class ConfirmationOrderDialog : DialogFragment() {
    private var confirmationOrderListener: ConfirmationOrderListener? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setCanceledOnTouchOutside(false)
        return LayoutInflater.from(context).inflate(R.layout.dialog_confirmation_order, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ImageView>(R.id.ivClose).setOnClickListener {
                dismiss()
        }
        view.findViewById<TextView>(R.id.tvFillInformation).setOnClickListener {
            if (CheckUtil.isFastClick()) {
                // Here dismiss is requested before the callback, the reverse of the fill-later
                // button; the callback still runs in the same click handler.
                dismiss()
                confirmationOrderListener?.onConfirmationFillInformation()
            }
        }
        view.findViewById<TextView>(R.id.tvFillLater).setOnClickListener {
            if (CheckUtil.isFastClick()) {
                // If setConfirmationOrderListener was never called, no callback fires, but the
                // dialog still closes.
                confirmationOrderListener?.onConfirmationFillLater()
                dismiss()
            }
        }
    }

    fun setConfirmationOrderListener(confirmationOrderListener: ConfirmationOrderListener) {
        this.confirmationOrderListener = confirmationOrderListener
    }
}
