/*
 * Lists banks by name and logo. Tapping a row hands that bank's bean to the SelectBankListener
 * given to setClickListener.
 */
package com.sz.taizhou.sj.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.sz.taizhou.sj.R;
import com.sz.taizhou.sj.base.CommonAdapter;
import com.sz.taizhou.sj.base.CommonViewHolder;
import com.sz.taizhou.sj.bean.BankPageRecordsBean;
import com.sz.taizhou.sj.interfaces.SelectBankListener;
import com.sz.taizhou.sj.utils.CheckUtil;

import java.util.List;

//选择开户银行
public class SelectBankDepositAdapter extends CommonAdapter<BankPageRecordsBean> {

    private SelectBankListener clickListener;

    public SelectBankDepositAdapter(Context context, List<BankPageRecordsBean> mdatas, int layoutId) {
        super(context, mdatas, layoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, int position, final BankPageRecordsBean bean) {

        // The click listener is replaced on each bind so it refers to the current bean. It calls
        // clickListener only when CheckUtil.isFastClick() returns true, and it reads the field at
        // click time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckUtil.isFastClick())
                clickListener.onClick(bean);
            }
        });

        TextView tvName = holder.getView(R.id.tvBankName);
        ImageView ivLogoUrl = holder.getView(R.id.ivLogoUrl);
        tvName.setText(bean.getName());
        // Glide loads the logo URL into the image view using that view's context.
        Glide.with(ivLogoUrl.getContext()).load(bean.getLogoUrl()).into(ivLogoUrl);

    }

    public void setClickListener(SelectBankListener clickListener) {
        this.clickListener = clickListener;
    }

}
