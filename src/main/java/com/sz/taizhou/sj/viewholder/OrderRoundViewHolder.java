/*
 * Holds the views of one order row, which has two sets of consigner and consignee region fields,
 * the second set prefixed RoundTrip. An adapter can then fill a row without looking the views up
 * again.
 */
package com.sz.taizhou.sj.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sz.taizhou.sj.R;

/**
 * A round-trip order row (item_round_list).
 */
public class OrderRoundViewHolder extends RecyclerView.ViewHolder {
    /**
     * Each field is found once, when the holder is created, and is reused every time RecyclerView
     * binds this row to another order.
     */
    public TextView tvOrderAmount;
    public TextView tv_sysOrderNo;
    public TextView tvTruckType;
    public TextView tvPricePrefix;
    public TextView tvConsignerRegionName;
    public TextView tvConsigneeRegionName;
    public TextView tvRoundTripConsigneeRegionName;
    public TextView tvRoundTripConsignerRegionName;
    public TextView tvroundTripStatus;
    public TextView tv_status;
    /**
     * These three are typed as plain View, so only View methods such as visibility and click
     * listeners can be reached without a cast.
     */
    public View llOrderDetails;
    public View llExpenseDetails;
    public View iv_cp;

    public OrderRoundViewHolder(@NonNull View itemView) {
        super(itemView);
        // findViewById returns null for an id that the inflated layout lacks, so a field here is
        // null exactly when its id is missing from the row.
        tvOrderAmount = itemView.findViewById(R.id.tvOrderAmount);
        tv_sysOrderNo = itemView.findViewById(R.id.tv_sysOrderNo);
        tvTruckType = itemView.findViewById(R.id.tvTruckType);
        tvPricePrefix = itemView.findViewById(R.id.tvPricePrefix);
        tvConsignerRegionName = itemView.findViewById(R.id.tvConsignerRegionName);
        tvConsigneeRegionName = itemView.findViewById(R.id.tvConsigneeRegionName);
        tvRoundTripConsigneeRegionName = itemView.findViewById(R.id.tvRoundTripConsigneeRegionName);
        tvRoundTripConsignerRegionName = itemView.findViewById(R.id.tvRoundTripConsignerRegionName);
        tvroundTripStatus = itemView.findViewById(R.id.tvroundTripStatus);
        tv_status = itemView.findViewById(R.id.tv_status);
        llOrderDetails = itemView.findViewById(R.id.llOrderDetails);
        llExpenseDetails = itemView.findViewById(R.id.llExpenseDetails);
        iv_cp = itemView.findViewById(R.id.iv_cp);
    }
}
