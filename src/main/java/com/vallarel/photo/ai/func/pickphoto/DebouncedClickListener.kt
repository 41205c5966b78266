/*
 * Handles the retake-or-exit button with the same debounce as the capture button. A saved photo is
 * discarded by restarting capture. Any other status logs an analytics event with the mode, sets a
 * null result and finishes the activity.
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
 * 重新拍摄或退出
 */
class DebouncedClickListener(
    private val target: View,
    private val intervalMillis: Long,
    private val activity: CameraActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        if ((currentTime - getLastClickTime(target)) > intervalMillis || target is Checkable) {
            setLastClickTime(target, currentTime)

            // Only the saved status means retake, while failed, ready and opened all exit.
            if (activity.slot == CameraStatus.saved) {
                activity.restartCapture()
            } else {
                AnalyticsLogger.log(StringDecoder.decode(byteArrayOf(), byteArrayOf(-108, 89)), activity.modeString())
                activity.finishWithResult(null)
                activity.finish()
            }
        }
    }
}
