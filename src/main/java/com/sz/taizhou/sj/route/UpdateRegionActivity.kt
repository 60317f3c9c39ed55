/*
 * Edits the surcharge of a special area entry received as JSON and returns it to the caller. The
 * entry's flags decide whether the container and tonnage amount rows are shown. Two text watchers
 * and a currency picker write changes straight into the one deserialized entry. Each change marks
 * it selected and resets its status and audit status. Submit checks that at least one amount field
 * has text, then sends the entry back as JSON with type 3. The currency options load
 * asynchronously through RouteViewModel and are read each time the picker opens.
 */
package com.sz.taizhou.sj.route

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.sz.taizhou.sj.R
import com.sz.taizhou.sj.base.MyBaseActivity
import com.sz.taizhou.sj.bean.DropDownMapBean
import com.sz.taizhou.sj.bean.EnumDropDownBean
import com.sz.taizhou.sj.bean.ListByAreaCodeAppFleetBean
import com.sz.taizhou.sj.dialog.SelectAddGzaDialog
import com.sz.taizhou.sj.enums.DropDownTypeEnum
import com.sz.taizhou.sj.enums.EnableStateEnum
import com.sz.taizhou.sj.enums.RegularRouteStatusEnum
import com.sz.taizhou.sj.interfaces.SelectAddGzaListener
import com.sz.taizhou.sj.utils.CheckUtil
import com.sz.taizhou.sj.utils.MyAppUtils
import com.sz.taizhou.sj.utils.ToastTipUtil
import com.sz.taizhou.sj.vm.RouteViewModel
import java.math.BigDecimal
import java.util.ArrayList

class UpdateRegionActivity : MyBaseActivity() {
    /**
     * Null until the currency request succeeds, and until then the picker shows no options.
     */
    private var dropDownMapBean: DropDownMapBean? = null
    private var routeViewModel: RouteViewModel? = null
    override fun getLayoutId(): Int = R.layout.activity_update_region

    override fun initUi() {
        routeViewModel =
            ViewModelProvider(this)[RouteViewModel::class.java]
        // This instance is the single working copy: the watchers and the picker change it, and
        // submit serializes it.
        val bean =
            Gson().fromJson(intent.getStringExtra("bean"), ListByAreaCodeAppFleetBean::class.java)
        findViewById<ImageView>(R.id.ivLeft).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tv_toolbar_title).text = "特殊区域加价"
        findViewById<TextView>(R.id.tvAreaName).text = bean.areaName
        // The two flags work independently, so either row, both rows or neither can be shown.
        if (bean.chestPriceFlag) {
            findViewById<LinearLayout>(R.id.llChestAmount).visibility = View.VISIBLE
            findViewById<TextView>(R.id.llChestText).visibility = View.VISIBLE
        } else {
            findViewById<LinearLayout>(R.id.llChestAmount).visibility = View.GONE
            findViewById<TextView>(R.id.llChestText).visibility = View.GONE
        }
        if (bean.tonPriceFlag) {
            findViewById<LinearLayout>(R.id.llTonAmount).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvTonText).visibility = View.VISIBLE
        } else {
            findViewById<LinearLayout>(R.id.llTonAmount).visibility = View.GONE
            findViewById<TextView>(R.id.tvTonText).visibility = View.GONE
        }
        // Only the tonnage currency is displayed, but picking one sets both the tonnage and
        // container currencies below.
        findViewById<TextView>(R.id.tvTonCurrency).text = bean.tonCurrency

        // Amounts must parse as BigDecimal, or its constructor throws. They are filled before the
        // watchers are attached, so loading them does not mark the entry as selected or reset its
        // states.
        if (!TextUtils.isEmpty(bean.chestAmount)) {
            findViewById<EditText>(R.id.etChestAmount).setText(MyAppUtils.bigInt(BigDecimal(bean.chestAmount)).toString())
        }
        if (!TextUtils.isEmpty(bean.tonAmount)) {
            findViewById<EditText>(R.id.etTonAmount).setText(MyAppUtils.bigInt(BigDecimal(bean.tonAmount)).toString())
        }

        findViewById<TextView>(R.id.tvTonCurrency).setOnClickListener {
            if (CheckUtil.isFastClick()) {
                val dialog = SelectAddGzaDialog()
                dialog.setType(0)
                dialog.setSelectAddGzaListener(object : SelectAddGzaListener {
                    // One choice sets both currency fields, so the two amounts always share a
                    // currency once the user picks one.
                    override fun onClick(content: String?) {
                        findViewById<TextView>(R.id.tvTonCurrency).text = content
                        bean.tonCurrency = content.toString()
                        bean.chestCurrency = content.toString()
                        bean.isSelected = true
                        bean.status=EnableStateEnum.NOT_ENABLED.state
                        bean.auditStatus= RegularRouteStatusEnum.TO_BE_SUBMITTED.state
                    }
                })
                // Built fresh on each click from whatever dropDownMapBean holds at that moment.
                val list = ArrayList<String>()
                if (dropDownMapBean != null) {
                    dropDownMapBean!!.BASE_CURRENCY?.forEach {
                        list.add(it.currency.toString())
                    }
                }
                dialog.setDataList(list)
                dialog.show(supportFragmentManager, "TAG")
            }
        }
        findViewById<TextView>(R.id.tvSubmitReview).setOnClickListener {
            if (CheckUtil.isFastClick()) {
                // Unlike the truck-type screen, this check reads the EditTexts, and hidden rows
                // count. For example, if tonPriceFlag is false but a tonAmount of "5" was
                // prefilled, the hidden field still holds "5", so submit passes.
                if (TextUtils.isEmpty(findViewById<EditText>(R.id.etTonAmount).text.toString()) && TextUtils.isEmpty(
                        findViewById<EditText>(R.id.etChestAmount).text.toString()
                    )
                ) {
                    ToastTipUtil.toastShow("请输入加价")
                    return@setOnClickListener
                }
                val intent = Intent()
                // Type 3 marks an area surcharge result for the caller. -1 is Activity.RESULT_OK.
                intent.putExtra("type", 3)
                intent.putExtra("bean", Gson().toJson(bean))
                setResult(-1, intent)
                finish()
            }
        }
        findViewById<EditText>(R.id.etTonAmount).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // The raw text is stored without numeric validation, and clearing the field stores "".
            override fun afterTextChanged(s: Editable?) {
                bean.tonAmount = s.toString()
                bean.isSelected = true
                bean.status=EnableStateEnum.NOT_ENABLED.state
                bean.auditStatus= RegularRouteStatusEnum.TO_BE_SUBMITTED.state
            }
        })
        findViewById<EditText>(R.id.etChestAmount).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                bean.chestAmount = s.toString()
                bean.isSelected = true
                bean.status=EnableStateEnum.NOT_ENABLED.state
                bean.auditStatus= RegularRouteStatusEnum.TO_BE_SUBMITTED.state
            }
        })
    }

    override fun business() {
        getDropDownMap()
    }

    /**
     * Asks for the currency dropdown only. A failure shows the server message and leaves any
     * earlier options in place.
     */
    private fun getDropDownMap() {
        val list = ArrayList<EnumDropDownBean>()
        val dropDownBean = EnumDropDownBean()
        dropDownBean.type = DropDownTypeEnum.CURRENCY.type
        list.add(dropDownBean)
        routeViewModel?.getDropDownMap(list)
            ?.observe(this@UpdateRegionActivity) {
                if (it.code == "0") {
                    dropDownMapBean = it.data as DropDownMapBean

                } else {
                    ToastTipUtil.toastShow(it.msg)
                }
            }
    }
}
