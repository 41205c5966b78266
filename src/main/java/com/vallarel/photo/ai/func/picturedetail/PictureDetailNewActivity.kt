package com.vallarel.photo.ai.func.picturedetail

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.melvozo.picpik.aigpt.cn.databinding.ActivityPictureDetailNewBinding
import com.melvozo.picpik.aigpt.cn.databinding.LayoutPictureDetailBinding
import kotlinx.coroutines.Job
import java.util.Random
import app.base.common.AbstractRecordExporter
import app.core.common.common.FlagStore
import app.core.common.common.feature.home.CategoryManager
import app.core.common.common.feature.paging.PageLimiter
import app.model2.MediaTaskResult
import app.core.common.common.model.ListEvent
import app.model2.PageResult2
import app.model2.TemplateVideoInfo
import app.core.common.common.page.TemplateListFragment
import app.core.common.common.schedule.BackupScheduler
import app.core.common.common.view.DetailPanel
import app.core.common.common.view.SchedulePanel
import app.core.common.common.widget.ErrorToast
import app.stats.common.common.event.EventLogger
import app.util.codec.codec.codec.StringDecoder

class PictureDetailNewActivity : AbstractRecordExporter(), View.OnClickListener {

    companion object {
        @JvmField
        val cache: MutableMap<String, Int> = LinkedHashMap()
    }

    private val navigator = BackupScheduler.initialValue

    private val defaultKey = StringDecoder.decode(byteArrayOf(), byteArrayOf(-75, -101))

    private var pageIndex = -1
    private var pageCount = 1

    private val progress: MutableLiveData<PageResult2> = MutableLiveData()

    private var canLoadMore = false // 能不能加载更多

    private lateinit var activityBinding: ActivityPictureDetailNewBinding
    private lateinit var layoutBinding: LayoutPictureDetailBinding

    private var picPath: String? = null
    private var templateVideoInfo: TemplateVideoInfo? = null
    private var launcher: ActivityResultLauncher<Intent>? = null

    private var job : Job? = null
    private var detailPanel: DetailPanel? = null
    private var schedulePanel: SchedulePanel? = null

    private val random = Random()
    private var isPaused: Boolean = false
    private var isHandled: Boolean = false

    private var fragment: Fragment? = null

    private fun onGenerateFailed(type: String, elapsed: Long, code: Int) {
        layoutBinding.llGenerateAvatar.isClickable = true
        EventLogger.logFailure(type, elapsed, code)
        if (type == StringDecoder.decode(byteArrayOf(), byteArrayOf(118, -20))) {
            ErrorToast.show(this, code, ErrorToast.Scene.PRIMARY)
        } else {
            ErrorToast.show(this, code, ErrorToast.Scene.SECONDARY)
        }
        // Error code 604 additionally clears the generating flag
        if (code == 604) {
            handleSpecialError()
            FlagStore.setFlag(FlagStore.Flag.GENERATING, false)
        }
    }

    private fun onEventReceived(event: Any) {
        if (event is TemplateVideoInfo) {
            activityBinding.layoutDetail.root.visibility = View.VISIBLE
            setDetailVisible(true)
            showDetail(event)
        } else if (event is ListEvent) {
            handleListEvent()
        }
        EventLogger.logEvent(
            StringDecoder.decode(byteArrayOf(), byteArrayOf(-119, -3)),
            StringDecoder.decode(byteArrayOf(), byteArrayOf(-58, -40)),
            source = pageSource()
        )
    }

    private fun postTaskResult(result: MediaTaskResult) {
        runOnUiThread { applyTaskResult(result) }
    }

    private fun onPageLoaded(result: PageResult2) {
        if (pageIndex == CategoryManager.getInstance().currentId) {
            pageCount = result.page
            if (result.lastPage == 1) {
                canLoadMore = false
            }
        } else {
            pageCount++
        }
        val list = result.list
        if (list.isNullOrEmpty()) {
            canLoadMore = false
        } else {
            if (PageLimiter.getInstance().isLastPage(list.size)) {
                canLoadMore = false
            }
            if (fragment is TemplateListFragment) {
                (fragment as TemplateListFragment).addData(list)
            }
        }
    }
}
