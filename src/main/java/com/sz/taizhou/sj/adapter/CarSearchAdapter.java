/*
 * Renders goods-search records as rows, showing route tags, loading and unloading point counts, up
 * to three fee messages, and a tap target for taking the order. Styling that does not depend on
 * the item is reset on each bind, and then the views that do depend on it are shown or hidden.
 * Taps on rlSeizeOrders go to the CarSearchListener set through setCarSearchListener, which must
 * be set before any tap.
 */
package com.sz.taizhou.sj.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sz.taizhou.sj.R;
import com.sz.taizhou.sj.base.CommonAdapter;
import com.sz.taizhou.sj.base.CommonViewHolder;
import com.sz.taizhou.sj.bean.CarSearchForGoodsPageRecordsBean;
import com.sz.taizhou.sj.interfaces.CarSearchListener;
import com.sz.taizhou.sj.utils.CheckUtil;

import java.util.List;

public class CarSearchAdapter extends CommonAdapter<CarSearchForGoodsPageRecordsBean> {

    private CarSearchListener mCarSearchListener;

    public CarSearchAdapter(Context mContext, List<CarSearchForGoodsPageRecordsBean> mlist, int mResLayout) {
        super(mContext, mlist, mResLayout);
    }

    @Override
    public void convert(CommonViewHolder holder, int position, CarSearchForGoodsPageRecordsBean item) {

        LinearLayout llTitle = holder.getView(R.id.llTitle);
        TextView tvTopLine = holder.getView(R.id.tvTopLine);
        ImageView ivDirection = holder.getView(R.id.ivDirection);
        TextView tvAmount = holder.getView(R.id.tvAmount);
        TextView tvDriverCurrencyPrefix = holder.getView(R.id.tvDriverCurrencyPrefix);
        TextView tvUnloadTag = holder.getView(R.id.tvUnloadTag);
        TextView tvUnloadPoint = holder.getView(R.id.tvUnloadPoint);
        TextView tvLoadingTag = holder.getView(R.id.tvLoadingTag);
        TextView tvLoadingPoint = holder.getView(R.id.tvLoadingPoint);
        TextView tvDistanceMsg = holder.getView(R.id.tvDistanceMsg);
        TextView tvTruckType = holder.getView(R.id.tvTruckType);
        TextView tvSlideText = holder.getView(R.id.tvSlideText);
        TextView tvOrder = holder.getView(R.id.tvOrder);
        TextView tvGoogsWeightMsg = holder.getView(R.id.tvGoogsWeightMsg);
        TextView tvReturnGoogsWeightMsg = holder.getView(R.id.tvReturnGoogsWeightMsg);
        TextView tvSimpleConsignerRegionName = holder.getView(R.id.tvSimpleConsignerRegionName);
        TextView tvSimpleReturnConsigneeRegionName = holder.getView(R.id.tvSimpleReturnConsigneeRegionName);

        TextView tvNormalLoadingMassage = holder.getView(R.id.tvNormalLoadingMassage);

        LinearLayout llReturnLoadingMassage = holder.getView(R.id.llReturnLoadingMassage);

        // Visibility follows getDistance, but the text shown comes from getDistanceMsg, so a
        // distance with an empty message leaves a visible but empty view.
        if (!TextUtils.isEmpty(item.getDistance())) {
            tvDistanceMsg.setVisibility(View.VISIBLE);
            tvDistanceMsg.setText(item.getDistanceMsg());
        } else tvDistanceMsg.setVisibility(View.GONE);
        tvTruckType.setText(item.getTruckType());
        tvAmount.setText(item.getAmount());

        tvDriverCurrencyPrefix.setText(item.getDriverCurrencyPrefix());
        tvNormalLoadingMassage.setText(item.getLoadingMassage());

        RelativeLayout rlSeizeOrders=holder.getView(R.id.rlSeizeOrders);

        tvOrder.setText(item.getOrderId());


        // These fixed settings apply to every row regardless of the item: title and top line
        // visible, yellow background, route icon, and the return-loading section and return weight
        // hidden.
        llTitle.setVisibility(View.VISIBLE);
        tvTopLine.setVisibility(View.VISIBLE);
        rlSeizeOrders.setBackgroundResource(R.drawable.shape_item_yellow);
        ivDirection.setImageResource(R.mipmap.ic_lujing);
        // Made visible here, then overruled by the loading-count check below.
        tvLoadingPoint.setVisibility(View.VISIBLE);
        tvGoogsWeightMsg.setText(item.getGoogsWeightMsg());
        llReturnLoadingMassage.setVisibility(View.GONE);
        tvReturnGoogsWeightMsg.setVisibility(View.GONE);
        tvSimpleConsignerRegionName.setText(item.getSimpleConsignerRegionName());
        tvSimpleReturnConsigneeRegionName.setText(item.getSimpleConsigneeRegionName());


        // The loading tag shows the first consigner special area, falling back to the first
        // return-consignee area; when neither list has an element, the tag is hidden.
        if (item.getConsignerRegionSpecialAreas() != null && item.getConsignerRegionSpecialAreas().size() > 0) {
            tvLoadingTag.setVisibility(View.VISIBLE);
            tvLoadingTag.setText(item.getConsignerRegionSpecialAreas().get(0));

        } else if (item.getReturnConsigneeRegionSpecialAreas() != null && item.getReturnConsigneeRegionSpecialAreas().size() > 0) {
            tvLoadingTag.setVisibility(View.VISIBLE);
            tvLoadingTag.setText(item.getReturnConsigneeRegionSpecialAreas().get(0));

        } else tvLoadingTag.setVisibility(View.GONE);


        // The unload tag follows the same pattern, with consignee areas first and return-consigner
        // areas as the fallback.
        if (item.getConsigneeRegionSpecialAreas() != null && item.getConsigneeRegionSpecialAreas().size() > 0) {
            tvUnloadTag.setVisibility(View.VISIBLE);
            tvUnloadTag.setText(item.getConsigneeRegionSpecialAreas().get(0));
        } else if (item.getReturnConsignerRegionSpecialAreas() != null && item.getReturnConsignerRegionSpecialAreas().size() > 0) {

            tvUnloadTag.setVisibility(View.VISIBLE);
            tvUnloadTag.setText(item.getReturnConsignerRegionSpecialAreas().get(0));
        } else tvUnloadTag.setVisibility(View.GONE);


        // A count is shown only when it is non-empty and not exactly "1"; e.g. "3" gives 共3个装货点
        // (three loading points), while "1" or "" hides the view. The string is compared rather
        // than parsed, so "01" is still shown.
        if (!TextUtils.isEmpty(item.getLoadingAddressCount())&&!item.getLoadingAddressCount().equals("1")) {
            tvLoadingPoint.setVisibility(View.VISIBLE);
            tvLoadingPoint.setText("共" + item.getLoadingAddressCount() + "个装货点");
        } else tvLoadingPoint.setVisibility(View.GONE);

        // The unloading-point text uses the return loading address count under the same rule.
        if (!TextUtils.isEmpty(item.getReturnLoadingAddressCount())&&!item.getReturnLoadingAddressCount().equals("1")) {
            tvUnloadPoint.setVisibility(View.VISIBLE);
            tvUnloadPoint.setText("共" + item.getReturnLoadingAddressCount() + "个卸货点");
        } else tvUnloadPoint.setVisibility(View.GONE);

        TextView tvSubsidy1 = holder.getView(R.id.tvSubsidy1);
        TextView tvSubsidy2 = holder.getView(R.id.tvSubsidy2);
        TextView tvSubsidy3 = holder.getView(R.id.tvSubsidy3);

        // Up to three fee messages fill the subsidy views in order; e.g. a list of two shows
        // tvSubsidy1 and tvSubsidy2 and hides tvSubsidy3, and entries past the third are not
        // shown. A null list hides all three.
        if (item.getFeeMessage() != null) {

            if (item.getFeeMessage().size() > 0) {
                tvSubsidy1.setText(item.getFeeMessage().get(0));
                tvSubsidy1.setVisibility(View.VISIBLE);
            } else tvSubsidy1.setVisibility(View.GONE);

            if (item.getFeeMessage().size() > 1) {
                tvSubsidy2.setText(item.getFeeMessage().get(1));
                tvSubsidy2.setVisibility(View.VISIBLE);
            } else tvSubsidy2.setVisibility(View.GONE);

            if (item.getFeeMessage().size() > 2) {
                tvSubsidy3.setText(item.getFeeMessage().get(2));
                tvSubsidy3.setVisibility(View.VISIBLE);
            } else tvSubsidy3.setVisibility(View.GONE);
        } else {
            tvSubsidy1.setVisibility(View.GONE);
            tvSubsidy2.setVisibility(View.GONE);
            tvSubsidy3.setVisibility(View.GONE);
        }

        // Only rlSeizeOrders takes taps, not the whole row; onReceivingOrders fires only when
        // CheckUtil.isFastClick() returns true.
        rlSeizeOrders.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckUtil.isFastClick()) {
                    mCarSearchListener.onReceivingOrders(item);
                }
            }
        });


    }


    /**
     * Each row's handler reads this field at tap time, so a replacement applies to rows already
     * bound.
     */
    public void setCarSearchListener(CarSearchListener mCarSearchListener) {
        this.mCarSearchListener = mCarSearchListener;
    }
}
