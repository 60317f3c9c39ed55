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
 * Explains why a permission is needed before the system asks for it. The prompt goes into
 * tvAuthorizationPrompt; tvIsee closes; tvToComplete calls the listener (which then requests the
 * permission), then closes.
 */
class PermissionApplicationDialog : DialogFragment() {
    private var clickListener: ClickListener? = null
    private var authorizationPrompt = ""
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setCanceledOnTouchOutside(false)
        return LayoutInflater.from(context).inflate(R.layout.dialog_permission_application, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.tvAuthorizationPrompt).text = authorizationPrompt
        view.findViewById<TextView>(R.id.tvIsee).setOnClickListener {
            dismiss()
        }
        view.findViewById<TextView>(R.id.tvToComplete).setOnClickListener {
            clickListener?.onClick()
            dismiss()
        }
    }

    /**
     * Call before show(); the text is copied into the view when it is created.
     */
    fun setAuthorizationPrompt(authorizationPrompt: String) {
        this.authorizationPrompt = authorizationPrompt
    }

    fun setClickListener(clickListener: ClickListener) {
        this.clickListener = clickListener
    }
}
