/*
 * Shows each role as a CheckBox whose changes are written back into the bean's selected flag, so
 * the data list holds the user's choices. Some roles are made untappable depending on their name
 * and selection.
 */
package com.sz.taizhou.sj.adapter;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.sz.taizhou.sj.R;
import com.sz.taizhou.sj.base.CommonAdapter;
import com.sz.taizhou.sj.base.CommonViewHolder;
import com.sz.taizhou.sj.bean.RoleDropDownListBean;

import java.util.List;

public class RoleListAdapter extends CommonAdapter<RoleDropDownListBean> {


    public RoleListAdapter(Context context, List<RoleDropDownListBean> datas, int mItemLayoutId) {
        super(context, datas, mItemLayoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, int position, RoleDropDownListBean item) {

        CheckBox cbRole = holder.getView(R.id.cbRole);
        cbRole.setText(item.getRoleName());
        // A recycled row still carries the listener of the bean it showed before.
        cbRole.setOnCheckedChangeListener(null);
        cbRole.setChecked(item.getSelected());
        TextView tvQueue = holder.getView(R.id.tvQueue);


        // A selected 司机 role and any role whose name contains 队长 cannot be toggled by tapping. The
        // setChecked call above still shows their stored state, and every other role stays
        // tappable.
        if (item.getRoleName().equals("司机") && item.getSelected()) {
            cbRole.setClickable(false);
        } else if (item.getRoleName().contains("队长")) {
            cbRole.setClickable(false);
        } else {
            cbRole.setClickable(true);
        }

        cbRole.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The bean is found by the position captured at bind time, and the item parameter
                // is not used here.
                mdatas.get(position).setSelected(isChecked);
            }
        });

    }
}
