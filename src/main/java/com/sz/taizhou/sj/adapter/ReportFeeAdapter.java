/*
 * Binds each reported fee of an order to a row showing its name, amount or quantity, status and,
 * for status 30, the return reason. Taps on the row and on its modify button go to a
 * ReportFeeListner. Status codes 10 to 50 choose the status text colour. The view's original text
 * colours are cached in a tag so that code 10 can put them back after a reused view was
 * recoloured. The listener must be set before any tap.
 */
package com.sz.taizhou.sj.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sz.taizhou.sj.R;
import com.sz.taizhou.sj.base.CommonAdapter;
import com.sz.taizhou.sj.base.CommonViewHolder;
import com.sz.taizhou.sj.bean.WxOrderFeeByOrderBean;
import com.sz.taizhou.sj.interfaces.ReportFeeListner;
import com.sz.taizhou.sj.utils.CheckUtil;

import java.util.List;

public class ReportFeeAdapter extends CommonAdapter<WxOrderFeeByOrderBean> {
    /**
     * The row count is the data list size, so mdatas must not be null when the list is laid out.
     */
    @Override
    public int getItemCount() {
        return mdatas.size();
    }

    private ReportFeeListner reportFeeListner;


    public void setReportFeeListner(ReportFeeListner reportFeeListner) {
        this.reportFeeListner = reportFeeListner;
    }

    public ReportFeeAdapter(Context context, List<WxOrderFeeByOrderBean> datas, int mItemLayoutId) {
        super(context, datas, mItemLayoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, int position, WxOrderFeeByOrderBean bean) {
        TextView tvCostName = holder.getView(R.id.tvCostName);
        TextView tvRmb = holder.getView(R.id.tvRMB);
        TextView tvFeeStatusName = holder.getView(R.id.tvFeeStatusName);
        TextView tvAuditExplain = holder.getView(R.id.tvAuditExplain);
        LinearLayout llAuditExplain = holder.getView(R.id.llAuditExplain);
        LinearLayout llFee = holder.getView(R.id.llFee);
        TextView tvModify = holder.getView(R.id.tvModify);
        TextView tvSeat = holder.getView(R.id.tvSeat);

        tvFeeStatusName.setText(bean.getFeeStatusName());


        // Without a unit name, only currency and amount are shown. With a unit name, status 40
        // adds the quantity in brackets after the amount, while every other status shows only the
        // bracketed quantity.
        if (TextUtils.isEmpty(bean.getFeeUnitName())) {
            tvRmb.setText(bean.getOriginalCurrency() + " " + bean.getOriginalAmount());
        } else {
            if (bean.getFeeStatus() == 40) {
                // The quantity is cut to an int, e.g. 3.0 shows as 3 and 3.5 also as 3. If
                // building the Double throws, the raw number is shown instead.
                try {
                    tvRmb.setText(bean.getOriginalCurrency() + " " + bean.getOriginalAmount() + " (" + new Double(bean.getNumber()).intValue() + bean.getFeeUnitName() + ")");
                } catch (Exception e) {
                    tvRmb.setText(bean.getOriginalCurrency() + " " + bean.getOriginalAmount() + " (" + bean.getNumber() + bean.getFeeUnitName() + ")");
                }
            } else {
                try {
                    tvRmb.setText("(" + new Double(bean.getNumber()).intValue() + bean.getFeeUnitName() + ")");
                } catch (Exception e) {
                    tvRmb.setText("(" + bean.getNumber() + bean.getFeeUnitName() + ")");
                }
            }
        }

        // Both views are hidden first so that only status 30 shows them, also on a reused row.
        tvSeat.setVisibility(View.GONE);
        llAuditExplain.setVisibility(View.GONE);

        tvCostName.setText(bean.getCostName());
        tvAuditExplain.setText("退回原因：" + bean.getAuditExplain());
        // The tag, keyed by this view's id, stores the layout's own text colours the first time
        // the view is bound. Later binds find it set and do not overwrite it with a colour another
        // status applied.
        if (tvFeeStatusName.getTag(R.id.tvFeeStatusName) == null) {
            tvFeeStatusName.setTag(R.id.tvFeeStatusName, tvFeeStatusName.getTextColors());
        }
        // Codes other than 10, 20, 30, 40 and 50 leave the colour as the view last had it.
        if (bean.getFeeStatus() == 10) {
            tvFeeStatusName.setTextColor((ColorStateList) tvFeeStatusName.getTag(R.id.tvFeeStatusName));
        } else if (bean.getFeeStatus() == 20) {
            tvFeeStatusName.setTextColor(tvFeeStatusName.getResources().getColor(R.color.blue1));
        } else if (bean.getFeeStatus() == 30) {
            tvFeeStatusName.setTextColor(tvFeeStatusName.getResources().getColor(R.color.red1));
            llAuditExplain.setVisibility(View.VISIBLE);
            tvSeat.setVisibility(View.VISIBLE);
        } else if (bean.getFeeStatus() == 40) {
            tvFeeStatusName.setTextColor(tvFeeStatusName.getResources().getColor(R.color.green));
        } else if (bean.getFeeStatus() == 50) {
            tvFeeStatusName.setTextColor(tvFeeStatusName.getResources().getColor(R.color.text_color_gray));
        }
        // Row taps pass the bean to onLook and modify taps pass it to onEdit, each only when
        // CheckUtil.isFastClick returns true.
        llFee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckUtil.isFastClick()) {
                    reportFeeListner.onLook(bean);
                }
            }
        });

        tvModify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckUtil.isFastClick()) {
                    reportFeeListner.onEdit(bean);
                }
            }
        });
    }
}
