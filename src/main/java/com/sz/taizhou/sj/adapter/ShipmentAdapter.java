/*
 * Binds loading-stop rows with the region name and address joined into one line, plus the labelled
 * contact name and phone. The install marker appears only on the first row and the loading-time
 * line only on the last. The loading time is a single value passed at construction and shared by
 * all rows.
 */
package com.sz.taizhou.sj.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.sz.taizhou.sj.R;
import com.sz.taizhou.sj.base.CommonAdapter;
import com.sz.taizhou.sj.base.CommonViewHolder;
import com.sz.taizhou.sj.bean.ConsignerBean;

import java.util.List;

public class ShipmentAdapter extends CommonAdapter<ConsignerBean> {

    /**
     * Set once in the constructor and written into every row's time view.
     */
    private String mLoadingTimeBegin;

    public ShipmentAdapter(Context context, List<ConsignerBean> mdatas, int itemLayoutId,String mLoadingTimeBegin) {
        super(context, mdatas, itemLayoutId);
        this.mLoadingTimeBegin=mLoadingTimeBegin;
    }

    @Override
    public void convert(CommonViewHolder viewHolder, final int position, ConsignerBean bean) {

        TextView tvConsignerRegionName,tvConsignerName,tvConsignerMobile,tvInstall,tvTime;

        tvConsignerRegionName=viewHolder.getView(R.id.tvConsignerRegionName);
        tvConsignerName=viewHolder.getView(R.id.tvConsignerName);
        tvConsignerMobile=viewHolder.getView(R.id.tvConsignerMobile);
        tvTime=viewHolder.getView(R.id.tvTime);
        tvInstall=viewHolder.getView(R.id.tvInstall);


        tvConsignerRegionName.setText(bean.getConsignerRegionName()+bean.getConsignerAddress());
        tvConsignerName.setText("装货联系人："+bean.getConsignerName());
        tvConsignerMobile.setText("装货联系电话："+bean.getConsignerMobile());

        // Only the last row shows the time. With 3 stops, position 2 shows it, and GONE on the
        // other rows removes its space entirely.
        if(position==mdatas.size()-1){
            tvTime.setVisibility(View.VISIBLE);
        }else{
            tvTime.setVisibility(View.GONE);
        }

        if(position==0){
            tvInstall.setVisibility(View.VISIBLE);

        }else{
            // INVISIBLE rather than GONE keeps the marker's space on later rows, so their text
            // stays aligned with the first row.
            tvInstall.setVisibility(View.INVISIBLE);
        }

        // The text is set on every row, even where the view is hidden, so a row's visibility alone
        // decides whether it appears.
        tvTime.setText("装货时间："+mLoadingTimeBegin);


    }

}
