/*
 * Binds one firm member row: name, phone, a horizontal nested list of the member's roles, and edit
 * and delete actions forwarded to MemberManagementListener. The delete action is hidden when the
 * roles are only 司机, only 队长, or exactly those two in either order; any other combination shows
 * it. Both actions fire only when CheckUtil.isFastClick() returns true. The listener must be set
 * before a click, since it is called without a null check.
 */
package com.sz.taizhou.sj.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sz.taizhou.sj.R;
import com.sz.taizhou.sj.base.CommonAdapter;
import com.sz.taizhou.sj.base.CommonViewHolder;
import com.sz.taizhou.sj.bean.ListByFirmIdBean;
import com.sz.taizhou.sj.interfaces.MemberManagementListener;
import com.sz.taizhou.sj.utils.CheckUtil;

import java.util.List;

/**
 * 成员管理适配器
 */
public class MemberManagementAdapter extends CommonAdapter<ListByFirmIdBean> {
    private MemberManagementListener mMemberManagementListener;

    public void setMemberManagementListener(MemberManagementListener mMemberManagementListener) {
        this.mMemberManagementListener = mMemberManagementListener;
    }


    public MemberManagementAdapter(Context context, List<ListByFirmIdBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, int position, ListByFirmIdBean member) {
        TextView tvMemberName = holder.getView(R.id.tvName);
        TextView tvMemberPhone = holder.getView(R.id.tvPhone);
        TextView tvMemberEdit = holder.getView(R.id.tvMemberEdit);
        TextView tvMemberDelete = holder.getView(R.id.tvMemberDelete);
        RecyclerView rvMemberRoles = holder.getView(R.id.rvMemberRoleList);

        tvMemberName.setText(member.getName());
        tvMemberPhone.setText(member.getPhone());

        // A new layout manager and MemberRoleAdapter are created on each bind, so a recycled row
        // always shows the roles of the member now bound to it.
        rvMemberRoles.setLayoutManager(new LinearLayoutManager(rvMemberRoles.getContext(), LinearLayoutManager.HORIZONTAL, false));

        MemberRoleAdapter memberRoleAdapter = new MemberRoleAdapter(rvMemberRoles.getContext(), member.getRoleVOList(), R.layout.item_add_member_role);
        rvMemberRoles.setAdapter(memberRoleAdapter);
        // Role names are compared exactly. A member with roles 司机 then 队长 matches the second
        // branch, and a member with three or more roles always reaches the final branch and keeps
        // the delete action.
        if (member.getRoleVOList().size()==1&&(member.getRoleVOList().get(0).getRoleName().equals("司机")||member.getRoleVOList().get(0).getRoleName().equals("队长"))){
            tvMemberDelete.setVisibility(View.GONE);
        }else if (member.getRoleVOList().size()==2&&member.getRoleVOList().get(0).getRoleName().equals("司机")&&member.getRoleVOList().get(1).getRoleName().equals("队长")){
            tvMemberDelete.setVisibility(View.GONE);
        } else if (member.getRoleVOList().size()==2&&member.getRoleVOList().get(1).getRoleName().equals("司机")&&member.getRoleVOList().get(0).getRoleName().equals("队长")){
            tvMemberDelete.setVisibility(View.GONE);
        }else {
            tvMemberDelete.setVisibility(View.VISIBLE);
        }
        // Each handler captures the member bean of this bind, so a click reports the member
        // currently shown in the row.
        tvMemberEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckUtil.isFastClick()){
                    mMemberManagementListener.onEditMembers(member);
                }
            }
        });
        tvMemberDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckUtil.isFastClick()){
                    mMemberManagementListener.onDeleteMembers(member);
                }
            }
        });
    }
}
