package com.vallarel.photo.ai.func.picturedetail

import android.content.Intent
import android.view.View
import android.view.animation.AlphaAnimation
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melvozo.picpik.aigpt.cn.databinding.ActivityPictureDetailNewBinding
import com.melvozo.picpik.aigpt.cn.databinding.LayoutPictureDetailBinding
import java.io.File
import java.util.HashMap
import app.core.main.main.counter.SuccessTracker
import app.core.main.main.data.TaskResponse
import app.core.main.main.model.PictureData
import app.core.main.main.net.HttpClient
import app.core.main.main.net.urls.ApiUrls
import app.core.main.main.prefs.usage.UsageCounter
import app.core.main.main.service.remote.FeatureSwitch
import app.core.main.main.service.remote.api.TaskApi
import app.core.main.main.service.stats.ErrorStats
import app.core.main.main.service.stats.TaskStats
import app.core.main.main.task.ProcessMode
import app.core.main.main.track.trackEvent
import app.ui.main.AbstractRecordExporter
import app.util.codec.codec.codec.StringDecoder

class PictureDetailNewActivity : AbstractRecordExporter(), View.OnClickListener {

    lateinit var resultLauncher: ActivityResultLauncher<Intent>
    lateinit var pictureData: PictureData
    lateinit var binding: ActivityPictureDetailNewBinding
    lateinit var sourceName: String
    lateinit var detailBinding: LayoutPictureDetailBinding
    lateinit var taskHelper: TaskHelper
    lateinit var currentFragment: Fragment
    val pageTag: String
    @JvmField
    var currentIndex: Int = 0

    // Submits the picture as a remote task and starts polling once a task id comes back.
    fun submitTask(
        file: File,
        params: CommonData,
        from: String
    ) {
        val mode = if (FeatureSwitch.isOn()) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf(-11, -51))
        } else {
            StringDecoder.decode(byteArrayOf(), byteArrayOf(13, 21))
        }
        trackEvent(
            StringDecoder.decode(byteArrayOf(), byteArrayOf(32, 116)),
            StringDecoder.decode(byteArrayOf(), byteArrayOf(24, 63)),
            mode
        )
        val start = System.currentTimeMillis()
        TaskApi.getInstance().submit(params.taskType, params.styleCode, file.absolutePath, params,
            object : HttpClient.Callback<TaskResponse>() {
                override fun onSuccess(data: TaskResponse) {
                    startTaskPolling(
                        data.taskId, params, ProcessMode.TASK, from, start
                    )
                }

                override fun onFail(code: Int, msg: String) {
                    TaskStats.getInstance().onTaskFailed(from, params.featureId)
                    reportFailure(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf(88, -49)), start,
                        code
                    )
                }
            })
    }

    fun fadeOut(v: View) {
        val alphaAnimation = AlphaAnimation(0.9f, 0.0f)
        alphaAnimation.duration = 1000
        v.startAnimation(alphaAnimation)
    }

    fun startProgress() {
        ProgressController.getInstance().start()
    }

    fun onTaskEnd(taskId: String, startTime: Long, code: Int) {
        runOnUiThread { showTaskEnd(taskId, startTime, code) }
        detailBinding.makeTaskStateView.finish()
    }

    fun modeLabel(): String = when {
        processMode == ProcessMode.TASK -> {
            StringDecoder.decode(byteArrayOf(), byteArrayOf(89, -111))
        }

        else -> StringDecoder.decode(byteArrayOf(), byteArrayOf(-5, -99))
    }

    // Uploads the picture file directly; the response carries the task id to poll.
    fun uploadFile(file: File, params: CommonData, from: String) {
        val featureId = params.featureId
        trackEvent(
            StringDecoder.decode(byteArrayOf(), byteArrayOf(37, -107)),
            StringDecoder.decode(byteArrayOf(), byteArrayOf(-43, -81)),
            featureId.toString(),
            modeLabel()
        )
        val start = System.currentTimeMillis()
        LiveEventBus.get<ProcessMode>(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .post(ProcessMode.UPLOAD)
        val map = HashMap<String, String>()
        map[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = featureId.toString()
        HttpClient.upload(
            ApiUrls.uploadUrl(), file, map, TaskResponse::class.java,
            object : HttpClient.Callback<TaskResponse>() {
                override fun onSuccess(data: TaskResponse) {
                    UploadSession.getInstance().onUploaded()
                    UsageCounter.getInstance().increase()
                    startTaskPolling(
                        data.taskId, params, ProcessMode.UPLOAD, from, start
                    )
                    SuccessTracker.recordSuccess()
                    SuccessTracker.checkPrompt()
                    afterTaskSubmitted()
                }

                override fun onFail(code: Int, msg: String) {
                    ErrorStats.getInstance().report(ErrorStats.Stage.UPLOAD, code, msg)
                    TaskApi.getInstance().reportError(pageName(), code, msg)
                    TaskStats.getInstance().onTaskFailed(from, featureId)
                    reportFailure(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf(-28, 97)), start,
                        code
                    )
                }
            })
    }
}
