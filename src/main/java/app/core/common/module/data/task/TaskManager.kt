package app.core.common.module.data.task

import androidx.lifecycle.MutableLiveData
import app.core.common.module.model.GenerateRequest
import app.core.main.main.data.TaskResponse
import app.core.main.main.net.HttpClient
import app.core.main.main.service.remote.api.TaskApi
import app.data.core.core.quota.manager.Limits
import com.vallarel.photo.ai.func.picturedetail.TaskHelper

/**
 * Runs the detail's generation requests one at a time: submit() follows the request's task to its end
 * (a request without a task id, a photo already uploaded, is first submitted through TaskApi), telling
 * the state observers its progress; setProgress() reports 100 as done. At its end (done or failed) the request's
 * picture and style are released in Limits, so they may be asked for again.
 */
class TaskManager : TaskHelper.Listener {
    val state = MutableLiveData<TaskState>()
    private var progress = 0
    var current: GenerateRequest? = null
        private set

    fun submit(request: GenerateRequest) {
        current = request
        progress = 0
        state.postValue(TaskState.PROGRESS)
        val taskId = request.taskId
        if (!taskId.isNullOrEmpty()) {
            TaskHelper(taskId).follow(this)
            return
        }
        TaskApi.getInstance().submit(request.type?.type ?: 0, request.styleId.toString(), request.photoUrl, request,
            object : HttpClient.Callback<TaskResponse>() {
                override fun onSuccess(data: TaskResponse) {
                    request.taskId = data.taskId
                    TaskHelper(data.taskId).follow(this@TaskManager)
                }

                override fun onFail(code: Int, msg: String) {
                    onFailed(code, msg)
                }
            })
    }

    fun getProgress(): Int = progress

    fun setProgress(value: Int) {
        progress = value.coerceIn(0, 100)
        if (progress >= 100) current?.let { Limits.getInstance().release(it.photoUrl, it.styleId) }
        state.postValue(if (progress >= 100) TaskState.DONE else TaskState.PROGRESS)
    }

    override fun onProgress(progress: Int) {
        setProgress(progress)
    }

    override fun onFailed(code: Int, msg: String) {
        current?.let { Limits.getInstance().release(it.photoUrl, it.styleId) }
        state.postValue(TaskState.ERROR_RELOAD)
    }

    companion object {
        private val instance = TaskManager()

        @JvmStatic
        fun getInstance(): TaskManager = instance
    }
}
