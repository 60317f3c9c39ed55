/*
 * Binds each saved route preference to one list row, showing its loading and unloading regions,
 * truck type and validity period, and forwards edit, delete and row taps to a
 * CarSearchRouteListner. The screen that owns the adapter supplies that listener through
 * setCarSearchRouteListner. Each tap is forwarded only when CheckUtil.isFastClick() returns true.
 */
package com.sz.taizhou.sj.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.sz.taizhou.sj.R;
import com.sz.taizhou.sj.base.CommonAdapter;
import com.sz.taizhou.sj.base.CommonViewHolder;
import com.sz.taizhou.sj.bean.DriverExpectLineByIdBean;
import com.sz.taizhou.sj.interfaces.CarSearchRouteListner;
import com.sz.taizhou.sj.utils.CheckUtil;

import java.util.List;

/**
 * 汽车找货列表
 */
public class CarSearchRouteAdapter extends CommonAdapter<DriverExpectLineByIdBean> {

    /**
     * Receives the edit, delete and view-route callbacks. It stays null until
     * setCarSearchRouteListner is called, and only the edit handler checks it for null before use.
     */
    private CarSearchRouteListner carSearchRouteListner;

    public CarSearchRouteAdapter(Context context, List<DriverExpectLineByIdBean> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, int position, DriverExpectLineByIdBean driverExpectLineByIdBean) {
        TextView tvLoadingAddress = holder.getView(R.id.tvLoadingAddress);
        TextView tvUnloadingAddress = holder.getView(R.id.tvUnloadingAddress);
        TextView tvVehicleModel = holder.getView(R.id.tvVehicleModel);
        TextView tvExpired = holder.getView(R.id.tvExpired);
        TextView tvEdit = holder.getView(R.id.tvEdit);
        TextView tvDelete = holder.getView(R.id.tvDelete);
        tvLoadingAddress.setText(driverExpectLineByIdBean.getConsignerRegionName());
        tvUnloadingAddress.setText(driverExpectLineByIdBean.getConsigneeRegionName());
        tvVehicleModel.setText(driverExpectLineByIdBean.getTruckType());
        // Duration type "50" shows the long-term-valid label in gray14 and "60" shows the expired
        // label in yellow6. Any other value shows the period as start and end joined by " - ", so
        // a start A and end B appear as "A - B".
        if (driverExpectLineByIdBean.getDurationType().equals("50")) {
            tvExpired.setText("长期有效");
            tvExpired.setTextColor(tvExpired.getResources().getColor(R.color.gray14));
        } else if (driverExpectLineByIdBean.getDurationType().equals("60")) {
            tvExpired.setText("已过期");
            tvExpired.setTextColor(tvExpired.getResources().getColor(R.color.yellow6));
        } else {
            tvExpired.setText(driverExpectLineByIdBean.getDurationStartTime() + " - " + driverExpectLineByIdBean.getDurationEndTime());
            tvExpired.setTextColor(tvExpired.getResources().getColor(R.color.gray14));
        }
        // Every handler closes over the row's own bean, so the listener receives the item bound at
        // this position.
        tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckUtil.isFastClick()) {
                    if (carSearchRouteListner != null) {
                        carSearchRouteListner.edit(driverExpectLineByIdBean);
                    }
                }
            }
        });
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckUtil.isFastClick()) {
                    // Delete is forwarded with the same bean, under the same click check as edit.
                    carSearchRouteListner.delete(driverExpectLineByIdBean);
                }
            }
        });
        // A tap anywhere on the row outside the edit and delete views is forwarded as viewRoute.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckUtil.isFastClick()) {
                    carSearchRouteListner.viewRoute(driverExpectLineByIdBean);
                }
            }
        });
    }

    /**
     * Replaces any earlier listener, and later taps go to the new one.
     */
    public void setCarSearchRouteListner(CarSearchRouteListner carSearchRouteListner) {
        this.carSearchRouteListner = carSearchRouteListner;
    }
}
