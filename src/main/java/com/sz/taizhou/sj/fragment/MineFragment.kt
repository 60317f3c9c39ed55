/*
 * Drives the "mine" tab: it opens web pages, login, profile, settings and wallet screens on tap,
 * and shows either the signed-in user or a login prompt. The choice rests on whether SpUtils holds
 * a token. When signed in, onResume observes two MainViewModel results. The user result sets the
 * audit banner rlToExamine and writes user fields back to SpUtils. The text config result fills
 * the two string fields. The wallet handler reads both the banner visibility and those fields, so
 * it acts on what the latest onResume produced.
 */
package com.sz.taizhou.sj.fragment

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.sz.taizhou.sj.R
import com.sz.taizhou.sj.authentication.MyProfileActivity
import com.sz.taizhou.sj.base.MyBaseFragment
import com.sz.taizhou.sj.bean.BaseComConfigDetailVOListBean
import com.sz.taizhou.sj.dialog.CompleteSettlementDialog
import com.sz.taizhou.sj.enums.BuryingPointEnum
import com.sz.taizhou.sj.login.LoginActivity
import com.sz.taizhou.sj.setup.SetUpActivity
import com.sz.taizhou.sj.utils.CheckUtil
import com.sz.taizhou.sj.utils.MobclickAgentUtils
import com.sz.taizhou.sj.utils.PhoneNumberUtils
import com.sz.taizhou.sj.utils.SpUtils
import com.sz.taizhou.sj.utils.ToastTipUtil
import com.sz.taizhou.sj.vm.MainViewModel
import com.sz.taizhou.sj.wallet.WalletActivity
import com.sz.taizhou.sj.webview.WebViewActivity
import com.umeng.analytics.MobclickAgent
import kotlinx.android.synthetic.main.fragment_mine.*

class MineFragment:MyBaseFragment() {
    // Assigned in init; onResume reaches it only through safe calls.
    private var mainViewModel: MainViewModel?= null
    // Overwritten by the text config item of the same name, which may be null; the wallet dialog
    // receives it with null turned into an empty string.
    private var USE_WALLET_AFTER_ENTER:String?=""
    // Filled from the "SIGN_AND_AUTH" text config item the same way as the field above, and passed
    // first to the dialog.
    private var SIGN_AND_AUTH:String?=""

    override fun init() {
        initOnClick()
        // Scoped to this fragment, so both onResume observers share one view model instance.
        mainViewModel= ViewModelProvider(this).get(MainViewModel::class.java)
        conCollect.setOnClickListener {
            if(CheckUtil.isFastClick()){
                val intent=Intent(activity, WebViewActivity::class.java)
                intent.putExtra("url","https://static.example/wx-applet/html/driver/about.html?2816223")
                intent.putExtra("title","关于我们")
                launchActivity(intent)
            }
        }
        conAddress.setOnClickListener {
            if(CheckUtil.isFastClick()){
                val intent=Intent(activity, WebViewActivity::class.java)
                intent.putExtra("url","https://mp.weixin.qq.com/s/5AYMkv4nqruhCuFjyVG4Bg")
                intent.putExtra("title","联系我们")
                launchActivity(intent)
            }
        }
        conMallUsers.setOnClickListener {
            if(CheckUtil.isFastClick()){
                val intent=Intent(activity, WebViewActivity::class.java)
                intent.putExtra("url","https://mp.weixin.qq.com/s/0TxY7H_d5r3XJxcpQB--qg")
                intent.putExtra("title","操作指南")
                launchActivity(intent)
            }
        }
        conSeller.setOnClickListener {
            if(CheckUtil.isFastClick()){
                val intent=Intent(activity, WebViewActivity::class.java)
                intent.putExtra("url","https://static.example/wx-applet/html/driver/register.html")
                intent.putExtra("title","用户协议")
                launchActivity(intent)
            }
        }
        conMallCenter.setOnClickListener {
            if(CheckUtil.isFastClick()){
                val intent=Intent(activity, WebViewActivity::class.java)
                intent.putExtra("url","https://static.example/wx-applet/html/driver/user.html")
                intent.putExtra("title","隐私政策")
                launchActivity(intent)
            }
        }
        tv_userName.setOnClickListener {
            // Unlike the other handlers this one has no fast-click check; finishing the host
            // activity takes it off the back stack once login opens.
            if(TextUtils.isEmpty(SpUtils.getToken())){
                launchActivity(LoginActivity::class.java)
                activity?.finish()
            }else{
                launchActivity(MyProfileActivity::class.java)
            }
        }
        conSetUp.setOnClickListener {
            if(CheckUtil.isFastClick()){
                launchActivity(SetUpActivity::class.java)
            }
        }
        llWithdrawal.setOnClickListener {
            if(CheckUtil.isFastClick()){
                launchActivity(MyProfileActivity::class.java)
            }
        }
        ivVia.setOnClickListener {
            if(CheckUtil.isFastClick()){
                if(TextUtils.isEmpty(SpUtils.getToken())){
                    launchActivity(LoginActivity::class.java)
                    activity?.finish()
                }else{
                    launchActivity(MyProfileActivity::class.java)
                }
                // The avatar event is logged after either navigation, so it counts taps by
                // signed-out users too.
                MobclickAgentUtils.onEventObject(context, BuryingPointEnum.MINE_CLICK_AVATAR.point,HashMap())

            }
        }
        tvPhone.setOnClickListener {
            if(CheckUtil.isFastClick()){
                if(TextUtils.isEmpty(SpUtils.getToken())){
                    launchActivity(LoginActivity::class.java)
                    activity?.finish()
                }else{
                    launchActivity(MyProfileActivity::class.java)
                }
            }
        }
        // Only the bundled default avatar is loaded here, cropped to a circle.
        val options: RequestOptions = RequestOptions.circleCropTransform()
        Glide.with(this).load(R.mipmap.ic_default_avatar).apply(options).into(ivVia)
        // Paired with onPageEnd and onPageStart in onHiddenChanged as the tab is hidden and shown.
        MobclickAgent.onPageStart("MineFragment")
    }

    override fun onResume() {
        super.onResume()
        if(!TextUtils.isEmpty(SpUtils.getToken())){
            // Cached values show at once, before the network result arrives; the nickname is set
            // only when a phone number is cached.
            if(!TextUtils.isEmpty(SpUtils.getPhone())){
               tvPhone?.text= PhoneNumberUtils.hideMiddleDigits(SpUtils.getPhone())
               tv_userName.text=SpUtils.getNickname()
            }
            conSetUp.visibility=View.VISIBLE
            // A new observer is registered on each onResume, with the fragment as lifecycle owner.
            mainViewModel?.getUser()?.observe(this, Observer {
                if (it?.code == "0" ) {
                    if(it.data?.driverAuditFlag==2){ //审核通过
                        tv_userName?.text=it.data?.nickname
                        tvPhone?.visibility=View.VISIBLE
                        tvPhone?.text=PhoneNumberUtils.hideMiddleDigits(it?.data?.phone)
                        rlToExamine.visibility=View.GONE
                        SpUtils.setUser(it?.data!!)
                    }else{
                        tv_userName.text= PhoneNumberUtils.hideMiddleDigits(it?.data?.phone)
                        SpUtils.setPhone(it?.data?.phone)
                        rlToExamine.visibility=View.VISIBLE
                        tvPhone?.visibility=View.GONE
                        SpUtils.setOnlineSignFlag(it.data?.onlineSignFlag)
                        SpUtils.setRealNameVerify(it.data?.realNameVerify)
                    }
                } else {
                    ToastTipUtil.toastShow(it.msg)
                }
            })

            //查询App文本配置
            mainViewModel?.getAppTextConfig()?.observe(this,androidx.lifecycle.Observer {
                if(it.code=="0"){
                    // Items with other names are ignored; if a name appears twice, the later
                    // item's value wins.
                    it.data?.baseComConfigDetailVOList?.forEach { itemData:BaseComConfigDetailVOListBean->
                        if(itemData.itemName=="USE_WALLET_AFTER_ENTER") USE_WALLET_AFTER_ENTER= itemData.itemValue
                        if(itemData.itemName=="SIGN_AND_AUTH") SIGN_AND_AUTH= itemData.itemValue
                    }
                }
            })

        }else{
            // Signed out: a login prompt replaces the name, and the phone and settings rows are
            // hidden.
            tv_userName.text="登录/注册"
            tvPhone.visibility=View.GONE
            conSetUp.visibility=View.GONE
        }
    }

    private fun initOnClick() {
        conWallet.setOnClickListener {
            // Both the fast-click check and a stored token are needed before anything opens.
            if(CheckUtil.isFastClick() && !TextUtils.isEmpty(SpUtils.getToken())){
                // Banner visibility stands in for audit state, so this reflects the most recent
                // user result from onResume.
                if(rlToExamine.visibility==View.VISIBLE){
                    val dialog= CompleteSettlementDialog()
                    dialog.setData(SIGN_AND_AUTH ?: "",USE_WALLET_AFTER_ENTER ?: "")
                    dialog.show(childFragmentManager,"TAG")
                    // The listener is set after show; the dialog's click opens the profile screen.
                    dialog.setClickListener {
                        launchActivity(MyProfileActivity::class.java)
                    }
                }else{
                    launchActivity(WalletActivity::class.java)
                }
            }
            // This check runs apart from the fast-click check, so a signed-out tap shows the toast
            // even when throttled.
            if(TextUtils.isEmpty(SpUtils.getToken())){
                ToastTipUtil.toastShow("请先登录")
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Keeps the analytics page timing in step with tab switches, which hide this fragment
        // without pausing it.
        if(hidden){
            MobclickAgent.onPageEnd("MineFragment")
        }else{
            MobclickAgent.onPageStart("MineFragment")
        }
    }

    override fun getLayoutId(): Int {
        // Layout whose views the synthetic accessors such as conWallet and tvPhone refer to.
        return  R.layout.fragment_mine
    }
}
