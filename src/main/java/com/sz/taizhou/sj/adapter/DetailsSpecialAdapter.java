/*
 * Binds each special area's freight entry to a list row, showing the area name, up to two
 * vehicle-type price lines (ton truck and container truck), and a status label based on status and
 * audit status. The rows are display-only and no click handler is attached.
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
import com.sz.taizhou.sj.utils.MyAppUtils;

import java.math.BigDecimal;
import java.util.List;

public class DetailsSpecialAdapter extends CommonAdapter<ListByAreaCodeAppFleetBean> {


    public DetailsSpecialAdapter(Context context, List<ListByAreaCodeAppFleetBean> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, int position, ListByAreaCodeAppFleetBean bean) {
        // tvAreaName holds the special area's name. tvPrice1 and tvPrice2 are the first and second
        // price lines, and llChestAmount wraps the second line.
        TextView tvSpecialName = holder.getView(R.id.tvAreaName);
        TextView tvVehicleModel1 = holder.getView(R.id.tvVehicleModel1);
        TextView tvVehicleModel2 = holder.getView(R.id.tvVehicleModel2);
        TextView tvEnableState = holder.getView(R.id.tvEnableState);
        TextView tvPrice = holder.getView(R.id.tvPrice1);
        TextView tvPrice2 = holder.getView(R.id.tvPrice2);
        LinearLayout llModel2 = holder.getView(R.id.llChestAmount);
        tvSpecialName.setText(bean.getAreaName());
        // Clears the first price before the checks below, so a row with neither amount shows an
        // empty price.
        tvPrice.setText("");
        if (!TextUtils.isEmpty(bean.getTonAmount())) {
            tvVehicleModel1.setText("吨车");
            tvPrice.setText(MyAppUtils.Companion.bigInt(new BigDecimal(bean.getTonAmount())) + " " + bean.getTonCurrency());
        }
        // The first line shows the container price only when the ton amount is empty and the chest
        // amount is present. Otherwise the first line is the ton line and the second is the
        // container line. Amounts are separated from their currency by a space.
        if (TextUtils.isEmpty(bean.getTonAmount()) && !TextUtils.isEmpty(bean.getChestAmount())) {
            tvVehicleModel1.setText("柜车");
            tvPrice.setText(MyAppUtils.Companion.bigInt(new BigDecimal(bean.getChestAmount())) + " " + bean.getChestCurrency());
        } else {
            tvVehicleModel1.setText("吨车");
            if (!TextUtils.isEmpty(bean.getTonAmount())) {
                tvPrice.setText(MyAppUtils.Companion.bigInt(new BigDecimal(bean.getTonAmount())) + " " + bean.getTonCurrency());
            }
            tvVehicleModel2.setText("柜车");
            if (!TextUtils.isEmpty(bean.getChestAmount())) {
                tvPrice2.setText(MyAppUtils.Companion.bigInt(new BigDecimal(bean.getChestAmount())) + " " + bean.getChestCurrency());
            }
        }
        // The second line is visible only when both amounts are present. Some traces: ton "800"
        // with chest empty gives one ton line, ton empty with chest "1200" gives one container
        // line, and both present gives two lines.
        if (TextUtils.isEmpty(bean.getTonAmount()) || TextUtils.isEmpty(bean.getChestAmount())) {
            tvVehicleModel2.setVisibility(View.GONE);
            tvPrice2.setVisibility(View.GONE);
            llModel2.setVisibility(View.GONE);
        } else {
            tvVehicleModel2.setVisibility(View.VISIBLE);
            tvPrice2.setVisibility(View.VISIBLE);
            llModel2.setVisibility(View.VISIBLE);
        }
        // Applies the same label and colour mapping as the regular-route rows, read here from
        // getStatus and getAuditStatus. Any unmatched value leaves the label's text unchanged.
        if (bean.getStatus() == EnableStateEnum.NOT_ENABLED.getState()) {
            if (bean.getAuditStatus() == RegularRouteStatusEnum.TO_BE_SUBMITTED.getState()) {
                tvEnableState.setText("待提交");
                tvEnableState.setTextColor(tvEnableState.getResources().getColor(R.color.yellow6));
            } else if (bean.getAuditStatus() == RegularRouteStatusEnum.AUDIT.getState()) {
                tvEnableState.setText("待审核");
                tvEnableState.setTextColor(tvEnableState.getResources().getColor(R.color.yellow6));
            } else if (bean.getAuditStatus() == RegularRouteStatusEnum.REJECTED.getState()) {
                tvEnableState.setText("已拒绝");
                tvEnableState.setTextColor(tvEnableState.getResources().getColor(R.color.red1));
            } else if (bean.getAuditStatus() == RegularRouteStatusEnum.IN_PROGRESS.getState()) {
                tvEnableState.setText("审核中");
                tvEnableState.setTextColor(tvEnableState.getResources().getColor(R.color.yellow6));
            } else if (bean.getAuditStatus() == RegularRouteStatusEnum.REVIEW_FAILED.getState()) {
                tvEnableState.setText("审核失败");
                tvEnableState.setTextColor(tvEnableState.getResources().getColor(R.color.red1));
            }
        } else if (bean.getStatus() == EnableStateEnum.ENABLED.getState()) {
            tvEnableState.setText("启用");
            tvEnableState.setTextColor(tvEnableState.getResources().getColor(R.color.gray12));
        } else if (bean.getStatus() == EnableStateEnum.DEACTIVATE.getState()) {
            tvEnableState.setText("停用");
            tvEnableState.setTextColor(tvEnableState.getResources().getColor(R.color.gray12));
        }
    }
}
