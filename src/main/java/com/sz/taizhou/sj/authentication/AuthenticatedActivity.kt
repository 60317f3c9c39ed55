/*
 * Shows the user's real-name verification details: the masked ID number, the name and a label for
 * the ID type. initUi wires the back button and a contact-support button that opens the phone
 * dialer, and creates the view model. business then asks that view model for the user's record by
 * the stored user id, and fills the views only when the response code is "0". The view model must
 * be set before business runs; while it is null, the safe call skips the request.
 */
package com.sz.taizhou.sj.authentication

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.sz.taizhou.sj.R
import com.sz.taizhou.sj.base.ApiBaseResponse
import com.sz.taizhou.sj.base.MyBaseActivity
import com.sz.taizhou.sj.bean.ByUserIdBean
import com.sz.taizhou.sj.enums.ByUserIdEnum
import com.sz.taizhou.sj.utils.CheckUtil
import com.sz.taizhou.sj.utils.SpUtils
import com.sz.taizhou.sj.vm.MyProfileViewModel

class AuthenticatedActivity : MyBaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_authenticated
    }

    override fun initUi() {
        findViewById<ImageView>(R.id.ivLeft).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tv_toolbar_title).text = "实名认证"
        findViewById<TextView>(R.id.tvRight).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tvRight).text = "联系客服"
        findViewById<TextView>(R.id.tvRight).setOnClickListener {
            if (CheckUtil.isFastClick()){
                callPhone("10000000000")
            }

        }

        myProfileViewModel = ViewModelProvider(this).get(MyProfileViewModel::class.java)
    }
    private fun callPhone(phoneNum: String) {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call, so
        // no call permission is needed.
        val intent = Intent(Intent.ACTION_DIAL)
        val data = Uri.parse("tel:$phoneNum")
        intent.data = data
        startActivity(intent)
    }

    private var myProfileViewModel:MyProfileViewModel?=null
    override fun business() {
        myProfileViewModel?.getByUserId(SpUtils.getUserId())?.observe(this, Observer { response ->
            if (response.code == "0"){
                // Keeps only the first and last characters of the ID number, with a fixed 16
                // asterisks between them whatever the length; for an 18-character number this
                // reads subSequence(0,1) and subSequence(17,18).
                findViewById<TextView>(R.id.tvIdNo).text = "${(response.data as ByUserIdBean?)?.psnIdCardNum?.subSequence(0,1)}****************${(response.data as ByUserIdBean?)?.psnIdCardNum?.subSequence((response.data as ByUserIdBean?)?.psnIdCardNum!!.length - 1,(response.data as ByUserIdBean?)?.psnIdCardNum!!.length)}"
                findViewById<TextView>(R.id.tvName).text = (response.data as ByUserIdBean?)?.psnName
                // Maps the ID type code to a label; any code that matches none of the four listed
                // types, including null, falls through to the passport label.
                if ((response.data as ByUserIdBean?)?.psnIdCardType == ByUserIdEnum.CRED_PSN_CH_IDCARD.type){
               findViewById<TextView>(R.id.tvIDType).text = "中国大陆居民身份证"
                }else if ((response.data as ByUserIdBean?)?.psnIdCardType == ByUserIdEnum.CRED_PSN_CH_HONGKONG.type){
                    findViewById<TextView>(R.id.tvIDType).text = "香港来往大陆通行证"

                }else if ((response.data as ByUserIdBean?)?.psnIdCardType == ByUserIdEnum.CRED_PSN_CH_MACAO.type){
                    findViewById<TextView>(R.id.tvIDType).text = "澳门来往大陆通行证"

                }else if ((response.data as ByUserIdBean?)?.psnIdCardType == ByUserIdEnum.CRED_PSN_CH_TWCARD.type){
                    findViewById<TextView>(R.id.tvIDType).text = "台湾来往大陆通行证"

                }else{
                    findViewById<TextView>(R.id.tvIDType).text = "护照"

                }
            }

        })

    }


}
