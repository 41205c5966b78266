/*
 * Debounced button handler. Unless SettingActivity.isMatchingPattern reports a match for the
 * activity, it loads an ApiResponse for the activity and attaches SettingActivity2 as the
 * listener.
 */
package com.vallarel.photo.ai.func.mine.setting

import android.view.View
import android.widget.Button
import android.widget.Checkable
import com.common.utils.getLastClickTime
import com.common.utils.setLastClickTime
import app.module.common.base.service.api.entry.ApiResponse

class SettingActivity18(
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

            val button = target as Button
            // When the pattern matches, the tap still updates the debounce time but sends no
            // request.
            if (!SettingActivity.isMatchingPattern(activity)) {
                ApiResponse.load(activity).setListener(
                    SettingActivity2(activity)
                )
            }
        }
    }
}
