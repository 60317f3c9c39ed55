/*
 * Shows the transport tab's two entries, one for vehicle management and one for driver management,
 * using the fragment_transportation layout supplied by getLayoutId.
 */
package com.sz.taizhou.sj.fragment

import com.sz.taizhou.sj.R
import com.sz.taizhou.sj.base.MyBaseFragment
import com.sz.taizhou.sj.driver.DriverManagementActivity
import com.sz.taizhou.sj.utils.CheckUtil
import com.sz.taizhou.sj.vehicle.VehiclesManagementActivity
import kotlinx.android.synthetic.main.fragment_transportation.*

class EnterpriseTransportationFragment : MyBaseFragment() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_transportation

    }

    override fun init() {

        // Each row opens its management activity only when CheckUtil.isFastClick() returns true.
        llVehicleManagement.setOnClickListener {
            if (CheckUtil.isFastClick()) {
                launchActivity(VehiclesManagementActivity::class.java)
            }
        }
        llDriverManagement.setOnClickListener {
            if (CheckUtil.isFastClick()) {
                launchActivity(DriverManagementActivity::class.java)
            }
        }
    }
}
