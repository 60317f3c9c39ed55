/*
 * Shows a plain list of role name strings, one per item, each written unchanged into tvRoleName.
 * It uses the same view id as MemberRoleAdapter but takes strings instead of role beans.
 */
package com.sz.taizhou.sj.adapter;

import android.content.Context;
import android.widget.TextView;

import com.sz.taizhou.sj.R;
import com.sz.taizhou.sj.base.CommonAdapter;
import com.sz.taizhou.sj.base.CommonViewHolder;

import java.util.List;

/**
 * 成员角色适配器
 */
public class MemberRoleExistsAdapter extends CommonAdapter<String> {
    public MemberRoleExistsAdapter(Context context, List<String> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, int position, String data) {
        TextView tvRoleName = holder.getView(R.id.tvRoleName);
        tvRoleName.setText(data);
    }
}
