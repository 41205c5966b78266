/*
 * Shows stored upload records in a vertical list, with a back button that closes the screen.
 * onCreate starts a background database read, then builds the adapter. The loaded list reaches the
 * adapter on the main thread. Records older than 15 days are shown as succeeded.
 */
package com.vallarel.photo.ai.func.uploadworks

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.codec.codec.codec.StringDecoder
import app.adapter.UploadRecordAdapter
import app.upload.dao.WorkInfo
import app.cache8.DateUtils
import app.ui.adapter.BaseAppActivity
import com.vallarel.photo.ai.database.AppDataBase
import com.melvozo.picpik.aigpt.cn.databinding.ActivityUploadRecordBinding
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UploadRecordActivity : BaseAppActivity() {

    private lateinit var binding: ActivityUploadRecordBinding
    private var adapter: UploadRecordAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUploadRecordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Loading starts before the adapter exists; the main-thread hand-off in loadRecords cannot
        // run until onCreate returns, by which point initRecyclerView has run.
        loadRecords()
        initRecyclerView()
    }

    fun initRecyclerView() {
        adapter = UploadRecordAdapter()
        binding.rvUploadRecord.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false))
        binding.rvUploadRecord.setAdapter(adapter)
        binding.ivBack.setOnClickListener {
            onBackClick(it)
        }
    }

    private fun onBackClick(it: View) {
        finish()
    }

    fun loadRecords() {

        // The empty handler swallows any query failure, leaving the list blank.
        lifecycleScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, _ -> }) {
            val all = AppDataBase.Companion().getDatabase().uploadWorkDao().all
            if (all != null) {
                for (workInfo in all) {
                    val createTime = DateUtils.INSTANCE.daysSince(workInfo.keyMain)
                    // For example, 16 days gives STATE_SUCCESS while exactly 15 keeps the stored
                    // state; the change is never saved.
                    if (createTime > 15) {
                        workInfo.workInfo = WorkInfo.STATE_SUCCESS
                    }
                }
                withContext(Dispatchers.Main) {
                    adapter?.setItems(all)
                }
            }

        }
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), byteArrayOf(117, -64))
        }
    }
}
