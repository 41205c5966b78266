/*
 * Debounced click handler that opens WebActivity2 from the settings activity, passing the text
 * ChannelTextAlt.getDescription returns for that activity.
 */
package com.vallarel.photo.ai.func.mine.setting

import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import com.common.utils.getLastClickTime
import com.common.utils.setLastClickTime
import defPackage.WebActivity2
import app.channel.text.ChannelTextAlt

class SettingActivity13(
    val target: View,
    val interval: Long,
    val activity: SettingActivity,
) : View.OnClickListener {
    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        val lastClickTime = getLastClickTime(target)
        // Ignore repeated clicks within the interval
        if (now - lastClickTime > interval || target is Checkable) {
            // With an interval of 500, a tap at 1,300 after one stored at 1,000 gives a gap of
            // 300, which is not above 500, so the tap is ignored.
            setLastClickTime(target, now)

            val layout = target as LinearLayout
            WebActivity2.start(
                activity,
                ChannelTextAlt.getDescription(activity)
            )
        }
    }
}
