/*
 * Lists address names, one text view per row, and colours the last row yellow6 and every other row
 * black, so the final entry stands out.
 */
package com.sz.taizhou.sj.adapter;

import android.content.Context;
import android.widget.TextView;

import com.sz.taizhou.sj.R;
import com.sz.taizhou.sj.base.CommonAdapter;
import com.sz.taizhou.sj.base.CommonViewHolder;
import com.sz.taizhou.sj.bean.ListGuangdongHongKongBean;

import java.util.List;

//选择地址
public class SelectAddressAdapter extends CommonAdapter<ListGuangdongHongKongBean> {

    public SelectAddressAdapter(Context context, List<ListGuangdongHongKongBean> mdatas, int layoutId) {
        super(context, mdatas, layoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, int position, final ListGuangdongHongKongBean bean) {
        final TextView tvName = holder.getView(R.id.tvName);
        tvName.setText(bean.getName());
        // The colour is set in both branches because rows are reused. In a one-item list that
        // single row is the last one and turns yellow.
        if (position == mdatas.size() - 1) {
            tvName.setTextColor(tvName.getResources().getColor(R.color.yellow6));
        } else {
            tvName.setTextColor(tvName.getResources().getColor(R.color.black));
        }

    }
}
