/*
 * Renders special-area pricing entries as rows: the area name, up to two vehicle-model price slots
 * for the ton and chest amounts, and a coloured status derived from the enable status and the
 * audit status. A tap on a row goes to the AddSpecialAreasListener set through
 * setAddSpecialAreasListener, which must be set before any row is tapped.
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
import com.sz.taizhou.sj.bean.ListByAreaCodeAppFleetBean;
import com.sz.taizhou.sj.enums.EnableStateEnum;
import com.sz.taizhou.sj.enums.RegularRouteStatusEnum;
import com.sz.taizhou.sj.interfaces.AddSpecialAreasListener;
import com.sz.taizhou.sj.utils.CheckUtil;
import com.sz.taizhou.sj.utils.MyAppUtils;

import java.math.BigDecimal;
import java.util.List;

public class AddSpecialAreasAdapter extends CommonAdapter<ListByAreaCodeAppFleetBean> {

    /**
     * Null until setAddSpecialAreasListener runs; each row's tap handler reads it at tap time.
     */
    private AddSpecialAreasListener addSpecialAreasListener;


    public AddSpecialAreasAdapter(Context mContext, List<ListByAreaCodeAppFleetBean> mlist, int mResLayout) {
        super(mContext, mlist, mResLayout);
    }

    @Override
    public void convert(CommonViewHolder holder, int position, ListByAreaCodeAppFleetBean item) {

        TextView tvAreaCode = holder.getView(R.id.tvAreaCode);
        TextView tvVehicleModel1 = holder.getView(R.id.tvVehicleModel1);
        TextView tvVehicleModel2 = holder.getView(R.id.tvVehicleModel2);
        LinearLayout llChest = holder.getView(R.id.llChest);
        TextView tvPrice1 = holder.getView(R.id.tvPrice1);
        TextView tvPrice2 = holder.getView(R.id.tvPrice2);
        TextView tvStatus = holder.getView(R.id.tvStatus);


        tvAreaCode.setText(item.getAreaName());

        if (!TextUtils.isEmpty(item.getTonAmount())) {
            tvVehicleModel1.setText("吨车");
            tvPrice1.setText(item.getTonAmount() + " " + item.getTonCurrency());

        }
        // Slot one holds the chest price only when the ton amount is empty; e.g. ton empty and
        // chest "2000" puts the chest label and the bigInt result for 2000, a space and the chest
        // currency in slot one.
        if (TextUtils.isEmpty(item.getTonAmount()) && !TextUtils.isEmpty(item.getChestAmount())) {
            tvVehicleModel1.setText("柜车");
            // A non-empty amount goes through new BigDecimal, so it must parse as a number or a
            // NumberFormatException is thrown.
            tvPrice1.setText(MyAppUtils.Companion.bigInt(new BigDecimal(item.getChestAmount())) + " " + item.getChestCurrency());
        } else {

            // Reached whenever a ton amount exists or both amounts are empty; the formatted ton
            // price replaces the raw ton text written above, and slot two gets the chest label.
            tvVehicleModel1.setText("吨车");
            // If both amounts are empty, slot one gets the ton label and its price text is cleared
            // here.
            if (!TextUtils.isEmpty(item.getTonAmount())) {
                tvPrice1.setText(MyAppUtils.Companion.bigInt(new BigDecimal(item.getTonAmount())) + " " + item.getTonCurrency());
            } else {
                tvPrice1.setText("");
            }
            tvVehicleModel2.setText("柜车");
            // An empty chest amount leaves tvPrice2's text as it was, but the visibility step
            // below hides slot two in that case.
            if (!TextUtils.isEmpty(item.getChestAmount())) {
                tvPrice2.setText(MyAppUtils.Companion.bigInt(new BigDecimal(item.getChestAmount())) + " " + item.getChestCurrency());
            }
        }
        // Slot two and llChest are visible only when both amounts are non-empty, e.g. ton "1500"
        // with chest "2000"; a single amount keeps them gone.
        if (!TextUtils.isEmpty(item.getTonAmount()) && !TextUtils.isEmpty(item.getChestAmount())) {
            tvVehicleModel2.setVisibility(View.VISIBLE);
            tvPrice2.setVisibility(View.VISIBLE);
            llChest.setVisibility(View.VISIBLE);
        } else {
            tvVehicleModel2.setVisibility(View.GONE);
            tvPrice2.setVisibility(View.GONE);
            llChest.setVisibility(View.GONE);
        }


        // Same mapping as for regular routes: the audit status matters only for not-enabled
        // entries, and unmatched values leave the text and colour unchanged.
        if (item.getStatus() == EnableStateEnum.NOT_ENABLED.getState()) {

            if (item.getAuditStatus() == RegularRouteStatusEnum.TO_BE_SUBMITTED.getState()) {
                tvStatus.setText("待提交");
                tvStatus.setTextColor(tvStatus.getResources().getColor(R.color.yellow6));


            } else if (item.getAuditStatus() == RegularRouteStatusEnum.AUDIT.getState()) {
                tvStatus.setText("待审核");
                tvStatus.setTextColor(tvStatus.getResources().getColor(R.color.yellow6));
            } else if (item.getAuditStatus() == RegularRouteStatusEnum.REJECTED.getState()) {
                tvStatus.setText("已拒绝");
                tvStatus.setTextColor(tvStatus.getResources().getColor(R.color.red1));
            } else if (item.getAuditStatus() == RegularRouteStatusEnum.IN_PROGRESS.getState()) {
                tvStatus.setText("审核中");
                tvStatus.setTextColor(tvStatus.getResources().getColor(R.color.yellow6));

            } else if (item.getAuditStatus() == RegularRouteStatusEnum.REVIEW_FAILED.getState()) {
                tvStatus.setText("审核失败");
                tvStatus.setTextColor(tvStatus.getResources().getColor(R.color.red1));
            }

        } else if (item.getStatus() == EnableStateEnum.ENABLED.getState()) {
            tvStatus.setText("启用");
            tvStatus.setTextColor(tvStatus.getResources().getColor(R.color.gray12));

        } else if (item.getStatus() == EnableStateEnum.DEACTIVATE.getState()) {
            tvStatus.setText("停用");
            tvStatus.setTextColor(tvStatus.getResources().getColor(R.color.gray12));

        } else if (item.getStatus() == 0) {
            // Zero is tested after the enum states, so an enum state equal to zero would take its
            // earlier branch instead.
            tvStatus.setText("待提交");
            tvStatus.setTextColor(tvStatus.getResources().getColor(R.color.yellow6));

        }


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onSelectItem fires only when CheckUtil.isFastClick() returns true.
                if (CheckUtil.isFastClick()) {
                    addSpecialAreasListener.onSelectItem(item);
                }

            }

        });

    }


    /**
     * Rows read this field when tapped, so a replacement applies to rows already bound.
     */
    public void setAddSpecialAreasListener(AddSpecialAreasListener addSpecialAreasListener) {
        this.addSpecialAreasListener = addSpecialAreasListener;
    }

}
