/*
 * Binds one stop of an order on the home screen as either a loading point or an unloading point. A
 * row counts as unloading when getConsignerRegionName is empty and as loading otherwise. That
 * choice sets the labels, which ConsigneeBean contact fields are read, the badge text and the
 * badge background. The time shown comes from mRoundTripOrderInfoBean: mType 0 reads the main
 * order and any other value reads the relation order. setRoundTripOrderInfoBean must be called
 * before rows bind, because convert reads the bean without a null check. Contact rows are hidden
 * once the main order is completed, and the connecting line is hidden on the last row.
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
import com.sz.taizhou.sj.bean.ConsigneeBean;
import com.sz.taizhou.sj.bean.RoundTripOrderInfoBean;
import com.sz.taizhou.sj.enums.SysOrderStatusEnum;

import java.util.List;

/**
 * 主页的装卸货点适配器
 */
public class MainConsignerAdapter extends CommonAdapter<ConsigneeBean> {
    /**
     * The order whose times and status are read for every row; it is set together with mType.
     */
    private RoundTripOrderInfoBean mRoundTripOrderInfoBean;
    /**
     * 0 selects the main order's times; any other value selects the relation order's.
     */
    private int mType = 0;

    public void setRoundTripOrderInfoBean(RoundTripOrderInfoBean mRoundTripOrderInfoBean, int mType) {
        this.mRoundTripOrderInfoBean = mRoundTripOrderInfoBean;
        this.mType = mType;
    }

    public MainConsignerAdapter(Context context, List<ConsigneeBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, final int position, final ConsigneeBean data) {
        //获得控件
        TextView tvConsignerRegionName = holder.getView(R.id.tvConsignerRegionName);
        TextView tvConsignerName = holder.getView(R.id.tvConsignerName);
        TextView tvConsignerMobile = holder.getView(R.id.tvConsignerMobile);
        TextView tvLoadingType = holder.getView(R.id.tvLoadingType);
        TextView viewLine = holder.getView(R.id.tvLine);
        TextView tvConsignerNameText = holder.getView(R.id.tvConsignerNameText);
        TextView tvConsignerMobileText = holder.getView(R.id.tvConsignerMobileText);
        TextView tvTimeText = holder.getView(R.id.tvTimeText);
        TextView tvTime = holder.getView(R.id.tvTime);
        LinearLayout llConsignerName = holder.getView(R.id.llConsignerName);
        LinearLayout llConsignerMobileText = holder.getView(R.id.llConsignerMobileText);
        LinearLayout llTimeText = holder.getView(R.id.llTimeText);

        //绑定数据
        if (TextUtils.isEmpty(data.getConsignerRegionName())) {
            tvConsignerNameText.setText("卸货联系人：");
            tvConsignerMobileText.setText("卸货联系电话：");
            tvTimeText.setText("卸货时间：");
            // The value set here is replaced by one of the two unload-time assignments below.
            tvTime.setText(data.getConsigneeMobile());
            tvConsignerRegionName.setText(data.getConsigneeRegionName());
            tvConsignerName.setText(data.getConsigneeName());
            tvConsignerMobile.setText(data.getConsigneeMobile());
            tvLoadingType.setBackgroundResource(R.drawable.shape_blue_radiu15);
            tvLoadingType.setText("卸");
            // Unloading rows always show the time row, unlike loading rows.
            llTimeText.setVisibility(View.VISIBLE);
            if (mType==0){
                tvTime.setText(mRoundTripOrderInfoBean.getMainOrder().getUnloadTimeBegin());
            }else {
                tvTime.setText(mRoundTripOrderInfoBean.getRelationOrder().getUnloadTimeBegin());
            }
        } else {
            tvConsignerNameText.setText("装货联系人：");
            tvConsignerMobileText.setText("装货联系电话：");
            tvTimeText.setText("装货时间：");
            tvConsignerRegionName.setText(data.getConsignerRegionName());
            tvConsignerName.setText(data.getConsignerName());
            tvConsignerMobile.setText(data.getConsignerMobile());
            tvLoadingType.setText("装");
            tvLoadingType.setBackgroundResource(R.drawable.shape_yellow88);
            // Only the first row shows the loading time. With loading rows at positions 0 and 1,
            // the second hides its time row. All loading rows read the same getLoadingTimeBegin
            // from the order.
            if (position == 0) {
                llTimeText.setVisibility(View.VISIBLE);
            } else {
                llTimeText.setVisibility(View.GONE);
            }
            if (mType==0){
                tvTime.setText(mRoundTripOrderInfoBean.getMainOrder().getLoadingTimeBegin());
            }else {
                tvTime.setText(mRoundTripOrderInfoBean.getRelationOrder().getLoadingTimeBegin());
            }
        }
        // Completion is checked on the main order even when mType selects the relation order for
        // the times.
        if (mRoundTripOrderInfoBean.getMainOrder().getStatus()==SysOrderStatusEnum.ORDER_COMPLETED.getStatus()){
            llConsignerName.setVisibility(View.GONE);
            llConsignerMobileText.setVisibility(View.GONE);
        }else{
            llConsignerName.setVisibility(View.VISIBLE);
            llConsignerMobileText.setVisibility(View.VISIBLE);
        }
        //线段
        if (position==mdatas.size()-1){
            viewLine.setVisibility(View.GONE);
        }else {
            viewLine.setVisibility(View.VISIBLE);
        }
    }
}
