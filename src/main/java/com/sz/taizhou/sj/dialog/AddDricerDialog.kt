/*
 * Shows an untitled message dialog whose body text comes from setMsg before it is shown. The text
 * is kept in a field and copied into the view on every onResume, because the TextView exists only
 * after onViewCreated. A single button closes the dialog, and touches outside it do not.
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

class AddDricerDialog:DialogFragment(){
    var tvOrderOut: TextView? = null
    /**
     * Empty until setMsg is called; onResume writes whatever value is held at that moment, so a
     * later change appears only on the next resume.
     */
    private var msg = ""
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setCanceledOnTouchOutside(false)
        return LayoutInflater.from(context).inflate(R.layout.dialog_add_driver, null)
    }

    fun setMsg(msg: String) {
        this.msg = msg
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.tvToDismiss).setOnClickListener {
            dismiss()
        }
        tvOrderOut = view.findViewById(R.id.tvOrderOut)
    }
    override fun onResume() {
        super.onResume()
        tvOrderOut?.text = msg
    }
}
