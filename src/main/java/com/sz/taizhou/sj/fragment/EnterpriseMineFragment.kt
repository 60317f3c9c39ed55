/*
 * Builds the enterprise "mine" tab: init wires each row either to a WebViewActivity, which
 * receives a "url" and a "title" extra, or to a native activity, and shows or hides rows from
 * PermissionVerificationUtil checks. Login state is read from the SpUtils token. With an empty
 * token, a tap on the name, phone or avatar opens LoginActivity and finishes the host activity;
 * with a token, it opens MyProfileActivity unless getFirmVerifyType() is 0. onResume refills the
 * header from SpUtils, and init and onHiddenChanged report "MineFragment" page start and end to
 * MobclickAgent.
 */
package com.sz.taizhou.sj.fragment

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.sz.taizhou.sj.R
import com.sz.taizhou.sj.authentication.MyProfileActivity
import com.sz.taizhou.sj.base.MyBaseFragment
import com.sz.taizhou.sj.bill.BillActivity
import com.sz.taizhou.sj.driver.EditDriverActivity
import com.sz.taizhou.sj.enums.BuryingPointEnum
import com.sz.taizhou.sj.login.LoginActivity
import com.sz.taizhou.sj.management.MemberManagementActivity
import com.sz.taizhou.sj.route.RouteQuotationActivity
import com.sz.taizhou.sj.setup.SetUpActivity
import com.sz.taizhou.sj.utils.CheckUtil
import com.sz.taizhou.sj.utils.MobclickAgentUtils
import com.sz.taizhou.sj.utils.PermissionVerificationUtil
import com.sz.taizhou.sj.utils.PhoneNumberUtils
import com.sz.taizhou.sj.utils.SpUtils
import com.sz.taizhou.sj.vm.MainViewModel
import com.sz.taizhou.sj.webview.WebViewActivity
import com.umeng.analytics.MobclickAgent
import kotlinx.android.synthetic.main.fragment_enterprise_mine.*

class EnterpriseMineFragment : MyBaseFragment() {
    private var mainViewModel: MainViewModel? = null
    override fun getLayoutId(): Int {
        return R.layout.fragment_enterprise_mine
    }
    // Runs once per view set-up through the base fragment, so row visibility here depends on the
    // permissions at that moment; onResume does not re-check them.
    override fun init() {
        initOnClick()
        mainViewModel = ViewModelProvider(this).get(MainViewModel::class.java)
        // Each guarded handler acts only when CheckUtil.isFastClick() returns true, so a rejected
        // tap does nothing at all.
        conCollect.setOnClickListener {
            if (CheckUtil.isFastClick()) {
                val intent = Intent(activity, WebViewActivity::class.java)
                intent.putExtra("url", "https://files.carrier.example/wx-applet/html/driver/about.html?2816223")
                intent.putExtra("title", "关于我们")
                launchActivity(intent)
            }
        }
        conAddress.setOnClickListener {
            if (CheckUtil.isFastClick()) {
                val intent = Intent(activity, WebViewActivity::class.java)
                intent.putExtra("url", "https://mp.weixin.qq.com/s/5AYMkv4nqruhCuFjyVG4Bg")
                intent.putExtra("title", "联系我们")
                launchActivity(intent)
            }
        }

        // The row and its divider are hidden here, so the click listener below cannot be reached
        // from this screen unless the row is made visible again.
        conMallUsers.setVisibility(View.GONE)
        tvLine.setVisibility(View.GONE)
        conMallUsers.setOnClickListener {
            if (CheckUtil.isFastClick()) {
                val intent = Intent(activity, WebViewActivity::class.java)
                intent.putExtra("url", "https://mp.weixin.qq.com/s/0TxY7H_d5r3XJxcpQB--qg")
                intent.putExtra("title", "操作指南")
                launchActivity(intent)
            }
        }
        conSeller.setOnClickListener {
            if (CheckUtil.isFastClick()) {
                val intent = Intent(activity, WebViewActivity::class.java)
                intent.putExtra("url", "https://files.carrier.example/wx-applet/html/driver/register.html")
                intent.putExtra("title", "用户协议")
                launchActivity(intent)
            }
        }
        conMallCenter.setOnClickListener {
            if (CheckUtil.isFastClick()) {
                val intent = Intent(activity, WebViewActivity::class.java)
                intent.putExtra("url", "https://files.carrier.example/wx-applet/html/driver/user.html")
                intent.putExtra("title", "隐私政策")
                launchActivity(intent)
            }
        }
        // Unlike the avatar and phone handlers, this one has no isFastClick guard. Each tap is
        // routed at once: no token means login, a token with a verify type other than 0 means the
        // profile, and a verify type of 0 means nothing happens.
        tv_userName.setOnClickListener {
            if (TextUtils.isEmpty(SpUtils.getToken())) {
                launchActivity(LoginActivity::class.java)
                activity?.finish()
            } else {
                if (SpUtils.getFirmVerifyType() != 0) {
                    launchActivity(MyProfileActivity::class.java)
                }
            }
        }
        conSetUp.setOnClickListener {
            if (CheckUtil.isFastClick()) {
                launchActivity(SetUpActivity::class.java)
            }
        }
        // Checks only the verify type, not the token, so with verify type 0 the tap is ignored.
        llWithdrawal.setOnClickListener {
            if (CheckUtil.isFastClick()) {
                if (SpUtils.getFirmVerifyType() != 0) {
                    launchActivity(MyProfileActivity::class.java)
                }
            }
        }
        ivVia.setOnClickListener {
            if (CheckUtil.isFastClick()) {
                if (TextUtils.isEmpty(SpUtils.getToken())) {
                    launchActivity(LoginActivity::class.java)
                    activity?.finish()
                } else {
                    if (SpUtils.getFirmVerifyType() != 0) {
                        launchActivity(MyProfileActivity::class.java)
                    }
                }
                // Logged after either branch, so a logged-out tap that goes to login is still
                // counted as an avatar click.
                MobclickAgentUtils.onEventObject(context, BuryingPointEnum.MINE_CLICK_AVATAR.point, HashMap<String, String>())
            }
        }
        tvPhone.setOnClickListener {
            if (CheckUtil.isFastClick()) {
                if (TextUtils.isEmpty(SpUtils.getToken())) {
                    launchActivity(LoginActivity::class.java)
                    activity?.finish()
                } else {
                    if (SpUtils.getFirmVerifyType() != 0) {
                        launchActivity(MyProfileActivity::class.java)
                    }
                }
            }
        }

        // Visibility follows the permission checks: for example, MemberAuthority() returning false
        // hides member management even though its click listener is still set below.
        if (PermissionVerificationUtil.MemberAuthority()) {
            conMemberManagement.setVisibility(View.VISIBLE)
        } else {
            conMemberManagement.setVisibility(View.GONE)
        }
        // The bill row needs both conditions. BillingAuthority() true with billLocationAuthority()
        // false shows it; if both are true, it is hidden.
        if (PermissionVerificationUtil.BillingAuthority() && !PermissionVerificationUtil.billLocationAuthority()) {
            conBill.setVisibility(View.VISIBLE)
        } else {
            conBill.setVisibility(View.GONE)
        }
        conBill.setOnClickListener {
            if (CheckUtil.isFastClick()) {
                launchActivity(BillActivity::class.java)
            }
        }

        conMemberManagement.setOnClickListener {
            if (CheckUtil.isFastClick()) {
                launchActivity(MemberManagementActivity::class.java)
            }
        }
        conMyProfile.setOnClickListener {
            if (CheckUtil.isFastClick()) {
                // The current user's code from SpUtils is passed as the "intId" extra, so the
                // driver editor opens on this account.
                val intent = Intent(context, EditDriverActivity::class.java)
                intent.putExtra("intId", SpUtils.getUserCode())
                launchActivity(intent)
            }
        }
        if (PermissionVerificationUtil.driverAuthority()) {
            conMyProfile.setVisibility(View.VISIBLE)
        } else {
            conMyProfile.setVisibility(View.GONE)
        }
        // Only the bundled default image is loaded into the avatar here, cropped to a circle.
        val options = RequestOptions.circleCropTransform()
        Glide.with(this).load(R.mipmap.ic_default_avatar).apply(options).into(ivVia)
        // Pairs with onHiddenChanged, so the first display counts as a page start before any hide
        // or show happens.
        MobclickAgent.onPageStart("MineFragment")
        conRouteQuotation.setOnClickListener {
            if (CheckUtil.isFastClick()) {
                launchActivity(Intent(context, RouteQuotationActivity::class.java))
            }
        }
        if (PermissionVerificationUtil.changeDriverAuthority()) {
            conRouteQuotation.setVisibility(View.VISIBLE)
        } else {
            conRouteQuotation.setVisibility(View.GONE)
        }

    }

    override fun onResume() {
        super.onResume()
        // With a token, the header ends up showing the stored nickname and the phone after
        // hideMiddleDigits, and the phone and settings rows become visible. Without one, the name
        // field shows the login/register prompt and both rows are hidden.
        if (!TextUtils.isEmpty(SpUtils.getToken())) {
            if (!TextUtils.isEmpty(SpUtils.getPhone())) {
                tvPhone.setText(PhoneNumberUtils.hideMiddleDigits(SpUtils.getPhone()))
                tv_userName.setText(SpUtils.getNickname())
            }
            tv_userName.text = SpUtils.getNickname()
            tvPhone.text = PhoneNumberUtils.hideMiddleDigits(SpUtils.getPhone())
            tvPhone.visibility = View.VISIBLE
            conSetUp.visibility = View.VISIBLE
        } else {
            tv_userName.text = "登录/注册"
            tvPhone.visibility = View.GONE
            conSetUp.visibility = View.GONE
        }
    }

    // Hiding and showing a fragment through a transaction calls this instead of onResume. Page
    // tracking therefore stops and restarts here, and the header is not refreshed on these
    // switches.
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            MobclickAgent.onPageEnd("MineFragment")
        } else {
            MobclickAgent.onPageStart("MineFragment")
        }
    }

    private fun initOnClick() {

    }
}
