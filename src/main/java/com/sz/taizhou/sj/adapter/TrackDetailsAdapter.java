/*
 * Binds an order's tracking timeline, where each entry shows its operation name and creation time
 * between connector lines. A view-attachments link appears when the entry has an attachment type,
 * and tapping it forwards the bean to the TrackDeatilListner given through the setter.
 */
package com.sz.taizhou.sj.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.sz.taizhou.sj.R;
import com.sz.taizhou.sj.base.CommonAdapter;
import com.sz.taizhou.sj.base.CommonViewHolder;
import com.sz.taizhou.sj.bean.ListOrderTrackedBean;
import com.sz.taizhou.sj.interfaces.TrackDeatilListner;
import com.sz.taizhou.sj.utils.CheckUtil;

import java.util.List;

public class TrackDetailsAdapter extends CommonAdapter<ListOrderTrackedBean> {

    /**
     * Assigned through the setter and called without a null check when the attachments link is
     * tapped.
     */
    private TrackDeatilListner trackDeatilListner;


    public TrackDetailsAdapter(Context context, List<ListOrderTrackedBean> mdatas, int itemLayoutId) {
        super(context, mdatas, itemLayoutId);
    }

    public void setTrackDeatilListner(TrackDeatilListner trackDeatilListner) {
        this.trackDeatilListner = trackDeatilListner;
    }

    @Override
    public void convert(CommonViewHolder viewHolder, final int position, ListOrderTrackedBean bean) {

        TextView tvTrackName,tvAttachments,tvTopLine,tvBottomLine,tvCreateTime;

        tvTopLine=viewHolder.getView(R.id.tvTopLine);
        tvBottomLine=viewHolder.getView(R.id.tvBottomLine);
        tvTrackName=viewHolder.getView(R.id.tvTrackName);
        tvCreateTime=viewHolder.getView(R.id.tvCreateTime);
        tvAttachments=viewHolder.getView(R.id.tvViewAttachments);

        // The first row hides the top line, the last row hides the bottom line, and middle rows
        // show both. With 4 entries, row 0 hides its top and row 3 hides its bottom. Position 0 is
        // checked first, so a single entry shows its bottom line and hides its top.
        if(position==0){
            tvTopLine.setVisibility(View.GONE);
            tvBottomLine.setVisibility(View.VISIBLE);
        }else if(position==mdatas.size()-1){
            tvBottomLine.setVisibility(View.GONE);
            tvTopLine.setVisibility(View.VISIBLE);
        }else{
            tvBottomLine.setVisibility(View.VISIBLE);
            tvTopLine.setVisibility(View.VISIBLE);
        }

        tvTrackName.setText(bean.getOperateName());

        tvCreateTime.setText(bean.getCreateTime());

        // The attachments link shows only when the entry has a non-empty attachment type.
        if(!TextUtils.isEmpty(bean.getOperateAttachmentType())){
            tvAttachments.setVisibility(View.VISIBLE);
        }else{
            tvAttachments.setVisibility(View.GONE);
        }

        // The listener is attached on every row, but a GONE view receives no taps, so only rows
        // with attachments can trigger it.
        tvAttachments.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(CheckUtil.isFastClick()) {
                    trackDeatilListner.onToAttachments(bean);

                }
            }
        });

    }
}
