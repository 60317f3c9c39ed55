/*
 * Binds each driver in an enterprise to a list row, showing the name, phone number and number of
 * linked trucks. A row tap passes the driver's user code to an EnterpriseDriverListener, and only
 * when CheckUtil.isFastClick() returns true.
 */
package com.sz.taizhou.sj.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.sz.taizhou.sj.R;
import com.sz.taizhou.sj.base.CommonAdapter;
import com.sz.taizhou.sj.base.CommonViewHolder;
import com.sz.taizhou.sj.bean.ListAppDriverBean;
import com.sz.taizhou.sj.interfaces.EnterpriseDriverListener;
import com.sz.taizhou.sj.utils.CheckUtil;

import java.util.List;

public class EnterpriseDriverAdapter extends CommonAdapter<ListAppDriverBean> {

    private EnterpriseDriverListener mClickListener;

    public EnterpriseDriverAdapter(Context context, List<ListAppDriverBean> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, int position, final ListAppDriverBean bean) {
        TextView name = holder.getView(R.id.tvName);
        TextView relationTruckNumber = holder.getView(R.id.tvRelationTruckNumber);
        TextView userPhone = holder.getView(R.id.tvUserPhone);
        name.setText(bean.getName());
        userPhone.setText(bean.getUserPhone());
        // The count is followed by the vehicle unit "辆", so a count of 3 shows as "3辆".
        relationTruckNumber.setText(bean.getRelationTruckNumber() + "辆");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckUtil.isFastClick()) {
                    // Only the driver's user code is passed on, not the whole bean.
                    mClickListener.onClick(bean.getUserCode());
                }
            }
        });
    }

    /**
     * Must be called before any row tap, since the handler uses mClickListener without checking it
     * for null.
     */
    public void setClickListener(EnterpriseDriverListener clickListener) {
        mClickListener = clickListener;
    }
}
