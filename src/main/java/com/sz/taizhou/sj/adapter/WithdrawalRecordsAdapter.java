/*
 * Renders one withdrawal record per row: the target bank with a masked card and name, the creation
 * time, the amount, an optional rejection reason and a status label. The label comes from
 * auditStatus, and a paymentStatus of 20 then overrides it. Any exception during binding is
 * swallowed, and the row keeps whatever was set before it.
 */
package com.sz.taizhou.sj.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.sz.taizhou.sj.R;
import com.sz.taizhou.sj.base.CommonAdapter;
import com.sz.taizhou.sj.base.CommonViewHolder;
import com.sz.taizhou.sj.bean.SupplierAccountWithdrawalPageRecordsBean;

import java.util.List;

public class WithdrawalRecordsAdapter extends CommonAdapter<SupplierAccountWithdrawalPageRecordsBean> {

    public WithdrawalRecordsAdapter(Context mContext, List<SupplierAccountWithdrawalPageRecordsBean> mdatas, int layoutId) {
        super(mContext, mdatas, layoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, int position, SupplierAccountWithdrawalPageRecordsBean supplierAccountWithdrawalPageRecordsBean) {
        TextView tvBankCard = holder.getView(R.id.tvBankCard);
        TextView tvCreateTime = holder.getView(R.id.tvCreateTime);
        TextView tvPaymentStatus = holder.getView(R.id.tvPaymentStatus);
        TextView tvAuditRemark = holder.getView(R.id.tvAuditRemark);
        TextView tvAmount = holder.getView(R.id.tvAmount);
        // Builds "提现至<bank>(<last 4 card digits>)<first name char>**". For example, card
        // "6222001234" gives "1234". A card shorter than 4 characters is shown whole, and a null
        // or empty name is left out.
        try {
            String bankCard = supplierAccountWithdrawalPageRecordsBean.getBankCard();
            String driverName = supplierAccountWithdrawalPageRecordsBean.getDriverName();
            tvBankCard.setText("提现至" + supplierAccountWithdrawalPageRecordsBean.getBankName() + "(" + (bankCard == null ? "" : bankCard.substring(Math.max(0, bankCard.length() - 4))) + ")" +

                    (TextUtils.isEmpty(driverName) ? "" : driverName.substring(0, 1)) + "**");

            tvCreateTime.setText(supplierAccountWithdrawalPageRecordsBean.getCreateTime());

            // The reason row shows only when a remark exists, so a recycled row drops an earlier
            // record's reason.
            if (TextUtils.isEmpty(supplierAccountWithdrawalPageRecordsBean.getAuditRemark())) {
                tvAuditRemark.setVisibility(View.GONE);
            } else {
                tvAuditRemark.setVisibility(View.VISIBLE);
                tvAuditRemark.setText("拒绝原因：" + supplierAccountWithdrawalPageRecordsBean.getAuditRemark());

            }

            // Shown as the currency, a literal dollar sign, then the amount; for example, currency
            // "HKD" and amount 100 give "HKD$100".
            tvAmount.setText(supplierAccountWithdrawalPageRecordsBean.getCurrency() + "$" + supplierAccountWithdrawalPageRecordsBean.getAmount());
            // Audit status 10 is pending and 20 is rejected. Any other value, including 0, is
            // shown as approved and awaiting payment.
            if (supplierAccountWithdrawalPageRecordsBean.getAuditStatus() == 10) {
                //待审核
                tvPaymentStatus.setText("待审核");
                tvPaymentStatus.setTextColor(tvPaymentStatus.getContext().getResources().getColor(R.color.gray12));
            } else if (supplierAccountWithdrawalPageRecordsBean.getAuditStatus() == 20) {
                //已拒绝
                tvPaymentStatus.setText("已拒绝");
                tvPaymentStatus.setTextColor(tvPaymentStatus.getContext().getResources().getColor(R.color.red1));
                if (TextUtils.isEmpty(supplierAccountWithdrawalPageRecordsBean.getAuditRemark())) {
                    tvAuditRemark.setVisibility(View.GONE);
                } else {
                    tvAuditRemark.setVisibility(View.VISIBLE);
                }
                tvAuditRemark.setText("拒绝原因：" + supplierAccountWithdrawalPageRecordsBean.getAuditRemark());

            } else {
                //已审核
                tvPaymentStatus.setText("已审核，待打款");
                tvPaymentStatus.setTextColor(tvPaymentStatus.getContext().getResources().getColor(R.color.green5));
            }
            // Checked after the audit status, so a paid record reads as paid whatever its audit
            // status. For example, auditStatus 30 with paymentStatus 20 first sets the green
            // approved text, then replaces it with the gray paid text.
            if (supplierAccountWithdrawalPageRecordsBean.getPaymentStatus() == 20) {
                //已打款
                tvPaymentStatus.setText("已打款");
                tvPaymentStatus.setTextColor(tvPaymentStatus.getContext().getResources().getColor(R.color.gray12));
            }
        } catch (Exception e) {
        }
    }
}
