/*
 * Shows a bottom-anchored dialog with a year-and-month wheel and two actions, save locally and
 * share billing, that pass the chosen month string to a SettlementMonthListener. The wheel is
 * embedded in rlShare and stays open while the dialog is up. The month is tracked in the data
 * field, which starts as the current month and is overwritten each time the wheels change. Both
 * buttons read data when tapped and then dismiss, while the picker's own confirm button only logs
 * the date.
 */
package com.sz.taizhou.sj.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.sz.taizhou.sj.R
import com.sz.taizhou.sj.interfaces.SettlementMonthListener
import com.sz.taizhou.sj.utils.CheckUtil
import com.sz.taizhou.sj.utils.DateTimeUtil
import com.sz.taizhou.sj.utils.StartEndDateUtil
import java.util.Calendar
import java.util.Date

/**
 * 选择时间弹窗
 */
class SettlementMonthDialog : DialogFragment() {
    private var pvTime: TimePickerView? = null
    private var window: Window? = null
    private var settlementMonthListener: SettlementMonthListener? = null
    /**
     * Month string produced by DateTimeUtil.getTimeYYMM; this is what saveLocal and shareBilling
     * receive, and initLunarPicker sets it before any button can be tapped.
     */
    private var data : String =""
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.run {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialog?.setCanceledOnTouchOutside(false)

        return LayoutInflater.from(context).inflate(R.layout.dialog_settlement_month, null)
    }


    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // dialog!! assumes the fragment is shown as a dialog; bottom gravity and a screen-pixel
        // width make it span the bottom edge.
        window = dialog!!.window
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        val wlp = window?.attributes
        wlp!!.gravity = Gravity.BOTTOM
        val displayMetrics = resources.displayMetrics
        val screenWidth = displayMetrics.widthPixels
        wlp.width = screenWidth
        window?.attributes = wlp
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val rlShare = view.findViewById<RelativeLayout>(R.id.rlShare)
        val tvSaveLocal = view.findViewById<TextView>(R.id.tvSaveLocal)
        val tvShareBilling = view.findViewById<TextView>(R.id.tvShareBilling)

        // The wheel can scroll only between StartEndDateUtil.getStartDate2022() and
        // StartEndDateUtil.getSelectedDate().
        initLunarPicker(
            StartEndDateUtil.getSelectedDate(),
            StartEndDateUtil.getStartDate2022(),
            StartEndDateUtil.getSelectedDate(),
            rlShare
        )

        // Shown without animation inside rlShare, so the wheel is visible as soon as the dialog
        // view exists.
        pvTime?.show(false)

        // If the user taps without scrolling, data still holds the current month set in
        // initLunarPicker.
        tvSaveLocal.setOnClickListener {
            if (CheckUtil.isFastClick()){
                settlementMonthListener?.saveLocal(data)
                dismiss()
            }
        }

        tvShareBilling.setOnClickListener {
            if (CheckUtil.isFastClick()){
                settlementMonthListener?.shareBilling(data)
                dismiss()
            }
        }
    }

    /**
     * Builds the wheel with only the year and month columns, the first two setType flags. Every
     * row carries the 年 or 月 label because isCenterLabel is false, and scrolling is bounded by
     * startDate and endDate.
     */
    private fun initLunarPicker(selectedDate: Calendar, startDate: Calendar, endDate: Calendar, rlShare: RelativeLayout) {

        val calendar: Calendar = Calendar.getInstance()
        // Default for data; it matches the wheel's starting point because setDate below also uses
        // the current time, as long as the current month lies inside the range.
        data = DateTimeUtil.getTimeYYMM(Date())

        // The confirm callback only formats and logs; the value given to the listener comes from
        // the change listener below.
        pvTime = TimePickerBuilder(context) { date, _ -> //选中事件回调
            DateTimeUtil.getTimeYYMM(date)
            Log.e("TAG","当前日期"+DateTimeUtil.getTimeYYMM(date))
        }
            .setTimeSelectChangeListener { date ->
                DateTimeUtil.getTimeYYMM(date)
                // Runs after each wheel change. For example, scrolling the month wheel two rows
                // forward from March sets data to that year's May, formatted by getTimeYYMM.
                data = DateTimeUtil.getTimeYYMM(date)
                Log.e("TAG","切换滚动实时"+DateTimeUtil.getTimeYYMM(date))
            }
            .addOnCancelClickListener {
                // Cancel only closes the dialog; no listener method is called.
                dismiss()
            }
            .setDate(calendar)
            .setRangDate(startDate, endDate)
            .setContentTextSize(18)
            .setSubmitText("确定")//确定按钮文字
            .setBgColor(Color.WHITE)
            .setTitleBgColor(Color.WHITE)
            .setCancelColor(Color.GRAY)
            .setSubmitColor(ContextCompat.getColor(requireContext(), R.color.white))
            .setType(booleanArrayOf(true, true, false, false, false, false))
            .setLabel("年", "月",null,null,null,null)
            .setLineSpacingMultiplier(1.2f)
            .setDecorView(rlShare)
            .isDialog(false)
            .setTextXOffset(0, 0, 0, 40, 0, -40)
            .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
            .build()

    }

    /**
     * With no listener set, both buttons still dismiss the dialog but report nothing.
     */
    fun setSettlementMonthListener(settlementMonthListener: SettlementMonthListener){
        this.settlementMonthListener = settlementMonthListener
    }
}
