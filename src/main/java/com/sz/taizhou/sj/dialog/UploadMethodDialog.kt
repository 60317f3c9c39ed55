/*
 * Shows a full-width sheet at the bottom of the screen offering camera, album or close, and passes
 * the choice to a registered UploadMethodListener. onCreateView inflates the layout, onStart sizes
 * and places the window, and onViewCreated wires the three buttons. setUploadMethodListener must
 * be called before the user taps anything. Without a listener the buttons still dismiss the sheet
 * but nothing is reported.
 */
package com.sz.taizhou.sj.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.sz.taizhou.sj.R
import com.sz.taizhou.sj.interfaces.UploadMethodListener
import com.sz.taizhou.sj.utils.CheckUtil

class UploadMethodDialog : DialogFragment() {
    /**
     * Cached in onStart; stays null until the dialog has started.
     */
    private var window: Window? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        if (dialog != null) {

            //去掉dialog的标题,需要在setcontentview()之前
            dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)

        }
        // Inflated with a null parent, so the root's layout params are dropped; width and position
        // come from onStart instead.
        return LayoutInflater.from(context).inflate(R.layout.dialog_upload_method, null)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so gravity and width are reapplied each time the dialog comes back
        // to the foreground.
        window  = dialog!!.window
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        window?.setBackgroundDrawableResource(android.R.color.transparent);
        var attributes = window?.attributes
        //设置dialog的显示方向
        attributes!!.gravity = Gravity.BOTTOM
        //设置dialog的左右边距
        attributes.width = resources.displayMetrics.widthPixels
        // The window only takes the changed gravity and full screen width once the attributes are
        // assigned back.
        window!!.attributes = attributes

    }


    /**
     * Every callback goes through ?., so a missing listener is silently skipped.
     */
    private var uploadMethodListener: UploadMethodListener? = null

    // Back or a tap outside cancels the dialog like the close icon does.
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        uploadMethodListener?.onDismiss()
    }

    fun setUploadMethodListener(uploadMethodListener: UploadMethodListener) {
        this.uploadMethodListener = uploadMethodListener
    }

    /**
     * 加载顶层View后调用
     *
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val zxivCloseDailog : ImageView = view.findViewById(R.id.ivCloseDialog)
        val tvPhotograph : TextView = view.findViewById(R.id.tvPhotograph)
        val tvAlbum : TextView = view.findViewById(R.id.tvAlbum)
        // Each handler notifies the listener before dismiss(), so the listener runs while the
        // fragment is still attached. Dismissing this way does not trigger onCancel, so onDismiss
        // fires once.
        zxivCloseDailog.setOnClickListener {
            // The tap counts only when CheckUtil.isFastClick() returns true; otherwise it is
            // ignored.
            if (CheckUtil.isFastClick()) {
                uploadMethodListener?.onDismiss()
                dismiss()
            }
        }
        tvPhotograph.setOnClickListener {
            if (CheckUtil.isFastClick()) {
                uploadMethodListener?.onPhotograph()
                dismiss()
            }
        }
        tvAlbum.setOnClickListener {
            if (CheckUtil.isFastClick()) {
                uploadMethodListener?.onAlbum()
                dismiss()
            }
        }
    }

}
