/*
 * Untitled confirmation dialog whose tip text and action-button label come from setData. They are
 * applied in onResume, after onViewCreated has found both TextViews. One button only dismisses;
 * the other calls ClickListener.onClick and then dismisses. Neither button is gated by a
 * fast-click check, and outside touches do not close the dialog.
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

class CompleteSettlementDialog : DialogFragment() {
    private var clickListener: ClickListener? = null
    var tvCompleteTip:TextView? = null
    var tvToComplete:TextView? = null
    var tip = ""
    var next = ""
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setCanceledOnTouchOutside(false)
        return LayoutInflater.from(context).inflate(R.layout.dialog_complete_settlement, null)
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
        tvCompleteTip = view.findViewById(R.id.tvCompleteTip)
        tvToComplete = view.findViewById(R.id.tvToComplete)
    }
    fun setClickListener(clickListener: ClickListener) {
        this.clickListener = clickListener
    }

    /**
     * The action label comes first and the tip second, so swapping the arguments swaps the texts
     * shown. Values set after onResume appear only on the next resume.
     */
    fun setData(next: String, tip: String) {
        this.next = next
        this.tip = tip
    }

    override fun onResume() {
        super.onResume()
        tvCompleteTip?.text = tip
        tvToComplete?.text = next
    }
}
