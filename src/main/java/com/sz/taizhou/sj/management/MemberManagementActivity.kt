/*
 * Shows a firm's members, filtered by role and phone number, and lets the user add, edit or delete
 * them. Each load goes through listByFirmId, which sends roleId and the phone field's text to the
 * view model and hands the result to the adapter. It runs on every onResume, after a role is
 * picked, after a phone query and after a delete returns code "0". business() fetches the role
 * list and only then creates selectRoleDialog, so the role button does nothing until that request
 * succeeds.
 */
package com.sz.taizhou.sj.management

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.sz.taizhou.sj.R
import com.sz.taizhou.sj.adapter.MemberManagementAdapter
import com.sz.taizhou.sj.base.MyBaseActivity
import com.sz.taizhou.sj.bean.ListByFirmIdBean
import com.sz.taizhou.sj.bean.RoleDropDownListBean
import com.sz.taizhou.sj.dialog.ConfirmDeleteRoleDialog
import com.sz.taizhou.sj.dialog.LoadingDialog
import com.sz.taizhou.sj.dialog.SelectRoleDialog
import com.sz.taizhou.sj.interfaces.AddRoleListener
import com.sz.taizhou.sj.interfaces.ClickListener
import com.sz.taizhou.sj.interfaces.MemberManagementListener
import com.sz.taizhou.sj.utils.CheckUtil
import com.sz.taizhou.sj.utils.SpUtils
import com.sz.taizhou.sj.utils.ToastTipUtil
import com.sz.taizhou.sj.vm.MemberManagementViewModel
import kotlinx.android.synthetic.main.activity_member_management.*

class MemberManagementActivity : MyBaseActivity(), OnRefreshLoadMoreListener {


    // Created in initUi; every request goes through it with ?., so a call made before initUi runs
    // is skipped.
    private var memberManagementViewModel: MemberManagementViewModel? = null

    private var memberManagementAdapter: MemberManagementAdapter? = null

    // Replaced by the role dropdown data in business(), which also saves the same list through
    // SpUtils.
    var roleList = arrayListOf<RoleDropDownListBean>()

    // Stays null until roleDropDownList returns code "0"; the role button calls it with ?., so
    // taps before then open nothing.
    private var selectRoleDialog: SelectRoleDialog? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_member_management
    }
    override fun initUi() {
        ivLeft.setOnClickListener {
            finish()
        }
        tv_toolbar_title.text = "成员管理"
        memberManagementViewModel = ViewModelProvider(this).get(MemberManagementViewModel::class.java)
        // Starts with an empty list; rows only come from listByFirmId responses.
        memberManagementAdapter = MemberManagementAdapter(this, arrayListOf(), R.layout.item_member_management)
        rvMemberManagement.layoutManager = LinearLayoutManager(this)
        memberManagementAdapter?.setEmptyView(rvMemberManagement,"暂无成员")
        rvMemberManagement.adapter = memberManagementAdapter
        memberManagementAdapter?.setMemberManagementListener(object : MemberManagementListener {
            override fun onEditMembers(listByFirmIdBean: ListByFirmIdBean?) {
                val intent = Intent(this@MemberManagementActivity, AddMembersActivity::class.java)
                // Type 1 opens AddMembersActivity for editing, with the member passed as Gson
                // JSON; the add button sends type 0 and no bean.
                intent.putExtra("type",1)
                intent.putExtra("bean",Gson().toJson(listByFirmIdBean))
                jumpActivity(intent)
            }

            override fun onDeleteMembers(listByFirmIdBean: ListByFirmIdBean?) {
                var dialog = ConfirmDeleteRoleDialog()
                dialog.show(supportFragmentManager, "TAG")
                dialog.setClickListener(object : ClickListener {
                    override fun onClick() {
                        // The bean is taken as non-null here; the delete request is sent only
                        // after the user confirms in the dialog.
                        deleteDriverUser(listByFirmIdBean!!)
                    }
                })
            }


        })

        tvAddMembers.setOnClickListener {
            if (CheckUtil.isFastClick()) {
                val intent = Intent(this, AddMembersActivity::class.java)
                intent.putExtra("type",0)
                jumpActivity(intent)
            }
        }

        tvSchedulingRole.setOnClickListener {
            if (CheckUtil.isFastClick()) {
                selectRoleDialog?.show(supportFragmentManager,"TAG")
                // The listener is set again on every tap, right after the dialog is shown.
                selectRoleDialog?.setAddRoleListener(object :AddRoleListener {
                    // This parameter hides the activity's roleList field. The first selected role
                    // wins: if the second and third entries are selected, roleId becomes the
                    // second one's id. The return leaves onAddRole, so the code below runs only
                    // when nothing is selected and clears the role filter.
                    override fun onAddRole(roleList: ArrayList<RoleDropDownListBean>?) {
                        roleList?.forEach {
                            if (it.selected) {
                                roleId = it.id
                                listByFirmId()
                                return
                            }
                        }
                        roleId = ""
                        listByFirmId()
                    }

                })
            }
        }

        etMemberPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // The clear icon is shown only while the phone field has text.
            override fun afterTextChanged(s: Editable?) {
                if (TextUtils.isEmpty(etMemberPhone.text.toString())) {
                    ivMemberClose.visibility = View.GONE
                } else {
                    ivMemberClose.visibility = View.VISIBLE
                }
            }

        })

        ivMemberClose.setOnClickListener {
            etMemberPhone.setText("")
        }

        tvQueryPhone.setOnClickListener {
            if (CheckUtil.isFastClick()) {
                // The button turns gray while the query runs; the observer in listByFirmId sets it
                // back to white.
                tvQueryPhone.setBackgroundResource(R.color.gray1)
                LoadingDialog.show(this,"查询中...") {
                    listByFirmId()
                }
            }

        }
    }

    override fun onResume() {
        super.onResume()
        // The shimmer placeholder stays until the next list response, where the observer hides it.
        rvMemberManagement.showShimmerAdapter()
        listByFirmId()
    }
    private var currentPage = 1
    private var count = 0
      fun deleteDriverUser(listByFirmIdBean: ListByFirmIdBean) {
          LoadingDialog.show(this,"删除中...") {
              memberManagementViewModel?.deleteDriverUser(listByFirmIdBean)
                  ?.observe(this, Observer {
                      LoadingDialog.colse()
                      ToastTipUtil.toastShow(it.msg)
                      // The message is shown whether or not the call works; only code "0" reloads
                      // the list.
                      if (it.code == "0") {
                          listByFirmId()
                      }
                  })
          }
    }

    fun listByFirmId() {
        // An empty roleId is sent when no role is selected. The phone text is sent as typed, even
        // when it is empty.
        memberManagementViewModel?.listByFirmId(roleId,etMemberPhone.text.toString())
            ?.observe(this, Observer {
                // Closes the loading dialog, then restores the shimmer and button state, whether
                // the load came from a query, a delete or onResume.
                LoadingDialog.colse()
                rvMemberManagement.hideShimmerAdapter()
                tvQueryPhone.setBackgroundResource(R.color.white)
                if (it.code == "0") {
                    memberManagementAdapter?.add(it.data,true)
                } else {
                    ToastTipUtil.toastShow(it.msg)
                }
            })
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        currentPage = 1
        if (count < 20) {
            return
        }
        currentPage ++
    }

    override fun business() {
        memberManagementViewModel?.roleDropDownList()
            ?.observe(this, Observer{
                if (it.code == "0") {
                    // The data is taken as non-null whenever the code is "0".
                    roleList = it.data!!
                    SpUtils.setRoleList(it.data!!)
                    selectRoleDialog = SelectRoleDialog()
                } else {
                    ToastTipUtil.toastShow(it.msg)
                }

            })
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {

    }
    // The role filter for listByFirmId; it starts empty and is set only by the role dialog's
    // listener.
    var roleId: String = ""
    }
