/*
 * Shows a bottom-anchored sheet with a single-column wheel picker over a list of strings, and
 * reports the chosen string to a SelectAddGzaListener. The caller supplies the list with
 * setDataList and the listener with setSelectAddGzaListener. onViewCreated builds the picker
 * inside the inflated layout, loads the list once and shows it, so the list must be set before the
 * view is created. onStart stretches the window across the screen at the bottom edge, and both
 * confirm and cancel dismiss the fragment.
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

class SelectAddCityDialog : DialogFragment() {

    /**
     * Strings shown in the wheel. They are read when the picker is filled and again on confirm, to
     * map the selected index back to a string.
     */
    private var mDataListBean: ArrayList<String>? = null

    private var selectAddGzaListener: SelectAddGzaListener? = null

    /**
     * Built by initOptionsPicker and null until onViewCreated runs.
     */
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
        // Inflated without a parent, so the root layout params from XML are not applied; size and
        // position come from onStart instead.
        return LayoutInflater.from(context).inflate(R.layout.dialog_select_add_city, null)
    }


    override fun onStart() {
        super.onStart()
        // setLayout gives full width and content height. The attributes below then pin the window
        // to the bottom and set its width to the display's pixel width, for example 1080 on a
        // 1080-pixel-wide screen.
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        // Assumes the fragment is shown as a dialog, since dialog is non-null only then.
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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val rlSelectAddCity = view.findViewById<RelativeLayout>(R.id.rlSelectAddCity)
        // The picker must be built before the title and data calls below, which do nothing while
        // pvOptions is null.
        initOptionsPicker(rlSelectAddCity)
        pvOptions?.setTitleText("请选择运输城市")
        pvOptions?.setPicker(mDataListBean)
        pvOptions?.show(false)
    }

    private fun initOptionsPicker(rlSelectDriver: RelativeLayout) {
        val builder = OptionsPickerBuilder(
            context
        ) { options1, options2, options3, v ->
            if (mDataListBean != null && mDataListBean!!.size > options1) {
                // Index guard: with a null list, or with options1 not below the size, the listener
                // gets an empty string instead. With three cities, options1 = 2 returns the third.
                selectAddGzaListener?.onClick(mDataListBean!![options1])
            } else {
                selectAddGzaListener?.onClick("")
            }
            // Dismissed after the listener runs, so the callback still sees the dialog attached.
            dismiss()
        }
            .addOnCancelClickListener {
                dismiss()
            }
        // The title set here is replaced by the one set in onViewCreated. The wheels do not loop
        // and start at index 0, and setDecorView places the picker inside the given RelativeLayout
        // instead of its own dialog.
        builder.setSubmitText("确定")
            .setCancelText("取消")
            .setTitleText("请选择运输城市")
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
