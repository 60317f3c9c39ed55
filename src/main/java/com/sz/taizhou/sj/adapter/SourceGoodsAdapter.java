/*
 * Binds the driver's list of cargo offers, where each row shows the loading message, simplified
 * origin and destination regions, amount with currency prefix, quantity text, truck type and an
 * optional bridge message. Each row takes two taps: the action button and the whole row. Both are
 * forwarded to the SourceGoodsListener given through setSourceGoodsListener. That listener needs
 * to be set before rows can be tapped, since both click handlers call it without a null check.
 */
package com.sz.taizhou.sj.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.sz.taizhou.sj.R;
import com.sz.taizhou.sj.base.CommonAdapter;
import com.sz.taizhou.sj.base.CommonViewHolder;
import com.sz.taizhou.sj.bean.FleetOrderPageRecordsBean;
import com.sz.taizhou.sj.interfaces.SourceGoodsListener;
import com.sz.taizhou.sj.utils.CheckUtil;

import java.util.List;

/**
 * 司机端货源
 */
public class SourceGoodsAdapter extends CommonAdapter<FleetOrderPageRecordsBean> {

    /**
     * Receives both the accept-order and details callbacks. It is assigned after construction
     * through the setter.
     */
    private SourceGoodsListener mSourceGoodsListener;


    public SourceGoodsAdapter(Context context, List<FleetOrderPageRecordsBean> mdatas, int itemLayoutId) {
        super(context, mdatas, itemLayoutId);
    }

    public void setSourceGoodsListener(SourceGoodsListener sourceGoodsListener) {
        mSourceGoodsListener = sourceGoodsListener;
    }


    @Override
    public void convert(CommonViewHolder viewHolder, final int position, FleetOrderPageRecordsBean bean) {

        TextView tvNormalLoadingMassage,tvAction,tvSimpleConsignerRegionName,tvSimpleReturnConsigneeRegionName,tvAmount,tvLoadAndUnloadQuantityMsg,tvBridgeMsg,tvDriverCurrencyPrefix;
        TextView tvTruckType;

        tvAction=viewHolder.getView(R.id.tvReceivingOrders);
        tvNormalLoadingMassage=viewHolder.getView(R.id.tvNormalLoadingMassage);
        tvSimpleConsignerRegionName=viewHolder.getView(R.id.tvSimpleConsignerRegionName);
        tvSimpleReturnConsigneeRegionName=viewHolder.getView(R.id.tvSimpleReturnConsigneeRegionName);
        tvAmount=viewHolder.getView(R.id.tvAmount);
        tvLoadAndUnloadQuantityMsg=viewHolder.getView(R.id.tvLoadAndUnloadQuantityMsg);
        tvDriverCurrencyPrefix=viewHolder.getView(R.id.tvDriverCurrencyPrefix);
        tvTruckType=viewHolder.getView(R.id.tvTruckType);
        tvBridgeMsg=viewHolder.getView(R.id.tvBridgeMsg);

        tvNormalLoadingMassage.setText(bean.getLoadingMassage());
        tvSimpleConsignerRegionName.setText(bean.getSimpleConsignerRegionName());
        tvSimpleReturnConsigneeRegionName.setText(bean.getSimpleConsigneeRegionName());
        tvAmount.setText(bean.getAmount());
        tvLoadAndUnloadQuantityMsg.setText(bean.getLoadAndUnloadQuantityMsg());
        tvDriverCurrencyPrefix.setText(bean.getDriverCurrencyPrefix());



        // The container type is appended in parentheses only when present. Truck type "T" with
        // container "C" shows "T(C)", and with an empty container it shows just "T".
        if(TextUtils.isEmpty(bean.getContainerTypeName())){
            tvTruckType.setText(bean.getTruckType());
        }else{
            tvTruckType.setText(bean.getTruckType()+"("+bean.getContainerTypeName()+")");
        }

        tvBridgeMsg.setText(bean.getBridgeMsg());



        // An empty bridge message uses GONE so no blank line takes space. Visibility is set in
        // both branches because recycled holders keep whatever the previous row set.
        if(TextUtils.isEmpty(bean.getBridgeMsg())){
            tvBridgeMsg.setVisibility(View.GONE);
        }else{
            tvBridgeMsg.setVisibility(View.VISIBLE);
        }

        // The button forwards the bean this row was bound with to goReceivingOrders, gated by
        // CheckUtil.isFastClick.
        tvAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(CheckUtil.isFastClick()) {
                    mSourceGoodsListener.goReceivingOrders(bean);
                }
            }
        });

        // A tap anywhere else on the row opens details. The button's own listener consumes its
        // taps, so those go only to goReceivingOrders.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(CheckUtil.isFastClick()) {
                    mSourceGoodsListener.goSourceGoodsDetails(bean);
                }
            }
        });

    }
}
