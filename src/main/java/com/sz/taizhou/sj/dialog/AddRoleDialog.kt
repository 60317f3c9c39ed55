/*
 * Shows a full-width sheet at the bottom of the screen with the roles from SpUtils.getRoleList in
 * a three-column grid. Callers may pre-mark roles with setMemberRoleAdapter and register an
 * AddRoleListener. Pressing save hands the adapter's list to that listener and closes the dialog.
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
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sz.taizhou.sj.R
import com.sz.taizhou.sj.adapter.RoleListAdapter
import com.sz.taizhou.sj.bean.RoleDropDownListBean
import com.sz.taizhou.sj.interfaces.AddRoleListener
import com.sz.taizhou.sj.utils.CheckUtil
import com.sz.taizhou.sj.utils.SpUtils

/**
 * 添加角色弹窗
 */
class AddRoleDialog : DialogFragment() {
    private var mAddRoleListener: AddRoleListener? = null
    private var window: Window? = null
    private var type = 0
    /**
     * Loaded once, when the dialog object is constructed; setMemberRoleAdapter marks these same
     * entries.
     */
    private val roleList = SpUtils.getRoleList()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setCanceledOnTouchOutside(false)
        return LayoutInflater.from(context).inflate(R.layout.dialog_add_role, null)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // 设置背景透明
        window = dialog!!.window
        window?.setBackgroundDrawableResource(android.R.color.transparent)

        val wlp = window!!.attributes
        // 底部显示
        wlp.gravity = Gravity.BOTTOM
        // The width is set to the display's full pixel width and the gravity to the bottom, so the
        // sheet spans edge to edge at the foot of the screen.
        wlp.width = resources.displayMetrics.widthPixels
        window?.attributes = wlp
    }

    fun setType(i: Int) {
        type = i
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val ivSortClose = view.findViewById<ImageView>(R.id.ivSortClose)
        val tvSortFilterSave = view.findViewById<TextView>(R.id.tvSortFilterSave)
        val rvRoleList = view.findViewById<RecyclerView>(R.id.rvRoleList)
        rvRoleList.layoutManager = GridLayoutManager(context, 3)
        val adapter = RoleListAdapter(context, roleList, R.layout.item_role_list)
        rvRoleList.adapter = adapter
        ivSortClose.setOnClickListener {
                // The close icon dismisses only when CheckUtil.isFastClick() returns true;
                // otherwise the tap is ignored.
                if (CheckUtil.isFastClick())
                    dismiss()
        }
        tvSortFilterSave.setOnClickListener {
            // Save is not gated by isFastClick. The listener gets the adapter's dataList cast to
            // ArrayList, and the dialog closes whether or not a listener was set.
            mAddRoleListener?.onAddRole(adapter.dataList as ArrayList<RoleDropDownListBean>)
            dismiss()
        }
    }

    fun setAddRoleListener(mAddRoleListener: AddRoleListener) {
        this.mAddRoleListener = mAddRoleListener
    }

    /**
     * 回显已选角色
     */
    fun setMemberRoleAdapter(selectRole: ArrayList<String>) {
        // Every requested name is compared with every role, and each match is set selected.
        // Nothing is ever unselected, and names with no matching role are ignored. For example,
        // ["A"] over roles A and B marks A and leaves B as it was. Call this before the view is
        // created so the adapter receives the list already marked.
        selectRole.forEach { select ->
            roleList.forEach {
                if (it.roleName == select){
                    it.selected = true
                }
            }
        }
    }

}
