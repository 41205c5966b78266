package com.vallarel.photo.ai.func.pickphoto

import android.view.View
import android.widget.Checkable
import app.util.codec.codec.codec.StringDecoder
import app.feature.base.base.camera.capture.model.CaptureState
import app.feature.base.base.report.EventReporter
import com.common.utils.lastClickTime

/**
 * 拍摄控制
 */
class CaptureClickListener(
    private val target: View,
    private val intervalMillis: Long,
    private val activity: CameraActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        if ((currentTime - target.lastClickTime) > intervalMillis || target is Checkable) {
            target.lastClickTime = currentTime

            when (activity.state) {
                CaptureState.FAILED, CaptureState.STOPPED -> {
                    activity.restartCaptureStatic()
                }
                CaptureState.CAPTURED -> {
                    activity.onResultStatic(activity.viewModel.loadResult())
                }
                CaptureState.READY -> {
                    activity.capturing = true
                    activity.viewModel.keyMain(activity, activity.captureKey)
                    EventReporter.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf(-115, 48)), activity.targetPath, StringDecoder.decode(byteArrayOf(), byteArrayOf(21, 68)))
                }
                else -> {}
            }
        }
    }
}
