package com.vallarel.photo.ai.func.picturedetail

import android.os.Handler
import android.os.Looper
import app.core.main.main.data.TaskResponse
import app.core.main.main.net.HttpClient
import app.core.main.main.service.remote.api.TaskApi
import com.common.utils.appContext
import com.melvozo.picpik.aigpt.cn.R

/**
 * Follows a submitted task until it is done: asks TaskApi for its progress every poll interval (res/values/photo_tools.xml)
 * until 100. The progress reply (TaskResponse) is a guess: no file shows the task service's replies.
 */
class TaskHelper(val taskId: String) {

    interface Listener {
        fun onProgress(progress: Int)

        fun onFailed(code: Int, msg: String)
    }

    fun follow(listener: Listener) {
        TaskApi.getInstance().query(taskId, object : HttpClient.Callback<TaskResponse>() {
            override fun onSuccess(data: TaskResponse) {
                listener.onProgress(data.progress)
                if (data.progress < 100) {
                    Handler(Looper.getMainLooper()).postDelayed({ follow(listener) },
                        appContext().resources.getInteger(R.integer.detail_poll_interval).toLong())
                }
            }

            override fun onFail(code: Int, msg: String) {
                listener.onFailed(code, msg)
            }
        })
    }
}
