/*
 * Shows a bottom-anchored dialog holding a one-column wheel of truck plate numbers and reports the
 * chosen truck to a SelectVehicleListenter. Callers set the truck list, the type and the listener
 * through the setters before the dialog's view is created, because onViewCreated reads them once
 * to fill the wheel. The type decides which plate field is listed and which title is shown. The
 * picker's confirm callback maps the wheel position straight back into the same truck list, and a
 * separate text button asks the listener to add a vehicle instead.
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
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.sz.taizhou.sj.R
import com.sz.taizhou.sj.bean.DropDownAppTruckBean
import com.sz.taizhou.sj.interfaces.SelectVehicleListenter
import com.sz.taizhou.sj.utils.CheckUtil

/**
 * 车辆列表弹窗
 */
class SelectPlateDialog : DialogFragment() {

    private var window: Window? = null
    private var selectVehicleListenter: SelectVehicleListenter? = null
    /**
     * Source of both the wheel labels and the bean sent on confirm; the wheel position is used as
     * an index into this list, so it has to stay the same while the dialog is open.
     */
    private var mDropDownAppTruckListBean: ArrayList<DropDownAppTruckBean>? = null
    private var pvOptions: OptionsPickerView<String>? = null
    /**
     * 0 lists hkPlateNumber under the title 香港车牌; any other value lists plateNumber under 大陆车牌,
     * and the same value is passed back with the selection.
     */
    private var mType: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Runs before the fragment view is placed in the dialog, which requestWindowFeature
        // requires.
        dialog?.run {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialog?.setCanceledOnTouchOutside(false)

        // Inflated without a parent, so the root's own layout params are dropped and the window
        // size set in onStart decides the dialog size.
        return LayoutInflater.from(context).inflate(R.layout.dialog_select_driver, null)
    }


    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // dialog!! assumes the fragment is shown as a dialog and throws otherwise; bottom gravity
        // plus a width equal to the screen's pixel width makes the dialog span the bottom edge.
        window = dialog!!.window
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        val wlp = window?.attributes
        wlp!!.gravity = Gravity.BOTTOM
        val displayMetrics = resources.displayMetrics
        val screenWidth = displayMetrics.widthPixels
        wlp.width = screenWidth
        window?.attributes = wlp
    }

    fun setDropDownAppTruckList(dropDownAppTruckListBean: ArrayList<DropDownAppTruckBean>) {
        this.mDropDownAppTruckListBean = dropDownAppTruckListBean
    }

    fun setType(type: Int) {
        this.mType = type
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val rlSelectDriver = view.findViewById<RelativeLayout>(R.id.rlSelectDriver)
        val tvSelectAddDriver = view.findViewById<TextView>(R.id.tvSelectAddDriver)
        // The picker has to exist before the labels and title below are applied, since those go
        // through pvOptions with safe calls and would do nothing on null.
        initOptionsPicker(rlSelectDriver)
        tvSelectAddDriver.text = "新增车辆"

        // The add action and the dismiss run only when CheckUtil.isFastClick() returns true;
        // otherwise the tap does nothing.
        tvSelectAddDriver.setOnClickListener {
            if (CheckUtil.isFastClick()) {
                selectVehicleListenter?.selectAddVehicle()
                dismiss()
            }
        }

        // One label per bean in list order, so wheel row n names mDropDownAppTruckListBean[n]; a
        // null list leaves the wheel empty.
        val strings = arrayListOf<String>()
        mDropDownAppTruckListBean?.run {
            for (item in this) {
                if (mType == 0) {
                    strings.add(item.hkPlateNumber)
                } else {
                    strings.add(item.plateNumber)
                }

            }
        }
        if (mType == 0) {
            pvOptions?.setTitleText("香港车牌")
        } else {
            pvOptions?.setTitleText("大陆车牌")
        }

        pvOptions?.setPicker(strings)
        // false shows the picker without its opening animation, drawn inside rlSelectDriver rather
        // than in its own window.
        pvOptions?.show(false)
    }

    private fun initOptionsPicker(rlSelectDriver: RelativeLayout) {

        // Confirm reports nothing when the list is null or empty, but the dialog is dismissed in
        // every case.
        pvOptions = OptionsPickerBuilder(context) { options1: Int, _, _, _ -> //返回的分别是三个级别的选中位置
            if (mDropDownAppTruckListBean == null || (mDropDownAppTruckListBean != null && mDropDownAppTruckListBean!!.size == 0)) {

            } else {
                // options1 is the wheel row, used directly as the list index: with trucks [A, B,
                // C] and the second row chosen, options1 is 1 and bean B is sent along with mType.
                selectVehicleListenter?.SelectConfirmVehicle(
                    mType,
                    mDropDownAppTruckListBean!![options1]
                )
            }
            dismiss()
        }.addOnCancelClickListener {
            dismiss()
        }
            .setSubmitText("确定")//确定按钮文字
            .setCancelText("取消")//取消按钮文字
            .setTitleText("车辆类型")//标题
            .setBgColor(Color.WHITE)
            .setTitleBgColor(Color.WHITE)
            .setCancelColor(Color.GRAY)
            .setSubmitColor(ContextCompat.getColor(context!!, R.color.yellow6))
            .setCyclic(false, false, false)
            .setSelectOptions(0, 0, 0)
            .setOutSideCancelable(true)
            .isDialog(false)
            .isRestoreItem(true) //切换时是否还原，设置默认选中第一项。
            .setLineSpacingMultiplier(2f)
            .setDecorView(rlSelectDriver)
            .build()
    }

    /**
     * With no listener set, confirm and the add button still dismiss the dialog but report
     * nothing.
     */
    fun setSelectVehicleListenter(selectVehicleListenter: SelectVehicleListenter) {
        this.selectVehicleListenter = selectVehicleListenter
    }
}
