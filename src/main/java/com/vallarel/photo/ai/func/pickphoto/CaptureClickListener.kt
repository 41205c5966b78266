/*
 * Handles the capture button by acting on the activity's camera status. A failed or ready status
 * restarts capture, a saved status returns the slot config as the result, and an opened status
 * takes a picture. Status, view model and flags all live on the CameraActivity.
 */
package com.vallarel.photo.ai.func.pickphoto

import android.view.View
import android.widget.Checkable
import app.util.codec.codec.codec.StringDecoder
import app.cache.core.core.ui.camera.capture.CameraStatus
import app.analytics.log.AnalyticsLogger
import com.common.utils.getLastClickTime
import com.common.utils.setLastClickTime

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
        // A tap counts only if more than intervalMillis has passed since the last accepted one,
        // and Checkable views skip this check. With 500 ms, taps at 0 and 300 ms accept only the
        // first.
        if ((currentTime - getLastClickTime(target)) > intervalMillis || target is Checkable) {
            setLastClickTime(target, currentTime)

            when (activity.slot) {
                CameraStatus.failed, CameraStatus.ready -> {
                    activity.restartCapture()
                }
                CameraStatus.saved -> {
                    activity.finishWithResult(activity.viewModel.slotConfig)
                }
                CameraStatus.opened -> {
                    // Marks the activity as capturing before the picture request and the analytics
                    // event.
                    activity.isCapturing = true
                    activity.viewModel.takePicture(activity, activity.captureKey)
                    AnalyticsLogger.log(StringDecoder.decode(byteArrayOf(), byteArrayOf(-115, 48)), activity.modeString(), StringDecoder.decode(byteArrayOf(), byteArrayOf(21, 68)))
                }
                else -> {}
            }
        }
    }
}
