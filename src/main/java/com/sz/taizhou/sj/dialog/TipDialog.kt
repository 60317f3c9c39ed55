/*
 * Shows a message with cancel and confirm buttons and reports the choice through a TipListner.
 * setData stores the text and onViewCreated looks up the three TextViews. onResume then copies the
 * text into the content view, so the message appears only once both of these have happened.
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
import com.sz.taizhou.sj.interfaces.TipListner
import com.sz.taizhou.sj.utils.CheckUtil

/**
 * type defaults to 0, which also gives the class a no-argument constructor for the fragment system
 * to use.
 */
class TipDialog(type: Int = 0) : DialogFragment() {
    private var cntext: String? = null
    private var tipListner: TipListner? = null
    var type = type
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        //去除油漆桶
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        //设置不可取消
        dialog?.setCanceledOnTouchOutside(false)
        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_tip, null)
        return dialogView
    }

    fun setData(cntext: String){
        this.cntext = cntext
    }

    override fun onResume() {
        super.onResume()
        tv_content?.text = cntext
        // equals on a null cntext returns false, so when no text was set the confirm label stays
        // unchanged; only one exact fixed message swaps in a different confirm label.
        if (cntext.equals("注销账号后，您的账户信息将从平台清\n空，请确认是否继续")){
            tv_confirm?.text = "提交注销申请"
        }
    }

    var tv_cancellation: TextView? = null
    var tv_confirm: TextView? = null
    var tv_content: TextView? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        tv_cancellation = view.findViewById<TextView>(R.id.tv_cancellation)
        if (tv_cancellation != null) {
            // Taps do nothing unless a listener is set and CheckUtil.isFastClick() returns true;
            // cancel notifies the listener and then dismisses.
            tv_cancellation?.setOnClickListener {
                if (CheckUtil.isFastClick()) {
                    if (tipListner != null) {
                        initImmersionBar()
                        tipListner?.onClickCance()
                        dismiss()
                    }
                }
            }
        }
        tv_confirm = view.findViewById<TextView>(R.id.tv_confirm)

        if (tv_confirm != null) {
            tv_confirm?.setOnClickListener {
                if (CheckUtil.isFastClick()) {
                    if (tipListner != null) {
                        initImmersionBar()
                        // Confirm dismisses before notifying, the reverse of cancel.
                        dismiss()
                        tipListner?.onClickConfirm()
                    }
                }
            }
        }
        tv_content = view.findViewById<TextView>(R.id.tv_content)
    }

    fun setOnTipListner(tipListner: TipListner) {
        this.tipListner = tipListner
    }

    private fun initImmersionBar() {
    }
}
