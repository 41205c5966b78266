package com.vallarel.photo.ai.func.mine.setting

import android.view.View
import android.widget.Checkable
import androidx.appcompat.widget.AppCompatTextView
import com.common.utils.U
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
        val lastClickTime = U.getLastClickTime(target)
        // Ignore repeated clicks within the interval
        if (now - lastClickTime > interval || target is Checkable) {
            U.setLastClickTime(target, now)

            val view = target as AppCompatTextView
            AnalyticsLogger.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf(51, -15)))
            EquityDialog.show(activity, SettingActivity7(activity))
        }
    }
}
