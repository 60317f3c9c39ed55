/*
 * Shows a confirmation dialog with a member's name, phone and a horizontal list of role names, all
 * read from an AddAppDriverCheckBean. The bean and the ClickListener are plain fields filled by
 * setters and read when the view is built. So setAddAppDriverCheckBean must be called before the
 * dialog is shown, and a bean set later is not displayed. Cancel dismisses the dialog, while
 * confirm only calls the listener and leaves the dialog open.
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sz.taizhou.sj.R
import com.sz.taizhou.sj.adapter.MemberRoleExistsAdapter
import com.sz.taizhou.sj.bean.AddAppDriverCheckBean
import com.sz.taizhou.sj.interfaces.ClickListener
import com.sz.taizhou.sj.utils.CheckUtil

class MemberRoleExistsDialog : DialogFragment() {

    /**
     * Null until setAddAppDriverCheckBean runs; with no bean, the name and phone show empty and
     * the adapter gets a null role list.
     */
    private var addAppDriverCheckBean: AddAppDriverCheckBean? = null
    private var clickListener: ClickListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,  savedInstanceState: Bundle?): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Taps outside do not close the dialog, but the back key still can, since cancelable is
        // left at its default.
        dialog?.setCanceledOnTouchOutside(false)
        val view: View = LayoutInflater.from(context).inflate(R.layout.dialog_member_role_exists, null)
        return view
    }

    fun setAddAppDriverCheckBean(addAppDriverCheckBean: AddAppDriverCheckBean) {
        this.addAppDriverCheckBean = addAppDriverCheckBean
    }



    override fun onViewCreated(@NonNull view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val tvCancel: TextView = view.findViewById(R.id.tvCancellation)
        val btnConfirm: TextView = view.findViewById(R.id.tvConfirmAssignment)
        val tvName: TextView = view.findViewById(R.id.tvName)
        val tvPhone: TextView = view.findViewById(R.id.tvPhone)
        val rvRoleList: RecyclerView = view.findViewById(R.id.rvRoleList)

        val adapter = MemberRoleExistsAdapter(context,addAppDriverCheckBean?.roleNames, R.layout.item_member_role_exists)
        tvName.text = addAppDriverCheckBean?.name
        tvPhone.text = addAppDriverCheckBean?.phone
        rvRoleList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL,false)
        rvRoleList.adapter = adapter

        tvCancel.setOnClickListener {
            if (CheckUtil.isFastClick()) {
                dismiss()
            }
        }
        // Confirm does not call dismiss, so closing the dialog after confirmation is up to the
        // listener.
        btnConfirm.setOnClickListener {
            if (CheckUtil.isFastClick()) {
                clickListener?.onClick()
            }
        }
    }

    fun setClickListener(clickListener: ClickListener) {
        this.clickListener = clickListener
    }

}
