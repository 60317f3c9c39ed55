/*
 * Fills a grabbed-order summary from a JSON string handed in before display and offers two exits.
 * onCreate picks MyDialogStyle, onStart stretches the window to full width, and onViewCreated
 * parses content with Gson, fills the amount, cities, currency prefix and loading message, and
 * maps the order type to a label. Unlike the other dialogs here, it sets no title or background
 * flags itself and leaves those to the style.
 */
package com.sz.taizhou.sj.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.google.gson.Gson
import com.sz.taizhou.sj.R
import com.sz.taizhou.sj.bean.OrderGrabbingPageBean
import com.sz.taizhou.sj.enums.TypeEnum
import com.sz.taizhou.sj.interfaces.OrdertSuccessListner
import com.sz.taizhou.sj.utils.CityUtils

/**
 * "Order grabbed" dialog opened by the ORDER_SNATCH_SUCCESS push. The push content (the grabbed
 * order as JSON) is set before display and summarised in the same views as
 * SuccessfullyReceivedOrderDialog. tvISee closes; tvLookOrder asks to view the order, then closes.
 */
class OrderSuccessDialog : DialogFragment() {
    private var ordertSuccessListner: OrdertSuccessListner? = null
    /**
     * Null or empty until setContext is called; it is read only in onViewCreated, so a later call
     * does not change a dialog already shown.
     */
    private var content: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return LayoutInflater.from(context).inflate(R.layout.dialog_order_success, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate because the style must be chosen before DialogFragment builds its
        // dialog.
        setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.MyDialogStyle
        )
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart, once the dialog and its window exist; the width fills the screen and
        // the height follows the content.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * The push content: the grabbed order as JSON. Call before show(); an empty content leaves the
     * layout's defaults.
     */
    fun setContext(content: String?) {
        this.content = content
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!TextUtils.isEmpty(content)) {
            val bean = Gson().fromJson(
                content,
                OrderGrabbingPageBean.OrderGrabbingPageRecordsBean::class.java
            )
            // Gson returns null for a JSON null literal, in which case every view keeps its layout
            // text.
            if (bean != null) {
                view.findViewById<TextView>(R.id.tvLoadingMassage).text = bean.loadingMassage
                view.findViewById<TextView>(R.id.tvDialogAmount).text = bean.amount
                view.findViewById<TextView>(R.id.tvDialogSimpleConsignerRegionName).text =
                    CityUtils.citySub(bean.simpleConsignerRegionName)
                view.findViewById<TextView>(R.id.tvDialogSimpleReturnConsigneeRegionName).text =
                    CityUtils.citySub(bean.simpleConsigneeRegionName)
                view.findViewById<TextView>(R.id.tvDialogDriverCurrencyPrefix).text =
                    bean.driverCurrencyPrefix
                val tvDialogType = view.findViewById<TextView>(R.id.tvDialogType)
                // A type that maps to ROUND shows "往返" and WAY shows "顺路"; any other result hides
                // the label.
                when (TypeEnum.fromInteger(bean.type)) {
                    TypeEnum.ROUND -> {
                        tvDialogType.visibility = View.VISIBLE
                        tvDialogType.text = "往返"
                    }
                    TypeEnum.WAY -> {
                        tvDialogType.visibility = View.VISIBLE
                        tvDialogType.text = "顺路"
                    }
                    else -> tvDialogType.visibility = View.GONE
                }
            }
        }

        // Closes before notifying, whereas tvLookOrder notifies first and then closes.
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
