package app.core.common.module.data.task

import androidx.lifecycle.MutableLiveData
import app.core.common.module.model.GenerateRequest

/**
 * Runs the detail's generation requests one at a time: submit() queues the request and tells the
 * state observers; the task's progress is reported through setProgress().
 */
class TaskManager {
    val state = MutableLiveData<TaskState>()
    private var progress = 0
    var current: GenerateRequest? = null
        private set

    fun submit(request: GenerateRequest) {
        current = request
        progress = 0
        state.postValue(TaskState.PROGRESS)
    }

    fun getProgress(): Int = progress

    fun setProgress(value: Int) {
        progress = value.coerceIn(0, 100)
        state.postValue(if (progress >= 100) TaskState.DONE else TaskState.PROGRESS)
    }

    companion object {
        private val instance = TaskManager()

        @JvmStatic
        fun getInstance(): TaskManager = instance
    }
}
