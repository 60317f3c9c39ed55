/*
 * Binds a list of areas grouped by city, where ticking a row reveals editable ton and chest price
 * fields and a currency picker. Rows without an id are editable: tapping the area name toggles the
 * bean's selected flag, text edits are copied straight into the bean by TextWatchers, and currency
 * taps go to SpecialAreasListener.onSelectCurrency. Rows with an id are greyed, show a fixed
 * checkbox icon and have their click handlers cleared. Which price parts appear depends on the
 * selected flag combined with each row's chest and ton price flags.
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
import com.sz.taizhou.sj.bean.ListByAreaCodeAppFleetBean;
import com.sz.taizhou.sj.interfaces.SpecialAreasListener;
import com.sz.taizhou.sj.utils.CheckUtil;

import java.util.List;

public class SpecialAreasAdapter extends CommonAdapter<ListByAreaCodeAppFleetBean> {

    /**
     * Receives currency taps from editable rows and needs to be set before those can be tapped.
     */
    private SpecialAreasListener specialAreasListener;

    public void setSpecialAreasListener(SpecialAreasListener specialAreasListener) {
        this.specialAreasListener = specialAreasListener;
    }

    public SpecialAreasAdapter(Context context, List<ListByAreaCodeAppFleetBean> mdatas, int itemLayoutId) {
        super(context, mdatas, itemLayoutId);
    }

    @Override
    public void convert(CommonViewHolder viewHolder, final int position, final ListByAreaCodeAppFleetBean bean) {

        TextView tvAreaName,tvChestLabel,tvTonLabel,tvLine3,tvCheckbox,tvCityName,tvCurrency;
        EditText etTonCar, etTruckMarkup;
        etTonCar=viewHolder.getView(R.id.etTonCar);
        etTruckMarkup=viewHolder.getView(R.id.etTruckMarkup);
        tvAreaName=viewHolder.getView(R.id.tvAreaName);
        tvChestLabel=viewHolder.getView(R.id.tvLine1);
        tvTonLabel=viewHolder.getView(R.id.tvLine2);
        tvLine3=viewHolder.getView(R.id.tvLine3);
        LinearLayout llTonPriceFlag,llChestPriceFlag,llCurrency,llAreaName;
        llTonPriceFlag=viewHolder.getView(R.id.llTonPriceFlag);
        llChestPriceFlag=viewHolder.getView(R.id.llChestPriceFlag);
        llCurrency=viewHolder.getView(R.id.llCurrency);
        tvCityName=viewHolder.getView(R.id.tvCityName);
        tvCurrency=viewHolder.getView(R.id.tvCurrency);
        llAreaName=viewHolder.getView(R.id.llAreaName);
        tvCheckbox=viewHolder.getView(R.id.tvChecbox);


        tvCityName.setText(bean.getCityName());

        // The first row always shows its city header. A later row shows it only when its city name
        // contains "香港特别行政区" and differs from the previous row's; all other rows hide it. For [A,
        // X, X] with X containing that name, row 1 shows the header and row 2 hides it.
        if(position==0){
            tvCityName.setVisibility(View.VISIBLE);
        }else{
            if(bean.getCityName().contains("香港特别行政区")){

                if(position>0) {
                    if (!getDataList().get(position - 1).getCityName().equals(bean.getCityName())) {
                        tvCityName.setVisibility(View.VISIBLE);
                    } else {
                        tvCityName.setVisibility(View.GONE);

                    }
                }else{
                    tvCityName.setVisibility(View.GONE);

                }
            }else {
                tvCityName.setVisibility(View.GONE);

            }
        }

        if(!TextUtils.isEmpty(bean.getChestCurrency())){
            tvCurrency.setText(bean.getChestCurrency());
        }

        // The ton currency is applied after the chest currency, so when both are set the ton
        // currency is what shows.
        if(!TextUtils.isEmpty(bean.getTonCurrency())){
            tvCurrency.setText(bean.getTonCurrency());
        }

        tvAreaName.setText(bean.getAreaName());

        // The watcher kept in the tag is removed before the fields are refilled. Otherwise setText
        // below would fire the previous row's watcher and write this row's text into that row's
        // bean. For rows with an id, the watchers are removed and not re-added, so their fields
        // update no bean.
        if (etTonCar.getTag() instanceof TextWatcher) {

            etTonCar.removeTextChangedListener((TextWatcher) etTonCar.getTag());

        }

        if (etTruckMarkup.getTag() instanceof TextWatcher) {

            etTruckMarkup.removeTextChangedListener((TextWatcher) etTruckMarkup.getTag());

        }

        // Stored amounts are written back into the fields, and empty ones clear them, only for
        // rows without an id.
        if(TextUtils.isEmpty(bean.getId())){
            if(!TextUtils.isEmpty(bean.getTonAmount())){
                etTonCar.setText(bean.getTonAmount());
            } else {
                etTonCar.setText("");
            }

            if(!TextUtils.isEmpty(bean.getChestAmount())){
                etTruckMarkup.setText(bean.getChestAmount());
            } else {
                etTruckMarkup.setText("");
            }
            // Black marks editable rows and gray15 marks rows that already have an id.
            tvAreaName.setTextColor(tvAreaName.getResources().getColor(R.color.black));
        }else{
            tvAreaName.setTextColor(tvAreaName.getResources().getColor(R.color.gray15));
        }

        if (TextUtils.isEmpty(bean.getId())) {
            // Toggling rebinds only this row, using the position captured at bind time, which then
            // shows or hides its price parts.
            llAreaName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(CheckUtil.isFastClick()) {
                        bean.setSelected(!bean.isSelected());
                        notifyItemChanged(position);
                    }
                }
            });

            // Reset to the unselected icon first, then the bean's actual state is applied further
            // down.
            tvCheckbox.setBackgroundResource(R.mipmap.ic_checbox_not_selected);

            // On every change, the field's full text is copied into the bean unparsed, so the bean
            // always holds what the field currently shows.
            TextWatcher etTonCarWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    bean.setTonAmount(s.toString());
                }
            };

            etTonCar.addTextChangedListener(etTonCarWatcher);
            // The tag keeps this watcher so that the next bind of the same view can detach it.
            etTonCar.setTag(etTonCarWatcher);


            TextWatcher etChestCarWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    bean.setChestAmount(s.toString());
                }
            };

            etTruckMarkup.addTextChangedListener(etChestCarWatcher);
            etTruckMarkup.setTag(etChestCarWatcher);

            // Passes the bean and its bound position to the listener.
            tvCurrency.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(CheckUtil.isFastClick()) {
                        specialAreasListener.onSelectCurrency(bean,position);
                    }
                }
            });


            if (bean.isSelected()) {
                tvCheckbox.setBackgroundResource(R.mipmap.ic_checbox_selected);

            } else {
                tvCheckbox.setBackgroundResource(R.mipmap.ic_checbox_not_selected);

            }
        } else {
            // Handlers are cleared because a recycled view may still hold listeners bound to an
            // editable row's bean.
            llAreaName.setOnClickListener(null);
            tvCurrency.setOnClickListener(null);
            tvCheckbox.setBackgroundResource(R.mipmap.ic_checbox);

        }

        // Selection first shows or hides every price part together. The flag checks below run
        // afterwards and can only hide parts, so a selected row with a false ton flag shows the
        // chest part and currency but not the ton part.
        if(bean.isSelected()){
            llChestPriceFlag.setVisibility(View.VISIBLE);
            tvChestLabel.setVisibility(View.VISIBLE);
            tvTonLabel.setVisibility(View.VISIBLE);
            tvLine3.setVisibility(View.VISIBLE);
            llTonPriceFlag.setVisibility(View.VISIBLE);
            llCurrency.setVisibility(View.VISIBLE);
        }else{
            llChestPriceFlag.setVisibility(View.GONE);
            tvChestLabel.setVisibility(View.GONE);
            tvTonLabel.setVisibility(View.GONE);
            tvLine3.setVisibility(View.GONE);
            llTonPriceFlag.setVisibility(View.GONE);
            llCurrency.setVisibility(View.GONE);
        }

        // These checks only hide, so an unselected row stays collapsed whatever its flags are.
        if(!bean.getChestPriceFlag()){
            llChestPriceFlag.setVisibility(View.GONE);
            tvLine3.setVisibility(View.GONE);
        }

        if(!bean.getTonPriceFlag()){
            llTonPriceFlag.setVisibility(View.GONE);
            tvTonLabel.setVisibility(View.GONE);
        }

    }
}
