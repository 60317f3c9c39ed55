/*
 * A contract-signing reminder with two outcomes: tvIsee only closes, while tvToComplete calls
 * onToSigningCertification on the stored DriverSigningListener and then closes, so the caller
 * decides where signing happens.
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
import com.sz.taizhou.sj.interfaces.DriverSigningListener

/**
 * Tells the driver to sign the contract before grabbing orders. tvIsee closes; tvToComplete asks
 * to go to signing certification, then closes. The listener may be set after show().
 */
class DriverSigningDialog : DialogFragment() {
    /**
     * Null until setDriverSigningListener is called; with none set, tvToComplete behaves like
     * tvIsee.
     */
    private var driverSigningListener: DriverSigningListener? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Transparent, so only the inflated layout's own background is visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Only outside taps are blocked; back still cancels because isCancelable is left true.
        dialog?.setCanceledOnTouchOutside(false)
        return LayoutInflater.from(context).inflate(R.layout.dialog_driver_signing, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.tvIsee).setOnClickListener {
            dismiss()
        }
        view.findViewById<TextView>(R.id.tvToComplete).setOnClickListener {
            // Called before dismiss(), so the callback runs while the fragment is still attached.
            driverSigningListener?.onToSigningCertification()
            dismiss()
        }
    }

    fun setDriverSigningListener(driverSigningListener: DriverSigningListener) {
        this.driverSigningListener = driverSigningListener
    }
}
