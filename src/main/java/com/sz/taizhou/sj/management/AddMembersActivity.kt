/*
 * Screen for adding a new member or editing an existing one. The "type" extra picks the mode, and
 * in edit mode the "bean" extra fills in the form. Selected roles live in two places: role ids in
 * roleIds and display names in addMemberRoleAdapter. Each time the role dialog reports back, both
 * are rebuilt. Saving checks name, phone and at least one role, then asks
 * MemberManagementViewModel to submit. It observes the returned result, where code "0" means
 * success and closes the screen.
 */
package com.sz.taizhou.sj.management

import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.sz.taizhou.sj.R
import com.sz.taizhou.sj.adapter.AddMemberRoleAdapter
import com.sz.taizhou.sj.base.MyBaseActivity
import com.sz.taizhou.sj.bean.ListByFirmIdBean
import com.sz.taizhou.sj.bean.RoleDropDownListBean
import com.sz.taizhou.sj.dialog.AddDricerDialog
import com.sz.taizhou.sj.dialog.AddRoleDialog
import com.sz.taizhou.sj.dialog.LoadingDialog
import com.sz.taizhou.sj.interfaces.AddRoleListener
import com.sz.taizhou.sj.utils.CheckUtil
import com.sz.taizhou.sj.utils.ToastTipUtil
import com.sz.taizhou.sj.vm.MemberManagementViewModel
import java.util.ArrayList

class AddMembersActivity : MyBaseActivity() {
    /**
     * Holds the role names shown in the horizontal selected-role list. Its mdatas is handed to the
     * role dialog before each opening.
     */
    var addMemberRoleAdapter: AddMemberRoleAdapter? = null
    private var memberManagementViewModel: MemberManagementViewModel? = null
    /**
     * 0 adds and 1 edits. Any other value gets no prefill and the add title, yet saving calls
     * updateDriverUser with an empty id_2, because the save click only tests for 0.
     */
    private var type = 0
    // Made when first needed: its roleList field reads SpUtils.getRoleList(), stored by MemberManagementActivity.
    private val addRoleDialog by lazy { AddRoleDialog() }
    override fun initUi() {
        // A missing extra defaults to 0, so the screen opens in add mode.
        type = intent.getIntExtra("type", 0)
        memberManagementViewModel =
                ViewModelProvider(this).get(MemberManagementViewModel::class.java)
        findViewById<RecyclerView>(R.id.rvSelectedRoleList).layoutManager =
                LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        addMemberRoleAdapter = AddMemberRoleAdapter(this, arrayListOf(), R.layout.item_add_member_role)
        findViewById<RecyclerView>(R.id.rvSelectedRoleList).adapter = addMemberRoleAdapter
        if(type == 1){
            // The bean extra is a ListByFirmIdBean serialized as JSON. Its roles fill both roleIds
            // and the adapter, so an edit can be saved without reopening the role dialog.
            val result = Gson().fromJson(
                    intent.getStringExtra("bean").toString(),
                    ListByFirmIdBean::class.java
            )
            findViewById<EditText>(R.id.etName).setText(result.name)
            findViewById<EditText>(R.id.etPhone).setText(result.phone)
            val list: MutableList<String> = mutableListOf()
            result?.roleVOList?.forEach {
                list.add(it.roleName)
                roleIds.add(it.id)
            }
            addMemberRoleAdapter?.add(list as ArrayList<String>?, true)
            findViewById<TextView>(R.id.tvSelectCharacter).hint = ""
            findViewById<RecyclerView>(R.id.rvSelectedRoleList).visibility = View.VISIBLE
            // Member id sent with updateDriverUser. It stays "" in add mode.
            id_2 = result.id
            findViewById<TextView>(R.id.tv_toolbar_title).text = "编辑成员"
        }else{
            findViewById<TextView>(R.id.tv_toolbar_title).text = "新增成员"
        }
        findViewById<ImageView>(R.id.ivLeft).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tvSaveNew).setOnClickListener {
            // The save action runs only when CheckUtil.isFastClick() returns true.
            if (CheckUtil.isFastClick()) {
                if (type == 0) {
                    addDriverUser()
                } else {
                    updateDriverUser()
                }
            }
        }
        findViewById<TextView>(R.id.tvSelectCharacter).setOnClickListener {
            if (CheckUtil.isFastClick()) {
                // The adapter's current names are passed before show, and the listener is attached
                // after it.
                addRoleDialog.setMemberRoleAdapter(addMemberRoleAdapter!!.mdatas as ArrayList<String>)
                addRoleDialog.show(supportFragmentManager, "TAG")
                addRoleDialog.setAddRoleListener(object : AddRoleListener {
                    override fun onAddRole(list: ArrayList<RoleDropDownListBean>?) {
                        // The callback replaces the selection rather than merging it. Both lists
                        // are cleared and refilled in the same pass, so ids and names stay aligned
                        // by index. Example: three entries with the first and third selected leave
                        // two ids and two names, in that order.
                        roleIds.clear()
                        roleNameList.clear()
                        list?.forEach {
                            if (it.selected) {
                                roleIds.add(it.id)
                                roleNameList.add(it.roleName)
                            }
                        }
                        // An empty selection restores the placeholder hint and hides the list.
                        // Save will then refuse, because roleIds is empty.
                        if (roleNameList.size > 0) {
                            findViewById<TextView>(R.id.tvSelectCharacter).hint = ""
                            findViewById<RecyclerView>(R.id.rvSelectedRoleList).visibility = View.VISIBLE
                        } else {
                            findViewById<TextView>(R.id.tvSelectCharacter).hint = "请选择角色"
                            findViewById<RecyclerView>(R.id.rvSelectedRoleList).visibility = View.GONE
                        }
                        addMemberRoleAdapter?.add(roleNameList, true)
                    }
                })
            }
        }
    }

    /**
     * Ids sent on save. In edit mode they come from the bean until the dialog replaces them.
     * roleNameList is filled only by the dialog callback.
     */
    val roleIds = arrayListOf<String>()
    val roleNameList = arrayListOf<String>()
    private var id_2 = ""
    override fun business() {

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_add_members
    }

    /**
     * 修改成员接口
     */
    private fun updateDriverUser() {
        // Checks run in order: name, phone, then roles. The first failure shows a toast and
        // returns. TextUtils.isEmpty rejects only zero-length text, so a name made of spaces
        // passes.
        if (TextUtils.isEmpty(findViewById<EditText>(R.id.etName).text.toString())) {
            ToastTipUtil.toastShow("请填写姓名")
            return
        }
        if (TextUtils.isEmpty(findViewById<EditText>(R.id.etPhone).text.toString())) {
            ToastTipUtil.toastShow("请填写手机号")
            return
        }
        if (roleIds.size == 0) {
            ToastTipUtil.toastShow("请选择角色")
            return
        }
        // The request is started inside the block given to LoadingDialog.show. The observer closes
        // the dialog before acting on the result.
        LoadingDialog.show(this, "提交中...") {
            memberManagementViewModel?.updateDriverUser(
                    findViewById<EditText>(R.id.etName).text.toString(),
                    findViewById<EditText>(R.id.etPhone).text.toString(),
                    roleIds,
                    id_2
            )
                    ?.observe(this, Observer {
                        LoadingDialog.colse()
                        // A code of "0" counts as success and shows a fixed message. Any other
                        // code shows the returned msg, and the screen stays open.
                        if (it.code == "0") {
                            ToastTipUtil.toastShow("修改成功！")
                            finish()
                        } else {
                            ToastTipUtil.toastShow(it.msg)
                        }
                    })
        }
    }
    /**
     * Same checks as updateDriverUser, but no member id is sent.
     */
    private fun addDriverUser() {
        if (TextUtils.isEmpty(findViewById<EditText>(R.id.etName).text.toString())) {
            ToastTipUtil.toastShow("请填写姓名")
            return
        }
        if (TextUtils.isEmpty(findViewById<EditText>(R.id.etPhone).text.toString())) {
            ToastTipUtil.toastShow("请填写手机号")
            return
        }
        if (roleIds.size == 0) {
            ToastTipUtil.toastShow("请选择角色")
            return
        }
        LoadingDialog.show(this, "提交中...") {
            memberManagementViewModel?.addDriverUser(
                    findViewById<EditText>(R.id.etName).text.toString(),
                    findViewById<EditText>(R.id.etPhone).text.toString(),
                    roleIds
            )
                    ?.observe(this, Observer {
                        LoadingDialog.colse()
                        if (it.code == "0") {
                            // On success the returned msg is shown rather than a fixed text.
                            ToastTipUtil.toastShow(it.msg)
                            finish()
                        } else {
                            // On failure the message appears in an AddDricerDialog instead of a
                            // toast, and the form stays open for another try.
                            AddDricerDialog().apply {
                                setMsg(it.msg)
                            }.show(supportFragmentManager, "TAG")
                        }
                    })
        }
    }

}
