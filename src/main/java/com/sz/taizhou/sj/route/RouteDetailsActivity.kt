/*
 * Shows the route quote details for one inland city, split into a regular-route tab and a
 * special-area tab. initUi reads bridgeFlag and inlandCityCode from the launching Intent and
 * builds both fragments. It binds them to a ViewPager2 whose tab labels come from titles in the
 * same order. Each onResume calls getInfoToAppFleet, which sends those two values back through
 * RouteViewModel. On code "0" it fills the city and toll rows, passes each price list to its
 * fragment, and shows the error banner if any entry is rejected or failed review. The "更新" button
 * opens AddRouteActivity with type 1 and the same two values, and coming back runs onResume again,
 * which reloads the data.
 */
package com.sz.taizhou.sj.route

import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.sz.taizhou.sj.R
import com.sz.taizhou.sj.adapter.MyCollectionItemAdapter
import com.sz.taizhou.sj.base.ApiBaseResponse
import com.sz.taizhou.sj.base.MyBaseActivity
import com.sz.taizhou.sj.bean.GetInfoToAppFleetBean
import com.sz.taizhou.sj.bean.InfoToAppFleetUploadBean
import com.sz.taizhou.sj.enums.RegularRouteStatusEnum
import com.sz.taizhou.sj.fragment.DetailsRegularRouteFragment
import com.sz.taizhou.sj.fragment.DetailsSpecialAreasFragment
import com.sz.taizhou.sj.utils.CheckUtil
import com.sz.taizhou.sj.utils.ToastTipUtil
import com.sz.taizhou.sj.vm.RouteViewModel
import java.util.ArrayList

/**
 *  路线报价详情
 */
class RouteDetailsActivity : MyBaseActivity() {
    private var routeViewModel: RouteViewModel? = null
    private var myCollectionItemAdapter: MyCollectionItemAdapter? = null
    /**
     * Indexed by tab position in TabLayoutMediator, so entry n labels fragments[n].
     */
    private val titles: MutableList<String> = ArrayList()
    private val cidList: MutableList<Int> = ArrayList()
    /**
     * Holds the index of the selected tab, set in onPageSelected.
     */
    private var current = 0
    private val fragments = ArrayList<Fragment>()

    private var detailsRegularRouteFragment: DetailsRegularRouteFragment? = null
    private var detailsSpecialAreasFragment: DetailsSpecialAreasFragment? = null
    /**
     * Both values default here and are overwritten from the Intent in initUi, and the update
     * button passes them on.
     */
    private var bridgeFlag = false
    private var inlandCityCode = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_route_details
    }

    override fun initUi() {
        routeViewModel = ViewModelProvider(this).get(RouteViewModel::class.java)
        bridgeFlag = intent.getBooleanExtra("bridgeFlag", false)
        // If the extra is absent, getStringExtra gives null and toString() turns it into the text
        // "null", which is then sent in requests.
        inlandCityCode = intent.getStringExtra("inlandCityCode").toString()
        findViewById<ImageView>(R.id.ivLeft).setOnClickListener {
            finish()
        }

        findViewById<TextView>(R.id.tv_toolbar_title).text = "路线报价详情"
        findViewById<TextView>(R.id.tvRight).text = "更新"

        findViewById<TextView>(R.id.tvRight).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tvRight).setOnClickListener {
            if (CheckUtil.isFastClick()) {
                val intent = Intent(this, AddRouteActivity::class.java)
                intent.putExtra("type", 1)
                intent.putExtra("inlandCityCode", inlandCityCode)
                intent.putExtra("bridgeFlag", bridgeFlag)
                jumpActivity(intent)
            }
        }

        // Tapping the banner hides it until the next response decides its visibility again.
        findViewById<LinearLayout>(R.id.llRouteErr).setOnClickListener {
            findViewById<LinearLayout>(R.id.llRouteErr).visibility = View.GONE
        }

        detailsRegularRouteFragment = DetailsRegularRouteFragment()

        detailsSpecialAreasFragment = DetailsSpecialAreasFragment()

        titles.add("常规路线报价")
        titles.add("特殊区域加价")


        // The add order must match titles: index 0 is the regular-route page, index 1 the
        // special-area page.
        fragments.add(detailsRegularRouteFragment!!)
        fragments.add(detailsSpecialAreasFragment!!)
        // Adapter配置
        myCollectionItemAdapter = MyCollectionItemAdapter(supportFragmentManager, lifecycle, fragments)
        //给ViewPager绑定Adapter
        findViewById<ViewPager2>(R.id.viewPagerIndex).adapter = myCollectionItemAdapter
        //给ViewPager限制数目
        findViewById<ViewPager2>(R.id.viewPagerIndex).offscreenPageLimit = titles.size
        //绑定TabLayoutMediator
        TabLayoutMediator(
            findViewById<TabLayout>(R.id.tabLayoutIndex), findViewById<ViewPager2>(R.id.viewPagerIndex)
        ) { tab, position -> tab.text = titles[position] }.attach()
        //注册viewpager滑动事件

        findViewById<ViewPager2>(R.id.viewPagerIndex).registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                current = position
                Log.e("TAG", "当前选中$position")
            }
        })

    }

    override fun onResume() {
        super.onResume()
        // Loading here rather than in business means the data is fetched again each time the
        // screen returns to the foreground.
        getInfoToAppFleet()
    }

    private fun getInfoToAppFleet() {
        val bean = InfoToAppFleetUploadBean()
        bean.bridgeFlag = bridgeFlag
        bean.inlandCityCode = inlandCityCode
        // A new LiveData is observed on each call, and each response updates the same views.
        routeViewModel?.getInfoToAppFleet(bean)?.observe(this, Observer<ApiBaseResponse<*>> { apiResponse ->

            if (apiResponse.code == "0") {

                //目的城市
                findViewById<TextView>(R.id.tvCity).text =
                    (apiResponse.data as GetInfoToAppFleetBean?)?.inlandCityName

                //过路过桥
                if ((apiResponse.data as GetInfoToAppFleetBean?)?.bridgeFlag == true) {
                    // Only a true bridgeFlag shows "是"; false or a missing value shows "否".
                    findViewById<TextView>(R.id.tvGza).text =
                        "是"
                } else {
                    findViewById<TextView>(R.id.tvGza).text =
                        "否"
                }

                // showBridge controls both the toll row and its divider line together.
                if ((apiResponse.data as GetInfoToAppFleetBean?)?.showBridge == true) {
                    findViewById<LinearLayout>(R.id.llShowBridge).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tvLine).visibility = View.VISIBLE
                } else {
                    findViewById<LinearLayout>(R.id.llShowBridge).visibility = View.GONE
                    findViewById<TextView>(R.id.tvLine).visibility = View.GONE
                }

                //常规路线报价
                if ((apiResponse.data as GetInfoToAppFleetBean?)?.lineCostPrices != null) {
                    // A list is passed on only when it is non-null, so a null list leaves whatever
                    // that fragment showed before.
                    detailsRegularRouteFragment?.setLineCostPrices(
                        (apiResponse.data as GetInfoToAppFleetBean?)?.lineCostPrices!!)
                }

                //特殊区域加价
                if ((apiResponse.data as GetInfoToAppFleetBean?)?.specialAreaCostPrices != null) {
                    detailsSpecialAreasFragment?.setSpecialAreaCostPrices(
                        (apiResponse.data as GetInfoToAppFleetBean?)?.specialAreaCostPrices!!)
                }

                //是否显示驳回
                findViewById<LinearLayout>(R.id.llRouteErr).visibility = View.GONE
                (apiResponse.data as GetInfoToAppFleetBean?)?.lineCostPrices?.forEach {
                    // Any single match shows the banner; e.g. three regular entries with one
                    // REJECTED make it visible.
                    if (it.state == RegularRouteStatusEnum.REJECTED.state || it.state == RegularRouteStatusEnum.REVIEW_FAILED.state) {
                        findViewById<LinearLayout>(R.id.llRouteErr).visibility = View.VISIBLE
                    }
                }
                (apiResponse.data as GetInfoToAppFleetBean?)?.specialAreaCostPrices?.forEach {
                    // Special-area entries are checked on auditStatus, while regular entries are
                    // checked on state.
                    if (it.auditStatus == RegularRouteStatusEnum.REJECTED.state || it.auditStatus == RegularRouteStatusEnum.REVIEW_FAILED.state) {
                        findViewById<LinearLayout>(R.id.llRouteErr).visibility = View.VISIBLE
                    }
                }


            } else {
                // On a non-zero code the message is shown, and all views keep their previous
                // contents.
                ToastTipUtil.toastShow(apiResponse.msg)
            }
        })
    }

    /**
     * Left empty because loading happens in onResume through getInfoToAppFleet.
     */
    override fun business() {
    }
}
