/*
 * Binds each fee item of a fleet order to a list row, showing its cost name and amount, with one
 * shared currency applied to every row.
 */
package com.sz.taizhou.sj.adapter;

import android.content.Context;
import android.widget.TextView;

import com.sz.taizhou.sj.R;
import com.sz.taizhou.sj.base.CommonAdapter;
import com.sz.taizhou.sj.base.CommonViewHolder;
import com.sz.taizhou.sj.bean.GetFleetOrderByIdFeeListBean;

import java.util.List;

public class FeeListAdapter extends CommonAdapter<GetFleetOrderByIdFeeListBean> {

    /**
     * A single currency for all rows, not read from each fee bean. It stays null until
     * setDriverCurrency is called.
     */
    private String mDriverCurrency;

    public FeeListAdapter(Context context, List<GetFleetOrderByIdFeeListBean> list, int layoutId) {
        super(context, list, layoutId);
    }

    /**
     * Only rows bound after this call pick up the new currency. Rows already on screen keep the
     * old text until they are bound again.
     */
    public void setDriverCurrency(String currency) {
        mDriverCurrency = currency;
    }

    @Override
    public void convert(CommonViewHolder holder, int position, GetFleetOrderByIdFeeListBean bean) {
        TextView freightName = holder.getView(R.id.tvCostName);
        TextView currency = holder.getView(R.id.tvCurrency);
        TextView amount = holder.getView(R.id.tvAmount);

        freightName.setText(bean.getCostName());
        // The amount is shown exactly as the bean's string, without the bigInt formatting used for
        // prices in the route adapters.
        amount.setText(bean.getAmount());
        currency.setText(mDriverCurrency);
    }
}
