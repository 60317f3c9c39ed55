/*
 * Binds one quotation row per truck bean: a title, a checkbox, a cost-price field and an optional
 * dock-cost field, and typed text is written straight back into the bean. Beans that already carry
 * ids are drawn locked and gray, with no listeners. Other beans toggle their check state on a row
 * tap, and notifyItemChanged then rebinds the row. A currency tap is passed to the
 * VehicleQuotationListener set from outside. Each bind first detaches the watchers from the
 * previous bind, which are stored in the EditText tags, and only then fills the fields.
 */
package com.sz.taizhou.sj.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sz.taizhou.sj.R;
import com.sz.taizhou.sj.base.CommonAdapter;
import com.sz.taizhou.sj.base.CommonViewHolder;
import com.sz.taizhou.sj.bean.ListBaseTrucksBean;
import com.sz.taizhou.sj.interfaces.VehicleQuotationListener;
import com.sz.taizhou.sj.utils.CheckUtil;

import java.util.List;

public class VehicleQuotationAdapter extends CommonAdapter<ListBaseTrucksBean> {
    /**
     * Receives currency taps. It is called without a null check, so set it before the list becomes
     * clickable.
     */
    private VehicleQuotationListener vehicleQuotationListener;

    public VehicleQuotationAdapter(Context mContext, List<ListBaseTrucksBean> mdatas, int layoutId) {
        super(mContext, mdatas, layoutId);
    }

    public void setVehicleQuotationListener(VehicleQuotationListener vehicleQuotationListener) {
        this.vehicleQuotationListener = vehicleQuotationListener;
    }

    @Override
    public void convert(CommonViewHolder holder, int position, ListBaseTrucksBean listBaseTrucksBean) {
        TextView tvTonnage = holder.getView(R.id.tvName);
        EditText et_Price = holder.getView(R.id.etCostPrice);
        EditText etDockCostPrice = holder.getView(R.id.etDockCostPrice);
        TextView tvPriceContext = holder.getView(R.id.tvLine);
        TextView tvUnit = holder.getView(R.id.tvUnit);
        TextView tvChecbox = holder.getView(R.id.tvChecbox);
        LinearLayout llDockContainer = holder.getView(R.id.llDockCostPrice);
        // The code is used as the title when present; a null or empty code falls back to the
        // tonnage.
        if (TextUtils.isEmpty(listBaseTrucksBean.getCode())) {
            tvTonnage.setText(listBaseTrucksBean.getTruckTonnage());
        } else {
            tvTonnage.setText(listBaseTrucksBean.getCode());
        }

        // The watchers from an earlier bind are kept in the view tags so they can be removed
        // before the fields are filled. Without this, a recycled row would keep writing into the
        // previous item's bean.
        if (et_Price.getTag() instanceof TextWatcher) {
            et_Price.removeTextChangedListener((TextWatcher) et_Price.getTag());
            et_Price.setTag(null);
        }
        if (etDockCostPrice.getTag() instanceof TextWatcher) {
            etDockCostPrice.removeTextChangedListener((TextWatcher) etDockCostPrice.getTag());
            etDockCostPrice.setTag(null);
        }
        // Both fields are reset on every bind, to blank when the bean has no value, because a
        // recycled row still shows the last item's text. This runs after the watchers are removed,
        // so these setText calls write into no bean.
        if (!TextUtils.isEmpty(listBaseTrucksBean.getCostPrice())) {
            et_Price.setText(listBaseTrucksBean.getCostPrice());
        } else {
            et_Price.setText("");
        }
        if (!TextUtils.isEmpty(listBaseTrucksBean.getDockCostPrice())) {
            etDockCostPrice.setText(listBaseTrucksBean.getDockCostPrice());
        } else {
            etDockCostPrice.setText("");
        }

        if (!TextUtils.isEmpty(listBaseTrucksBean.getCurrency())) {
            tvUnit.setText(listBaseTrucksBean.getCurrency());
        }

        // A bean with a non-empty ids list is treated as already quoted. Its click listeners are
        // cleared, its price views are hidden and no watcher is attached, so its prices cannot be
        // edited here.
        if (listBaseTrucksBean.getIds() != null && listBaseTrucksBean.getIds().size() > 0) {
            tvChecbox.setBackgroundResource(R.mipmap.ic_checbox);
            holder.itemView.setOnClickListener(null);
            tvUnit.setOnClickListener(null);
            tvTonnage.setTextColor(tvTonnage.getResources().getColor(R.color.gray15));
            et_Price.setVisibility(View.INVISIBLE);
            tvPriceContext.setVisibility(View.INVISIBLE);
            tvUnit.setVisibility(View.INVISIBLE);
        } else {
            if (listBaseTrucksBean.isCheck()) {
                et_Price.setVisibility(View.VISIBLE);
                tvPriceContext.setVisibility(View.VISIBLE);
                tvUnit.setVisibility(View.VISIBLE);
                // The dock-cost field shows when multipleCabinets is 1 or a dock price is already
                // stored. For example, multipleCabinets 0 with an empty dock price hides it and
                // asks for a plain price. With a dock price of 300 it stays visible and asks for
                // the own-container price.
                if (listBaseTrucksBean.getMultipleCabinets() != 1 && TextUtils.isEmpty(listBaseTrucksBean.getDockCostPrice())) {
                    llDockContainer.setVisibility(View.GONE);
                    et_Price.setHint("请输入价格");
                } else {
                    llDockContainer.setVisibility(View.VISIBLE);
                    et_Price.setHint("请输入自备柜价格");
                }

            } else {
                // Unchecked rows hide the inputs but keep their text, and the watchers below are
                // still attached.
                et_Price.setVisibility(View.INVISIBLE);
                tvPriceContext.setVisibility(View.INVISIBLE);
                tvUnit.setVisibility(View.INVISIBLE);
                llDockContainer.setVisibility(View.GONE);

            }

            tvTonnage.setTextColor(tvTonnage.getResources().getColor(R.color.black));

            TextWatcher mTextWatcher = new TextWatcher() {

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Every edit, including clearing the field, stores the raw text in the bean,
                    // so the bean holds what was typed.
                    listBaseTrucksBean.setCostPrice(s.toString());

                }
            };

            //增加TextWatcher
            et_Price.addTextChangedListener(mTextWatcher);
            // Kept in the tag so that the next bind of this view can find and remove it.
            et_Price.setTag(mTextWatcher);

            //自备柜子的价格
            TextWatcher mDockTextWatcher = new TextWatcher() {

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    listBaseTrucksBean.setDockCostPrice(s.toString());

                }
            };

            //增加TextWatcher
            etDockCostPrice.addTextChangedListener(mDockTextWatcher);
            etDockCostPrice.setTag(mDockTextWatcher);
            if (listBaseTrucksBean.isCheck()) {
                tvChecbox.setBackgroundResource(R.mipmap.ic_checbox_selected);
            } else {
                tvChecbox.setBackgroundResource(R.mipmap.ic_checbox_not_selected);

            }


            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (CheckUtil.isFastClick()) {
                        // The toggle runs only when CheckUtil.isFastClick returns true.
                        // notifyItemChanged then rebinds this row, so the checkbox icon and the
                        // field visibility follow the new state.
                        listBaseTrucksBean.setCheck(!listBaseTrucksBean.isCheck());

                        notifyItemChanged(position);

                    }
                }
            });

            tvUnit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (CheckUtil.isFastClick()) {

                        // Passes the bean and the position captured at this bind.
                        vehicleQuotationListener.onSelectCurrency(listBaseTrucksBean, position);
                    }
                }
            });

        }
    }
}
