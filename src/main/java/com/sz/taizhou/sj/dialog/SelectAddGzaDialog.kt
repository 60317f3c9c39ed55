/*
 * Shows a bottom-anchored sheet with a single-column wheel picker over caller-supplied strings,
 * titled by a type flag, and hands the confirmed string to a SelectAddGzaListener. setDataList,
 * setType and setSelectAddGzaListener store state that onViewCreated and the confirm callback read
 * later. The list and type are read once, when the view is created, so they must be set before the
 * dialog is shown. onStart pins the window full-width at the bottom of the screen, and confirm and
 * cancel both dismiss.
 */
package com.sz.taizhou.sj.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.sz.taizhou.sj.R
import com.sz.taizhou.sj.interfaces.SelectAddGzaListener

import java.util.ArrayList

class SelectAddGzaDialog : DialogFragment() {

    private var mDataListBean: ArrayList<String>? = null

    /**
     * 0 selects the first title and any other value selects the second.
     */
    private var mType:Int  = 0

    private var selectAddGzaListener: SelectAddGzaListener? = null

    private var pvOptions: OptionsPickerView<String>? = null

    private var window: Window? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        //没有标题
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        //背景透明
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        //点击外部不可取消
        dialog?.setCanceledOnTouchOutside(false)
        // Inflated without a parent, so the window size comes from onStart rather than the
        // layout's root params.
        return LayoutInflater.from(context).inflate(R.layout.dialog_select_add_gza, null)
    }


    override fun onStart() {
        super.onStart()
        // The width is then overridden with the display's pixel width, and the gravity keeps the
        // sheet on the bottom edge.
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        // Non-null only when the fragment is shown as a dialog.
        window = dialog!!.window
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        val wlp = window?.attributes
        wlp!!.gravity = Gravity.BOTTOM
        wlp.width = resources.displayMetrics.widthPixels
        window?.attributes = wlp
    }

    fun setDataList(dataList: ArrayList<String>) {
        mDataListBean = dataList
    }

    fun setType(type:Int) {
        mType = type
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val rlSelectAddGza = view.findViewById<RelativeLayout>(R.id.rlSelectAddGza)
        initOptionsPicker(rlSelectAddGza)
        // With setType(1) the title reads "是否过港珠澳大桥". The default 0 keeps "选择币种", which matches
        // the builder's title.
        if (mType == 0) {
            pvOptions?.setTitleText("选择币种")
        }else {
            pvOptions?.setTitleText("是否过港珠澳大桥")
        }

        // Loads the list once. Later setDataList calls do not reach an already shown picker.
        pvOptions?.setPicker(mDataListBean)
        pvOptions?.show(false)
    }

    private fun initOptionsPicker(rlSelectDriver: RelativeLayout) {
        // The confirm callback indexes mDataListBean with options1 directly, so it expects the
        // list to be set and non-empty, then calls the listener and dismisses.
        val builder = OptionsPickerBuilder(
            context
        ) { options1, options2, options3, v ->
            selectAddGzaListener?.onClick(mDataListBean!![options1])
            dismiss()
        }
            .addOnCancelClickListener {
                dismiss()
            }
        // Non-looping wheels start at index 0 and are drawn inside the passed RelativeLayout
        // rather than as a separate dialog.
        builder.setSubmitText("确定")
            .setCancelText("取消")
            .setTitleText("选择币种")
            .setBgColor(Color.WHITE)
            .setTitleBgColor(Color.WHITE)
            .setCancelColor(Color.GRAY)
            .setSubmitColor(
                ContextCompat.getColor(
                    context!!,
                    R.color.yellow6
                )
            )
            .setCyclic(false, false, false)
            .setSelectOptions(0, 0, 0)
            .setOutSideCancelable(true)
            .isDialog(false)
            .isRestoreItem(true)
            .setLineSpacingMultiplier(2.0f)
            .setDecorView(rlSelectDriver)

        pvOptions = builder.build()
    }

    fun setSelectAddGzaListener(selectAddGzaListener: SelectAddGzaListener) {
        this.selectAddGzaListener = selectAddGzaListener
    }
}
