/*
 * Binds each fleet route quotation to a row with truck type tags, special area cost tags, bridge
 * mark, status text and an optional batch checkbox. Expand toggles, selection and audit status
 * display all read and write flags on the bound bean. Toggle taps flip a flag and call
 * notifyItemChanged so convert redraws the row from that flag. openBatch decides whether
 * checkboxes appear, so a caller changing it needs the rows rebound for the change to show. Row
 * taps open details through a RouteQuotationListener, which must be set before the first tap.
 */
package com.sz.taizhou.sj.adapter;

import android.content.Context;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.sz.taizhou.sj.R;
import com.sz.taizhou.sj.base.CommonAdapter;
import com.sz.taizhou.sj.base.CommonViewHolder;
import com.sz.taizhou.sj.bean.ListToAppFleetBean;
import com.sz.taizhou.sj.enums.RegularRouteStatusEnum;
import com.sz.taizhou.sj.interfaces.RouteQuotationListener;
import com.sz.taizhou.sj.utils.CheckUtil;
import com.sz.taizhou.sj.widget.FlowTagLayout;

import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public class RouteQuotationAdapter extends CommonAdapter<ListToAppFleetBean> {

    private RouteQuotationListener mRouteQuotationListener;
    /**
     * When true, rows whose audit statuses include TO_BE_SUBMITTED show a selection checkbox.
     */
    private boolean openBatch = false;

    public RouteQuotationAdapter(Context context, List<ListToAppFleetBean> datas, int mItemLayoutId) {
        super(context, datas, mItemLayoutId);
    }

    public void setOpenBatch(boolean openBatch) {
        this.openBatch = openBatch;
    }

    public boolean getOpenBatch() {
        return openBatch;
    }

    @Override
    public void convert(CommonViewHolder holder, int position, ListToAppFleetBean item) {
        final FlowTagLayout flowlayoutTag = holder.getView(R.id.flowlayout_tag);
        final FlowTagLayout flowRegionlayoutTag = holder.getView(R.id.flowlayout_tag1);
        TextView tvStatusMsg = holder.getView(R.id.tvStatusMsg);
        TextView tvInlandCityName = holder.getView(R.id.tvInlandCityName);
        TextView tvDataStatus = holder.getView(R.id.tvStatus);
        ImageView ivSelected = holder.getView(R.id.ivSelected);
        LinearLayout llRouteQuotation = holder.getView(R.id.llRouteQuotation);
        ImageView ivRegion = holder.getView(R.id.ivRegion);
        ImageView ivSelect = holder.getView(R.id.ivSelect);
        TextView ivBridge = holder.getView(R.id.tvGza);
        LinearLayout llSpecialAreas = holder.getView(R.id.llSpecialAreas);
        LinearLayout llStatusMsg = holder.getView(R.id.llStatusMsg);

        // The special area block is hidden when the cost name list is null or empty.
        if (item.getSpecialAreaCostNames() == null || item.getSpecialAreaCostNames().size() == 0) {
            llSpecialAreas.setVisibility(View.GONE);
        } else {
            llSpecialAreas.setVisibility(View.VISIBLE);
        }

        if (item.getBridgeFlag()) {
            ivBridge.setVisibility(View.VISIBLE);
        } else {
            ivBridge.setVisibility(View.GONE);
        }

        tvDataStatus.setText(item.getDataStatus());
        tvInlandCityName.setText(item.getInlandCityName());
        tvStatusMsg.setText(item.getStatusMsg());
        // A new FlowTagAdapter is built on every bind, and the bean's expand flag is passed to
        // setFold for the truck type tags.
        FlowTagAdapter tagAdapter = new FlowTagAdapter(mContext);
        flowlayoutTag.setAdapter(tagAdapter);
        flowlayoutTag.setFold(item.isExpand());
        tagAdapter.addTags(item.getTruckTypeGroupNames());

        if (item.isExpand()) {
            ivSelect.setImageResource(R.mipmap.icon_upward);
        } else {
            ivSelect.setImageResource(R.mipmap.icon_downward);
        }

        // The expand toggle appears only for more than three truck type names: 4 names show it and
        // 3 hide it. The same rule governs the region toggle further down.
        if (item.getTruckTypeGroupNames() != null && item.getTruckTypeGroupNames().size() > 3) {
            ivSelect.setVisibility(View.VISIBLE);
        } else {
            ivSelect.setVisibility(View.GONE);
        }

        // 特殊区域
        if (item.isExpandRegion()) {
            ivRegion.setImageResource(R.mipmap.icon_upward);
        } else {
            ivRegion.setImageResource(R.mipmap.icon_downward);
        }

        ivSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag lives on the bean, so it survives recycling. notifyItemChanged reruns
                // convert for this position to redraw the icon and fold state.
                item.setExpand(!item.isExpand());
                notifyItemChanged(position);
            }
        });

        ivRegion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.setExpandRegion(!item.isExpandRegion());
                notifyItemChanged(position);
            }
        });

        // In batch mode only rows whose audit status list contains the TO_BE_SUBMITTED state get a
        // working checkbox. Other rows in batch mode keep its layout space with INVISIBLE, and
        // outside batch mode it is GONE. getAuditStatusList must not be null when openBatch is
        // true.
        if (openBatch && item.getAuditStatusList().contains(RegularRouteStatusEnum.TO_BE_SUBMITTED.getState())) {
            ivSelected.setVisibility(View.VISIBLE);

            if (item.isSelected()) {
                ivSelected.setImageResource(R.mipmap.ic_checbox_selected);
            } else {
                ivSelected.setImageResource(R.mipmap.ic_checbox_not_selected);
            }

            ivSelected.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    if (CheckUtil.isFastClick()) {
                        item.setSelected(!item.isSelected());
                        notifyItemChanged(position);
                    }
                }
            });
        } else if (openBatch) {
            ivSelected.setVisibility(View.INVISIBLE);
        } else {
            ivSelected.setVisibility(View.GONE);
        }

        // The whole row opens details with the bridge flag and inland city code, only when
        // CheckUtil.isFastClick returns true.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (CheckUtil.isFastClick()) {
                    mRouteQuotationListener.onToDetails(item.getBridgeFlag(), item.getInlandCityCode());
                }
            }
        });
        // Unlike the truck type tags, the fold flag is set before the adapter is attached, and
        // tags are added through the layout's own addTags.
        FlowTagAdapter tagRegionAdapter = new FlowTagAdapter(mContext);
        flowRegionlayoutTag.setFold(item.isExpandRegion());
        flowRegionlayoutTag.setAdapter(tagRegionAdapter);
        flowRegionlayoutTag.addTags(item.getSpecialAreaCostNames());

        if (item.getSpecialAreaCostNames() != null && item.getSpecialAreaCostNames().size() > 3) {
            ivRegion.setVisibility(View.VISIBLE);
        } else {
            ivRegion.setVisibility(View.GONE);
        }

        // An empty map prints as "{}", and then the status text keeps the plain getStatusMsg value
        // set above.
        if (!item.getAuditStatusMap().toString().equals("{}")) {
            Gson gson = new Gson();
            // 把Map集合转换成JSON数据
            String auditMap = gson.toJson(item.getAuditStatusMap());
            try {
                JSONObject jsob = new JSONObject(auditMap);
                Iterator it = jsob.keys();
                String auditStatusStr = "";
                while (it.hasNext()) {
                    String key = it.next().toString();
                    // AUDIT, IN_PROGRESS and TO_BE_SUBMITTED entries are wrapped in orange, and
                    // REJECTED and REVIEW_FAILED entries in red. Each entry is followed by a
                    // space, and the order follows JSONObject's key iteration. AUDITED and unknown
                    // keys add nothing.
                    if (key.equals(RegularRouteStatusEnum.AUDIT.getState() + "")) {
                        auditStatusStr += "<font color='#FF7D00'>" + jsob.getString(key) + " </font>";
                    } else if (key.equals(RegularRouteStatusEnum.REJECTED.getState() + "")) {
                        auditStatusStr += "<font color='#F43838'>" + jsob.getString(key) + " </font>";
                    } else if (key.equals(RegularRouteStatusEnum.AUDITED.getState() + "")) {
                        // 已审核的状态不显示
                    } else if (key.equals(RegularRouteStatusEnum.IN_PROGRESS.getState() + "")) {
                        auditStatusStr += "<font color='#FF7D00'>" + jsob.getString(key) + " </font>";
                    } else if (key.equals(RegularRouteStatusEnum.REVIEW_FAILED.getState() + "")) {
                        auditStatusStr += "<font color='#F43838'>" + jsob.getString(key) + " </font>";
                    } else if (key.equals(RegularRouteStatusEnum.TO_BE_SUBMITTED.getState() + "")) {
                        auditStatusStr += "<font color='#FF7D00'>" + jsob.getString(key) + " </font>";
                    }
                }


                // If every key was AUDITED or unknown, the string stays empty and the status line
                // is hidden.
                if (auditStatusStr.equals("")) {
                    llStatusMsg.setVisibility(View.GONE);
                } else {
                    llStatusMsg.setVisibility(View.VISIBLE);
                }

                // Html.fromHtml turns the font tags into coloured text.
                tvStatusMsg.setText(Html.fromHtml(auditStatusStr));
            } catch (Exception e) {
                // A parse failure is only logged, leaving the status views as they were before
                // this block.
                Log.e("TAG", "解析异常" + e.getMessage());
            }
        }
    }


    public void setRouteQuotationListener(RouteQuotationListener routeQuotationListener) {
        this.mRouteQuotationListener = routeQuotationListener;
    }
}
