/*
 * Binds each enterprise truck to a list row, showing its plate numbers, type, customs code, empty
 * weight in kilograms and the number of linked people. A row tap passes the whole truck bean to an
 * EnterpriseVehiclesListener, and only when CheckUtil.isFastClick() returns true.
 */
package com.sz.taizhou.sj.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.sz.taizhou.sj.R;
import com.sz.taizhou.sj.base.CommonAdapter;
import com.sz.taizhou.sj.base.CommonViewHolder;
import com.sz.taizhou.sj.bean.ListAppTruckBean;
import com.sz.taizhou.sj.interfaces.EnterpriseVehiclesListener;
import com.sz.taizhou.sj.utils.CheckUtil;

import java.util.List;

public class EnterpriseVehiclesAdapter extends CommonAdapter<ListAppTruckBean> {

    private EnterpriseVehiclesListener mClickListener;

    public EnterpriseVehiclesAdapter(Context context, List<ListAppTruckBean> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, int position, final ListAppTruckBean bean) {
        TextView tvPlateNumber = holder.getView(R.id.tvPlate);
        TextView tvHkPlateNumber = holder.getView(R.id.tvHkPlateNumber);
        TextView tvTruckType = holder.getView(R.id.tvTruckType);
        TextView tvCustomsNo = holder.getView(R.id.tvCustomsCode);
        TextView tvWeight = holder.getView(R.id.tvWeight);
        TextView tvRelationNumber = holder.getView(R.id.tvRelationNumber);
        tvPlateNumber.setText(bean.getPlateNumber());
        tvHkPlateNumber.setText(bean.getHkPlateNumber());
        tvTruckType.setText(bean.getTruckType());
        tvCustomsNo.setText("海关编码" + bean.getCustomsNo());
        // Unlike the driver-linked truck rows, the weight here has a "KG" suffix, so 5000 shows as
        // "空车质量5000KG".
        tvWeight.setText("空车质量" + bean.getWeight() + "KG");
        // The linked-people count is followed by the person unit "人", so 2 shows as "2人".
        tvRelationNumber.setText(bean.getRelationNumber() + "人");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckUtil.isFastClick()) {
                    // The full bean is forwarded, so the listener has every field of the truck.
                    mClickListener.onClick(bean);
                }
            }
        });
    }

    /**
     * Must be set before the user taps a row.
     */
    public void setClickListener(EnterpriseVehiclesListener clickListener) {
        mClickListener = clickListener;
    }
}
