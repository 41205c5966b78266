/*
 * Debounced click handler on a text view. It logs an analytics event, then shows the equity dialog
 * with a SettingActivity7 built from the settings activity as its second argument.
 */
package com.vallarel.photo.ai.func.mine.setting

import android.view.View
import android.widget.Checkable
import androidx.appcompat.widget.AppCompatTextView
import com.common.utils.getLastClickTime
import com.common.utils.setLastClickTime
import app.analytics.log.AnalyticsLogger
import app.common.EquityDialog
import app.util.codec.codec.codec.StringDecoder

class SettingActivity14(
    val target: View,
    val interval: Long,
    val activity: SettingActivity,
) : View.OnClickListener {
    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        val lastClickTime = getLastClickTime(target)
        // Ignore repeated clicks within the interval
        if (now - lastClickTime > interval || target is Checkable) {
            setLastClickTime(target, now)

            val view = target as AppCompatTextView
            // The event name is decoded from byte arrays at runtime just before logging.
            AnalyticsLogger.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf(51, -15)))
            // The event is logged before the dialog is requested, whatever the dialog then does.
            EquityDialog.show(activity, SettingActivity7(activity))
        }
    }
}
