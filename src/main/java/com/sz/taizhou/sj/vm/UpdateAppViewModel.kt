/*
 * Downloads an APK over HTTP into a given file and reports progress through downloadLiveData.
 * downloadApk builds an OkHttpClient with 90-second timeouts and enqueues a GET. Its callback
 * writes the body to disk in chunks of up to 1024 bytes and posts ApiBaseResponse values: code "0"
 * with a percentage while downloading, "1" when complete, and "-1" on failure. The callback runs
 * on an OkHttp worker thread, so every update goes through postValue.
 */
package com.sz.taizhou.sj.vm

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.sz.taizhou.sj.base.ApiBaseResponse

import java.io.BufferedInputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.RandomAccessFile
import java.util.concurrent.TimeUnit

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class UpdateAppViewModel : ViewModel() {

    /**
     * Milliseconds, so 90 seconds each for connect, read and write.
     */
    private val TIME_OUT: Long = 90000

    /**
     * Because postValue hands values over to the main thread, quick progress posts may be merged,
     * and an observer may see only the latest percentage.
     */
    var downloadLiveData: MutableLiveData<ApiBaseResponse<Int>> = MutableLiveData()


    fun downloadApk(apkUrl: String, apkFile: File) {

        val okHttp = OkHttpClient().newBuilder()
            .connectTimeout(TIME_OUT, TimeUnit.MILLISECONDS)
            .readTimeout(TIME_OUT, TimeUnit.MILLISECONDS)
            .writeTimeout(TIME_OUT, TimeUnit.MILLISECONDS)
            .build()

        val request = Request.Builder().get().url(apkUrl).build()
        okHttp.newCall(request).enqueue(object : Callback {
            // Covers failures before any response arrives; the exception text is appended to the
            // message.
            override fun onFailure(call: Call, e: IOException) {
                downloadLiveData.postValue(
                    ApiBaseResponse(
                        "-1",
                        "下载失败:$e",
                    )
                )
            }

            override fun onResponse(call: Call, response: Response) {
                var byteStream: InputStream? = null
                var bufferedInputStream: BufferedInputStream? = null
                var ranFile: RandomAccessFile? = null
                try {
                    byteStream = response.body?.byteStream()
                    bufferedInputStream = null
                    // If the body is null, !! throws, and the catch below posts a "-1" result.
                    val contentLength = response.body?.contentLength()!!
                    bufferedInputStream = BufferedInputStream(byteStream)
                    val buffer = ByteArray(1024)
                    var len = 0
                    var count = 0
                    var progress = 0
                    // Writes from the start of apkFile; mode "rw" creates the file if it is
                    // missing.
                    ranFile = RandomAccessFile(apkFile, "rw")
                    // Stops once the progress reaches 100%, before the end-of-stream read
                    while (len != -1) {
                        if (progress == 100) {
                            downloadLiveData.postValue(ApiBaseResponse("1", "下载完成", progress))
                            break
                        }
                        // Reads up to 1024 bytes; -1 means end of stream, which is reported as
                        // complete at 100.
                        len = bufferedInputStream.read(buffer)
                        if (len == -1) {
                            downloadLiveData.postValue(ApiBaseResponse("1", "下载完成", 100))
                            break
                        }
                        ranFile.write(buffer, 0, len)
                        count += len
                        // Doubles keep count * 100 from overflowing an Int. For example, with a
                        // 2048-byte body the first chunk gives 1024 * 100.0 / 2048 = 50 and the
                        // second gives 100, which ends the loop on the next pass.
                        progress = (count * 100.0 / contentLength).toInt()
                        downloadLiveData.postValue(ApiBaseResponse("0", "下载中...", progress))
                    }
                } catch (e: Exception) {
                    // Logs only when the exception has a message, but the posted text always uses
                    // the exception's toString.
                    e.message?.let { Log.e("TAG", it) }
                    downloadLiveData.postValue(
                        ApiBaseResponse(
                            "-1",
                            "下载异常:$e",
                        )
                    )
                } finally {
                    // Runs whether the loop finished or threw; each close is skipped if that
                    // object was never created.
                    byteStream?.close()
                    bufferedInputStream?.close()
                    ranFile?.close()
                }
            }
        })
    }

}
