/*
 * Binds an order's fee rows with the cost name, the amount after its price prefix, and a status
 * label chosen by comparing the fee status with the FeeStatusEnum states.
 */
package com.sz.taizhou.sj.adapter;

import android.content.Context;
import android.widget.TextView;

import com.sz.taizhou.sj.R;
import com.sz.taizhou.sj.base.CommonAdapter;
import com.sz.taizhou.sj.base.CommonViewHolder;
import com.sz.taizhou.sj.bean.DriverAppOrderFees;
import com.sz.taizhou.sj.enums.FeeStatusEnum;

import java.util.List;

public class TravelExpensesAdapter extends CommonAdapter<DriverAppOrderFees> {


    public TravelExpensesAdapter(Context context, List<DriverAppOrderFees> mdatas, int itemLayoutId) {
        super(context, mdatas, itemLayoutId);
    }

    @Override
    public void convert(CommonViewHolder viewHolder, final int position, DriverAppOrderFees bean) {

        TextView tvFeeStatus,tvAmount,tvCostName;


        tvFeeStatus=viewHolder.getView(R.id.tvFeeStatus);
        tvAmount=viewHolder.getView(R.id.tvAmount);
        tvCostName=viewHolder.getView(R.id.tvCostName);

        tvCostName.setText(bean.getCostName());

        // Prefix and amount are joined by one space, so prefix "P" with amount "100" shows "P
        // 100".
        tvAmount.setText(bean.getPricePrefix() + " " + bean.getOrderAmount());

        // Each status is compared with ==, in order. A status that matches none of the five states
        // sets no text here.
        if (bean.getFeeStatus() == FeeStatusEnum.AUDIT.getState()) {
            tvFeeStatus.setText("待审核");
        } else if (bean.getFeeStatus() == FeeStatusEnum.TO_BE_SUBMITTED.getState()) {
            tvFeeStatus.setText("待提交");
        } else if (bean.getFeeStatus() == FeeStatusEnum.REJECTED.getState()) {
            tvFeeStatus.setText("已拒绝");
        } else if (bean.getFeeStatus() == FeeStatusEnum.AUDITED.getState()) {
            tvFeeStatus.setText("已审核");
        } else if (bean.getFeeStatus() == FeeStatusEnum.CANCELED.getState()) {
            tvFeeStatus.setText("已取消");
        }
    }
}
