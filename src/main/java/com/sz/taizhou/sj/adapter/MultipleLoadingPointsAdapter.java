/*
 * Binds one stop in an order's detail view as a loading or unloading point. An empty
 * getConsigneeRegionName marks a loading point, which uses the consigner fields, the loading
 * labels and the yellow badge; otherwise the consignee fields and the blue unloading badge are
 * used. Times come from loadingTimeBegin and unloadTimeBegin, set through their setters. The order
 * bean from setListDriverAppOrderPageRecordsBean decides whether contact rows show, and it must be
 * set before binding because its status is read on every row without a null check. The connecting
 * line is hidden on the last row.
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
import com.sz.taizhou.sj.bean.ConsignerBean;
import com.sz.taizhou.sj.bean.ListDriverAppOrderPageRecordsBean;
import com.sz.taizhou.sj.enums.SysOrderStatusEnum;

import java.util.List;

/**
 * 多装卸货点适配器
 */
public class MultipleLoadingPointsAdapter extends CommonAdapter<ConsignerBean> {
    /**
     * The order whose status hides the contact rows once it equals ORDER_COMPLETED.
     */
    private ListDriverAppOrderPageRecordsBean listDriverAppOrderPageRecordsBean;

    public MultipleLoadingPointsAdapter(Context context, List<ConsignerBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    /**
     * A single start time shared by all unloading rows, with loadingTimeBegin serving loading rows
     * the same way. A null leaves the time view empty.
     */
    private String unloadTimeBegin;
    private String loadingTimeBegin;

    public void setUnloadTimeBegin(String unloadTimeBegin) {
        this.unloadTimeBegin = unloadTimeBegin;
    }

    public void setLoadingTimeBegin(String loadingTimeBegin) {
        this.loadingTimeBegin = loadingTimeBegin;
    }

    public void setListDriverAppOrderPageRecordsBean(ListDriverAppOrderPageRecordsBean listDriverAppOrderPageRecordsBean) {
        this.listDriverAppOrderPageRecordsBean = listDriverAppOrderPageRecordsBean;
    }

    @Override
    public void convert(CommonViewHolder holder, int position, final ConsignerBean data) {
        //获得控件
        TextView tvAddress = holder.getView(R.id.tvAddress);
        TextView tvConsigneeName = holder.getView(R.id.tvConsigneeName);
        TextView tvConsigneeMobile = holder.getView(R.id.tvConsigneeMobile);
        TextView tvTime = holder.getView(R.id.tvTime);
        TextView tvConsigneeNameText = holder.getView(R.id.tvConsigneeNameText);
        TextView tvConsigneeMobileText = holder.getView(R.id.tvConsigneeMobileText);
        TextView tvTimeText = holder.getView(R.id.tvTimeText);
        TextView tvOrderDetailsLine = holder.getView(R.id.tvOrderDetailsLine);
        TextView tvOrderDetailsTip = holder.getView(R.id.tvOrderDetailsTip);
        LinearLayout llTime = holder.getView(R.id.llTime);
        LinearLayout llConsigneeNameText = holder.getView(R.id.llConsigneeNameText);
        LinearLayout llConsigneeMobileText = holder.getView(R.id.llConsigneeMobileText);

        //绑定数据
        if (TextUtils.isEmpty(data.getConsigneeRegionName())) {
            // Region and street address are joined without a separator, and a null part appears as
            // the text "null".
            tvAddress.setText(data.getConsignerRegionName() + data.getConsignerAddress());
            tvConsigneeName.setText(data.getConsignerName());
            tvConsigneeMobile.setText(data.getConsignerMobile());
            tvOrderDetailsTip.setText("装");
            tvOrderDetailsTip.setBackgroundResource(R.drawable.shape_yellow88);
            tvConsigneeNameText.setText("装货联系人：");
            tvConsigneeMobileText.setText("装货联系电话：");
            tvTimeText.setText("装货时间：");
            tvTime.setText(loadingTimeBegin);
            // Only the first row shows the loading time; with loading rows at 0 and 1, it appears
            // once. Unloading rows always show theirs.
            if (position==0){
                llTime.setVisibility(View.VISIBLE);
            }else {
                llTime.setVisibility(View.GONE);
            }
        } else {
            tvAddress.setText(data.getConsigneeRegionName() + data.getConsigneeAddress());
            tvConsigneeName.setText(data.getConsigneeName());
            tvConsigneeMobile.setText(data.getConsigneeMobile());
            tvOrderDetailsTip.setText("卸");
            tvOrderDetailsTip.setBackgroundResource(R.drawable.shape_blue_radiu15);
            tvConsigneeNameText.setText("卸货联系人：");
            tvConsigneeMobileText.setText("卸货联系电话：");
            tvTimeText.setText("卸货时间：");
            tvTime.setText(unloadTimeBegin);
            llTime.setVisibility(View.VISIBLE);
        }
        // Contact name and phone rows are hidden on every row of a completed order and set visible
        // otherwise, so recycled rows reset.
        if (listDriverAppOrderPageRecordsBean.getStatus()==SysOrderStatusEnum.ORDER_COMPLETED.getStatus()){
            llConsigneeNameText.setVisibility(View.GONE);
            llConsigneeMobileText.setVisibility(View.GONE);
        }else{
            llConsigneeNameText.setVisibility(View.VISIBLE);
            llConsigneeMobileText.setVisibility(View.VISIBLE);
        }
        // The last row of the inherited mdatas list has no next stop, so its connecting line is
        // hidden.
        if (position == mdatas.size() - 1) {
            tvOrderDetailsLine.setVisibility(View.GONE);
        } else {
            tvOrderDetailsLine.setVisibility(View.VISIBLE);
        }

    }
}
