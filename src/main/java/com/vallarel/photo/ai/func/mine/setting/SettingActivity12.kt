/*
 * Debounced handler for the settings image button that acts as back. If the remove layout is
 * visible, the handler shows the settings content and fades the remove layout out, and
 * SettingActivity1 hides it afterwards. Otherwise the handler finishes the activity.
 */
package com.vallarel.photo.ai.func.mine.setting

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.common.utils.getLastClickTime
import com.common.utils.setLastClickTime

class SettingActivity12(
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

            val view = target as ImageView
            // The settings content is made visible before the animation starts, so it shows while
            // the overlay fades.
            if (activity.binding.removeLayout.getVisibility() == View.VISIBLE) {
                activity.binding.settingContent.setVisibility(View.VISIBLE)
                // Animates to alpha 0 and one pixel of translationX over 500 ms. The end action
                // runs only if the animation ends without being cancelled.
                activity.binding.removeLayout.animate().alpha(0f)
                    .translationX(1f).withEndAction(SettingActivity1(activity)).setDuration(500)
                    .start()
            } else {
                activity.finish()
            }
        }
    }
}
