/*
 * Renders order rows for a bill view, with a selection mode. setShowState switches the mode and
 * redraws the list: in selection mode, taps on a row are ignored and a checkbox appears on
 * settlement-eligible orders, toggling that order's checked flag. Outside selection mode, a tap on
 * a row passes the order id to the BillOrderClickListener. Settlement and order status texts are
 * coloured by matching their exact names.
 */
package com.sz.taizhou.sj.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.sz.taizhou.sj.R;
import com.sz.taizhou.sj.base.CommonAdapter;
import com.sz.taizhou.sj.base.CommonViewHolder;
import com.sz.taizhou.sj.bean.OrderAppListBean;
import com.sz.taizhou.sj.interfaces.BillOrderClickListener;
import com.sz.taizhou.sj.utils.CheckUtil;

import java.util.List;

public class BillOrderAdapter extends CommonAdapter<OrderAppListBean> {


    /**
     * Selection-mode flag, unboxed both in convert and in the row click handler, so setShowState
     * must be called before rows are bound or tapped.
     */
    private Boolean mState;

    private BillOrderClickListener clickListener;

    public void setShowState(Boolean mState){
        this.mState=mState;
        notifyDataSetChanged();
    }

    /**
     * Placed before each payable amount; setting it does not redraw rows, so it takes effect from
     * the next bind.
     */
    private String currencySymbol;

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public void setClickListener(BillOrderClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public BillOrderAdapter(Context mContext, List<OrderAppListBean> mlist, int mResLayout) {
        super(mContext, mlist, mResLayout);
    }

    @Override
    public void convert(CommonViewHolder holder, int position, OrderAppListBean item) {

        TextView tvOrderNo = holder.getView(R.id.tvOrderNo);
        TextView tvOrderDate = holder.getView(R.id.tvOrderDate);
        TextView tvOrderStatus = holder.getView(R.id.tvOrderStatus);
        TextView tvOrderAddress = holder.getView(R.id.tvOrderAddress);
        TextView tvPayableAmount = holder.getView(R.id.tvOrderAmount);
        TextView tvOrderSettlement = holder.getView(R.id.tvOrderSettlement);
        TextView tvFeeStatusMsg = holder.getView(R.id.tvFeeStatusMsg);
        TextView cbCheckbox = holder.getView(R.id.cbChecbox);

          tvOrderSettlement.setText(item.getSettlementStatusName());
        tvOrderAddress.setText(item.getConsignerRegionName()+"—"+item.getConsigneeRegionName());
        tvPayableAmount.setText(currencySymbol+item.getPayableAmount());
        tvOrderStatus.setText(item.getStatusName());
        tvOrderDate.setText(item.getLoadingTimeBegin());
        tvOrderNo.setText("订单号："+item.getSysOrderNo());




        // The fee message view collapses when the message is empty or null, and its text is set
        // either way.
        if (TextUtils.isEmpty(item.getFeeStatusMsg())){
            tvFeeStatusMsg.setVisibility(View.GONE);
        }else tvFeeStatusMsg.setVisibility(View.VISIBLE);
        tvFeeStatusMsg.setText(item.getFeeStatusMsg());



        // A TextView acts as the checkbox, and the checked state is drawn by swapping its
        // background image.
        if (item.getCheckedState()){
            cbCheckbox.setBackgroundResource(R.mipmap.ic_checbox_selected);
        }else cbCheckbox.setBackgroundResource(R.mipmap.ic_checbox_not_selected);

        // Shown only in selection mode and only for orders whose settlementEligible flag is true.
        if (mState&&item.getSettlementEligible()){
           cbCheckbox.setVisibility(View.VISIBLE);
        }else cbCheckbox.setVisibility(View.GONE);

        // Colours come from exact status names: 未结算 yellow, 结算中 green, and anything else,
        // including null, gray.
        if (item.getSettlementStatusName()!=null&&item.getSettlementStatusName().equals("未结算")){
            tvOrderSettlement.setTextColor(tvOrderSettlement.getResources().getColor(R.color.yellow6));
        }else if (item.getSettlementStatusName()!=null&&item.getSettlementStatusName().equals("结算中")){
            tvOrderSettlement.setTextColor(tvOrderSettlement.getResources().getColor(R.color.green5));
        }else tvOrderSettlement.setTextColor(tvOrderSettlement.getResources().getColor(R.color.gray12));


        if (item.getStatusName()!=null&&item.getStatusName().equals("运输中")){
            tvOrderStatus.setTextColor(tvOrderStatus.getResources().getColor(R.color.green5));
        }else tvOrderStatus.setTextColor(tvOrderStatus.getResources().getColor(R.color.gray12));





        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap counts only when CheckUtil.isFastClick() returns true and selection mode
                // is off.
                if (!CheckUtil.isFastClick())return;
                if (mState)return;
                clickListener.onClick(item.getOrderId());
            }
        });

        cbCheckbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!CheckUtil.isFastClick())return;
              // Toggles the flag on the element at this row's bound position in mdatas, then
              // redraws every row so the checkbox image follows the new state.
              boolean checkedState=  !mdatas.get(position).getCheckedState();

              mdatas.get(position).setCheckedState(checkedState);
              notifyDataSetChanged();
            }
        });

    }

}
