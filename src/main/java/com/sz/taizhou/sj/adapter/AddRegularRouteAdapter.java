/*
 * Renders regular-route truck entries as list rows and reports taps on them. For each item,
 * convert fills the price labels according to whether the entry is chest-priced, writes the code
 * or the tonnage, and maps enable state plus audit state to a coloured status text. A tap on a row
 * goes to the AddRegularRouteListener given through setAddRegularRouteListener, which must be set
 * before any row is tapped.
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
import com.sz.taizhou.sj.interfaces.AddRegularRouteListener;
import com.sz.taizhou.sj.utils.CheckUtil;
import com.sz.taizhou.sj.utils.MyAppUtils;

import java.math.BigDecimal;
import java.util.List;

public class AddRegularRouteAdapter extends CommonAdapter<ListBaseTrucksBean> {


    /**
     * Null until setAddRegularRouteListener is called; each row's tap handler reads this field at
     * tap time and calls it directly.
     */
    private AddRegularRouteListener addRegularRouteListener;


    public AddRegularRouteAdapter(Context mContext, List<ListBaseTrucksBean> mlist, int mResLayout) {
        super(mContext, mlist, mResLayout);
    }

    @Override
    public void convert(CommonViewHolder holder, int position, ListBaseTrucksBean item) {

        TextView tvCode = holder.getView(R.id.tvTruckTonnage);
        TextView tvCostPrice = holder.getView(R.id.tvCostPrice);
        TextView tvEnableState = holder.getView(R.id.tvEnableState);
        TextView tvDockCostPrice = holder.getView(R.id.tvDockCostPrice);
        LinearLayout llCost = holder.getView(R.id.llDockCostPrice);
        TextView tvTruckTonnage = holder.getView(R.id.tvTruckTonnage);
        TextView tvCost = holder.getView(R.id.tvCost);
        TextView tvDockCost = holder.getView(R.id.tvDockCost);


        // Chest-priced entries can carry two prices, own-container (自备柜) and dock-container (码头柜);
        // both labels and the second price row are shown only when both prices are non-empty,
        // otherwise a single price fills the first slot.
        if (item.getChestPriceFlag()) {

            if (!TextUtils.isEmpty(item.getCostPrice()) && !TextUtils.isEmpty(item.getDockCostPrice())) {
                llCost.setVisibility(View.VISIBLE);
                // Prices are parsed with new BigDecimal, so a non-empty value must be numeric or a
                // NumberFormatException is thrown; e.g. cost "800" shows the bigInt result for 800
                // followed directly by the currency, with no space.
                tvCostPrice.setText(MyAppUtils.Companion.bigInt(new BigDecimal(item.getCostPrice())) + item.getCurrency());
                tvDockCostPrice.setText(MyAppUtils.Companion.bigInt(new BigDecimal(item.getDockCostPrice())) + item.getCurrency());

                tvCost.setText("(自备柜)");
                tvDockCost.setText("(码头柜)");
                tvCost.setVisibility(View.VISIBLE);
                tvDockCost.setVisibility(View.VISIBLE);


            } else {
                // With at most one price, the second-price row is hidden and the first slot falls
                // back in order: own-container price, then dock price, then the raw cost text when
                // both are empty.
                llCost.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(item.getCostPrice())) {

                    tvCostPrice.setText(MyAppUtils.Companion.bigInt(new BigDecimal(item.getCostPrice())) + item.getCurrency());
                    tvCost.setText("(自备柜)");
                    tvCost.setVisibility(View.VISIBLE);

                } else if (!TextUtils.isEmpty(item.getDockCostPrice())) {
                    tvCostPrice.setText(MyAppUtils.Companion.bigInt(new BigDecimal(item.getDockCostPrice())) + item.getCurrency());
                    tvCost.setText("(码头柜)");
                    tvCost.setVisibility(View.VISIBLE);
                } else {
                    tvCostPrice.setText(item.getCostPrice() + item.getCurrency());
                    tvCost.setText("(自备柜)");
                    tvCost.setVisibility(View.VISIBLE);

                }
                // Hidden in every single-price case, whichever price ended up in the first slot.
                tvDockCost.setVisibility(View.GONE);

            }
        } else {
            // Non-chest entries show the tonnage here and hide all of the chest-price labels
            // below.
            tvTruckTonnage.setText(item.getTruckTonnage());

            // Non-chest rows parse the cost price when present, so a non-empty one must be numeric;
            // an empty one is shown unparsed, as in the chest fallback.
            tvCostPrice.setText(TextUtils.isEmpty(item.getCostPrice()) ? item.getCostPrice() + item.getCurrency() : MyAppUtils.Companion.bigInt(new BigDecimal(item.getCostPrice())) + item.getCurrency());

            llCost.setVisibility(View.GONE);
            tvCost.setVisibility(View.GONE);
            tvDockCost.setVisibility(View.GONE);
        }


        // An empty code falls back to the truck tonnage text, so the label is not left blank when
        // a tonnage is present.
        if (TextUtils.isEmpty(item.getCode())) {
            tvCode.setText(item.getTruckTonnage());
        } else {
            tvCode.setText(item.getCode());
        }

        // The audit state is consulted only for a not-enabled entry; an audit state matching none
        // of the five cases leaves the status text and colour as they were.
        if (item.getEnableState() == EnableStateEnum.NOT_ENABLED.getState()) {

            if (item.getState() == RegularRouteStatusEnum.TO_BE_SUBMITTED.getState()) {
                tvEnableState.setText("待提交");
                tvEnableState.setTextColor(tvEnableState.getResources().getColor(R.color.yellow6));


            } else if (item.getState() == RegularRouteStatusEnum.AUDIT.getState()) {
                tvEnableState.setText("待审核");
                tvEnableState.setTextColor(tvEnableState.getResources().getColor(R.color.yellow6));
            } else if (item.getState() == RegularRouteStatusEnum.REJECTED.getState()) {
                tvEnableState.setText("已拒绝");
                tvEnableState.setTextColor(tvEnableState.getResources().getColor(R.color.red1));
            } else if (item.getState() == RegularRouteStatusEnum.IN_PROGRESS.getState()) {
                tvEnableState.setText("审核中");
                tvEnableState.setTextColor(tvEnableState.getResources().getColor(R.color.yellow6));

            } else if (item.getState() == RegularRouteStatusEnum.REVIEW_FAILED.getState()) {
                tvEnableState.setText("审核失败");
                tvEnableState.setTextColor(tvEnableState.getResources().getColor(R.color.red1));
            }

        } else if (item.getEnableState() == EnableStateEnum.ENABLED.getState()) {
            tvEnableState.setText("启用");
            tvEnableState.setTextColor(tvEnableState.getResources().getColor(R.color.gray12));

        } else if (item.getEnableState() == EnableStateEnum.DEACTIVATE.getState()) {
            tvEnableState.setText("停用");
            tvEnableState.setTextColor(tvEnableState.getResources().getColor(R.color.gray12));

        } else if (item.getEnableState() == 0) {
            // Zero is tested after the enum states, so it shows the pending-submission text only
            // when no enum state above equals zero; any other unmatched value leaves the status
            // untouched.
            tvEnableState.setText("待提交");
            tvEnableState.setTextColor(tvEnableState.getResources().getColor(R.color.yellow6));

        }


        //编辑
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The edit callback fires only when CheckUtil.isFastClick() returns true;
                // otherwise the tap is dropped.
                if (CheckUtil.isFastClick()) {
                    addRegularRouteListener.onAddRegularEdit(item);
                }
            }
        });

    }


    /**
     * Rows bound earlier read the field at tap time, so replacing the listener also changes where
     * their taps go.
     */
    public void setAddRegularRouteListener(AddRegularRouteListener addRegularRouteListener) {
        this.addRegularRouteListener = addRegularRouteListener;
    }

}
