/*
 * Wraps the wallet endpoints: pay-password changes and checks, SMS codes, bank-card binding,
 * withdrawals and their history, user info and one fee configuration value. Each method fills an
 * upload bean, or in a few cases a hand-written JSON string, turns it into a JSON request body and
 * passes it to RetrofitClient.apiServiceX, returning the LiveData from that call. Most calls that
 * act on the wallet read the wallet id from SpUtils.getWalletId at call time, so whatever id is
 * stored at that moment is sent; the wallet-detail call uses the supplier info id instead. Pay
 * passwords and SMS codes go through DEncryptUtil's encode before serialization, while bank names,
 * card numbers and amounts are sent unchanged.
 */
package com.sz.taizhou.sj.vm

import android.text.TextUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.sz.taizhou.sj.base.ApiBaseResponse
import com.sz.taizhou.sj.bean.AccountWithdrawalBean
import com.sz.taizhou.sj.bean.BankPageBean
import com.sz.taizhou.sj.bean.BindBankCardBean
import com.sz.taizhou.sj.bean.ByUserIdBean
import com.sz.taizhou.sj.bean.CheckYzmOrPayPasswordBean
import com.sz.taizhou.sj.bean.CheckYzmOrPayPasswordUploadBean
import com.sz.taizhou.sj.bean.ComConfigValueBean
import com.sz.taizhou.sj.bean.OrderListBean
import com.sz.taizhou.sj.bean.SendSMSBean
import com.sz.taizhou.sj.bean.SupplierAccountWithdrawalPageBean
import com.sz.taizhou.sj.bean.UpdatePayPasswordBean
import com.sz.taizhou.sj.http.RetrofitClient
import com.sz.taizhou.sj.utils.DEncryptUtil
import com.sz.taizhou.sj.utils.SpUtils

import java.util.ArrayList

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

/**
 * 钱包管理
 */
class WalletManagementViewModel : ViewModel() {
    /**
     * 设置支付密码
     */
    fun updatePayPassword(
        payPassword: String,
        newPayPassword: String
    ): LiveData<ApiBaseResponse<Any>> {
        // Both the current and the new password are encoded with the same DEncryptUtil instance
        // before being placed in the bean.
        val uploadBean = UpdatePayPasswordBean()
        uploadBean.id = SpUtils.getWalletId()
        uploadBean.payPassword = DEncryptUtil.getInstance().encode(payPassword)
        uploadBean.newPayPassword = DEncryptUtil.getInstance().encode(newPayPassword)
        val requestBody = RequestBody.create(
            "application/json".toMediaTypeOrNull(),
            Gson().toJson(uploadBean)
        )
        return RetrofitClient.apiServiceX.updatePayPassword(requestBody)
    }

    /**
     * 忘记支付密码
     */
    fun updatePayPasswordByYzm(
        payPassword: String,
        newPayPassword: String,
        yzm: String
    ): LiveData<ApiBaseResponse<Any>> {
        // Uses the same bean as updatePayPassword plus the SMS code, which is encoded like the
        // passwords; this reset goes to its own endpoint.
        val uploadBean = UpdatePayPasswordBean()
        uploadBean.id = SpUtils.getWalletId()
        uploadBean.payPassword = DEncryptUtil.getInstance().encode(payPassword)
        uploadBean.newPayPassword = DEncryptUtil.getInstance().encode(newPayPassword)
        uploadBean.yzm = DEncryptUtil.getInstance().encode(yzm)
        val requestBody = RequestBody.create(
            "application/json".toMediaTypeOrNull(),
            Gson().toJson(uploadBean)
        )
        return RetrofitClient.apiServiceX.updatePayPasswordByYzm(requestBody)
    }

    /**
     * 验证支付密码/验证验证码
     */
    fun checkYzmOrPayPassword(
        payPassword: String,
        smsType: String,
        yzm: String
    ): LiveData<ApiBaseResponse<Any>> {
        val uploadBean = CheckYzmOrPayPasswordUploadBean()
        uploadBean.id = SpUtils.getWalletId()
        // Either check can be left out. An empty password or code is not encoded, and its field
        // keeps the bean's default, so passing "" for one of them skips it. For example,
        // payPassword "" with yzm "123456" sends the wallet id, smsType and the encoded code only.
        if (!TextUtils.isEmpty(payPassword)) {
            uploadBean.payPassword = DEncryptUtil.getInstance().encode(payPassword)
        }
        // smsType is copied unchanged and set even when both the password and the code are empty.
        uploadBean.smsType = smsType
        if (!TextUtils.isEmpty(yzm)) {
            uploadBean.yzm = DEncryptUtil.getInstance().encode(yzm)
        }
        val requestBody = RequestBody.create(
            "application/json".toMediaTypeOrNull(),
            Gson().toJson(uploadBean)
        )
        return RetrofitClient.apiServiceX.checkYzmOrPayPassword(requestBody)
    }

    /**
     * 钱包详情
     */
    fun supplierAccountGetById(): LiveData<ApiBaseResponse<CheckYzmOrPayPasswordBean>> {
        // Reuses the check bean only to carry an id, here the supplier info id rather than the
        // wallet id; its other fields stay at their defaults.
        val uploadBean = CheckYzmOrPayPasswordUploadBean()
        uploadBean.id = SpUtils.getSupplierInfoId()

        val requestBody = RequestBody.create(
            "application/json".toMediaTypeOrNull(),
            Gson().toJson(uploadBean)
        )
        return RetrofitClient.apiServiceX.supplierAccountGetById(requestBody)
    }

    /**
     * 绑定银行卡
     */
    fun bindBankCard(
        payPassword: String, bankName: String, bankCard: String,
        bankId: String
    ): LiveData<ApiBaseResponse<Any>> {
        // Binding is authorized by the pay password. The bank fields are sent as given, and only
        // the password is encoded.
        val uploadBean = BindBankCardBean()
        uploadBean.id = SpUtils.getWalletId()
        uploadBean.bankName = bankName
        uploadBean.bankCard = bankCard
        uploadBean.bankId = bankId
        uploadBean.payPassword = DEncryptUtil.getInstance().encode(payPassword)
        val requestBody = RequestBody.create(
            "application/json".toMediaTypeOrNull(),
            Gson().toJson(uploadBean)
        )
        return RetrofitClient.apiServiceX.bindBankCard(requestBody)
    }

    /**
     * 修改绑定银行卡
     */
    fun bindBankCardByYzm(
        bankName: String,
        bankCard: String,
        yzm: String,
        bankId: String
    ): LiveData<ApiBaseResponse<Any>> {
        // Changing a card is authorized by an SMS code instead of the pay password, so yzm is
        // encoded and payPassword is left unset.
        val uploadBean = BindBankCardBean()

        uploadBean.id = SpUtils.getWalletId()
        uploadBean.bankName = bankName
        uploadBean.bankCard = bankCard
        uploadBean.bankId = bankId
        uploadBean.yzm = DEncryptUtil.getInstance().encode(yzm)
        val requestBody = RequestBody.create(
            "application/json".toMediaTypeOrNull(),
            Gson().toJson(uploadBean)
        )
        return RetrofitClient.apiServiceX.bindBankCardByYzm(requestBody)
    }

    /**
     * 解绑银行卡（校验支付密码）
     */
    fun unbindBankCard(payPassword: String): LiveData<ApiBaseResponse<Any>> {
        // Only the wallet id and the encoded pay password are set; the bank fields stay at the
        // bean's defaults.
        val uploadBean = BindBankCardBean()
        uploadBean.id = SpUtils.getWalletId()
        uploadBean.payPassword = DEncryptUtil.getInstance().encode(payPassword)
        val requestBody = RequestBody.create(
            "application/json".toMediaTypeOrNull(),
            Gson().toJson(uploadBean)
        )
        return RetrofitClient.apiServiceX.unbindBankCard(requestBody)
    }

    /**
     * 发送验证码
     */
    fun sendSms(
        mobileNos: String,
        smsTypeEnum: String
    ): LiveData<ApiBaseResponse<Any>> {
        // The bean's mobileNos field holds a list, so the single number is wrapped in a
        // one-element list.
        val mobileNosArrayList = ArrayList<String>()
        mobileNosArrayList.add(mobileNos)

        val uploadBean = SendSMSBean()
        uploadBean.mobileNos = mobileNosArrayList
        uploadBean.smsTypeEnum = smsTypeEnum

        val requestBody = RequestBody.create(
            "application/json".toMediaTypeOrNull(),
            Gson().toJson(uploadBean)
        )
        return RetrofitClient.apiServiceX.sendSms(requestBody)
    }

    /**
     * 拉取用户信息
     */
    fun getByUserId(userId: String): LiveData<ApiBaseResponse<ByUserIdBean>> {
        // The user id is sent under the key id, inserted into the JSON text as it stands.
        val text = "{\n" +
                "    \"id\": \"$userId\"\n" +
                "}"
        val requestBody =
            RequestBody.create("application/json".toMediaTypeOrNull(), text)
        return RetrofitClient.apiServiceX.getByUserId(requestBody)
    }

    /**
     * 提现接口
     */
    fun supplierAccountWithdrawal(
        amount: String,
        payPassword: String
    ): LiveData<ApiBaseResponse<Any>> {
        // No wallet id is set here. Only the amount, passed through as a string such as "100.50",
        // and the encoded pay password are filled in.
        val uploadBean = AccountWithdrawalBean()
        uploadBean.amount = amount
        uploadBean.payPassword = DEncryptUtil.getInstance().encode(payPassword)
        val requestBody = RequestBody.create(
            "application/json".toMediaTypeOrNull(),
            Gson().toJson(uploadBean)
        )
        return RetrofitClient.apiServiceX.supplierAccountWithdrawal(requestBody)
    }

    /**
     * 提现记录分页
     */
    fun supplierAccountWithdrawalPage(
        current: String
    ): LiveData<ApiBaseResponse<SupplierAccountWithdrawalPageBean>> {
        // Pages are fixed at 20 records. current is parsed with toInt, so "3" is sent as current 3
        // with size 20, while an empty or non-numeric string throws NumberFormatException before
        // any request is built.
        val uploadBean = OrderListBean()
        uploadBean.size = 20
        uploadBean.current = current.toInt()
        val requestBody = RequestBody.create(
            "application/json".toMediaTypeOrNull(),
            Gson().toJson(uploadBean)
        )
        return RetrofitClient.apiServiceX.supplierAccountWithdrawalPage(requestBody)
    }

    /**
     * 拉取提现时间
     */
    fun getOrderFeeConfig(): LiveData<ApiBaseResponse<ComConfigValueBean>> {
        // The group and item codes are fixed, so this call asks for the same single configuration
        // value each time.
        val text =
            "{\"groupCode\":\"ORDER_FEE_CONFIG\",\"itemName\":\"WITH_DRAWAL_REVIEW_TIME\" }"
        val requestBody = RequestBody.create("application/json".toMediaTypeOrNull(), text)
        return RetrofitClient.apiServiceX.getOrderFeeConfig(requestBody)
    }


    /**
     * 银行列表
     */
    fun getBankPage(current: String): LiveData<ApiBaseResponse<BankPageBean>> {
        // Reuses OrderListBean to page the bank list, with the same 20-per-page size and toInt
        // parsing as the withdrawal history.
        val uploadBean = OrderListBean()
        uploadBean.size = 20
        uploadBean.current = current.toInt()
        val requestBody = RequestBody.create(
            "application/json".toMediaTypeOrNull(),
            Gson().toJson(uploadBean)
        )
        return RetrofitClient.apiServiceX.getBankPage(requestBody)
    }

}
