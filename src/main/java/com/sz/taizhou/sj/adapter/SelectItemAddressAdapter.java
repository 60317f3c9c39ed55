/*
 * Lists address names and reports a tap on a name to the SelectItemAddressListener set through
 * setSelectItemAddressListener.
 */
package com.sz.taizhou.sj.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.sz.taizhou.sj.R;
import com.sz.taizhou.sj.base.CommonAdapter;
import com.sz.taizhou.sj.base.CommonViewHolder;
import com.sz.taizhou.sj.bean.ListGuangdongHongKongBean;
import com.sz.taizhou.sj.interfaces.SelectItemAddressListener;

import java.util.List;

//选择地址
public class SelectItemAddressAdapter extends CommonAdapter<ListGuangdongHongKongBean> {
    private SelectItemAddressListener selectItemAddressListener;

    public SelectItemAddressAdapter(Context context, List<ListGuangdongHongKongBean> mdatas, int layoutId) {
        super(context, mdatas, layoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, int i, final ListGuangdongHongKongBean bean) {
        TextView tvName = holder.getView(R.id.tvName);
        tvName.setText(bean.getName());
        // Only the name text is clickable, not the whole row. The handler is rebound on each bind
        // to hold the current bean, reads the listener field at click time and has no fast-click
        // filter.
        tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectItemAddressListener.onSelectItemAddressListener(bean);
            }
        });
    }

    public void setSelectItemAddressListener(SelectItemAddressListener selectItemAddressListener) {
        this.selectItemAddressListener = selectItemAddressListener;
    }
}
