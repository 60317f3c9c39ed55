/*
 * Confirms a received order by filling a dialog from a CarSearchForGoodsPageRecordsBean and
 * offering two exits, which are reported through an OrdertSuccessListner. The bean and the
 * listener are plain fields set by their setters. The bean must be set before the view is created,
 * and the listener before a button is tapped, for either to take effect.
 */
package com.sz.taizhou.sj.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.sz.taizhou.sj.R
import com.sz.taizhou.sj.bean.CarSearchForGoodsPageRecordsBean
import com.sz.taizhou.sj.interfaces.OrdertSuccessListner
import com.sz.taizhou.sj.utils.CityUtils

class SuccessfullyReceivedOrderDialog : DialogFragment() {
    private var ordertSuccessListner: OrdertSuccessListner? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {


        val inflate = LayoutInflater.from(context).inflate(R.layout.dialog_successfully_received, null)


        return inflate
    }

    /**
     * The style must be set here, before the dialog is created, for MyDialogStyle to apply.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.MyDialogStyle
        )

    }

    /**
     * Widens the window to the full parent width once the dialog window exists; the height follows
     * the content.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    private var mCarSearchForGoodsPageRecordsBean: CarSearchForGoodsPageRecordsBean? = null

    fun setCarSearchForGoodsPageRecordsBean(carSearchForGoodsPageRecordsBean: CarSearchForGoodsPageRecordsBean) {
        mCarSearchForGoodsPageRecordsBean = carSearchForGoodsPageRecordsBean
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no bean set, every text keeps what the layout gives it, and tvDialogType stays as
        // the layout declares it.
        if (mCarSearchForGoodsPageRecordsBean != null) {
            requireView().findViewById<TextView>(R.id.tvLoadingMassage)
                .setText(mCarSearchForGoodsPageRecordsBean?.loadingMassage)
            requireView().findViewById<TextView>(R.id.tvDialogAmount)
                .setText(mCarSearchForGoodsPageRecordsBean?.amount)
            // Both region names pass through CityUtils.citySub before display rather than being
            // shown as stored.
            requireView().findViewById<TextView>(R.id.tvDialogSimpleConsignerRegionName)
                .setText(CityUtils.citySub(mCarSearchForGoodsPageRecordsBean?.simpleConsignerRegionName))
            requireView().findViewById<TextView>(R.id.tvDialogSimpleReturnConsigneeRegionName)
                .setText(CityUtils.citySub(mCarSearchForGoodsPageRecordsBean?.simpleConsigneeRegionName))
            requireView().findViewById<TextView>(R.id.tvDialogDriverCurrencyPrefix)
                .setText(mCarSearchForGoodsPageRecordsBean?.driverCurrencyPrefix)
            // Whenever a bean is present, the type badge is made visible with the yellow shape and
            // the same fixed label.
            requireView().findViewById<TextView>(R.id.tvDialogType).setVisibility(View.VISIBLE)
            requireView().findViewById<TextView>(R.id.tvDialogType).setBackgroundResource(R.drawable.shape_yellow8)
            requireView().findViewById<TextView>(R.id.tvDialogType).setText("车找货")
        }



        // The two buttons order their steps differently: this one dismisses before calling
        // onISeeFinsh, while the other calls onLookOrderFinsh first and dismisses after.
        view.findViewById<TextView>(R.id.tvISee).setOnClickListener {
            dialog?.dismiss()
            ordertSuccessListner?.onISeeFinsh()

        }
        view.findViewById<TextView>(R.id.tvLookOrder).setOnClickListener {
            ordertSuccessListner?.onLookOrderFinsh()
            dialog?.dismiss()



        }
    }

    fun setOrdertSuccessListner(ordertSuccessListner: OrdertSuccessListner) {
        this.ordertSuccessListner = ordertSuccessListner
    }
}
