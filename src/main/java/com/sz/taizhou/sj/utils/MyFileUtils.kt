/*
 * Creates empty files under the app's external files directory, making the named folder first if
 * it is missing. An existing file of the same name is replaced, and any exception yields null.
 */
package com.sz.taizhou.sj.utils

import com.sz.taizhou.sj.base.MyApplication

import java.io.File

// 文件工具类
class MyFileUtils{


    // 指定本地目录
    private val rootFile = MyApplication.mContext.getExternalFilesDir(null)

    fun createFile(fileName:String,chidlFileName:String):File?{
        try {
            val file = File("$rootFile/$fileName")
            if (!file.exists()){
                file.mkdirs()
            }

            val file2 = File(file, chidlFileName)
            if (!file2.exists()){
                file2.createNewFile()
            }else{
                // Deleting and recreating means the caller always gets an empty file.
                file2.delete()
                file2.createNewFile()
            }
            return file2
        }catch (e:Exception){
            MyAppUtils.v("创建文件异常--->$e")
            return  null
        }
    }


}
