/*
 * Shows a bottom sheet where the user picks one sort option and one time range, then reports the
 * choice as strings through a SortFilterListner. onCreateView removes the title and background and
 * stops touches outside from closing it. onStart stretches the window to full width and pins it to
 * the bottom. On save, the radio buttons are read directly, turned into a sort code and a
 * start/end time pair, and passed to the listener before the dialog closes.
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
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.sz.taizhou.sj.R
import com.sz.taizhou.sj.interfaces.SortFilterListner
import com.sz.taizhou.sj.utils.CheckUtil
import com.sz.taizhou.sj.utils.DateTimeUtil

import java.util.Date

class SortFilterDialog : DialogFragment() {
    private var sortFilterListner: SortFilterListner? = null

    private var window: Window? = null

    /**
     * Set only while one time group is clearing the other. clearCheck fires the cleared group's
     * own listener, and without this flag that listener would clear the group the user just
     * checked.
     */
    var mIsClearing = false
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
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_sort_filter, null)
        return view
    }

    override fun onStart() {
        super.onStart()

        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // Replaces the width from setLayout above with the screen's pixel width and places the
        // window at the bottom; the changes apply when the attributes are assigned back below.
        window = dialog!!.window
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        val attrib = window!!.attributes
        attrib.gravity = Gravity.BOTTOM
        attrib.width = this.resources.displayMetrics.widthPixels


        window?.attributes = attrib

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val ivClose = view.findViewById<ImageView>(R.id.ivSortClose)
        val tvSave = view.findViewById<TextView>(R.id.tvSortFilterSave)
        val rgSort = view.findViewById<RadioGroup>(R.id.rgSortFilter)
        val rgTime = view.findViewById<RadioGroup>(R.id.rg_time)
        val rgTime1 = view.findViewById<RadioGroup>(R.id.rg_time1)

        val rbSort1 = view.findViewById<RadioButton>(R.id.rb_1)
        val rbSort2 = view.findViewById<RadioButton>(R.id.rb_2)
        val rbSort3 = view.findViewById<RadioButton>(R.id.rb3)

        val rbTime1 = view.findViewById<RadioButton>(R.id.rb_time1)
        val rbTime2 = view.findViewById<RadioButton>(R.id.rb_time2)
        val rbTime3 = view.findViewById<RadioButton>(R.id.rb_time3)
        val rbTime4 = view.findViewById<RadioButton>(R.id.rb_time4)


        // Closes only when CheckUtil.isFastClick() returns true for this tap.
        ivClose.setOnClickListener {
            if (CheckUtil.isFastClick()) {
                dismiss()
            }
        }

        tvSave.setOnClickListener {

            // The sort code is 2 or 3 only when rb_2 or rb3 is checked and rb_1 is not; otherwise,
            // including when nothing is checked, it stays 1.
            var sort = "1"
            if (!rbSort1.isChecked) {
                if (rbSort2.isChecked) {
                    sort = "2"
                } else if (rbSort3.isChecked) {
                    sort = "3"
                }
            }
            // An empty string means no bound. Today and tomorrow give both ends, the third time
            // option gives only a start, and the fourth option or no checked time button leaves
            // both empty.
            var startTime = ""
            var endTime = ""
            if (rbTime1.isChecked) {
                startTime = DateTimeUtil.getCurrentStartDate(Date())
                endTime = DateTimeUtil.getCurrentEndDate(Date())
            } else if (rbTime2.isChecked) {
                startTime = DateTimeUtil.getTomorrowStartDate()
                endTime = DateTimeUtil.getTomorrowEndDate()
            } else if (rbTime3.isChecked) {
                startTime = DateTimeUtil.getAfterStartDate()
            } else if (rbTime4.isChecked) {
                startTime = ""
                endTime = ""
            }

            // The listener is optional; without one, saving just closes the dialog.
            sortFilterListner?.onSortFilterListner(sort, startTime, endTime)
            dismiss()
        }

        // The two time groups are mutually exclusive: checking one clears the other
        rgTime.setOnCheckedChangeListener { group, checkedId ->
            if (!mIsClearing) {
                mIsClearing = true
                rgTime1.clearCheck()
                mIsClearing = false
            }
        }

        rgTime1.setOnCheckedChangeListener { group, checkedId ->
            if (!mIsClearing) {
                mIsClearing = true
                rgTime.clearCheck()
                mIsClearing = false
            }
        }
    }

    fun setSortFilterListner(sortFilterListner: SortFilterListner) {
        this.sortFilterListner = sortFilterListner
    }

}
