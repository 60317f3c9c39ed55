/*
 * Binds the drivers linked to a vehicle, showing phone, name and related-truck count. Each row has
 * two taps gated by CheckUtil.isFastClick: the unbind button calls ClickListener and the rest of
 * the row calls ClickDetailListener. Both go through the listener given to setClickListener, which
 * has to be set before any tap.
 */
package com.sz.taizhou.sj.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.sz.taizhou.sj.R;
import com.sz.taizhou.sj.base.CommonAdapter;
import com.sz.taizhou.sj.base.CommonViewHolder;
import com.sz.taizhou.sj.bean.ListAppDriverBean;
import com.sz.taizhou.sj.interfaces.VehicleAssociatedDriverListener;
import com.sz.taizhou.sj.utils.CheckUtil;

import java.util.List;

public class VehicleAssociatedDriverAdapter extends CommonAdapter<ListAppDriverBean> {

    /**
     * Handles both unbind and detail taps and is called without a null check.
     */
    private VehicleAssociatedDriverListener mClickListener;

    public void setClickListener(VehicleAssociatedDriverListener clickListener) {
        mClickListener = clickListener;
    }

    public VehicleAssociatedDriverAdapter(Context context, List<ListAppDriverBean> mdatas, int itemLayoutId) {
        super(context, mdatas, itemLayoutId);
    }

    @Override
    public void convert(CommonViewHolder viewHolder, final int position, ListAppDriverBean bean) {

        TextView tvUnbind,tvPhone,tvName,tvTruckNumber;

        tvUnbind=viewHolder.getView(R.id.tvUnbind);
        tvPhone=viewHolder.getView(R.id.tvPhone);
        tvName=viewHolder.getView(R.id.tvName);
        tvTruckNumber=viewHolder.getView(R.id.tvNumber);

        tvPhone.setText(bean.getUserPhone());
        tvName.setText(bean.getName());
        // The count is followed by the unit character "辆", so 2 shows as "2辆".
        tvTruckNumber.setText(bean.getRelationTruckNumber()+"辆");

        // The unbind button has its own listener, so its taps do not reach the row's detail
        // handler.
        tvUnbind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(CheckUtil.isFastClick()) {
                    mClickListener.ClickListener(bean);

                }
            }
        });

        // A tap anywhere else on the row sends the bean to ClickDetailListener.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(CheckUtil.isFastClick()) {
                    mClickListener.ClickDetailListener(bean);

                }
            }
        });

    }
}
