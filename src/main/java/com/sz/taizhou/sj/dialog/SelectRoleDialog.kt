/*
 * Shows a bottom-anchored dialog with a three-column grid of roles and hands the adapter's list to
 * an AddRoleListener when save is tapped. The role list comes from SpUtils when the fragment
 * object is built. It gets a leading 全部 entry if none is present, and is then given to
 * SelectRoleListAdapter for display. Save returns adapter.dataList, not roleList itself, and the
 * close button only dismisses.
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
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sz.taizhou.sj.R
import com.sz.taizhou.sj.adapter.SelectRoleListAdapter
import com.sz.taizhou.sj.bean.RoleDropDownListBean
import com.sz.taizhou.sj.interfaces.AddRoleListener
import com.sz.taizhou.sj.utils.CheckUtil
import com.sz.taizhou.sj.utils.SpUtils

/**
 * 选择角色list弹窗
 */
class SelectRoleDialog : DialogFragment() {
    private var window: Window? = null
    private var mAddRoleListener: AddRoleListener? = null
    /**
     * Read once when the fragment object is constructed, so changes made through SpUtils after
     * that are not seen when the dialog is shown.
     */
    private var roleList: ArrayList<RoleDropDownListBean> = SpUtils.getRoleList()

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

        // Inflated without a parent; the window size set in onStart decides the dialog size.
        return LayoutInflater.from(context).inflate(R.layout.dialog_select_role, null)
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

        val close = view.findViewById<ImageView>(R.id.ivSortClose)
        val save = view.findViewById<TextView>(R.id.tvSortFilterSave)
        val rvList = view.findViewById<RecyclerView>(R.id.rvRoleList)
        rvList.layoutManager = GridLayoutManager(context, 3)
        // Both selected-flag variants are checked, using RoleDropDownListBean's equals, so 全部 goes
        // in at index 0 only when neither is present, and showing the same instance again does not
        // add it a second time.
        if (!roleList.contains(RoleDropDownListBean("全部","",false))
            && !roleList.contains(RoleDropDownListBean("全部","",true))) {
            roleList.add(0, RoleDropDownListBean("全部","",false))
        }
        val adapter =
            SelectRoleListAdapter(context, roleList, R.layout.item_select_role_list)
        rvList.adapter = adapter

        close.setOnClickListener {
            // Close only dismisses, and only when CheckUtil.isFastClick() returns true.
            if (CheckUtil.isFastClick()) {
                dismiss()
            }
        }

        save.setOnClickListener {
            // Unlike close, save runs on every tap; the adapter's list is cast to ArrayList and
            // sent as is, and the dialog closes even when no listener is set.
            mAddRoleListener?.onAddRole(adapter.dataList as ArrayList<RoleDropDownListBean>)
            dismiss()
        }
    }

    fun setAddRoleListener(addRoleListener: AddRoleListener){
        mAddRoleListener = addRoleListener
    }
}
