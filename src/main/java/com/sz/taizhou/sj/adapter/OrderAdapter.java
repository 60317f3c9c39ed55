/*
 * Binds a driver's order list into a RecyclerView using four row layouts: a login prompt, an
 * empty-list placeholder, a round-trip order card and a regular order card. getItemViewType
 * chooses the row kind from the stored login token, the list size and each record's type.
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder passes each row to
 * convert, which fills the views and attaches click handlers. Order-card clicks go to the
 * OrderListner given to setOrderListner, so it must be set before any card is tapped, while
 * placeholder rows post LiveDataBus events instead. add appends to or replaces the list and
 * redraws every row.
 */
package com.sz.taizhou.sj.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sz.taizhou.sj.R;
import com.sz.taizhou.sj.bean.ListDriverAppOrderPageRecordsBean;
import com.sz.taizhou.sj.enums.SysOrderStatusEnum;
import com.sz.taizhou.sj.enums.TypeEnum;
import com.sz.taizhou.sj.interfaces.OrderListner;
import com.sz.taizhou.sj.utils.CheckUtil;
import com.sz.taizhou.sj.utils.CityUtils;
import com.sz.taizhou.sj.utils.DateTimeUtil;
import com.sz.taizhou.sj.utils.LiveDataBus;
import com.sz.taizhou.sj.utils.PermissionVerificationUtil;
import com.sz.taizhou.sj.utils.SpUtils;
import com.sz.taizhou.sj.utils.ToastTipUtil;
import com.sz.taizhou.sj.viewholder.NotDataViewHolder;
import com.sz.taizhou.sj.viewholder.NotLoginViewHolder;
import com.sz.taizhou.sj.viewholder.OrderRoundViewHolder;
import com.sz.taizhou.sj.viewholder.OrderViewHolder;

import java.util.List;

/**
 * 展示订单信息
 */
public class OrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used only to get a LayoutInflater when rows are created; each clipboard copy takes its
     * context from the clicked view instead.
     */
    private Context mContext;
    /**
     * The same list object the constructor received, not a copy, so add and any caller holding the
     * reference change the rows shown once the adapter is notified.
     */
    public List<ListDriverAppOrderPageRecordsBean> mdatas;
    /**
     * Receives every order-card action; each handler calls it without a null check, so it must be
     * set first.
     */
    private OrderListner mOrderListner;

    /**
     * Stores the context and keeps the list reference exactly as given.
     */
    public OrderAdapter(Context context, List<ListDriverAppOrderPageRecordsBean> data, int layoutId) {
        this.mContext = context;
        this.mdatas = data;
    }


    /**
     * The view types -2 and -1 are the login and empty markers made by getItemViewType, and any
     * other value is a record type. Only a value that TypeEnum maps to ROUND gets the round-trip
     * layout; every other record type, such as 2, 5 or 7, gets the regular order layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == -2) {
            View convertView = LayoutInflater.from(mContext).inflate(R.layout.item_not_login, parent, false);
            return new NotLoginViewHolder(convertView);
        } else if (viewType == -1) {
            View convertView = LayoutInflater.from(mContext).inflate(R.layout.item_not_data, parent, false);
            return new NotDataViewHolder(convertView);
        } else if (TypeEnum.fromInteger(viewType) == TypeEnum.ROUND) {
            //往返单
            View convertView = LayoutInflater.from(mContext).inflate(R.layout.item_round_list, parent, false);
            return new OrderRoundViewHolder(convertView);
        } else {
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_order, parent, false);
            return new OrderViewHolder(itemView);
        }
    }

    /**
     * A null or empty list still reports one row, so the placeholder can be shown. For example, a
     * null list gives 1, an empty list gives 1 and three records give 3.
     */
    @Override
    public int getItemCount() {
        if (mdatas != null && mdatas.size() > 0) {
            return mdatas.size();
        } else {
            return 1;//无数据时显示一个占位项
        }
    }

    /**
     * The token check comes first, so a logged-out user sees -2 at every position even when
     * records are loaded. With a token and no records, the single row gets -1. Otherwise the
     * record's own type is used, which getItemCount keeps within range.
     */
    @Override
    public int getItemViewType(int position) {
        int type;
        String token = SpUtils.INSTANCE.getToken();
        if (TextUtils.isEmpty(token)) {
            type = -2;
            return type;
        } else {
            if (mdatas == null || mdatas.size() == 0) {
                type = -1;
                return type;
            } else {
                return mdatas.get(position).getType();
            }
        }
    }

    /**
     * Placeholder rows have no record, so they are bound with a null item.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (mdatas != null && mdatas.size() != 0) {
            convert(holder, position, mdatas.get(position));
        } else {
            convert(holder, position, null);
        }
    }


    /**
     * Picks the branch by the holder's class rather than by view type. item is null for
     * placeholder rows, and the order branches fetch their record again from mdatas by position.
     */
    public void convert(@NonNull RecyclerView.ViewHolder viewHolder, int position, ListDriverAppOrderPageRecordsBean item) {
        if (viewHolder instanceof NotDataViewHolder) {
            NotDataViewHolder holder = (NotDataViewHolder) viewHolder;
            // Firm verify type 0 without source authority hides the receive-orders button. No line
            // in this branch makes it visible again.
            if (SpUtils.INSTANCE.getFirmVerifyType() == 0) {
                if (!PermissionVerificationUtil.sourceAuthority()) {
                    holder.tvReceivingOrders.setVisibility(View.GONE);
                }
            }
            // The tap posts an empty string on the viewOrder channel, and only when
            // CheckUtil.isFastClick returns true, which limits repeated taps.
            holder.tvReceivingOrders.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (CheckUtil.isFastClick()) {
                        LiveDataBus.Companion.get().with("viewOrder").postValue("");
                    }
                }
            });
        } else if (viewHolder instanceof OrderRoundViewHolder) {
            // Each click handler below captures this bean, so a handler acts on the record that
            // was bound when it was attached.
            ListDriverAppOrderPageRecordsBean bean = mdatas.get(position);
            OrderRoundViewHolder orderRoundViewHolder = (OrderRoundViewHolder) viewHolder;

            orderRoundViewHolder.tvOrderAmount.setText(bean.getOrderAmount());
            orderRoundViewHolder.tv_sysOrderNo.setText( "去程订单号:"+bean.getSysOrderNo());
            // With truck type T and container name C the label reads T(C); with an empty container
            // name it is just T.
            if (TextUtils.isEmpty(bean.getContainerTypeName())) {
                orderRoundViewHolder.tvTruckType.setText(bean.getTruckType());
            } else {
                orderRoundViewHolder.tvTruckType.setText(bean.getTruckType() + "(" + bean.getContainerTypeName() + ")");
            }
            orderRoundViewHolder.tvPricePrefix.setText(bean.getPricePrefix());
            // Both regions are cleared before the lookup. If the lookup throws, for example
            // because of a null or empty consigner list, the row stays blank instead of keeping
            // text from a recycled row. If only the consignee lookup fails, the consigner text
            // already set is kept.
            orderRoundViewHolder.tvConsignerRegionName.setText("");
            orderRoundViewHolder.tvConsigneeRegionName.setText("");
            try {
                orderRoundViewHolder.tvConsignerRegionName.setText(CityUtils.citySub(bean.getConsigner().get(0).getConsignerRegionName()));//发货地址省市县
                orderRoundViewHolder.tvConsigneeRegionName.setText(CityUtils.citySub(bean.getConsignee().get(0).getConsigneeRegionName()));//收货地址省市县
            } catch (Exception e) {

            }
            // The return consignee region is a single string on the bean and goes to citySub
            // outside the try block.
            orderRoundViewHolder.tvRoundTripConsigneeRegionName.setText(CityUtils.citySub(bean.getRoundTripConsigneeRegionName()));//返程收货地址省市县
            // The return consigner region is set only when that list has at least one entry;
            // otherwise it is cleared.
            if (bean.getRoundTripConsigner()!=null && bean.getRoundTripConsigner().size() > 0){
                orderRoundViewHolder.tvRoundTripConsignerRegionName.setText(CityUtils.citySub(bean.getRoundTripConsigner().get(0).getConsignerRegionName()));//返程发货地址省市县
            } else {
                orderRoundViewHolder.tvRoundTripConsignerRegionName.setText("");
            }

            //回程
            if (bean.getRoundTripStatus() == SysOrderStatusEnum.ORDER_RECEIVED.getStatus()) {
                orderRoundViewHolder.tvroundTripStatus.setText("已接单");
                orderRoundViewHolder.tvroundTripStatus.setTextColor(orderRoundViewHolder.tvroundTripStatus.getResources().getColor(R.color.green));
            } else if (bean.getRoundTripStatus() == SysOrderStatusEnum.ORDER_IN_TRANSIT.getStatus()) {
                orderRoundViewHolder.tvroundTripStatus.setText("运输中");
                orderRoundViewHolder.tvroundTripStatus.setTextColor(orderRoundViewHolder.tvroundTripStatus.getResources().getColor(R.color.green));
            } else if (bean.getRoundTripStatus() == SysOrderStatusEnum.ORDER_COMPLETED.getStatus()) {
                orderRoundViewHolder.tvroundTripStatus.setText("已完成");
                orderRoundViewHolder.tvroundTripStatus.setTextColor(orderRoundViewHolder.tvroundTripStatus.getResources().getColor(R.color.black));
            } else if (bean.getRoundTripStatus() == SysOrderStatusEnum.ORDER_CANCELED.getStatus()) {
                orderRoundViewHolder.tvroundTripStatus.setText("已取消");
                orderRoundViewHolder.tvroundTripStatus.setTextColor(orderRoundViewHolder.tvroundTripStatus.getResources().getColor(R.color.black));
            }
            //去程
            if (bean.getStatus() == SysOrderStatusEnum.ORDER_RECEIVED.getStatus()) {
                orderRoundViewHolder.tv_status.setText("已接单");
                orderRoundViewHolder.tv_status.setTextColor(orderRoundViewHolder.tv_status.getResources().getColor(R.color.green));
            } else if (bean.getStatus() == SysOrderStatusEnum.ORDER_IN_TRANSIT.getStatus()) {
                orderRoundViewHolder.tv_status.setText("运输中");
                orderRoundViewHolder.tv_status.setTextColor(orderRoundViewHolder.tv_status.getResources().getColor(R.color.green));
            } else if (bean.getStatus() == SysOrderStatusEnum.ORDER_COMPLETED.getStatus()) {
                orderRoundViewHolder.tv_status.setText("已完成");
                orderRoundViewHolder.tv_status.setTextColor(orderRoundViewHolder.tv_status.getResources().getColor(R.color.black));
            } else if (bean.getStatus() == SysOrderStatusEnum.ORDER_CANCELED.getStatus()) {
                orderRoundViewHolder.tv_status.setText("已取消");
                orderRoundViewHolder.tv_status.setTextColor(orderRoundViewHolder.tv_status.getResources().getColor(R.color.black));
            }

            //订单取消时隐藏订单详情
            if (bean.getStatus() == SysOrderStatusEnum.ORDER_CANCELED.getStatus()) {
                orderRoundViewHolder.llOrderDetails.setVisibility(View.GONE);
            } else {
                orderRoundViewHolder.llOrderDetails.setVisibility(View.VISIBLE);
            }
            // The details row can still receive clicks while hidden, but a GONE view does not take
            // taps, so cancelled orders cannot open details from the card.
            orderRoundViewHolder.llOrderDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (CheckUtil.isFastClick()) {
                        mOrderListner.onGoRoundDetails(bean);//跳转到订单详情
                    }
                }
            });

            // INVISIBLE keeps the expense area's space in the layout. Its click listener below is
            // still attached.
            if (SpUtils.INSTANCE.getFirmVerifyType() == 0) {
                orderRoundViewHolder.llExpenseDetails.setVisibility(View.INVISIBLE);
            }

            //费用明细
            orderRoundViewHolder.llExpenseDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (CheckUtil.isFastClick()) {
                        mOrderListner.onGoExpenseDetails(bean);
                    }
                }
            });


            // Copies the outbound order number, using the clicked view's context for the clipboard
            // service.
            orderRoundViewHolder.iv_cp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (CheckUtil.isFastClick()) {
                        copyAccount(orderRoundViewHolder.iv_cp.getContext(), bean.getSysOrderNo());
                    }
                }
            });


        } else if (viewHolder instanceof OrderViewHolder) {//数据列表

            // Regular order card, bound from the record at this position.
            ListDriverAppOrderPageRecordsBean bean = mdatas.get(position);
            OrderViewHolder orderViewHolder = (OrderViewHolder) viewHolder;
            // The contact lines are reset to visible first because a recycled holder may have
            // hidden them for a completed or cancelled order.
            orderViewHolder.tvConsignerName.setVisibility(View.VISIBLE);//装货联系人
            orderViewHolder.tvConsignerMobile.setVisibility(View.VISIBLE);//装货联系电话
            orderViewHolder.tvConsigneeName.setVisibility(View.VISIBLE);//卸货联系人
            orderViewHolder.tvConsigneeMobile.setVisibility(View.VISIBLE);//卸货联系电话
            // Only type 7 shows the bargaining entry; all other types hide it.
            if (bean.getType() == 7) {
                //类型7显示发起议价
                orderViewHolder.tvBargainingList.setVisibility(View.VISIBLE);
            } else {
                //其他订单隐藏发起议价
                orderViewHolder.tvBargainingList.setVisibility(View.GONE);
            }
            // When the inflated layout has no tvStart, binding stops here, so nothing after the
            // bargaining step is set for this row.
            if (orderViewHolder.tvStart == null) {
                return;
            }
            // This is a provisional visibility: completed and cancelled orders hide the button
            // next, and the driver check further down sets its final state.
            orderViewHolder.tvStart.setVisibility(View.VISIBLE);
            // Same status mapping as the round-trip card. Completed and cancelled orders also hide
            // the start button and all four contact lines.
            if (bean.getStatus() == SysOrderStatusEnum.ORDER_RECEIVED.getStatus()) {
                orderViewHolder.tv_status.setText("已接单");
                orderViewHolder.tv_status.setTextColor(orderViewHolder.tv_status.getResources().getColor(R.color.green));
            } else if (bean.getStatus() == SysOrderStatusEnum.ORDER_IN_TRANSIT.getStatus()) {
                orderViewHolder.tv_status.setText("运输中");
                orderViewHolder.tv_status.setTextColor(orderViewHolder.tv_status.getResources().getColor(R.color.green));
            } else if (bean.getStatus() == SysOrderStatusEnum.ORDER_COMPLETED.getStatus()) {
                orderViewHolder.tv_status.setText("已完成");
                orderViewHolder.tv_status.setTextColor(orderViewHolder.tv_status.getResources().getColor(R.color.black));

                orderViewHolder.tvStart.setVisibility(View.GONE);//填车辆司机
                orderViewHolder.tvConsignerName.setVisibility(View.GONE);//装货联系人
                orderViewHolder.tvConsignerMobile.setVisibility(View.GONE);//装货联系电话
                orderViewHolder.tvConsigneeName.setVisibility(View.GONE);//卸货联系人
                orderViewHolder.tvConsigneeMobile.setVisibility(View.GONE);//卸货联系电话
            } else if (bean.getStatus() == SysOrderStatusEnum.ORDER_CANCELED.getStatus()) {
                orderViewHolder.tv_status.setText("已取消");
                orderViewHolder.tv_status.setTextColor(orderViewHolder.tv_status.getResources().getColor(R.color.black));

                orderViewHolder.tvStart.setVisibility(View.GONE);//填车辆司机
                orderViewHolder.tvConsignerName.setVisibility(View.GONE);//装货联系人
                orderViewHolder.tvConsignerMobile.setVisibility(View.GONE);//装货联系电话
                orderViewHolder.tvConsigneeName.setVisibility(View.GONE);//卸货联系人
                orderViewHolder.tvConsigneeMobile.setVisibility(View.GONE);//卸货联系电话
            }
            //订单取消时隐藏底部操作栏
            if (bean.getStatus() == SysOrderStatusEnum.ORDER_CANCELED.getStatus()) {
                orderViewHolder.llBottom.setVisibility(View.GONE);
            } else {
                orderViewHolder.llBottom.setVisibility(View.VISIBLE);
            }

            // Firm verify type 0 shows the price only with change-driver authority, and other firm
            // types always show it. The loading-time check near the end recomputes these values.
            if (SpUtils.INSTANCE.getFirmVerifyType() == 0) {
                if (!PermissionVerificationUtil.changeDriverAuthority()) {
                    orderViewHolder.tvOrderAmount.setVisibility(View.GONE);
                    orderViewHolder.tvPricePrefix.setVisibility(View.GONE);
                } else {
                    orderViewHolder.tvOrderAmount.setVisibility(View.VISIBLE);
                    orderViewHolder.tvPricePrefix.setVisibility(View.VISIBLE);
                }
            } else {
                orderViewHolder.tvOrderAmount.setVisibility(View.VISIBLE);
                orderViewHolder.tvPricePrefix.setVisibility(View.VISIBLE);
            }
            // Chat is hidden when the order is cancelled and its team status is not 20, or when
            // team status is 30 or 40. For example, cancelled with 20 shows it, cancelled with 10
            // hides it, and in transit with 30 hides it.
            if ((bean.getStatus() == SysOrderStatusEnum.ORDER_CANCELED.getStatus() && bean.getImTeamStatus() != 20) || bean.getImTeamStatus() == 30 || bean.getImTeamStatus() == 40) {
                orderViewHolder.tvSendMessage.setVisibility(View.GONE);
            } else {
                orderViewHolder.tvSendMessage.setVisibility(View.VISIBLE);
            }


            orderViewHolder.tvOrderAmount.setText(bean.getOrderAmount());
            // Only the first loading point is shown, with its region and street address joined
            // directly. An empty list leaves the previous text in place.
            if (bean.getConsigner() != null && bean.getConsigner().size() > 0) {
                orderViewHolder.tv_consignerRegionName.setText(bean.getConsigner().get(0).getConsignerRegionName() + bean.getConsigner().get(0).getConsignerAddress());//装货地址省市县
                orderViewHolder.tvConsignerName.setText("装货联系人：" + bean.getConsigner().get(0).getConsignerName());//装货联系人
                orderViewHolder.tvConsignerMobile.setText("装货联系电话：" + bean.getConsigner().get(0).getConsignerMobile());//装货联系电话
            }
            // The raw loading start string from the record is shown with its label.
            orderViewHolder.tvLoadingTimeBegin.setText("装货时间：" + bean.getLoadingTimeBegin());
            // The unloading point works like the loading point above: only the first entry is
            // shown, and an empty list leaves the old text.
            if (bean.getConsignee() != null && bean.getConsignee().size() > 0) {
                orderViewHolder.tvConsigneeRegionName.setText(bean.getConsignee().get(0).getConsigneeRegionName() + bean.getConsignee().get(0).getConsigneeAddress());//卸货地址省市县
                orderViewHolder.tvConsigneeName.setText("卸货联系人：" + bean.getConsignee().get(0).getConsigneeName());//卸货联系人
                orderViewHolder.tvConsigneeMobile.setText("卸货联系电话：" + bean.getConsignee().get(0).getConsigneeMobile());//卸货联系电话
            }
            orderViewHolder.tvUnloadTimeBegin.setText("卸货时间：" + bean.getUnloadTimeBegin());
            orderViewHolder.tv_sysOrderNo.setText("订单号: " + bean.getSysOrderNo());
            if (TextUtils.isEmpty(bean.getContainerTypeName())) {
                orderViewHolder.tvTruckType.setText(bean.getTruckType());
            } else {
                orderViewHolder.tvTruckType.setText(bean.getTruckType() + "(" + bean.getContainerTypeName() + ")");
            }
            orderViewHolder.tvPricePrefix.setText(bean.getPricePrefix());


            // A count link appears only when there is more than one loading point; for example,
            // three consigners give 共3个装货点 with underlined text.
            if (bean.getConsigner() != null && bean.getConsigner().size() > 1) {
                orderViewHolder.tvMultiplePoints.setVisibility(View.VISIBLE);//，点击进入查看
                orderViewHolder.tvInstallTwo.setVisibility(View.VISIBLE);//装货点下边的横线
                orderViewHolder.tvMultiplePoints.setText("共" + bean.getConsigner().size() + "个装货点");//多个点
                orderViewHolder.tvMultiplePoints.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
            } else {
                orderViewHolder.tvMultiplePoints.setVisibility(View.GONE);//，点击进入查看
                orderViewHolder.tvInstallTwo.setVisibility(View.GONE);//装货点下边的横线
            }
            // The same for unloading points, e.g. two consignees give "共2个卸货点".
            if (bean.getConsignee() != null && bean.getConsignee().size() > 1) {
                orderViewHolder.tvTnloadTextTwo.setVisibility(View.VISIBLE);
                orderViewHolder.tvMultipleUnloading.setVisibility(View.VISIBLE);//，点击进入查看
                orderViewHolder.tvUnloadingLine.setVisibility(View.VISIBLE);//卸货点下边的横线
                orderViewHolder.tvMultipleUnloading.setText("共" + bean.getConsignee().size() + "个卸货点");//多个点
                orderViewHolder.tvMultipleUnloading.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
            } else {
                orderViewHolder.tvTnloadTextTwo.setVisibility(View.GONE);
                orderViewHolder.tvMultipleUnloading.setVisibility(View.GONE);//，点击进入查看
                orderViewHolder.tvUnloadingLine.setVisibility(View.GONE);//卸货点下边的横线
            }

            //未填司机时去填写车辆司机，否则执行当前操作
            orderViewHolder.tvStart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no driver filled in, the tap opens order editing; once a driver is set,
                    // the tap runs the current tracked operation.
                    if (TextUtils.isEmpty(bean.getHkDriver())) {
                        mOrderListner.onGoOrderEdit(bean);
                    } else {
                        mOrderListner.onGoStart(bean);

                    }
                }
            });

            // This handler and the details and copy handlers below have no fast-click guard, so
            // rapid taps each reach the listener.
            orderViewHolder.tvEscalation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOrderListner.onGoEscalation(bean);
                }
            });

            orderViewHolder.tvDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOrderListner.onGoDetails(bean);//跳转到订单详情
                }
            });
            orderViewHolder.iv_cp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    copyAccount(orderViewHolder.iv_cp.getContext(), bean.getSysOrderNo());
                }
            });
            orderViewHolder.tvFile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (CheckUtil.isFastClick()) {
                        mOrderListner.onGoFile(bean);
                    }
                }
            });

            // This INVISIBLE setting is replaced by the loading-time check at the end of the
            // branch.
            if (SpUtils.INSTANCE.getFirmVerifyType() == 0) {
                orderViewHolder.llExpenseDetails.setVisibility(View.INVISIBLE);

            }
            orderViewHolder.llExpenseDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (CheckUtil.isFastClick()) {
                        mOrderListner.onGoExpenseDetails(bean);
                    }
                }
            });


            // The loading-point count and the whole item open the multi-point details only for
            // firm verify type 1. Other firm types do not attach these two handlers here.
            if (SpUtils.INSTANCE.getFirmVerifyType() == 1) {
                orderViewHolder.tvMultiplePoints.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (CheckUtil.isFastClick()) {
                            mOrderListner.onGoMultipleDetails(bean);
                        }
                    }
                });
                orderViewHolder.llItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (CheckUtil.isFastClick()) {
                            mOrderListner.onGoMultipleDetails(bean);
                        }
                    }
                });
            }
            // The unloading count opens the same multi-point details for every firm type.
            orderViewHolder.tvMultipleUnloading.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (CheckUtil.isFastClick()) {
                        mOrderListner.onGoMultipleDetails(bean);
                    }
                }
            });

            // Type 2 and type 5 get a coloured tag with their label; every other type hides the
            // tag.
            if (bean.getType() == 2) {
                orderViewHolder.tvType.setVisibility(View.VISIBLE);
                orderViewHolder.tvType.setText("顺路单");
                orderViewHolder.tvType.setBackgroundResource(R.drawable.shape_item_gree2);
            } else if (bean.getType() == 5) {
                orderViewHolder.tvType.setVisibility(View.VISIBLE);
                orderViewHolder.tvType.setText("车找货");
                orderViewHolder.tvType.setBackgroundResource(R.drawable.shape_yellow2);
            } else {
                orderViewHolder.tvType.setVisibility(View.GONE);
            }

            // Decides the final start-button state, replacing the earlier status-based hiding.
            // With no driver it reads 填车辆司机; with a driver it shows the tracked operation name, or
            // is hidden when there is none.
            if (TextUtils.isEmpty(bean.getHkDriver())) {
                orderViewHolder.tvStart.setVisibility(View.VISIBLE);
                orderViewHolder.tvStart.setText("填车辆司机");
            } else {
                if (bean.getTrackedOperate() != null && !TextUtils.isEmpty(bean.getTrackedOperate().getOperateName())) {
                    orderViewHolder.tvStart.setVisibility(View.VISIBLE);
                    orderViewHolder.tvStart.setText(bean.getTrackedOperate().getOperateName());

                } else {
                    orderViewHolder.tvStart.setVisibility(View.GONE);
                }
            }

            // For firm verify type 0, tapping anywhere on the card opens the order details.
            if (SpUtils.INSTANCE.getFirmVerifyType() == 0) {
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (CheckUtil.isFastClick()) {
                            mOrderListner.onGoOrderDetails(bean);//跳转到订单详情
                        }
                    }
                });
            }
            // A bizType of PC opens the carpool group chat; any other value opens the fleet chat.
            // getBizType must not be null, since equals is called on it.
            orderViewHolder.tvSendMessage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (CheckUtil.isFastClick()) {
                        if (bean.getBizType().equals("PC")) {//拼车群
                            mOrderListner.onGoCarpoolGroupChat(bean);
                        } else {//车队
                            mOrderListner.onVehicleGroupChat(bean);
                        }
                    }
                }
            });


            //装货时间不晚于2023-12-01时隐藏费用信息
            long ye = DateTimeUtil.getStringToDate(bean.getLoadingTimeBegin(), "yyyy-MM-dd HH:mm:ss");
            // The loading start and the fixed cutoff are both parsed with the same pattern into
            // longs, so they can be compared directly. A loading time equal to the cutoff counts
            // as early.
            long yesp = DateTimeUtil.getStringToDate("2023-12-01 00:00:00", "yyyy-MM-dd HH:mm:ss");
            // Early loads hide the expense area, price prefix and amount, whatever the firm type
            // or authority.
            if (ye <= yesp) {
                orderViewHolder.llExpenseDetails.setVisibility(View.GONE);
                orderViewHolder.tvPricePrefix.setVisibility(View.GONE);
                orderViewHolder.tvOrderAmount.setVisibility(View.GONE);
            } else {
                // Later loads repeat the firm-type rules: type 0 keeps the expense area's space
                // but hides it, and hides the price unless change-driver authority is granted.
                // Other types show all three.
                boolean verifyTypeZero = SpUtils.INSTANCE.getFirmVerifyType() == 0;
                boolean priceHidden = verifyTypeZero && !PermissionVerificationUtil.changeDriverAuthority();
                orderViewHolder.llExpenseDetails.setVisibility(verifyTypeZero ? View.INVISIBLE : View.VISIBLE);
                orderViewHolder.tvPricePrefix.setVisibility(priceHidden ? View.GONE : View.VISIBLE);
                orderViewHolder.tvOrderAmount.setVisibility(priceHidden ? View.GONE : View.VISIBLE);
            }

        } else if (viewHolder instanceof NotLoginViewHolder) {
            // The login prompt posts an empty string on the loginExpired channel, limited by the
            // same fast-click check.
            NotLoginViewHolder holder = (NotLoginViewHolder) viewHolder;
            holder.tvLogin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (CheckUtil.isFastClick()) {
                        LiveDataBus.Companion.get().with("loginExpired").postValue("");
                    }
                }
            });
        }
    }


    /**
     * With isRefresh true the list is cleared first, so the new records replace the old ones;
     * otherwise they are appended. mdatas and repos must both be non-null. Every row is redrawn
     * afterwards.
     */
    public void add(List<ListDriverAppOrderPageRecordsBean> repos, boolean isRefresh) {
        if (isRefresh) {
            mdatas.clear();
        }
        mdatas.addAll(repos);
        notifyDataSetChanged();
    }


    /**
     * 订单号复制
     */
    private void copyAccount(Context context, String status) {

        // A null or empty order number sets no clip, so the clipboard keeps its previous content.
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData cData = !TextUtils.isEmpty(status) ? ClipData.newPlainText(null, status) : null;
        if (cData != null) {
            cmb.setPrimaryClip(cData);
        }
        // The success toast is shown even when nothing was copied.
        ToastTipUtil.INSTANCE.toastShow("复制成功！");

    }


    /**
     * Replaces any earlier listener; handlers read the field when they are clicked, so rows
     * already bound use the new listener.
     */
    public void setOrderListner(OrderListner orderListner) {
        this.mOrderListner = orderListner;
    }
}
