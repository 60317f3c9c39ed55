/*
 * Shows a dialog whose button hands the hosting activity to NotificationUtil.openNotification and
 * then closes the dialog; taps outside do not close it. It also keeps a reference to the
 * tvOrderOut text view, so callers can reach that view through getTvOrderOut once the layout
 * exists.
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
import com.sz.taizhou.sj.utils.NotificationUtil

class OpenNotificationDialog : DialogFragment() {

    /**
     * Null until onViewCreated runs, where it is replaced by the view from the layout, so a value
     * passed to setTvOrderOut earlier does not survive.
     */
    private var tvOrderOut: TextView? = null
    private var msg = ""
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setCanceledOnTouchOutside(false)
        return LayoutInflater.from(context).inflate(R.layout.dialog_open_notification, null)
    }

    fun setMsg(msg: String) {
        this.msg = msg
    }

    fun getTvOrderOut(): TextView? {
        return tvOrderOut
    }

    fun setTvOrderOut(tvOrderOut: TextView?) {
        this.tvOrderOut = tvOrderOut
    }

    override fun onViewCreated(@NonNull view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.tvToDismiss).setOnClickListener {
            NotificationUtil.openNotification(activity)
            dismiss()
        }
        tvOrderOut = view.findViewById(R.id.tvOrderOut)
    }

    override fun onResume() {
        super.onResume()
    }
}
