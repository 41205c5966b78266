/*
 * Click listener for a ConstraintLayout target that, after the debounce check, only records the
 * click time and casts the target. It holds no activity reference.
 */
package com.vallarel.photo.ai.func.mine.setting

import android.view.View
import android.widget.Checkable
import androidx.constraintlayout.widget.ConstraintLayout
import com.common.utils.getLastClickTime
import com.common.utils.setLastClickTime

class SettingActivity17(
    val target: View,
    val interval: Long,
) : View.OnClickListener {
    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        val lastClickTime = getLastClickTime(target)
        // Ignore repeated clicks within the interval
        if (now - lastClickTime > interval || target is Checkable) {
            // Non-Checkable views pass only when more than interval milliseconds separate this tap
            // from the stored time.
            setLastClickTime(target, now)

            val layout = target as ConstraintLayout
        }
    }
}
