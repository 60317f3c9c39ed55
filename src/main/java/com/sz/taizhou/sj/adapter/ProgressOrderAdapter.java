/*
 * Fills each grab-order row with the load time, both region names, truck type, grab count,
 * currency prefix, amount and up to three fee messages. It derives the state text, colours and
 * route icon from the record's status and type codes, read through StatusEnum.fromInteger and
 * TypeEnum.fromInteger. Every view this method touches gets its text, colour, image or visibility
 * set on each bind. So a recycled row does not keep the previous record's look.
 */
package com.sz.taizhou.sj.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sz.taizhou.sj.R;
import com.sz.taizhou.sj.base.CommonAdapter;
import com.sz.taizhou.sj.base.CommonViewHolder;
import com.sz.taizhou.sj.bean.OrderGrabbingPageBean;
import com.sz.taizhou.sj.enums.StatusEnum;
import com.sz.taizhou.sj.enums.TypeEnum;
import com.sz.taizhou.sj.utils.CityUtils;

import java.util.List;

public class ProgressOrderAdapter extends CommonAdapter<OrderGrabbingPageBean.OrderGrabbingPageRecordsBean> {

    public ProgressOrderAdapter(Context context, List<OrderGrabbingPageBean.OrderGrabbingPageRecordsBean> datas, int mItemLayoutId) {
        super(context, datas, mItemLayoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, int position, OrderGrabbingPageBean.OrderGrabbingPageRecordsBean item) {
        TextView tvTime = holder.getView(R.id.tvProgressTime);
        TextView tvConsignerRegion = holder.getView(R.id.tvProgressSimpleConsignerRegionName);
        TextView tvTruckType = holder.getView(R.id.tvProgressTruckType);
        TextView tvGrabbingCount = holder.getView(R.id.tvProgressOrderGrabbingCountMessage);
        TextView tvCurrencyPrefix = holder.getView(R.id.tvProgressDriverCurrencyPrefix);
        TextView tvConsigneeRegion = holder.getView(R.id.tvProgressReturnConsigneeRegionName);
        TextView tvOrderState = holder.getView(R.id.tvProgressOrderState);
        TextView tvAmount = holder.getView(R.id.tvProgressAmount);
        ImageView ivSuccess = holder.getView(R.id.ivSuccess);
        LinearLayout llBg = holder.getView(R.id.llProgressBg);
        ImageView ivType = holder.getView(R.id.ivType);

        TextView tvSubsidy1 = holder.getView(R.id.tvSubsidy1);
        TextView tvSubsidy2 = holder.getView(R.id.tvSubsidy2);
        TextView tvSubsidy3 = holder.getView(R.id.tvSubsidy3);

        // Fee messages fill the three subsidy labels in order and hide the unused ones. For
        // example, a list of two strings shows tvSubsidy1 and tvSubsidy2 and hides tvSubsidy3, and
        // a null list hides all three. Entries after the third are never shown.
        if (item.getFeeMessage() != null) {
            if (item.getFeeMessage().size() > 0) {
                tvSubsidy1.setText(item.getFeeMessage().get(0));
                tvSubsidy1.setVisibility(View.VISIBLE);
            } else {
                tvSubsidy1.setVisibility(View.GONE);
            }

            if (item.getFeeMessage().size() > 1) {
                tvSubsidy2.setText(item.getFeeMessage().get(1));
                tvSubsidy2.setVisibility(View.VISIBLE);
            } else {
                tvSubsidy2.setVisibility(View.GONE);
            }

            if (item.getFeeMessage().size() > 2) {
                tvSubsidy3.setText(item.getFeeMessage().get(2));
                tvSubsidy3.setVisibility(View.VISIBLE);
            } else {
                tvSubsidy3.setVisibility(View.GONE);
            }
        } else {
            tvSubsidy1.setVisibility(View.GONE);
            tvSubsidy2.setVisibility(View.GONE);
            tvSubsidy3.setVisibility(View.GONE);
        }

        // NOT_SNATCHED shows no state text, also on a reused row. SNATCHED and LOADING are
        // displayed the same way.
        tvOrderState.setText("");
        if (StatusEnum.fromInteger(item.getStatus()) != StatusEnum.NOT_SNATCHED) {
            if (StatusEnum.fromInteger(item.getStatus()) == StatusEnum.SNATCHED) {
                // A countdown of 0 shows the PK text. Otherwise the countdown value is appended
                // with an "s", e.g. 5 gives "等待结果中5s".
                if (item.getCountdown() == 0) {
                    tvOrderState.setText("PK中...");
                } else {
                    tvOrderState.setText("等待结果中" + item.getCountdown() + "s");
                }
            } else if (StatusEnum.fromInteger(item.getStatus()) == StatusEnum.LOADING) {
                if (item.getCountdown() == 0) {
                    tvOrderState.setText("PK中...");
                } else {
                    tvOrderState.setText("等待结果中" + item.getCountdown() + "s");
                }
            } else if (StatusEnum.fromInteger(item.getStatus()) == StatusEnum.FAIL) {
                tvOrderState.setText("未抢到订单");
            } else if (StatusEnum.fromInteger(item.getStatus()) == StatusEnum.SUCCESS) {
                tvOrderState.setText("抢单成功");
            }
        }

        tvCurrencyPrefix.setText(item.getDriverCurrencyPrefix());
        tvTime.setText(item.getLoadingMassage());
        // Both region names pass through CityUtils.SeizeOrdersCitySub, so the shown text is that
        // method's result rather than the raw name.
        tvConsignerRegion.setText(CityUtils.SeizeOrdersCitySub(item.getSimpleConsignerRegionName()));
        tvTruckType.setText(item.getTruckType());
        tvGrabbingCount.setText(item.getOrderGrabbingCountMessage());
        tvConsigneeRegion.setText(CityUtils.SeizeOrdersCitySub(item.getSimpleConsigneeRegionName()));
        tvAmount.setText(item.getAmount());

        // Only SUCCESS rows get the success badge, the green background and green state text. All
        // other statuses get the gray background and white state text, which also clears a SUCCESS
        // look left on a reused row.
        if (StatusEnum.fromInteger(item.getStatus()) == StatusEnum.SUCCESS) {
            ivSuccess.setVisibility(View.VISIBLE);
            llBg.setBackgroundResource(R.drawable.shape_item_gree4);
            tvOrderState.setTextColor(tvAmount.getResources().getColor(R.color.green5));
        } else {
            ivSuccess.setVisibility(View.GONE);
            llBg.setBackgroundResource(R.drawable.shape_item_gray4);
            tvOrderState.setTextColor(tvAmount.getResources().getColor(R.color.white));
        }

        // ROUND type gets ic_right_wanfan, and any other type code gets ic_lujing.
        if (TypeEnum.fromInteger(item.getType()) == TypeEnum.ROUND) {
            ivType.setImageResource(R.mipmap.ic_right_wanfan);
        } else {
            ivType.setImageResource(R.mipmap.ic_lujing);
        }
    }
}
