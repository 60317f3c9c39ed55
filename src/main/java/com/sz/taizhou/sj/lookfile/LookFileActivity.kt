/*
 * Shows two groups of files attached to one order id, the customs declaration files and the
 * ORDER_SIX_ATTACHMENTS files, each in its own RecyclerView. Both groups are requested again
 * through IncreasedCostViewModel.listMultipleType on every onResume. The toolbar's right button
 * opens UpdateFileActivity for a result, and a returned sixOrderNo replaces the number on screen.
 * Each loader stores its list size in a shared field and reads the other loader's field, so
 * whichever response arrives second can hide the button once a six-order number exists and both
 * groups have files. Tapped items open in CommunitPictureActivity or DocumentActivity, depending
 * on which adapter callback fires.
 */
package com.sz.taizhou.sj.lookfile

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.sz.taizhou.sj.R
import com.sz.taizhou.sj.adapter.FileListAdapter
import com.sz.taizhou.sj.base.MyBaseActivity
import com.sz.taizhou.sj.bean.ListMultipleBean
import com.sz.taizhou.sj.enums.BizTypeEnum
import com.sz.taizhou.sj.interfaces.FileListListener
import com.sz.taizhou.sj.picture.CommunitPictureActivity
import com.sz.taizhou.sj.utils.CheckUtil
import com.sz.taizhou.sj.utils.ToastTipUtil
import com.sz.taizhou.sj.vm.IncreasedCostViewModel

class LookFileActivity : MyBaseActivity() {
    /**
     * Order id from the "id" extra, used by both queries and forwarded to UpdateFileActivity.
     */
    var id: String? = null
    /**
     * May hold the literal text "null", because toString() on a missing extra produces it, which
     * is why every check here compares against "null" as well as empty.
     */
    var sixOrderNo:String = ""
    /**
     * Created in initUi; while it is null, the ?.let blocks skip both queries.
     */
    private var increasedCostViewModel: IncreasedCostViewModel? = null
    /**
     * Last non-empty size of the customs declaration list, read by sixOrderNoFile to decide
     * whether to hide the right button.
     */
    private  var listMultiple:Int = 0
    /**
     * Last non-empty size of the six-order attachment list, read by listMultipleType for the same
     * decision.
     */
    private  var sixOrderList:Int = 0

    override fun getLayoutId(): Int {
        return R.layout.activity_look_file
    }

    override fun initUi() {
        findViewById<ImageView>(R.id.ivLeft).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tv_toolbar_title).text = "报关文件"
        id = intent.getStringExtra("id").toString()
        sixOrderNo = intent.getStringExtra("sixOrderNo").toString()
        findViewById<TextView>(R.id.tvRight).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tvRight).text = "上传"
        // Both a missing and an empty number are shown as the placeholder text.
        if (TextUtils.isEmpty(sixOrderNo) || sixOrderNo == "null"){
            findViewById<TextView>(R.id.tvSixOrderNo).text = "无"
        }else{
            findViewById<TextView>(R.id.tvSixOrderNo).text = sixOrderNo
        }
        findViewById<TextView>(R.id.tvRight).setOnClickListener {
            // The upload screen opens only when CheckUtil.isFastClick() returns true.
            if (CheckUtil.isFastClick()){
                val intent=Intent(this,UpdateFileActivity::class.java)
                intent.putExtra("id",id)
                intent.putExtra("sixOrderNo",sixOrderNo)
                // The outcome comes back through onActivityResult below.
                jumpForResultActivity(intent)
            }
        }
        increasedCostViewModel = ViewModelProvider(this).get(IncreasedCostViewModel::class.java)
        initAdapter()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK){
            // Only a RESULT_OK return updates the number, and an empty extra leaves the current
            // one in place.
            val sixOrderNoResult = data?.getStringExtra("sixOrderNo").toString()
            if (!TextUtils.isEmpty(sixOrderNoResult)){
                this.sixOrderNo = sixOrderNoResult
                findViewById<TextView>(R.id.tvSixOrderNo).text = sixOrderNoResult
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // Both lists are reloaded on every resume, including the return from UpdateFileActivity,
        // so new uploads appear without a manual refresh.
        listMultipleType()
        sixOrderNoFile()
    }

    private fun sixOrderNoFile(){
        val list = ArrayList<String>()
        list.add(BizTypeEnum.ORDER_SIX_ATTACHMENTS.bizType)
        increasedCostViewModel?.let {
            it.listMultipleType(id,list)?.let {
                it.observe(this, Observer {
                    if (it.code == "0"){
                        // A null data payload counts as 0 files and takes the empty branch.
                        val unit:Int = (it.data as java.util.ArrayList<*>?)?.size ?: 0
                        if (unit>0){
                            // Once any file exists, the button reads as editing rather than
                            // uploading.
                            findViewById<TextView>(R.id.tvRight).setText("编辑")
                            findViewById<RecyclerView>(R.id.rvSixOrderNo).visibility = View.VISIBLE
                            findViewById<TextView>(R.id.tvSixOrderNoTip).visibility = View.GONE
                            sixOrderList = (it.data!! as ArrayList<*>).size
                            // Hides the button only if a real six-order number is set and the
                            // customs list has already reported files; for example, 2 attachments
                            // with listMultiple = 3 hides it, while listMultiple = 0 leaves it
                            // visible.
                            if (sixOrderNo != "null" && !TextUtils.isEmpty(sixOrderNo) && listMultiple > 0){
                                findViewById<TextView>(R.id.tvRight).visibility = View.GONE
                            }
                        }else{
                            findViewById<RecyclerView>(R.id.rvSixOrderNo).visibility = View.GONE
                            findViewById<TextView>(R.id.tvSixOrderNoTip).visibility = View.VISIBLE
                        }
                        // A null payload becomes an empty list, so the adapter is still built and
                        // its empty view can show.
                        val adapter = FileListAdapter(this, (it.data as List<ListMultipleBean>?) ?: ArrayList(), R.layout.item_file_list)
                        adapter.setFileListListener(object :FileListListener{
                            override fun onViewPicture(listMultipleBeans: ArrayList<ListMultipleBean>?) {
                                val intent = Intent(this@LookFileActivity, CommunitPictureActivity::class.java)
                                // The picture viewer receives the whole list as JSON and starts
                                // at the tapped item.
                                intent.putExtra("position", adapter.dataList.indexOf(listMultipleBeans?.get(0)))
                                intent.putExtra("gson", Gson().toJson(adapter.dataList))
                                jumpActivity(intent)

                            }

                            override fun onViewingDocuments(listMultipleBean: ListMultipleBean?) {
                                val intent = Intent(this@LookFileActivity, DocumentActivity::class.java)
                                intent.putExtra("title",listMultipleBean?.fileName)
                                // remoteFileName becomes the url that DocumentActivity hands to
                                // the online viewer.
                                intent.putExtra("url",listMultipleBean?.remoteFileName)
                                jumpActivity(intent)
                            }

                        })
                        // An empty list uses a single column, and a list with files uses a
                        // three-column grid.
                        if (unit == 0){
                            findViewById<RecyclerView>(R.id.rvSixOrderNo).layoutManager = GridLayoutManager(this@LookFileActivity, 1)
                        }else{
                            findViewById<RecyclerView>(R.id.rvSixOrderNo).layoutManager = GridLayoutManager(this@LookFileActivity, 3)
                        }
                        // Registers the text shown when the adapter has no items.
                        adapter.setEmptyView(findViewById<RecyclerView>(R.id.rvSixOrderNo),"暂无数据")
                        findViewById<RecyclerView>(R.id.rvSixOrderNo).adapter = adapter

                    }else{
                        // Any code other than "0" shows the server message and leaves the
                        // RecyclerView as it was.
                        ToastTipUtil.toastShow(it.msg)

                    }
                })
            }
        }
    }

    private fun listMultipleType(){
        val list = ArrayList<String>()
        // Biz type for the customs declaration files, written as a literal where the other query
        // uses BizTypeEnum.
        list.add("order_customs_declaration")
        increasedCostViewModel?.let {
            it.listMultipleType(id,list)?.let {
                it.observe(this, Observer {
                    if (it.code == "0"){
                        val unit:Int = (it.data as java.util.ArrayList<*>?)?.size ?: 0
                        if (unit>0){
                            findViewById<TextView>(R.id.tvRight).setText("编辑")
                            findViewById<RecyclerView>(R.id.rvLookFile).visibility = View.VISIBLE
                            findViewById<TextView>(R.id.tvNotUploadedTip).visibility = View.GONE
                            // Recorded before the check below, so a later six-order response can
                            // see this count.
                            listMultiple = (it.data!! as ArrayList<*>).size
                            // Mirror of the six-order check: the button hides only if the number
                            // is set and the attachment list has already reported files.
                            if (sixOrderNo != "null" && !TextUtils.isEmpty(sixOrderNo) && sixOrderList > 0){
                                findViewById<TextView>(R.id.tvRight).visibility = View.GONE
                            }
                        }else{
                            findViewById<RecyclerView>(R.id.rvLookFile).visibility = View.GONE
                            findViewById<TextView>(R.id.tvNotUploadedTip).visibility = View.VISIBLE
                        }
                        // Built the same way as the six-order adapter, with a null payload turned
                        // into an empty list.
                        val adapter = FileListAdapter(this, (it.data as List<ListMultipleBean>?) ?: ArrayList(), R.layout.item_file_list)
                        adapter.setFileListListener(object :FileListListener{
                            override fun onViewPicture(listMultipleBeans: ArrayList<ListMultipleBean>?) {
                                val intent = Intent(this@LookFileActivity, CommunitPictureActivity::class.java)
                                intent.putExtra("position", adapter.dataList.indexOf(listMultipleBeans?.get(0)))
                                intent.putExtra("gson", Gson().toJson(adapter.dataList))
                                jumpActivity(intent)

                            }

                            override fun onViewingDocuments(listMultipleBean: ListMultipleBean?) {
                                val intent = Intent(this@LookFileActivity, DocumentActivity::class.java)
                                intent.putExtra("title",listMultipleBean?.fileName)
                                intent.putExtra("url",listMultipleBean?.remoteFileName)
                                jumpActivity(intent)
                            }

                        })
                        // Same one-column or three-column choice as for the six-order list.
                        if (unit == 0){
                            findViewById<RecyclerView>(R.id.rvLookFile).layoutManager = GridLayoutManager(this@LookFileActivity, 1)
                        }else{
                            findViewById<RecyclerView>(R.id.rvLookFile).layoutManager = GridLayoutManager(this@LookFileActivity, 3)
                        }
                        adapter.setEmptyView(findViewById<RecyclerView>(R.id.rvLookFile),"暂无数据")
                        findViewById<RecyclerView>(R.id.rvLookFile).adapter = adapter

                    }else{
                        // On failure, the server message is shown and the current list stays.
                        ToastTipUtil.toastShow(it.msg)
                    }
                })
            }
        }
    }
    private fun initAdapter() {

    }

    override fun business() {

    }


}
