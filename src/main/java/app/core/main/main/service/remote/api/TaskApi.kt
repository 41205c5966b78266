package app.core.main.main.service.remote.api

import app.analytics.log.AnalyticsLogger
import app.core.main.main.data.TaskResponse
import app.core.main.main.net.HttpClient
import app.core.main.main.net.urls.ApiUrls

/** Submits picture tasks and reports failed ones. */
class TaskApi {
    fun <T> submit(taskType: Int, styleCode: String?, path: String, params: Any, callback: HttpClient.Callback<T>) {
        val body = HashMap<String, Any?>()
        body["taskType"] = taskType
        body["styleCode"] = styleCode
        body["path"] = path
        @Suppress("UNCHECKED_CAST")
        HttpClient.post(ApiUrls.submitUrl(), body, TaskResponse::class.java as Class<T>, callback)
    }

    fun reportError(page: String, code: Int, msg: String) {
        AnalyticsLogger.logEvent("task_error", page, code.toString(), msg)
    }

    companion object {
        private val instance = TaskApi()

        @JvmStatic
        fun getInstance(): TaskApi = instance
    }
}
