/*
 * Binds each grab-order record to a list row and turns a right swipe on the row's seek bar into a
 * grab request. convert first fills the bidding area, then picks the header strip, colours and
 * goods text from the trip type, then sets location tags, countdown and status text, and finally
 * wires click and slide handlers that capture the bound bean. Because rows are reused, most views
 * get their visibility set explicitly in both directions, and the slider is reset to 0 whenever an
 * untaken order is bound. Real-name prompts, grabs and bids leave through the listener given to
 * setSeizeOrderStateListener.
 */
package com.sz.taizhou.sj.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sz.taizhou.sj.R;
import com.sz.taizhou.sj.base.CommonAdapter;
import com.sz.taizhou.sj.base.CommonViewHolder;
import com.sz.taizhou.sj.bean.OrderGrabbingPageBean;
import com.sz.taizhou.sj.enums.BuryingPointEnum;
import com.sz.taizhou.sj.enums.OrderStatusEnum;
import com.sz.taizhou.sj.enums.StatusEnum;
import com.sz.taizhou.sj.enums.TypeEnum;
import com.sz.taizhou.sj.interfaces.SeizeOrderStateListener;
import com.sz.taizhou.sj.utils.CheckUtil;
import com.sz.taizhou.sj.utils.CityUtils;
import com.sz.taizhou.sj.utils.DateTimeUtil;
import com.sz.taizhou.sj.utils.MobclickAgentUtils;
import com.sz.taizhou.sj.utils.SpUtils;

import java.util.HashMap;
import java.util.List;

/**
 * 抢单
 */
public class SeizeOrderAdapter extends CommonAdapter<OrderGrabbingPageBean.OrderGrabbingPageRecordsBean> {

    /**
     * Receives the real-name prompt, grab and bid events, and is null until
     * setSeizeOrderStateListener is called. The row handlers read this field when an event fires,
     * so a listener set after binding still reaches rows that are already shown.
     */
    private SeizeOrderStateListener mSeizeOrderStateListener;

    public SeizeOrderAdapter(Context context, List<OrderGrabbingPageBean.OrderGrabbingPageRecordsBean> mdatas, int layoutId) {
        super(context, mdatas, layoutId);
    }

    /**
     * Rebuilds the whole row from bean on each bind. Handlers are replaced on every call so they
     * refer to the bean of the current position, not one from an earlier use of the same view
     * holder.
     */
    @Override
    public void convert(CommonViewHolder holder, final int position, final OrderGrabbingPageBean.OrderGrabbingPageRecordsBean bean) {
        final LinearLayout llReturn = holder.getView(R.id.llReturn);
        final TextView ivWhiteTop = holder.getView(R.id.ivWhiteTop);

        final LinearLayout llTitle = holder.getView(R.id.llTitle);
        final TextView tvTopLine = holder.getView(R.id.tvTopLine);

        final ImageView ivImgReturn = holder.getView(R.id.ivImgReturn);
        final TextView tvCarTypeText = holder.getView(R.id.tvCarTypeText);// 车辆类型文字
        final ImageView ivDirection = holder.getView(R.id.ivDirection);//顺路
        final TextView tvSpFromFullName = holder.getView(R.id.tvLoadingMassage);//时间
        final TextView tvSpToFullName = holder.getView(R.id.tvAmount);//司机费用
        final TextView tvDriverCurrencyPrefix = holder.getView(R.id.tvDriverCurrencyPrefix);// 司机系统货币前缀
        final TextView tvOrderGrabbingCountMessage = holder.getView(R.id.tvOrderGrabbingCountMessage);
        final TextView tvBidTips = holder.getView(R.id.tvbidTips); //竞价提示语
        final TextView tvCurrencyText = holder.getView(R.id.tvCurrencyText);
        final TextView tvShowOfferPrice = holder.getView(R.id.tvShowOfferPrice);
        final TextView tvUnloadTag = holder.getView(R.id.tvUnloadTag);
        final TextView tvUnloadPoint = holder.getView(R.id.tvUnloadPoint);
        final TextView tvLoadingTag = holder.getView(R.id.tvLoadingTag);
        final TextView tvLoadingPoint = holder.getView(R.id.tvLoadingPoint);
        // The text is always set here, but whether it is shown is decided by the bidding block
        // below.
        tvOrderGrabbingCountMessage.setText(bean.getOrderGrabbingCountMessage());
        final TextView tvTruckTypeFull = holder.getView(R.id.tvTruckType);
        final TextView tvBridgeMsg = holder.getView(R.id.tvBridgeMsg);//过桥过路费提示
        // A null or empty message hides the toll hint; the else branch also clears a visible state
        // left over from a reused row.
        if (!TextUtils.isEmpty(bean.getBridgeMsg())) {
            tvBridgeMsg.setVisibility(View.VISIBLE);
            tvBridgeMsg.setText(bean.getBridgeMsg());
        } else {
            tvBridgeMsg.setVisibility(View.GONE);
        }


        final RelativeLayout rlSeizeOrders = holder.getView(R.id.rlSeizeOrders);
        final SeekBar sbSlide = holder.getView(R.id.sbSlide);// 进度条
        final TextView tvSlideText = holder.getView(R.id.tvSlideText);// 说明
        final ConstraintLayout clItemOrderBg = holder.getView(R.id.clItemOrderBg);
        final TextView tvOrder = holder.getView(R.id.tvOrder);// 订单id
        final TextView tvSp_goods_name = holder.getView(R.id.tvGoogsWeightMsg);// 顺路订单车辆信息
        final TextView tvReturn_sp_goods_name = holder.getView(R.id.tvReturnGoogsWeightMsg);//顺路单返程车辆信息
        final TextView tvSimpleConsignerRegionName = holder.getView(R.id.tvSimpleConsignerRegionName);//装货简单地址
        final TextView tvSimpleReturnConsigneeRegionName = holder.getView(R.id.tvSimpleReturnConsigneeRegionName);

        final TextView tvNormalLoadingMassage = holder.getView(R.id.tvNormalLoadingMassage);//时间
        final ImageView ivClock = holder.getView(R.id.ivClock);//时间
        final TextView tvClock = holder.getView(R.id.tvClock);
        final TextView tvClockEnd = holder.getView(R.id.tvClockEnd);//分割
        final LinearLayout llReturnLoadingMassage = holder.getView(R.id.llReturnLoadingMassage);
        final TextView tvOfferText = holder.getView(R.id.tvOfferText);//我要出价、修改出价
        // In bidding mode a non-empty currency means an offer price is shown as currency, a space
        // and the price, for example "¥" and "800" give "¥ 800". The count message is then hidden
        // and the button reads as changing the bid. An empty currency keeps the count message, and
        // the button reads as placing a bid. Without bidding, the button, tips and price are all
        // hidden.
        if (bean.isNegotiationFlag()) {
            //竞价展示
            tvBidTips.setVisibility(View.VISIBLE);//竞价提示语可见
            tvOfferText.setVisibility(View.VISIBLE);
            tvBidTips.setText(bean.getBidTips()); //竞价提示语
            if (!TextUtils.isEmpty(bean.getCurrency())) {
                tvCurrencyText.setVisibility(View.VISIBLE);
                tvShowOfferPrice.setVisibility(View.VISIBLE);
                tvShowOfferPrice.setText(bean.getCurrency() + " " + bean.getShowOfferPrice());
                //竞价展示出价价格，无需出价文字展示
                tvOrderGrabbingCountMessage.setVisibility(View.GONE);
                tvOfferText.setText("修改出价");
            } else {
                tvCurrencyText.setVisibility(View.GONE);
                tvShowOfferPrice.setVisibility(View.GONE);
                //竞价未展示出价价格，展示无需出价文字
                tvOrderGrabbingCountMessage.setVisibility(View.VISIBLE);
                tvOfferText.setText("我要出价");
            }

        } else {
            tvOfferText.setVisibility(View.GONE);
            //非竞价展示
            tvBidTips.setVisibility(View.GONE);//竞价提示语不可见
            tvCurrencyText.setVisibility(View.GONE);
            tvShowOfferPrice.setVisibility(View.GONE);
            //非竞价展示车源车辆类型，无需出价文字
            tvOrderGrabbingCountMessage.setVisibility(View.VISIBLE);
        }

        // Appends the container type in parentheses when present, for example truck type "Van"
        // with container "20GP" gives "Van(20GP)"; otherwise only the truck type is shown.
        if (TextUtils.isEmpty(bean.getContainerTypeName())) {
            tvTruckTypeFull.setText(bean.getTruckType());
        } else {
            tvTruckTypeFull.setText(bean.getTruckType() + "(" + bean.getContainerTypeName() + ")");
        }
        tvCarTypeText.setText(bean.getTruckType());//车辆种类
        tvSpToFullName.setText(bean.getAmount());
        tvDriverCurrencyPrefix.setText(bean.getDriverCurrencyPrefix()); // 司机系统货币前缀
        tvSpFromFullName.setText(bean.getLoadingMassage()); //时间
        tvNormalLoadingMassage.setText(bean.getLoadingMassage());//时间

        tvOrder.setText(bean.getOrderId());
        // Trip type picks the header. ROUND and WAY show the return strip and hide the title with
        // INVISIBLE, which keeps its space, while WAYBILL and any unmatched type share the same
        // yellow layout with the strip GONE. The tvLoadingPoint visibility set in each branch is
        // overwritten later by the loading-address count check.
        if (TypeEnum.fromInteger(bean.getType()) == TypeEnum.ROUND) {
            //往返
            llReturn.setVisibility(View.VISIBLE);
            ivWhiteTop.setVisibility(View.VISIBLE);
            llTitle.setVisibility(View.INVISIBLE);
            tvTopLine.setVisibility(View.INVISIBLE);

            ivImgReturn.setImageResource(R.mipmap.ic_wf_text);
            rlSeizeOrders.setBackgroundResource(R.drawable.shape_item_green);
            llReturn.setBackgroundResource(R.drawable.shape_item_top_return);
            tvCarTypeText.setTextColor(tvCarTypeText.getResources().getColor(R.color.green3));
            ivDirection.setImageResource(R.mipmap.ic_right_wanfan);
            //装货地址
            tvLoadingPoint.setVisibility(View.GONE);//随路装货点不展示
            llReturnLoadingMassage.setVisibility(View.VISIBLE);//返程可见

            // A round trip joins both goods messages with a comma, for example "2t" and "3t" give
            // "2t,3t", and puts the return loading message on the second line.
            tvSp_goods_name.setText(bean.getGoogsWeightMsg() + "," + bean.getReturnGoogsWeightMsg());
            tvReturn_sp_goods_name.setVisibility(View.VISIBLE); //返程可见
            tvReturn_sp_goods_name.setText(bean.getReturnLoadingMassage());
        } else if (TypeEnum.fromInteger(bean.getType()) == TypeEnum.WAY) {
            //顺路
            llReturn.setVisibility(View.VISIBLE);
            ivWhiteTop.setVisibility(View.VISIBLE);
            llTitle.setVisibility(View.INVISIBLE);
            tvTopLine.setVisibility(View.INVISIBLE);

            rlSeizeOrders.setBackgroundResource(R.drawable.shape_item_blue);
            ivImgReturn.setImageResource(R.mipmap.ic_sl_text);
            tvCarTypeText.setTextColor(tvCarTypeText.getResources().getColor(R.color.blue13));
            llReturn.setBackgroundResource(R.drawable.shape_item_top_way);
            ivDirection.setImageResource(R.mipmap.ic_lujing);
            //装货地址
            tvLoadingPoint.setVisibility(View.VISIBLE);//随路装货点可见

            llReturnLoadingMassage.setVisibility(View.GONE);
            tvReturn_sp_goods_name.setVisibility(View.GONE); //返程不可见
            tvSp_goods_name.setText(bean.getGoogsWeightMsg());

        } else if (TypeEnum.fromInteger(bean.getType()) == TypeEnum.WAYBILL) {
            //整车
            llReturn.setVisibility(View.GONE);
            ivWhiteTop.setVisibility(View.GONE);
            llTitle.setVisibility(View.VISIBLE);
            tvTopLine.setVisibility(View.VISIBLE);

            rlSeizeOrders.setBackgroundResource(R.drawable.shape_item_yellow);
            ivDirection.setImageResource(R.mipmap.ic_lujing);

            //装货地址
            tvLoadingPoint.setVisibility(View.VISIBLE);//随路装货点可见
            tvSp_goods_name.setText(bean.getGoogsWeightMsg());
            llReturnLoadingMassage.setVisibility(View.GONE);
            tvReturn_sp_goods_name.setVisibility(View.GONE); //返程不可见
        } else {
            llReturn.setVisibility(View.GONE);
            ivWhiteTop.setVisibility(View.GONE);
            llTitle.setVisibility(View.VISIBLE);
            tvTopLine.setVisibility(View.VISIBLE);

            rlSeizeOrders.setBackgroundResource(R.drawable.shape_item_yellow);
            ivDirection.setImageResource(R.mipmap.ic_lujing);
            //装货地址
            tvLoadingPoint.setVisibility(View.VISIBLE);//随路装货点可见
            tvSp_goods_name.setText(bean.getGoogsWeightMsg());
            llReturnLoadingMassage.setVisibility(View.GONE);
            tvReturn_sp_goods_name.setVisibility(View.GONE); //返程不可见
        }

        // A negative sort value, for example -1, gives the card the yellow background; zero or
        // positive gives the gray-white one.
        if (bean.getSort() < 0) {
            clItemOrderBg.setBackgroundResource(R.drawable.shape_yellow10);
        } else {
            clItemOrderBg.setBackgroundResource(R.drawable.shape_gray_white10);
        }

        // Both region names pass through CityUtils.SeizeOrdersCitySub before display.
        tvSimpleConsignerRegionName.setText(CityUtils.SeizeOrdersCitySub(bean.getSimpleConsignerRegionName()));
        tvSimpleReturnConsigneeRegionName.setText(CityUtils.SeizeOrdersCitySub(bean.getSimpleConsigneeRegionName()));

        // Only the first special-area entry is shown. The outbound consigner list wins and the
        // return consignee list is the fallback, so with ["A","B"] and ["C"] the tag shows "A".
        // Null and empty lists both count as absent.
        if (bean.getConsignerRegionSpecialAreas() != null && bean.getConsignerRegionSpecialAreas().size() > 0) {
            tvLoadingTag.setVisibility(View.VISIBLE);
            tvLoadingTag.setText(bean.getConsignerRegionSpecialAreas().get(0));
        } else if (bean.getReturnConsigneeRegionSpecialAreas() != null && bean.getReturnConsigneeRegionSpecialAreas().size() > 0) {
            tvLoadingTag.setVisibility(View.VISIBLE);
            tvLoadingTag.setText(bean.getReturnConsigneeRegionSpecialAreas().get(0));
        } else {
            tvLoadingTag.setVisibility(View.GONE);
        }

        // The unload tag follows the same rule: consignee areas first, then return consigner
        // areas.
        if (bean.getConsigneeRegionSpecialAreas() != null && bean.getConsigneeRegionSpecialAreas().size() > 0) {
            tvUnloadTag.setVisibility(View.VISIBLE);
            tvUnloadTag.setText(bean.getConsigneeRegionSpecialAreas().get(0));
        } else if (bean.getReturnConsignerRegionSpecialAreas() != null && bean.getReturnConsignerRegionSpecialAreas().size() > 0) {
            tvUnloadTag.setVisibility(View.VISIBLE);
            tvUnloadTag.setText(bean.getReturnConsignerRegionSpecialAreas().get(0));
        } else {
            tvUnloadTag.setVisibility(View.GONE);
        }

        // The condition holds only for a positive countdown; for example 15 shows "15s". While
        // counting, any status other than NOT_SNATCHED shows the waiting text on gray with no
        // slider. An untaken order shows the slider reset to 0, so a reused row does not keep an
        // earlier drag.
        if (bean.getCountdown() != 0 && bean.getCountdown() > 0) {
            ivClock.setVisibility(View.VISIBLE);
            tvClock.setVisibility(View.VISIBLE);
            tvClockEnd.setVisibility(View.VISIBLE);
            tvClock.setText(bean.getCountdown() + "s");
            if (StatusEnum.fromInteger(bean.getStatus()) != StatusEnum.NOT_SNATCHED) {
                tvSlideText.setText("等待结果中...");
                rlSeizeOrders.setBackgroundResource(R.drawable.shape_item_gray);
                sbSlide.setVisibility(View.GONE);
            } else {
                if (bean.isNegotiationFlag() && !TextUtils.isEmpty(bean.getCurrency())) {
                    //竞价展示出价价格，显示原价抢单
                    tvSlideText.setText("右滑  原价抢单");
                } else {
                    //非竞价或竞价未展示出价价格，提示立即抢单
                    tvSlideText.setText("右滑  立即抢单");
                }
                sbSlide.setVisibility(View.VISIBLE);
                sbSlide.setProgress(0);
            }
        } else {
            // With a countdown of zero or less, the clock is hidden and status alone decides the
            // footer. NOT_SNATCHED keeps the slider, SUCCESS and FAIL show their results, and
            // LOADING and any other status all show the PK text on gray.
            ivClock.setVisibility(View.GONE);
            tvClock.setVisibility(View.GONE);
            tvClockEnd.setVisibility(View.GONE);
            if (StatusEnum.fromInteger(bean.getStatus()) == StatusEnum.NOT_SNATCHED) {
                sbSlide.setVisibility(View.VISIBLE);
                sbSlide.setProgress(0);
                if (bean.isNegotiationFlag() && !TextUtils.isEmpty(bean.getCurrency())) {
                    //竞价展示出价价格，显示原价抢单
                    tvSlideText.setText("右滑  原价抢单");
                } else {
                    //非竞价或竞价未展示出价价格，提示立即抢单
                    tvSlideText.setText("右滑  立即抢单");
                }
            } else if (StatusEnum.fromInteger(bean.getStatus()) == StatusEnum.SUCCESS) {
                sbSlide.setVisibility(View.GONE);
                tvSlideText.setText("抢单成功");
                rlSeizeOrders.setBackgroundResource(R.drawable.shape_item_gree6);
            } else if (StatusEnum.fromInteger(bean.getStatus()) == StatusEnum.FAIL) {
                sbSlide.setVisibility(View.GONE);
                tvSlideText.setText("抢单失败");
                rlSeizeOrders.setBackgroundResource(R.drawable.shape_item_gray);
            } else if (StatusEnum.fromInteger(bean.getStatus()) == StatusEnum.LOADING) {
                sbSlide.setVisibility(View.GONE);
                tvSlideText.setText("PK中...");
                rlSeizeOrders.setBackgroundResource(R.drawable.shape_item_gray);
            } else {
                sbSlide.setVisibility(View.GONE);
                tvSlideText.setText("PK中...");
                rlSeizeOrders.setBackgroundResource(R.drawable.shape_item_gray);
            }
        }

        // Tapping the card only records an analytics event, and only when CheckUtil.isFastClick()
        // returns true; nothing else happens.
        clItemOrderBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckUtil.isFastClick()) {
                    MobclickAgentUtils.onEventObject(mContext, BuryingPointEnum.RU_SHORDER_CLICK_ROM.getPoint(), new HashMap<>());
                }
            }
        });

        // While the slider is dragged the hint fades. On release, the position decides between
        // snapping back and grabbing.
        sbSlide.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Alpha falls linearly with progress. For example, progress 40 gives (100 - 40) /
                // 100 = 0.6, and progress 100 makes the hint invisible.
                tvSlideText.setAlpha((float) ((100 - progress) / 100.0));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // A release beyond 70 counts as a grab; 70 or less snaps back to 0 in the else
                // branch.
                if (seekBar.getProgress() > 70) {
                    // When a listener is set and real-name authentication is missing, the slider
                    // returns to 0, the listener is asked to start authentication and the hint is
                    // made opaque again. When no listener is set, this check is skipped and the
                    // grab branch runs.
                    if (mSeizeOrderStateListener != null && !SpUtils.INSTANCE.getRealNameAuthentication()){
                        sbSlide.setProgress(0);
                        mSeizeOrderStateListener.onRealAuthentication();
                        tvSlideText.setAlpha(1);
                    }else{
                        // On the grab path the slider is pinned at 100 and hidden, and the row
                        // turns gray before the request goes out.
                        sbSlide.setProgress(100);
                        sbSlide.setVisibility(View.GONE);
                        rlSeizeOrders.setBackgroundResource(R.drawable.shape_item_gray);
                        // Only the first grab stamps the bean: an empty contend time is set to now
                        // and both status fields become SNATCHED, so the bean carries the grabbed
                        // state into later binds. If a time is already present, the bean is left
                        // unchanged but the listener is still called.
                        if(TextUtils.isEmpty(bean.getContendOrderTime())){
                            bean.setContendOrderTime(DateTimeUtil.getCurrentTime());
                            bean.setStatus(StatusEnum.SNATCHED.getNumber());
                            bean.setOrderStatus(OrderStatusEnum.SNATCHED.getNumber());
                        }

                        // Opacity is restored because dragging to 100 faded the hint to 0.
                        tvSlideText.setAlpha(1);

                        tvSlideText.setText("等待结果中…");
                        if (mSeizeOrderStateListener != null) {
                            mSeizeOrderStateListener.onOrderSuccess(bean.getId());
                        }
                    }
                } else {
                    sbSlide.setProgress(0);
                }
            }
        });
        // Shows the loading-point count when it is present and not "1", for example "3" gives
        // 共3个装货点. This replaces whatever visibility the trip-type branch gave tvLoadingPoint.
        if (!TextUtils.isEmpty(bean.getLoadingAddressCount()) && !bean.getLoadingAddressCount().equals("1")) {
            tvLoadingPoint.setVisibility(View.VISIBLE);
            tvLoadingPoint.setText("共" + bean.getLoadingAddressCount() + "个装货点");
        } else {
            tvLoadingPoint.setVisibility(View.GONE);
        }

        // The return loading-address count drives the unload-point line by the same rule, for
        // example "2" gives 共2个卸货点; an empty value or "1" hides it.
        if (!TextUtils.isEmpty(bean.getReturnLoadingAddressCount()) && !bean.getReturnLoadingAddressCount().equals("1")) {
            tvUnloadPoint.setVisibility(View.VISIBLE);
            tvUnloadPoint.setText("共" + bean.getReturnLoadingAddressCount() + "个卸货点");
        } else {
            tvUnloadPoint.setVisibility(View.GONE);
        }

        final TextView tvSubsidy1 = holder.getView(R.id.tvSubsidy1);
        final TextView tvSubsidy2 = holder.getView(R.id.tvSubsidy2);
        final TextView tvSubsidy3 = holder.getView(R.id.tvSubsidy3);

        // At most three fee messages are shown, and any extra entries are ignored. When the list
        // is null all three views are hidden.
        if (bean.getFeeMessage() != null) {
            // An empty list hides all three views through these size checks.
            if (bean.getFeeMessage().size() > 0) {
                tvSubsidy1.setText(bean.getFeeMessage().get(0));
                tvSubsidy1.setVisibility(View.VISIBLE);
            } else {
                tvSubsidy1.setVisibility(View.GONE);
            }

            if (bean.getFeeMessage().size() > 1) {
                tvSubsidy2.setText(bean.getFeeMessage().get(1));
                tvSubsidy2.setVisibility(View.VISIBLE);
            } else {
                tvSubsidy2.setVisibility(View.GONE);
            }

            if (bean.getFeeMessage().size() > 2) {
                tvSubsidy3.setText(bean.getFeeMessage().get(2));
                tvSubsidy3.setVisibility(View.VISIBLE);

            } else {
                tvSubsidy3.setVisibility(View.GONE);
            }
        } else {
            tvSubsidy1.setVisibility(View.GONE);
            tvSubsidy2.setVisibility(View.GONE);
            tvSubsidy3.setVisibility(View.GONE);
        }

        // One handler serves both button texts set in the bidding block. It passes this row's bean
        // to onOffer only when CheckUtil.isFastClick() returns true.
        tvOfferText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckUtil.isFastClick()) {
                    mSeizeOrderStateListener.onOffer(bean);//出价，修改出价
                }
            }
        });

    }

    /**
     * Replaces the one listener shared by all rows of this adapter.
     */
    public void setSeizeOrderStateListener(SeizeOrderStateListener seizeOrderStateListener) {
        this.mSeizeOrderStateListener = seizeOrderStateListener;
    }

}
