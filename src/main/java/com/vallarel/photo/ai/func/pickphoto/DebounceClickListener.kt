/*
 * Debounces clicks: a click counts only when more than interval milliseconds have passed since the
 * last recorded click on target, or when target is Checkable. An accepted click records its time,
 * finishes the activity, then logs an analytics event with the activity's mode string.
 */
package com.vallarel.photo.ai.func.pickphoto

import android.view.View
import android.widget.Checkable
import app.analytics.log.AnalyticsLogger
import com.common.utils.getLastClickTime
import com.common.utils.setLastClickTime
import app.util.codec.codec.codec.StringDecoder

class DebounceClickListener(
    val target: View,
    val interval: Long,
    val activity: CameraActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        val now = System.currentTimeMillis()
        // Checkable views are never debounced
        if (now - getLastClickTime(target) > interval || target is Checkable) {
            // Saving the time first makes any later click inside the interval fail the check.
            setLastClickTime(target, now)
            activity.finish()
            AnalyticsLogger.logEvent(
                StringDecoder.decode(
                    byteArrayOf(
                        -98,
                        74,
                        -114,
                        75,
                        -110,
                        82,
                        -94,
                        92,
                        -100,
                        82,
                        -104,
                        77,
                        -100,
                        96,
                        -104,
                        71,
                        -108,
                        75,
                        -94,
                        92,
                        -111,
                        86,
                        -98,
                        84
                    ), byteArrayOf(-3, 63)
                ), activity.modeString()
            )
        }
    }
}
