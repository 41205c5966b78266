package com.vallarel.photo.ai.func.pickphoto

import android.view.View
import android.widget.Checkable
import app.util.codec.codec.codec.StringDecoder
import app.feature.base.base.camera.capture.model.CaptureState
import app.feature.base.base.report.EventReporter
import com.common.utils.lastClickTime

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
        if ((currentTime - target.lastClickTime) > intervalMillis || target is Checkable) {
            target.lastClickTime = currentTime

            if (activity.state == CaptureState.CAPTURED) {
                activity.restartCaptureStatic()
            } else {
                EventReporter.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf(-108, 89)), activity.targetPath)
                activity.onResultStatic(null)
                activity.finish()
            }
        }
    }
}
