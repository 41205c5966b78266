package app.core.main.main.service.remote.api

import app.analytics.log.AnalyticsLogger
import app.core.main.main.data.TaskResponse
import app.core.main.main.net.HttpClient
import app.core.main.main.net.urls.ApiUrls
import java.io.File

/**
 * Submits picture tasks (a picture on this device goes up as a file, an uploaded one by its address), asks for their
 * progress and reports failed ones. The fields (taskType, styleCode, path; the poll's {"taskId"}) are guesses: no file
 * shows the task service's API.
 */
class TaskApi {
    fun <T> submit(taskType: Int, styleCode: String?, path: String, params: Any, callback: HttpClient.Callback<T>) {
        @Suppress("UNCHECKED_CAST")
        val type = TaskResponse::class.java as Class<T>
        val file = File(path)
        if (file.isFile) {
            val form = HashMap<String, String>()
            form["taskType"] = taskType.toString()
            form["styleCode"] = styleCode ?: ""
            HttpClient.upload(ApiUrls.submitUrl(), file, form, type, callback)
            return
        }
        val body = HashMap<String, Any?>()
        body["taskType"] = taskType
        body["styleCode"] = styleCode
        body["path"] = path
        HttpClient.post(ApiUrls.submitUrl(), body, type, callback)
    }

    fun query(taskId: String, callback: HttpClient.Callback<TaskResponse>) {
        HttpClient.post(ApiUrls.queryUrl(), mapOf("taskId" to taskId), TaskResponse::class.java, callback)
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
