/*
 * Shows each of a member's roles as one item by writing getRoleName into tvRoleName.
 * MemberManagementAdapter builds a new instance for each member row's horizontal role list. The
 * adapter holds no state of its own; each bind only sets the text.
 */
package com.sz.taizhou.sj.adapter;

import android.content.Context;
import android.widget.TextView;

import com.sz.taizhou.sj.R;
import com.sz.taizhou.sj.base.CommonAdapter;
import com.sz.taizhou.sj.base.CommonViewHolder;
import com.sz.taizhou.sj.bean.ListByFirmIdRoleVOListBean;

import java.util.List;

/**
 * 成员角色适配器
 */
public class MemberRoleAdapter extends CommonAdapter<ListByFirmIdRoleVOListBean> {
    public MemberRoleAdapter(Context context, List<ListByFirmIdRoleVOListBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, int position, ListByFirmIdRoleVOListBean data) {
        TextView tvRoleName = holder.getView(R.id.tvRoleName);
        tvRoleName.setText(data.getRoleName());
    }
}
