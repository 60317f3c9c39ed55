/*
 * Collects a driver's bid for an order in a bottom-anchored dialog and hands the result to an
 * OrderOfferListener. setBean and setOrderOfferListener must run before the dialog is shown,
 * because onViewCreated reads the bean to fill the hint, the remaining edit count and the
 * currency. A price passes only if it parses as a number, does not exceed amount times
 * SpUtils.getMaxBidRatio(), and editLimit is above zero; the text watcher applies the same rule to
 * shade the save button. On a valid save the typed text is written into the bean itself, which
 * then goes to saveDriverBid before the dialog closes.
 */
package com.sz.taizhou.sj.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.NonNull
import androidx.fragment.app.DialogFragment

import com.sz.taizhou.sj.R
import com.sz.taizhou.sj.bean.OrderGrabbingPageBean.OrderGrabbingPageRecordsBean
import com.sz.taizhou.sj.interfaces.OrderOfferListener
import com.sz.taizhou.sj.utils.CheckUtil
import com.sz.taizhou.sj.utils.MyAppUtils
import com.sz.taizhou.sj.utils.SpUtils
import com.sz.taizhou.sj.utils.ToastTipUtil
import com.xuexiang.xutil.tip.ToastUtils

import java.math.BigDecimal

/**
 * 报价弹窗
 */
class OrderOfferDialog : DialogFragment() {

    private var window: Window? = null
    private var orderOfferListener: OrderOfferListener? = null
    /**
     * This is the same bean object the caller passed in, and saving changes its showOfferPrice in
     * place.
     */
    var mBean: OrderGrabbingPageRecordsBean? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setCanceledOnTouchOutside(false)
        return LayoutInflater.from(context).inflate(R.layout.dialog_order_offer, null)
    }

    override fun onViewCreated(@NonNull view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val ivClose: ImageView = view.findViewById(R.id.ivSortClose)
        val tvEditLimit = view.findViewById<TextView>(R.id.tvEditLimit)
        val tvDriverCurrency = view.findViewById<TextView>(R.id.tvDriverCurrency)
        val etShowOfferPrice = view.findViewById<EditText>(R.id.etShowOfferPrice)
        val tvSortFilterSave = view.findViewById<TextView>(R.id.tvSortFilterSave)

        ivClose.setOnClickListener {
            if (CheckUtil.isFastClick()) {
                dismiss()
            }
        }

        // TextUtils.isEmpty is also true for null, so with no current price the layout's own hint
        // stays.
        if (!TextUtils.isEmpty(mBean?.showOfferPrice)) {
            etShowOfferPrice.hint = "当前价格" + mBean?.showOfferPrice
        }
        tvEditLimit.text = "剩余修改报价次数：" + mBean?.editLimit
        tvDriverCurrency.text = mBean?.driverCurrency
        tvSortFilterSave.setOnClickListener {
            if (CheckUtil.isFastClick()) {
                // Checks run in order: no number, price above the cap, then no edits left. The
                // first failure shows a toast and keeps the dialog open.
                if (etShowOfferPrice.text.toString().toBigDecimalOrNull() == null) {
                    ToastTipUtil.toastShow("请输入您的报价")
                    return@setOnClickListener
                }
                // The cap is amount × max bid ratio, and the cap itself is allowed. Example:
                // amount 1000 and ratio 1.2 give 1200, so 1200 passes and 1200.01 is rejected.
                if (BigDecimal(mBean?.amount)
                        .multiply(BigDecimal(SpUtils.getMaxBidRatio()))
                        .compareTo(BigDecimal(etShowOfferPrice.text.toString())) < 0
                ) {
                    ToastUtils.toast(
                        "出价不能超过" + MyAppUtils.bigInt(
                            BigDecimal(
                                mBean?.amount
                            ).multiply(BigDecimal(SpUtils.getMaxBidRatio()))
                        )
                    )
                    return@setOnClickListener
                }

                if (mBean?.editLimit!! <= 0) {
                    ToastTipUtil.toastShow("剩余修改次数为0")
                    return@setOnClickListener
                }

                // Stores the text as typed rather than the parsed number, so an entry of 0500 is
                // saved as 0500.
                mBean?.showOfferPrice = etShowOfferPrice.text.toString()

                // The listener gets the bean with the new price, and dismiss runs only after the
                // call returns.
                orderOfferListener?.saveDriverBid(mBean)
                dismiss()
            }
        }

        // Only shades the button; a click still goes through the checks above. Example with amount
        // 1000 and ratio 1.2: typing 1200 gives shape_yellow8, while 1200.5, empty text, or any
        // value once editLimit is 0 gives shape_light_yellow8. Before the first edit, the layout's
        // own background is used.
        etShowOfferPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {
                val offer = p0.toString().toBigDecimalOrNull()
                if (offer != null) {
                    if (BigDecimal(mBean?.amount).multiply(BigDecimal(SpUtils.getMaxBidRatio()))
                            .compareTo(offer) >= 0 && mBean?.editLimit!! > 0
                    ) {
                        tvSortFilterSave.setBackgroundResource(R.drawable.shape_yellow8)
                    } else {
                        tvSortFilterSave.setBackgroundResource(R.drawable.shape_light_yellow8)
                    }
                } else {
                    tvSortFilterSave.setBackgroundResource(R.drawable.shape_light_yellow8)
                }
            }

        })
    }

    fun setBean(bean: OrderGrabbingPageRecordsBean?) {
        mBean = bean
    }

    override fun onStart() {
        super.onStart()
        // Window size and position are set in onStart, when the dialog's window exists, and are
        // applied again each time the dialog starts.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window = dialog!!.window
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        val windowManager: WindowManager.LayoutParams? = window?.attributes

        // Gravity BOTTOM anchors the sheet to the lower edge of the screen. The explicit screen
        // pixel width set next replaces the MATCH_PARENT width from setLayout.
        windowManager!!.gravity = Gravity.BOTTOM

        windowManager.width = resources.displayMetrics.widthPixels
        window?.attributes = windowManager

    }

    fun setOrderOfferListener(orderOfferListener: OrderOfferListener) {
        this.orderOfferListener = orderOfferListener
    }
}
