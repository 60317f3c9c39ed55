/*
 * Shows drivers that can be linked to a truck, with selection stored in the adapter's own list
 * entries. Drivers whose relationFlag is true show an associated label and a gray name instead of
 * a check box, so they cannot be picked here. The others show a black name and a box whose state
 * is read from and written back to their list entry.
 */
package com.sz.taizhou.sj.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.sz.taizhou.sj.R;
import com.sz.taizhou.sj.base.CommonAdapter;
import com.sz.taizhou.sj.base.CommonViewHolder;
import com.sz.taizhou.sj.bean.ListDriverRelationByTruckIdBean;

import java.util.List;

//选择关联司机
public class SelectAssociateDriverAdapter extends CommonAdapter<ListDriverRelationByTruckIdBean> {
    public SelectAssociateDriverAdapter(Context context, List<ListDriverRelationByTruckIdBean> mdatas, int layoutId) {
        super(context, mdatas, layoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, final int position, ListDriverRelationByTruckIdBean bean) {
        TextView tvDriverName = holder.getView(R.id.tvName);
        TextView tvAssociated = holder.getView(R.id.tvAssociated);
        CheckBox cbAssociated = holder.getView(R.id.cbAssociated);
        tvDriverName.setText(bean.getDriverName());
        if (bean.getRelationFlag()) {
            cbAssociated.setVisibility(View.GONE);
            tvAssociated.setVisibility(View.VISIBLE);
            tvDriverName.setTextColor(tvDriverName.getResources().getColor(R.color.gray12));
        } else {
            cbAssociated.setVisibility(View.VISIBLE);
            tvAssociated.setVisibility(View.GONE);
            tvDriverName.setTextColor(tvDriverName.getResources().getColor(R.color.black));
        }

        // The position is captured at bind time. Checking a box writes the state into that list
        // entry, which the caller reads back as the selection. A reused row shows its entry's state.
        cbAssociated.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                mdatas.get(position).setCheckedState(b);
            }
        });
        // The listener is replaced before setChecked, so this programmatic change fires this row's
        // listener rather than one left from the view's previous binding, which would write into a
        // different position.
        cbAssociated.setChecked(bean.getCheckedState());
    }

}
