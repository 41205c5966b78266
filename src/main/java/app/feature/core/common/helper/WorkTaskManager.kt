package app.feature.core.common.helper

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.cache.core.core.viewmodel.task.GenerationTaskViewModel
import com.blankj.utilcode.util.Utils
import com.melvozo.picpik.aigpt.cn.R

/**
 * The user's works seen from the home screen: works that arrive while the Mine tab is not shown count as
 * unread (the tip over the Mine tab); showing the Mine tab reads them.
 */
class WorkTaskManager private constructor() {

    private val unreadChanged = MutableLiveData<Boolean>()
    private val refreshWorks = MutableLiveData<Boolean>()

    @Volatile
    private var unread = 0

    @Volatile
    private var mineTabVisible = false

    private var knownWorks = -1

    /** Follows the works list and the refresh requests for as long as [activity] lives. */
    fun attach(activity: FragmentActivity) {
        val works = GenerationTaskViewModel.instance
        works.mediaLiveData.observe(activity) { list ->
            val count = list?.size ?: 0
            val added = if (knownWorks < 0) 0 else count - knownWorks
            knownWorks = count
            if (added > 0 && !mineTabVisible) {
                unread += added
                unreadChanged.value = true
            }
        }
        refreshWorks.observe(activity) { refresh ->
            if (refresh == true) works.fetchGenerationTasks()
        }
    }

    /** True when new unread works arrived, false when they were read. */
    fun unreadChanged(): LiveData<Boolean> = unreadChanged

    fun unreadCount(): Int = unread

    /** Announces the unread works again (their tip shows again). */
    fun remindUnread() {
        if (unread > 0) unreadChanged.value = true
    }

    /** Post true to reload the works list. */
    fun refreshWorks(): MutableLiveData<Boolean> = refreshWorks

    fun setMineTabVisible(visible: Boolean) {
        mineTabVisible = visible
        if (visible && unread > 0) {
            unread = 0
            unreadChanged.postValue(false)
        }
    }

    /** Whether the works tip hides itself after a while (setting in res/values/home_api.xml). */
    fun isTipAutoDismiss(): Boolean = Utils.getApp().resources.getBoolean(R.bool.tip_auto_dismiss)

    companion object {
        private val instance = WorkTaskManager()

        @JvmStatic
        fun getInstance(): WorkTaskManager = instance
    }
}
