/*
 * Binds each truck linked to a driver to a list row, showing the mainland and HK plate numbers,
 * the truck type, the customs code and the empty weight. Tapping the unbind view or the row is
 * sent to a DriverAssociatedVehicleListener set by the owning screen, and only when
 * CheckUtil.isFastClick() returns true.
 */
package com.sz.taizhou.sj.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.sz.taizhou.sj.R;
import com.sz.taizhou.sj.base.CommonAdapter;
import com.sz.taizhou.sj.base.CommonViewHolder;
import com.sz.taizhou.sj.bean.ListAppTruckBean;
import com.sz.taizhou.sj.interfaces.DriverAssociatedVehicleListener;
import com.sz.taizhou.sj.utils.CheckUtil;

import java.util.List;

public class DriverAssociatedVehicleAdapter extends CommonAdapter<ListAppTruckBean> {

    /**
     * Receives the unbind and detail callbacks. It is set through setClickListener and called
     * without a null check.
     */
    private DriverAssociatedVehicleListener clickListener;

    public DriverAssociatedVehicleAdapter(Context context, List<ListAppTruckBean> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, int position, final ListAppTruckBean bean) {
        TextView tvPlateNumber = holder.getView(R.id.tvPlate);
        TextView tvHkPlateNumber = holder.getView(R.id.tvHkPlateNumber);
        TextView tvTruckType = holder.getView(R.id.tvTruckType);
        TextView tvCustomsNo = holder.getView(R.id.tvCustomsCode);
        TextView tvWeight = holder.getView(R.id.tvWeight);
        TextView tvUnbind = holder.getView(R.id.tvUnbind);

        tvPlateNumber.setText(bean.getPlateNumber());
        tvHkPlateNumber.setText(bean.getHkPlateNumber());
        tvTruckType.setText(bean.getTruckType());
        // The customs code and weight are appended to fixed labels with no separator. A weight of
        // 5000 shows as "空车质量5000", with no unit.
        tvCustomsNo.setText("海关编码" + bean.getCustomsNo());
        tvWeight.setText("空车质量" + bean.getWeight());

        // The unbind view has its own handler. A tap on it is sent as onUnbindingListener rather
        // than the row's detail callback.
        tvUnbind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckUtil.isFastClick()) {
                    clickListener.onUnbindingListener(bean);
                }
            }
        });
        // A tap elsewhere on the row opens the truck's detail through onUnbindingDetailListener.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckUtil.isFastClick()) {
                    clickListener.onUnbindingDetailListener(bean);
                }
            }
        });
    }

    /**
     * Must be set before the user taps a row or the unbind view.
     */
    public void setClickListener(DriverAssociatedVehicleListener clickListener) {
        this.clickListener = clickListener;
    }
}
