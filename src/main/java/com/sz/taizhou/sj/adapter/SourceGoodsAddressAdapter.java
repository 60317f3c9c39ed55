/*
 * Binds the address stops of an order, treating a bean as a loading stop when it has a consigner
 * region name and otherwise as an unloading stop built from its consignee fields. The two kinds
 * differ in their label texts, the tag character and its background, and which time views are
 * shown. The unload time comes from setUnloadTimeBegin, so it must be set before the rows are
 * bound for it to appear.
 */
package com.sz.taizhou.sj.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sz.taizhou.sj.R;
import com.sz.taizhou.sj.base.CommonAdapter;
import com.sz.taizhou.sj.base.CommonViewHolder;
import com.sz.taizhou.sj.bean.FleetOrderByIdConsignerBean;

import java.util.List;

/**
 * 订单地址
 */
public class SourceGoodsAddressAdapter extends CommonAdapter<FleetOrderByIdConsignerBean> {

    /**
     * Shared by every unloading row and null until the setter is called.
     */
    private String mUnloadTimeBegin;




    public SourceGoodsAddressAdapter(Context context, List<FleetOrderByIdConsignerBean> mdatas, int itemLayoutId) {
        super(context, mdatas, itemLayoutId);
    }

    public void setUnloadTimeBegin(String unloadTimeBegin) {
        mUnloadTimeBegin = unloadTimeBegin;
    }

    @Override
    public void convert(CommonViewHolder viewHolder, final int position, FleetOrderByIdConsignerBean bean) {

        TextView tvConsignerRegionName,tvConsignerName,tvConsignerMobile,tvLoadingType,tvLeftLine,tvConsignerNameText,tvConsignerMobileText,tvTime,tvTimeText;
        LinearLayout llTimeText;

        tvConsignerRegionName=viewHolder.getView(R.id.tvConsignerRegionName);
        tvConsignerName=viewHolder.getView(R.id.tvConsignerName);
        tvConsignerMobile=viewHolder.getView(R.id.tvConsignerMobile);
        tvLoadingType=viewHolder.getView(R.id.tvLoadingType);
        tvLeftLine=viewHolder.getView(R.id.tvLine);
        tvConsignerNameText=viewHolder.getView(R.id.tvConsignerNameText);
        tvConsignerMobileText=viewHolder.getView(R.id.tvConsignerMobileText);
        tvTimeText=viewHolder.getView(R.id.tvTimeText);
        tvTime=viewHolder.getView(R.id.tvTime);
        llTimeText=viewHolder.getView(R.id.llTimeText);



        // An empty consigner region selects the unloading branch. Both branches set all three
        // label texts, so a recycled row never keeps the other kind's labels.
        if(TextUtils.isEmpty(bean.getConsignerRegionName())){
            tvConsignerNameText.setText("卸货联系人：");
            tvConsignerMobileText.setText("卸货联系电话：");
            tvTimeText.setText("卸货时间：");
            tvTime.setText(bean.getConsigneeMobile());


            tvConsignerRegionName.setText(bean.getConsigneeRegionName());
            tvConsignerName.setText(bean.getConsigneeName());
            tvConsignerMobile.setText(bean.getConsigneeMobile());

            tvLoadingType.setBackgroundResource(R.drawable.shape_blue_radiu15);
            tvLoadingType.setText("卸");

            // Unloading rows always show the whole time block, with the shared unload time as its
            // value.
            llTimeText.setVisibility(View.VISIBLE);
            tvTime.setVisibility(View.VISIBLE);
            tvTimeText.setVisibility(View.VISIBLE);
            tvTime.setText(mUnloadTimeBegin);
        }else{
            tvConsignerNameText.setText("装货联系人：");
            tvConsignerMobileText.setText("装货联系电话：");
            tvTimeText.setText("装货时间：");
            tvTimeText.setVisibility(View.GONE);
            tvConsignerRegionName.setText(bean.getConsignerRegionName());
            tvConsignerName.setText(bean.getConsignerName());
            tvConsignerMobile.setText(bean.getConsignerMobile());

            tvLoadingType.setText("装");
            tvLoadingType.setBackgroundResource(R.drawable.shape_yellow88);

            // Among loading rows only position 0 shows the time container. In this branch tvTime
            // and tvTimeText are both set GONE.
            if(position==0){
                llTimeText.setVisibility(View.VISIBLE);
            }else{
                llTimeText.setVisibility(View.GONE);
            }

            tvTime.setVisibility(View.GONE);

        }

        // The connector line links a stop to the next one, so the last row hides it. With 3 stops,
        // rows 0 and 1 show it.
        if(position==mdatas.size()-1){
            tvLeftLine.setVisibility(View.GONE);
        }else{
            tvLeftLine.setVisibility(View.VISIBLE);
        }

    }
}
