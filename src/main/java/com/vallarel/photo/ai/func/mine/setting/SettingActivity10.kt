/*
 * Debounced click handler that opens the login screen when the stored account record reports
 * itself archived. Clicks are throttled by a per-view last-click timestamp, but Checkable views
 * are never throttled.
 */
package com.vallarel.photo.ai.func.mine.setting

import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import com.common.utils.getLastClickTime
import com.common.utils.setLastClickTime
import com.vallarel.photo.ai.func.login.LoginActivity
import app.account.data.AccountStore

class SettingActivity10(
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

            val layout = target as LinearLayout
            // A null record compares unequal to true, so a missing record means no navigation.
            if (AccountStore.getRecord(activity)?.isArchived() == true) {
                LoginActivity.intents.start(layout.getContext())
            }
        }
    }
}
