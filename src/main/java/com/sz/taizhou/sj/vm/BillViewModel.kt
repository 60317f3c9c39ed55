/*
 * Builds JSON request bodies for supplier totals, supplier order info, firm settlement generation
 * and settlement export, and passes each to RetrofitClient.apiServiceX, returning the service's
 * LiveData unchanged. Each body is made by filling a bean, serializing it with Gson and wrapping
 * it as an application/json RequestBody. firmSettlementExcelExports works differently. It builds
 * its own Retrofit client from RetrofitClient.BASE_URL, adds the bearer token by hand, and streams
 * the returned spreadsheet bytes to a file. With isShare false the file goes to the public
 * Documents folder; with isShare true it goes to the app's external files directory and its path
 * is posted on the LiveDataBus channel "shareBilling".
 */
package com.sz.taizhou.sj.vm

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.FileUtils
import android.provider.DocumentsContract
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.sz.taizhou.sj.base.ApiBaseResponse
import com.sz.taizhou.sj.base.MyApplication
import com.sz.taizhou.sj.bean.FirmSettlementExcelExportBean
import com.sz.taizhou.sj.bean.GenerateFirmUploadSettlementBean
import com.sz.taizhou.sj.bean.SupplierOrderInfoBean
import com.sz.taizhou.sj.bean.SupplierOrderInfoUploadBean
import com.sz.taizhou.sj.bean.SupplierTotalDataBean
import com.sz.taizhou.sj.http.ApiService
import com.sz.taizhou.sj.http.RetrofitClient
import com.sz.taizhou.sj.utils.LiveDataBus
import com.sz.taizhou.sj.utils.MyFileUtils
import com.sz.taizhou.sj.utils.SpUtils
import com.sz.taizhou.sj.utils.ToastTipUtil
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.util.ArrayList
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

class BillViewModel : ViewModel() {

    fun getSupplierTotalData(): LiveData<ApiBaseResponse<SupplierTotalDataBean>> {
        // The endpoint takes no filters, so an empty JSON object is sent as the body.
        var request: RequestBody = "{}".toRequestBody("application/json".toMediaTypeOrNull())

        return RetrofitClient.apiServiceX.getSupplierTotalData(request)
    }

    fun getSupplierOrderInfo(
        data: String,
        truckType: String
    ): LiveData<ApiBaseResponse<SupplierOrderInfoBean>> {
        val supplierOrderInfoUploadBean = SupplierOrderInfoUploadBean()
        supplierOrderInfoUploadBean.setDate(data)
        // The "全部" choice is sent as an empty truck type rather than as that literal text; any
        // other value is passed through as given.
        if (truckType == "全部") {
            supplierOrderInfoUploadBean.setTruckType(
                ""
            )
        } else {
            supplierOrderInfoUploadBean.setTruckType(
                truckType
            )
        }
        var request: RequestBody =
            Gson().toJson(supplierOrderInfoUploadBean).toRequestBody("application/json".toMediaTypeOrNull())

        return RetrofitClient.apiServiceX.getSupplierOrderInfo(request)
    }

    fun generateFirmSettlement(
        settlementPeriod: String,
        orderIds: ArrayList<String>,
    ): LiveData<ApiBaseResponse<Boolean>> {
        // The JSON carries the period plus the whole orderIds list as an array; an empty list is
        // sent as-is, with no check here.
        val generateFirmUploadSettlementBean = GenerateFirmUploadSettlementBean()
        generateFirmUploadSettlementBean.setSettlementPeriod(
            settlementPeriod
        )
        generateFirmUploadSettlementBean.setOrderIds(
            orderIds
        )
        var request: RequestBody =
            Gson().toJson(generateFirmUploadSettlementBean)
                .toRequestBody("application/json".toMediaTypeOrNull())

        return RetrofitClient.apiServiceX.generateFirmSettlement(request)
    }

    fun firmSettlementExcelExport(
        settlementPeriod: String,
    ): LiveData<ApiBaseResponse<String>> {
        val firmSettlementExcelExportBean = FirmSettlementExcelExportBean()
        firmSettlementExcelExportBean.setSettlementPeriod(
            settlementPeriod
        )
        var request: RequestBody =
            Gson().toJson(firmSettlementExcelExportBean)
                .toRequestBody("application/json".toMediaTypeOrNull())
        return RetrofitClient.apiServiceX.firmSettlementExcelExport(request)
    }

    fun firmSettlementExcelExports(
        settlementPeriod: String,
        isShare: Boolean,
        context: Context
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // A Retrofit built with no converter factory can only return a raw ResponseBody, which
            // lets the callback below read the spreadsheet as a byte stream.
            val retrofit = Retrofit.Builder()
                .baseUrl(RetrofitClient.BASE_URL)
                .build()

            val service = retrofit.create(ApiService::class.java)
            val firmSettlementExcelExportBean = FirmSettlementExcelExportBean()
            firmSettlementExcelExportBean.setSettlementPeriod(
                settlementPeriod
            )
            var request: RequestBody =
                Gson().toJson(firmSettlementExcelExportBean)
                    .toRequestBody("application/json".toMediaTypeOrNull())
            var headers: HashMap<String, String> = HashMap()
            // The token is read from SpUtils when the coroutine runs, so the request carries
            // whatever token is stored at that moment.
            headers.put("Content-Type", "application/json")
            headers.put("Authorization", "Bearer ${SpUtils.getToken()}")

            val call: Call<ResponseBody> = service.firmSettlementExcelExport(
                request,
                headers
            )

            // enqueue runs the call asynchronously and returns at once, so the coroutine finishes
            // before the response arrives; every result, success or failure, is handled inside
            // this callback.
            call.enqueue(object : Callback<ResponseBody> {
                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    try {
                        // Retrofit leaves body() null for non-2xx responses, so an HTTP error
                        // status also lands in the else branch and shows the same toast as a
                        // period with no bill.
                        if (response.body() != null) {

                            val `is`: InputStream = response.body()!!.byteStream()
                            // subDate is the last two characters of the period, e.g. a period
                            // ending in "07" names the file "粤港车结算单-07 月.xls"; a period shorter
                            // than two characters throws here and ends in the catch block's
                            // failure toast.
                            val subDate = settlementPeriod.subSequence(settlementPeriod.length-2,settlementPeriod.length)

                            if (!isShare){
                                // FileOutputStream opens in truncate mode, so an earlier export
                                // for the same month is overwritten.
                                val file = File(
                                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS),
                                    "粤港车结算单-$subDate 月.xls"
                                )
                                // 关闭流
                                `is`.use { input ->
                                    FileOutputStream(file).use { fileOutputStream -> FileUtils.copy(input, fileOutputStream) }
                                }

                                ToastTipUtil.toastShow("文档已保存至/sdcard/${Environment.DIRECTORY_DOCUMENTS}/${file.name}")

                            }else{
                                val myFileUtils = MyFileUtils()
                                myFileUtils.createFile("apk", "粤港车结算单-$subDate 月.xls")
                                // The directory is rebuilt from getExternalFilesDir(null) plus
                                // "/apk"; writing file1 below needs this directory to exist before
                                // the stream is opened.
                                val file = File(
                                    MyApplication.mContext!!.getExternalFilesDir(
                                        null
                                    ).toString() + "/apk"
                                )
                                val file1 = File(file, "粤港车结算单-$subDate 月.xls")

                                // 创建一个文件输出流，用于将内容写入到结算单文件中
                                // 关闭流
                                `is`.use { input ->
                                    FileOutputStream(file1).use { fos -> FileUtils.copy(input, fos) }
                                }

                                // postValue allows delivery from this callback's thread; if
                                // several paths are posted before observers run, they receive only
                                // the latest one.
                                LiveDataBus.get().with("shareBilling")?.postValue(file1.path)
                            }




                        } else {
                            ToastTipUtil.toastShow("当前周期没有账单！")

                        }

                    }catch (e:Exception){
                        // Any failure while naming, opening or copying the file, including a
                        // missing directory or storage permission, ends here with the failure
                        // toast; a partly written file is not removed.
                        ToastTipUtil.toastShow("保存失败")
                        Log.e("TAG","保存失败${e.message}")
                        e.printStackTrace()
                    }



                }


                // Only transport-level failures such as no connection or a timeout reach this
                // method; HTTP error codes go to onResponse instead.
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    Log.e("TAG", "请求失败" + call.request().body)
                    ToastTipUtil.toastShow("保存失败")

                }

            })
        }


    }

    private fun createFile(pickerInitialUri: Uri,activity:Activity) {
        val intent = Intent(Intent.ACTION_CREATE_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "application/xls"
            putExtra(Intent.EXTRA_TITLE, "invoice.xls")

            // Optionally, specify a URI for the directory that should be opened in
            // the system file picker when your app creates the document.
            putExtra(DocumentsContract.EXTRA_INITIAL_URI, pickerInitialUri)
        }
        activity.startActivityForResult(intent, CREATE_FILE)
    }

    val CREATE_FILE = 1
}
