/*
 * Binds a list of role-name strings to rows built from the given layout resource, writing each
 * string unchanged into the row's tvRoleName text view, with no click handling.
 */
package com.sz.taizhou.sj.adapter;

import android.content.Context;
import android.widget.TextView;

import com.sz.taizhou.sj.R;
import com.sz.taizhou.sj.base.CommonAdapter;
import com.sz.taizhou.sj.base.CommonViewHolder;

import java.util.List;

public class AddMemberRoleAdapter extends CommonAdapter<String> {
    public AddMemberRoleAdapter(Context mContext, List<String> mlist, int mResLayout) {
        super(mContext, mlist, mResLayout);
    }

    @Override
    public void convert(CommonViewHolder holder, int position, String item) {
        ((TextView) holder.getView(R.id.tvRoleName)).setText(item);
    }


}
