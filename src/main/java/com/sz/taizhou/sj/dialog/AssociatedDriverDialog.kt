/*
 * Untitled dialog at the bottom of the screen, full width, offering three actions: cancel, edit
 * and associate. Edit and associate each call the matching AssociatedDriverListener method and
 * then dismiss; cancel only dismisses. Each button acts only when CheckUtil.isFastClick() returns
 * true. Unlike its sibling dialogs, it leaves cancel-on-outside-touch at the dialog's default.
 */
package com.sz.taizhou.sj.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.sz.taizhou.sj.R
import com.sz.taizhou.sj.interfaces.AssociatedDriverListener
import com.sz.taizhou.sj.utils.CheckUtil

class AssociatedDriverDialog : DialogFragment() {
    private var associatedDriverListener: AssociatedDriverListener? = null
    private var window: Window? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return LayoutInflater.from(context).inflate(R.layout.dialog_associated_driver, null)
    }

    override fun onStart() {
        super.onStart()
        // 设置背景透明
        window = dialog!!.window
        window?.setBackgroundDrawableResource(android.R.color.transparent)

        val wlp = window!!.attributes
        // 底部显示
        wlp.gravity = Gravity.BOTTOM
        wlp.width = resources.displayMetrics.widthPixels
        window?.attributes = wlp
    }

    fun setAssociatedDriverListener(associatedDriverListener: AssociatedDriverListener) {
        this.associatedDriverListener = associatedDriverListener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val tvAssociation = view.findViewById<TextView>(R.id.tvAssociation)
        // The cancel button is looked up by the id tvCancellation but held as tvClose.
        val tvClose = view.findViewById<TextView>(R.id.tvCancellation)
        val tvEdit = view.findViewById<TextView>(R.id.tvEdit)
        tvClose.setOnClickListener {
            if (CheckUtil.isFastClick()) {
                dismiss()
            }
        }
        tvEdit.setOnClickListener {
            if (CheckUtil.isFastClick()) {
                // If no listener was set, the button still dismisses the dialog.
                associatedDriverListener?.onEdit()
                dismiss()
            }
        }
        tvAssociation.setOnClickListener {
            if (CheckUtil.isFastClick()) {
                associatedDriverListener?.onAssociatedDriver()
                dismiss()
            }
        }
    }
}
