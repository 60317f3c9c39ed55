/*
 * Caches the views of one order row, looked up once in the constructor. An adapter can then fill
 * them for each order that RecyclerView binds to this holder, without searching the view tree
 * again.
 */
package com.sz.taizhou.sj.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sz.taizhou.sj.R;

/**
 * An order row (item_order). tvStart may be missing from the layout, so callers check it for null.
 */
public class OrderViewHolder extends RecyclerView.ViewHolder {
    /**
     * RecyclerView reuses this holder for other orders, so these views keep whatever an earlier
     * bind put in them until they are set again.
     */
    public TextView tvConsignerName;
    public TextView tvConsignerMobile;
    public TextView tvConsigneeName;
    public TextView tvConsigneeMobile;
    public TextView tvBargainingList;
    public TextView tvStart;
    public TextView tv_status;
    public TextView tvOrderAmount;
    public TextView tvPricePrefix;
    public TextView tvSendMessage;
    public TextView tv_consignerRegionName;
    public TextView tvLoadingTimeBegin;
    public TextView tvConsigneeRegionName;
    public TextView tvUnloadTimeBegin;
    public TextView tv_sysOrderNo;
    public TextView tvTruckType;
    public TextView tvMultiplePoints;
    public TextView tvInstallTwo;
    public TextView tvTnloadTextTwo;
    public TextView tvMultipleUnloading;
    public TextView tvUnloadingLine;
    public TextView tvEscalation;
    public TextView tvDetails;
    public TextView tvFile;
    public TextView tvType;
    /**
     * These four are typed as plain View: binding code can change their visibility or attach click
     * listeners, but needs a cast for anything more specific.
     */
    public View llBottom;
    public View llExpenseDetails;
    public View llItem;
    public View iv_cp;

    /**
     * Takes a row that is already inflated; the holder inflates nothing itself, so the adapter
     * chooses the layout that is passed in.
     */
    public OrderViewHolder(@NonNull View itemView) {
        super(itemView);
        // Every lookup below follows the same rule as tvStart: findViewById gives null when the
        // inflated layout has no view with that id.
        tvConsignerName = itemView.findViewById(R.id.tvConsignerName);
        tvConsignerMobile = itemView.findViewById(R.id.tvConsignerMobile);
        tvConsigneeName = itemView.findViewById(R.id.tvConsigneeName);
        tvConsigneeMobile = itemView.findViewById(R.id.tvConsigneeMobile);
        tvBargainingList = itemView.findViewById(R.id.tvBargainingList);
        tvStart = itemView.findViewById(R.id.tvStart);
        tv_status = itemView.findViewById(R.id.tv_status);
        tvOrderAmount = itemView.findViewById(R.id.tvOrderAmount);
        tvPricePrefix = itemView.findViewById(R.id.tvPricePrefix);
        tvSendMessage = itemView.findViewById(R.id.tvSendMessage);
        tv_consignerRegionName = itemView.findViewById(R.id.tv_consignerRegionName);
        tvLoadingTimeBegin = itemView.findViewById(R.id.tvLoadingTimeBegin);
        tvConsigneeRegionName = itemView.findViewById(R.id.tvConsigneeRegionName);
        tvUnloadTimeBegin = itemView.findViewById(R.id.tvUnloadTimeBegin);
        tv_sysOrderNo = itemView.findViewById(R.id.tv_sysOrderNo);
        tvTruckType = itemView.findViewById(R.id.tvTruckType);
        tvMultiplePoints = itemView.findViewById(R.id.tvMultiplePoints);
        tvInstallTwo = itemView.findViewById(R.id.tvInstallTwo);
        tvTnloadTextTwo = itemView.findViewById(R.id.tvTnloadTextTwo);
        tvMultipleUnloading = itemView.findViewById(R.id.tvMultipleUnloading);
        tvUnloadingLine = itemView.findViewById(R.id.tvUnloadingLine);
        tvEscalation = itemView.findViewById(R.id.tvEscalation);
        tvDetails = itemView.findViewById(R.id.tvDetails);
        tvFile = itemView.findViewById(R.id.tvFile);
        // The last lookups cover the containers; like the rest, they run once per holder, not on
        // each bind.
        tvType = itemView.findViewById(R.id.tvType);
        llBottom = itemView.findViewById(R.id.llBottom);
        llExpenseDetails = itemView.findViewById(R.id.llExpenseDetails);
        llItem = itemView.findViewById(R.id.llItem);
        iv_cp = itemView.findViewById(R.id.iv_cp);
    }
}
