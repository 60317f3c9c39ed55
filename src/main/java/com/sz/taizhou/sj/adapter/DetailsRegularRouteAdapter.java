/*
 * Binds each truck-tonnage pricing entry of a regular route to a list row, showing its price or
 * prices with the currency, its tonnage, and a status label worked out from the enable state and
 * the audit state. A row tap is handed to a DetailsRegularRouteListener for editing once the
 * owning screen has set it, and only when CheckUtil.isFastClick() returns true.
 */
package com.sz.taizhou.sj.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sz.taizhou.sj.R;
import com.sz.taizhou.sj.base.CommonAdapter;
import com.sz.taizhou.sj.base.CommonViewHolder;
import com.sz.taizhou.sj.bean.ListBaseTrucksBean;
import com.sz.taizhou.sj.enums.EnableStateEnum;
import com.sz.taizhou.sj.enums.RegularRouteStatusEnum;
import com.sz.taizhou.sj.interfaces.DetailsRegularRouteListener;
import com.sz.taizhou.sj.utils.CheckUtil;
import com.sz.taizhou.sj.utils.MyAppUtils;

import java.math.BigDecimal;
import java.util.List;

public class DetailsRegularRouteAdapter extends CommonAdapter<ListBaseTrucksBean> {

    /**
     * Target for row taps. Set through setDetailsRegularRouteListener.
     */
    private DetailsRegularRouteListener detailsRegularRouteListener;

    public DetailsRegularRouteAdapter(Context context, List<ListBaseTrucksBean> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, int position, final ListBaseTrucksBean bean) {
        TextView tvTruckTonnage = holder.getView(R.id.tvTruckTonnage);
        TextView tvEnableState = holder.getView(R.id.tvEnableState);
        TextView tvCostPrice = holder.getView(R.id.tvCostPrice);
        TextView tvDockCostPrice = holder.getView(R.id.tvDockCostPrice);
        LinearLayout llDockCost = holder.getView(R.id.llDockCostPrice);
        TextView tvCost = holder.getView(R.id.tvCost);
        TextView tvDockCost = holder.getView(R.id.tvDockCost);
        // When the container-price flag is set, the row may show a self-owned container price and
        // a dock container price. When it is not set, only costPrice is shown, with no labels.
        if (bean.getChestPriceFlag()) {
            // With both prices present, the second price row and both labels are shown. Each
            // amount is formatted by MyAppUtils.Companion.bigInt and followed directly by the
            // currency with no space.
            if (!TextUtils.isEmpty(bean.getCostPrice()) && !TextUtils.isEmpty(bean.getDockCostPrice())) {
                llDockCost.setVisibility(View.VISIBLE);
                tvCostPrice.setText(MyAppUtils.Companion.bigInt(new BigDecimal(bean.getCostPrice())) + bean.getCurrency());
                tvDockCostPrice.setText(MyAppUtils.Companion.bigInt(new BigDecimal(bean.getDockCostPrice())) + bean.getCurrency());
                tvCost.setText("(自备柜)");
                tvDockCost.setText("(码头柜)");
                tvCost.setVisibility(View.VISIBLE);
                tvDockCost.setVisibility(View.VISIBLE);
            } else {
                llDockCost.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(bean.getCostPrice())) {
                    tvCostPrice.setText(MyAppUtils.Companion.bigInt(new BigDecimal(bean.getCostPrice())) + bean.getCurrency());
                    tvCost.setText("(自备柜)");
                    tvCost.setVisibility(View.VISIBLE);
                } else {
                    tvCostPrice.setText(MyAppUtils.Companion.bigInt(new BigDecimal(bean.getDockCostPrice())) + bean.getCurrency());
                    tvCost.setText("(码头柜)");
                    tvCost.setVisibility(View.VISIBLE);
                }
                tvDockCost.setVisibility(View.GONE);
            }
        } else {
            tvCostPrice.setText(MyAppUtils.Companion.bigInt(new BigDecimal(bean.getCostPrice())) + bean.getCurrency());
            llDockCost.setVisibility(View.GONE);
            tvCost.setVisibility(View.GONE);
            tvDockCost.setVisibility(View.GONE);
        }
        tvTruckTonnage.setText(bean.getTruckTonnage());
        // A route that is not enabled shows one of five audit labels. Submission pending, audit
        // pending and in progress are shown in yellow6, while rejected and review failed are shown
        // in red1. An audit state matching none of these leaves the label's text unchanged.
        if (bean.getEnableState() == EnableStateEnum.NOT_ENABLED.getState()) {
            if (bean.getState() == RegularRouteStatusEnum.TO_BE_SUBMITTED.getState()) {
                tvEnableState.setText("待提交");
                tvEnableState.setTextColor(tvEnableState.getResources().getColor(R.color.yellow6));
            } else if (bean.getState() == RegularRouteStatusEnum.AUDIT.getState()) {
                tvEnableState.setText("待审核");
                tvEnableState.setTextColor(tvEnableState.getResources().getColor(R.color.yellow6));
            } else if (bean.getState() == RegularRouteStatusEnum.REJECTED.getState()) {
                tvEnableState.setText("已拒绝");
                tvEnableState.setTextColor(tvEnableState.getResources().getColor(R.color.red1));
            } else if (bean.getState() == RegularRouteStatusEnum.IN_PROGRESS.getState()) {
                tvEnableState.setText("审核中");
                tvEnableState.setTextColor(tvEnableState.getResources().getColor(R.color.yellow6));
            } else if (bean.getState() == RegularRouteStatusEnum.REVIEW_FAILED.getState()) {
                tvEnableState.setText("审核失败");
                tvEnableState.setTextColor(tvEnableState.getResources().getColor(R.color.red1));
            }
        } else if (bean.getEnableState() == EnableStateEnum.ENABLED.getState()) {
            tvEnableState.setText("启用");
            tvEnableState.setTextColor(tvEnableState.getResources().getColor(R.color.gray12));
        } else if (bean.getEnableState() == EnableStateEnum.DEACTIVATE.getState()) {
            tvEnableState.setText("停用");
            tvEnableState.setTextColor(tvEnableState.getResources().getColor(R.color.gray12));
        }

        // The bean is final so the anonymous handler can capture it. A tap passes the row's bean
        // to onEditRegularRoute.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckUtil.isFastClick()) {
                    detailsRegularRouteListener.onEditRegularRoute(bean);
                }
            }
        });
    }


    /**
     * Must be called before the first row tap, because the handler calls the listener without a
     * null check.
     */
    public void setDetailsRegularRouteListener(DetailsRegularRouteListener detailsRegularRouteListener) {
        this.detailsRegularRouteListener = detailsRegularRouteListener;
    }
}
