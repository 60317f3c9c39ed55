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
import com.sz.taizhou.sj.interfaces.PrivacyAgreementListener

/**
 * The privacy agreement shown before first use. tvYhxy and tvYszc open the user agreement and the
 * privacy policy (the dialog stays open); tvAgree and tvRefuse report the choice and close. It
 * cannot be cancelled, so one of the two must be chosen.
 */
class PrivacyAgreementDialog : DialogFragment() {
    private var privacyAgreementListener: PrivacyAgreementListener? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setCanceledOnTouchOutside(false)
        return LayoutInflater.from(context).inflate(R.layout.dialog_privacy_agreement, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.tvYhxy).setOnClickListener {
            privacyAgreementListener?.onYhxy()
        }
        view.findViewById<TextView>(R.id.tvYszc).setOnClickListener {
            privacyAgreementListener?.onYszc()
        }
        view.findViewById<TextView>(R.id.tvAgree).setOnClickListener {
            privacyAgreementListener?.onAgree()
            dismiss()
        }
        view.findViewById<TextView>(R.id.tvRefuse).setOnClickListener {
            privacyAgreementListener?.onRefuse()
            dismiss()
        }
    }

    fun setPrivacyAgreementListener(privacyAgreementListener: PrivacyAgreementListener) {
        this.privacyAgreementListener = privacyAgreementListener
    }
}
