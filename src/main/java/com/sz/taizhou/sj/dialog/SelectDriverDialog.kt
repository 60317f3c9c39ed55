/*
 * Hosts a wheel picker of driver names inside the dialog's own layout and reports the chosen
 * driver bean, together with the segment type, through SelectDriverListenter. Callers set the
 * driver list, the type and the listener before showing the dialog, because onViewCreated builds
 * the picker, copies the names out of the list and shows it in one pass. The picker is created
 * before its title and items are set. Its confirm and cancel actions, like the add-driver text,
 * all dismiss the dialog.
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
import com.sz.taizhou.sj.bean.DropDownAppDriverBean
import com.sz.taizhou.sj.interfaces.SelectDriverListenter
import com.sz.taizhou.sj.utils.CheckUtil

class SelectDriverDialog : DialogFragment(){
    private var window: Window? = null
    private var pvOptions : OptionsPickerView<String>? = null
    /**
     * Order matters here: the picker's rows are built from this list in the same order, so a
     * selected row index fetches the bean directly.
     */
    private var mDropDownAppDriverListBean : ArrayList<DropDownAppDriverBean>?=null
    /**
     * Only 0 selects the first title; any other value falls to the else branch, and the value is
     * passed back unchanged on confirm.
     */
    private var mType : Int= 0
    private var selectDriverListenter : SelectDriverListenter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setCanceledOnTouchOutside(false)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_select_driver, null)
        return view
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        window = dialog!!.window
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        val layoutParams = window?.attributes
        layoutParams!!.gravity = Gravity.BOTTOM
        val dm = resources.displayMetrics
        val screenWidth = dm.widthPixels
        layoutParams.width = screenWidth
        window?.attributes = layoutParams
    }


    fun setDropDownAppDriverList(dropDownAppDriverListBean: ArrayList<DropDownAppDriverBean>){
        mDropDownAppDriverListBean = dropDownAppDriverListBean
    }

    fun setType(type : Int){
        mType = type
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val rlSelectDriver = view.findViewById<RelativeLayout>(R.id.rlSelectDriver)
        val tvSelectAddDriver = view.findViewById<TextView>(R.id.tvSelectAddDriver)
        initOptionsPicker(rlSelectDriver)
        tvSelectAddDriver.setOnClickListener {
           if (CheckUtil.isFastClick())  {
               selectDriverListenter?.selectAddDriver()
               dismiss()
           }
        }

        // If no list was set, the picker gets an empty list of rows.
        val mDriverBeanList = ArrayList<String>()
        mDropDownAppDriverListBean?.forEach {
             mDriverBeanList.add(it.name)
        }
        // Replaces the placeholder title given in initOptionsPicker, so the title shown depends
        // only on mType.
        if (mType == 0){
            //0：港段
            pvOptions?.setTitleText("香港段司机")
        }else{
            //1：大陆段
            pvOptions?.setTitleText("大陆段司机")
        }
        pvOptions?.setPicker(mDriverBeanList)
        pvOptions?.show(false)
    }


    /**
     * Must run before onViewCreated touches pvOptions. It needs an attached fragment because
     * context is forced non-null for the submit color, and the picker is added into rlSelectDriver
     * rather than into a separate window.
     */
    private fun initOptionsPicker(rlSelectDriver:RelativeLayout) {
        // 弹出选择器
        pvOptions = OptionsPickerBuilder(context
        ) { options1, options2, options3, v ->
            if (mDropDownAppDriverListBean != null && mDropDownAppDriverListBean?.size != 0) {
                // options1 is the row index in the first column; for example, choosing the third
                // name gives 2 and sends mDropDownAppDriverListBean[2]. The size check skips the
                // callback when there are no drivers, but the dialog still closes.
                selectDriverListenter?.SelectConfirmDriver(mType,mDropDownAppDriverListBean!![options1])
            }
            dismiss()
        }.addOnCancelClickListener { dismiss() }
            .setSubmitText("确定")//确定按钮文字
            .setCancelText("取消")//取消按钮文字
            .setTitleText("车辆类型")//标题
            .setBgColor(Color.WHITE)
            .setTitleBgColor(Color.WHITE)
            .setCancelColor(Color.GRAY)
            .setSubmitColor(ContextCompat.getColor(context!!, R.color.yellow6))
            .setCyclic(false, false, false)
            .setSelectOptions(0, 0, 0)  //设置默认选中项
            .setOutSideCancelable(true)//点击外部dismiss, default true
            .isDialog(false)//是否显示为对话框样式
            .isRestoreItem(true)
            .setLineSpacingMultiplier(2f)
            .setDecorView(rlSelectDriver)//指定触发布局，default:根布局；//非dialog模式下,设置ViewGroup, pickerView将会添加到这个ViewGroup中
            .build()
    }

    fun setSelectDriverListenter(selectDriverListenter : SelectDriverListenter){
        this.selectDriverListenter = selectDriverListenter
    }
}
