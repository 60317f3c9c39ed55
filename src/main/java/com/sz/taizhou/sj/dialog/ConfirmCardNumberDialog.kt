/*
 * Shows a card number for confirmation in an untitled dialog that does not close on outside touch.
 * setCardNumber stores the number, and onResume writes it into its TextView each time. Each of the
 * two buttons acts only when CheckUtil.isFastClick() returns true: one just dismisses, the other
 * calls ClickListener.onClick and then dismisses.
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

class ConfirmCardNumberDialog : DialogFragment() {
    private var clickListener: ClickListener? = null
    var tvCardNumber:TextView? = null
    /**
     * Starts empty, so showing the dialog without calling setCardNumber displays no number.
     */
    private var cardNumber = ""
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setCanceledOnTouchOutside(false)
        return LayoutInflater.from(context).inflate(R.layout.dialog_confirm_card_number, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tvCardNumber = view.findViewById(R.id.tvCardNumber)
        view.findViewById<TextView>(R.id.tvIsee).setOnClickListener {
            if (CheckUtil.isFastClick()) {
                dismiss()
            }
        }
        view.findViewById<TextView>(R.id.tvToComplete).setOnClickListener {
            if (CheckUtil.isFastClick()) {
                // The callback fires before dismiss, while the dialog is still attached.
                clickListener?.onClick()
                dismiss()
            }
        }
    }

    fun setCardNumber(cardNumber: String) {
        this.cardNumber = cardNumber
    }

    override fun onResume() {
        super.onResume()
        tvCardNumber?.text = cardNumber
    }

    fun setClickListener(clickListener: ClickListener) {
        this.clickListener = clickListener
    }
}
