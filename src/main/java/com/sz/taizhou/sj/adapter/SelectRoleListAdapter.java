/*
 * Renders role choices as a single-select list in which tapping a role highlights it and clears
 * the selection of every other row. The selection lives on the beans in mdatas rather than on the
 * views, so it survives rebinding and is redrawn from the data each time.
 */
package com.sz.taizhou.sj.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.sz.taizhou.sj.R;
import com.sz.taizhou.sj.base.CommonAdapter;
import com.sz.taizhou.sj.base.CommonViewHolder;
import com.sz.taizhou.sj.bean.RoleDropDownListBean;
import com.sz.taizhou.sj.utils.CheckUtil;

import java.util.List;

public class SelectRoleListAdapter extends CommonAdapter<RoleDropDownListBean> {
    public SelectRoleListAdapter(Context context, List<RoleDropDownListBean> mdatas, int itemLayoutId) {
        super(context, mdatas, itemLayoutId);
    }

    @Override
    public void convert(CommonViewHolder viewHolder, final int position, RoleDropDownListBean bean) {

        TextView tvRole=viewHolder.getView(R.id.tvRole);

        tvRole.setText(bean.getRoleName());

        // The background follows the bean's flag, so every rebind redraws the current selection
        // state.
        if(bean.getSelected()==true){
            tvRole.setBackgroundResource(R.drawable.shape_sort_filter_yellow4);
        }else{
            tvRole.setBackgroundResource(R.drawable.shape_sort_filter_grey4);
        }

        tvRole.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(CheckUtil.isFastClick()){
                    // The new flag is read before all rows are cleared. Tapping the selected role
                    // gives false and leaves nothing selected, while tapping another role gives
                    // true. For example, with rows [A selected, B], tapping B gives flag true,
                    // clears both, and then selects B.
                    boolean flag= !mdatas.get(position).getSelected();

                   for(int i=0;i<mdatas.size();i++){
                       mdatas.get(i).setSelected(false);
                   }

                    mdatas.get(position).setSelected(flag);
                    // A full refresh is needed because clearing changes rows other than the tapped
                    // one.
                    notifyDataSetChanged();
                }
            }
        });
    }
}
