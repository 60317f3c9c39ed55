/*
 * Uploads local files as multipart/form-data and reports the attachment ids the server assigns.
 * replaceFile sends one file and returns the service's LiveData directly. The two replaceMultiFile
 * overloads loop over a list on Dispatchers.IO: they upload each entry that still needs it through
 * uploadedId and reuse the ids of entries that already have one. Both overloads post a single
 * summary to attachmentIdListLiveData, so callers observe that LiveData before starting an upload.
 * deleteFile sends a JSON body instead of multipart.
 */
package com.sz.taizhou.sj.vm

import android.net.Uri
import android.text.TextUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.sz.taizhou.sj.base.ApiBaseResponse
import com.sz.taizhou.sj.bean.ListMultipleBean
import com.sz.taizhou.sj.bean.ReplaceFileBean
import com.sz.taizhou.sj.http.RetrofitClient
import com.sz.taizhou.sj.utils.FileUtil
import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class FileUploadViewModel : ViewModel() {
    /**
     * Receives code "0" with the ids in list order when every entry yields an id, otherwise code
     * "-1" with null data. It is written with postValue because the writers run off the main
     * thread.
     */
    val attachmentIdListLiveData: MutableLiveData<ApiBaseResponse<ArrayList<String>>> = MutableLiveData()

    /**
     * 替换文件
     */
    fun replaceFile(
        bizType: String,
        fileId: String,
        bizId: String,
        list: List<ListMultipleBean>
    ): LiveData<ApiBaseResponse<ReplaceFileBean>> {
        val toRequestBody = "multipart/form-data;charset=UTF-8".toMediaTypeOrNull()
        // Only the first list entry is read, so the list must be non-empty; FileUtil turns its
        // remoteFileName, parsed as a Uri, into the File that is sent.
        val create = FileUtil.uri2File(Uri.parse(list[0]?.remoteFileName)).asRequestBody(toRequestBody)
        val part1 = MultipartBody.Part.createFormData("file", FileUtil.uri2File(Uri.parse(list[0].remoteFileName)).name, create)
        // An empty fileId is left out of the form entirely rather than sent as an empty field;
        // otherwise it is added after bizId.
        if (TextUtils.isEmpty(fileId)) {
            return RetrofitClient.apiServiceX.replaceFile(
                MultipartBody.Builder()
                    .addFormDataPart("bizType", bizType)//传值，传入文件类型
                    .addFormDataPart("bizId", bizId)//传值，传入业务id
                    .addPart(part1)
                    .build()
            )
        } else {
            return RetrofitClient.apiServiceX.replaceFile(
                MultipartBody.Builder()
                    .addFormDataPart("bizType", bizType)//传值，传入文件类型
                    .addFormDataPart("bizId", bizId)//传值，传入业务id
                    .addFormDataPart("fileId", fileId)//传值，传入文件id
                    .addPart(part1)
                    .build()
            )
        }
    }


    /**
     * 替换多个文件
     */
    fun replaceMultiFile(
        bizType: String,
        bizId: String,
        list: List<ListMultipleBean>
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val mutableListOf = mutableListOf<String>()
            list.forEach {
                val toRequestBody = "multipart/form-data;charset=UTF-8".toMediaTypeOrNull()
                val create = FileUtil.uri2File(Uri.parse(it?.remoteFileName)).asRequestBody(toRequestBody)

                val part1 = MultipartBody.Part.createFormData(
                    "file",
                    FileUtil.uri2File(Uri.parse(it.remoteFileName)).name,
                    create
                )
                // 没有id的文件才需要上传，已有id的直接使用
                if (TextUtils.isEmpty(it.id)) {
                    // An empty fileId is still sent here, as an empty string, unlike replaceFile,
                    // which omits the field.
                    val s = if (TextUtils.isEmpty(it.fileId).not()) {
                        it.fileId
                    } else ""

                    val body = MultipartBody.Builder()
                        .addFormDataPart("bizType", bizType)//传值，传入文件类型
                        .addFormDataPart("fileId", s)//传值，传入文件id
                        .addPart(part1)
                        .build()
                    // If the upload fails or the response has no id, nothing is added, so the
                    // sizes differ and the failure result is posted.
                    uploadedId(body)?.let { id -> mutableListOf.add(id) }
                } else {
                    mutableListOf.add(it.id)
                }
            }

            // Success is judged by count alone: there must be one id per input entry.
            if(mutableListOf.size==list.size){
                val replaceMultiFileBaseBean = ApiBaseResponse<ArrayList<String>>( "0", "上传成功", null)

                replaceMultiFileBaseBean.data = mutableListOf as ArrayList<String>?
                attachmentIdListLiveData.postValue(replaceMultiFileBaseBean)
            }else{
                val replaceMultiFileBaseBean = ApiBaseResponse<ArrayList<String>>( "-1", "上传失败", null)
                attachmentIdListLiveData.postValue(replaceMultiFileBaseBean)
            }
        }
    }


    // The id the server gives an uploaded file, or null when the upload fails or returns none.
    private fun uploadedId(body: MultipartBody): String? = try {
        // Runs the call synchronously with execute(), which is why callers invoke it inside the IO
        // coroutine. Only IOException is caught, so other exceptions propagate to the coroutine.
        RetrofitClient.apiService.replaceMultiFile(body).execute().body()?.data?.id?.toString()
    } catch (e: IOException) {
        null
    }

    // 按bizId上传多个文件，已是https地址的文件直接使用其id
    fun replaceMultiFile(list: List<ListMultipleBean>,bizId:String) {
        viewModelScope.launch(Dispatchers.IO) {
            val mutableListOf = mutableListOf<String>()
            list.forEach {
                val toRequestBody = "multipart/form-data;charset=UTF-8".toMediaTypeOrNull()
                val create = FileUtil.uri2File(Uri.parse(it?.remoteFileName)).asRequestBody(toRequestBody)
                val part1 = MultipartBody.Part.createFormData(
                    "file", FileUtil.uri2File(Uri.parse(it.remoteFileName)).name, create
                )

                if (it.remoteFileName.contains("https://").not()){
                    // fileId优先，其次用id；与bizId相同时不作为fileId传入
                    val s = if (TextUtils.isEmpty(it.fileId).not()&& it.fileId!="null") {
                        it.fileId
                    } else if(TextUtils.isEmpty(it.id).not()&&it.id!="null"){
                        it.id
                    }else ""
                    val s1 = if (s == bizId) "" else s

                    val body = MultipartBody.Builder()
                        .addFormDataPart("bizType", it.bizType)//传值，传入文件类型
                        .addFormDataPart("fileId", s1)//传值，传入文件id
                        .addFormDataPart("bizId", bizId)
                        .addPart(part1)
                        .build()
                    uploadedId(body)?.let { id -> mutableListOf.add(id) }
                } else {
                    mutableListOf.add(it.id)

                }
            }

            if(mutableListOf.size==list.size){
                val replaceMultiFileBaseBean = ApiBaseResponse<ArrayList<String>>( "0", "上传成功", null)
                replaceMultiFileBaseBean.data = mutableListOf as ArrayList<String>?
                attachmentIdListLiveData.postValue(replaceMultiFileBaseBean)
            }else{
                val replaceMultiFileBaseBean = ApiBaseResponse<ArrayList<String>>( "-1", "上传失败", null)
                attachmentIdListLiveData.postValue(replaceMultiFileBaseBean)
            }
        }
    }


    /**
     * 删除文件
     */
    fun deleteFile(listMultipleBean: ListMultipleBean): LiveData<ApiBaseResponse<Any>> {
        // The whole bean is serialized as JSON, so the request carries every field Gson writes for
        // it rather than just an id.
        return RetrofitClient.apiServiceX.deleteFile(
            Gson().toJson(listMultipleBean).toRequestBody("application/json".toMediaTypeOrNull())
        )
    }
}
