package com.sz.taizhou.sj.utils

import android.content.ContentResolver
import android.net.Uri
import android.provider.OpenableColumns
import com.sz.taizhou.sj.base.MyApplication
import java.io.File
import java.io.FileOutputStream

object FileUtil {

    /**
     * The file behind uri. A content:// uri is copied into the cache folder first, under the
     * file's own (display) name so its extension stays; any other uri (a plain path, file:// or a
     * web address) gives a File of its path.
     */
    @JvmStatic
    fun uri2File(uri: Uri): File {
        if (ContentResolver.SCHEME_CONTENT == uri.scheme) {
            val context = MyApplication.mContext
            val name = context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
                ?.use { if (it.moveToFirst()) it.getString(0) else null }
            val file = File(context.cacheDir, safeName(name ?: uri.lastPathSegment ?: System.currentTimeMillis().toString()))
            context.contentResolver.openInputStream(uri)?.use { input ->
                FileOutputStream(file).use { output -> input.copyTo(output) }
            }
            return file
        }
        return File(uri.path ?: uri.toString())
    }

    private fun safeName(raw: String): String {
        val base = raw.substringAfterLast('/').substringAfterLast('\\')
        return if (base.isEmpty() || base == "." || base == "..") System.currentTimeMillis().toString() else base
    }
}
