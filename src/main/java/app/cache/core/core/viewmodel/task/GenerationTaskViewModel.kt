/*
 * Drives generation tasks against the task service: every request is a JSON post through
 * ApiClient2 to TaskApiConfig's address, with body keys from StringCipher. Page results from
 * fetchGenerationTasks or submitCreation pass through applyPage, which swaps in the new task list
 * on the main thread, runs processNext and publishes tasksLiveData. Template results from
 * syncTaskCount go through applyTemplates into MediaRepository and mediaLiveData. Keys queued with
 * addPendingKey are matched to a task by originUrl and marked through markTask, and one shared
 * companion instance holds this state for all callers.
 */
package app.cache.core.core.viewmodel.task

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cache.core.core.AppConfig
import app.cache.core.core.data.cache.MediaRepository
import app.model2.CreationPage
import app.model2.GenerationTask
import app.model2.MediaTaskResult
import app.model2.TemplateList
import app.codec.zlib.util.text.ApiClient2
import app.cache.core.core.net.TaskApiConfig
import app.cache.core.core.util.ThreadHelper
import app.util.codec.codec.codec.StringDecoder as StringCipher
import com.common.utils.loadStatus
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GenerationTaskViewModel : ViewModel() {

    companion object AdSlotConfig {
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { GenerationTaskViewModel() }
    }

    var keyMain = true

    private val mediaResults = ArrayList<MediaTaskResult>()
    val mediaLiveData = MutableLiveData<List<MediaTaskResult>>()

    private val taskList = ArrayList<GenerationTask>()
    val tasksLiveData = MutableLiveData<List<GenerationTask>>()

    val tagMap = HashMap<String, Int>()

    /**
     * Counts attempts since the last addPendingKey; processNext proceeds while it is 0 to 3, so at
     * most four keys are taken per reset.
     */
    private var runningCount = 0

    /**
     * Queue of keys waiting for a matching task; the head is taken first, and keys that are not
     * finished go back to the tail.
     */
    private val pendingKeys = ArrayList<String>()

    override fun onCleared() {
        super.onCleared()
    }

    /**
     * Scans every task, so when several originUrls contain key the last one's userId wins; the
     * result is 0 when none match, the list is empty or originUrl is null.
     */
    fun findTaskId(key: String): Int {
        var r = 0
        for (task in taskList) {
            if (task.originUrl?.contains(key) == true) {
                r = task.userId
            }
        }
        return r
    }

    fun fetchGenerationTasks() {
        val body = HashMap<String, Any>()
        body[StringCipher.decode(byteArrayOf(), byteArrayOf())] = 1

        viewModelScope.launch(Dispatchers.IO) {
            ApiClient2.INSTANCE.postJson(
                TaskApiConfig.adMainSlot(),
                body,
                CreationPage::class.java,
                object : ApiClient2.Launcher<CreationPage> {
                    override fun onSuccess(result: CreationPage) {
                        applyPage(result)
                    }

                    // On failure the current task list is posted unchanged, so observers still get
                    // a value.
                    override fun onFail(code: Int, msg: String?) {
                        notifyTasks()
                    }
                })
        }
    }

    fun updateTaskStatus(kk: Int) {
        val body = HashMap<String, Any>()
        body[StringCipher.decode(byteArrayOf(), byteArrayOf())] = kk
        body[StringCipher.decode(byteArrayOf(), byteArrayOf())] = 1
        viewModelScope.launch(Dispatchers.IO) {
            ApiClient2.INSTANCE.postJson(
                TaskApiConfig.adMainSlot(),
                body,
                Boolean::class.javaObjectType,
                object : ApiClient2.Launcher<Boolean> {
                    // A successful update reloads the task page through submitCreation.
                    override fun onSuccess(result: Boolean) {
                        submitCreation()
                    }

                    override fun onFail(code: Int, msg: String?) {
                        notifyTasks()
                    }
                })
        }
    }

    // Takes the next pending key; stops once more than three attempts ran since the last addPendingKey
    fun processNext() {
        if (runningCount > 3) {
            return
        }

        if (pendingKeys.isNotEmpty()) {

            runningCount += 1

            val ss = pendingKeys[0]

            // remove drops the first equal element, which is the head just read.
            pendingKeys.remove(ss)

            val taskId = findTaskId(ss)

            // Only a positive id is marked; 0 means no task matched.
            if (taskId > 0) {
                markTask(taskId, object : ApiClient2.Launcher<Boolean> {
                    override fun onSuccess(result: Boolean) {
                        LiveEventBus.get<Boolean>(StringCipher.decode(byteArrayOf(), byteArrayOf())).post(true)
                    }

                    override fun onFail(code: Int, msg: String?) {
                        // The event is posted whether marking succeeds or fails. A failed key
                        // returns to the tail and waits for the next processNext call, because
                        // nothing here loops.
                        LiveEventBus.get<Boolean>(StringCipher.decode(byteArrayOf(), byteArrayOf())).post(true)
                        pendingKeys.add(ss)
                    }
                })
            } else {
                // An unmatched key is requeued and is tried again when a later applyPage or
                // addPendingKey runs processNext.
                pendingKeys.add(ss)
                LiveEventBus.get<Boolean>(StringCipher.decode(byteArrayOf(), byteArrayOf())).post(true)
            }
        }
    }

    /**
     * Not launched on Dispatchers.IO, so postJson runs on the caller's thread, which in this class
     * is the success callback of updateTaskStatus or markDone; on failure the task list is cleared
     * before it is posted.
     */
    fun submitCreation() {
        val body = HashMap<String, Any>()
        body[StringCipher.decode(byteArrayOf(), byteArrayOf())] = 1
        body[StringCipher.decode(byteArrayOf(), byteArrayOf())] = 200
        body[StringCipher.decode(byteArrayOf(), byteArrayOf())] = AppConfig.instance.codeTwo
        ApiClient2.INSTANCE.postJson(
            TaskApiConfig.adMainSlot(),
            body,
            CreationPage::class.java,
            object : ApiClient2.Launcher<CreationPage> {
                override fun onSuccess(result: CreationPage) {
                    applyPage(result)
                }

                override fun onFail(code: Int, msg: String?) {
                    taskList.clear()
                    notifyTasks()
                }
            })
    }

    fun applyPage(result: CreationPage) {
        // The swap, the queue step and the publish all run on the main thread; processNext runs
        // before notifyTasks, so queued keys are matched against the new list.
        ThreadHelper.runOnMain {
            taskList.clear()
            taskList.addAll(result.creationList)
            processNext()
            notifyTasks()
        }
    }

    /**
     * Rebuilds mediaResults from the template list; MediaRepository.updateList copies the entries
     * into its own list, so a later clear here leaves the repository's copy intact.
     */
    fun applyTemplates(templates: TemplateList) {
        mediaResults.clear()
        for (remoteTask in templates.templateList) {
            val task = MediaTaskResult(
                remoteTask.taskId,
                remoteTask.status,
                remoteTask.recordId,
                remoteTask.templateUrl,
                remoteTask.staticUrl,
                remoteTask.originUrl,
                remoteTask.resultUrl,
                remoteTask.failReason,
                remoteTask.resourceId,
                remoteTask.resourceName,
                remoteTask.extra
            )

            task.setResultM3u8Url(remoteTask.resultM3u8Url)
            task.setVideoWatermarkUrl(remoteTask.videoWatermarkUrl)
            task.setUpdateTime(remoteTask.updateTime)

            mediaResults.add(task)
        }
        MediaRepository.instance.updateList(mediaResults)
        notifyMediaResults()
    }

    fun notifyTasks() {
        // postValue hands over the backing list itself, not a copy, so an observer holding it sees
        // later clear and addAll calls.
        tasksLiveData.postValue(taskList)
    }

    fun notifyMediaResults() {
        mediaLiveData.postValue(mediaResults)
    }

    /**
     * On success the task page is reloaded; on failure key is passed to loadStatus.
     */
    fun markDone(cloneKey: Int, key: String) {
        markTask(cloneKey, object : ApiClient2.Launcher<Boolean> {
            override fun onSuccess(result: Boolean) {
                submitCreation()
            }

            override fun onFail(code: Int, msg: String?) {
                loadStatus(key)
            }
        })
    }

    fun syncTaskCount(kk: Int) {
        val body = HashMap<String, Any>()
        body[StringCipher.decode(byteArrayOf(), byteArrayOf())] = kk
        viewModelScope.launch(Dispatchers.IO) {
            ApiClient2.INSTANCE.postJson(
                TaskApiConfig.adMainSlot(),
                body,
                TemplateList::class.java,
                object : ApiClient2.Launcher<TemplateList> {
                    override fun onSuccess(result: TemplateList) {
                        applyTemplates(result)
                    }

                    override fun onFail(code: Int, msg: String?) {
                        notifyMediaResults()
                    }
                })
        }
    }

    /**
     * Resets the attempt count, so the new key and any requeued ones get a fresh budget of four.
     */
    fun addPendingKey(kk: String) {
        pendingKeys.add(kk)
        runningCount = 0
        processNext()
    }

    fun markTask(cloneKey: Int, callback: ApiClient2.Launcher<Boolean>) {
        val body = HashMap<String, Any>()
        body[StringCipher.decode(byteArrayOf(), byteArrayOf())] = cloneKey
        viewModelScope.launch(Dispatchers.IO) {
            ApiClient2.INSTANCE.postJson(TaskApiConfig.adMainSlot(), body, Boolean::class.javaObjectType, callback)
        }
    }

    /**
     * Lets the caller choose the response class; the callback receives ApiClient2's result
     * directly.
     */
    fun <T> requestTyped(
        cloneKey: Int, clazz: Class<T>, callback: ApiClient2.Launcher<T>
    ) {
        val body = HashMap<String, Any>()
        body[StringCipher.decode(byteArrayOf(), byteArrayOf())] = cloneKey
        body[StringCipher.decode(byteArrayOf(), byteArrayOf())] = 1
        viewModelScope.launch(Dispatchers.IO) {
            ApiClient2.INSTANCE.postJson(TaskApiConfig.adMainSlot(), body, clazz, callback)
        }
    }
}
