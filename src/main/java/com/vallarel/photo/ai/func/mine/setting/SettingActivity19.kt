/*
 * Debounced click handler that shows the settings activity's SettingsDialog. It creates the dialog
 * on first use and stores it on the activity, so later clicks reuse the same instance. Before
 * showing it, the handler disables an option when a stored integer preference equals 1.
 */
package com.vallarel.photo.ai.func.mine.setting

import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import com.common.utils.getLastClickTime
import com.common.utils.setLastClickTime
import app.module.common.base.dialog.SettingsDialog
import app.data.store.PreferenceStore
import app.util.codec.codec.codec.StringDecoder

class SettingActivity19(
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
            // The dialog lives on the activity, so settings changed by an earlier open persist
            // into the next one.
            if (activity.dialog == null) {
                activity.dialog = SettingsDialog(activity)
            }
            // Passes 0 as the default. Any value other than 1 leaves the option as it was.
            if (PreferenceStore.getInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0) == 1) {
                if (activity.dialog != null) {
                    activity.dialog!!.setOptionEnabled(false)
                }
            }
            // The dialog is shown whether or not the option was disabled.
            if (activity.dialog != null) {
                activity.dialog!!.show()
            }
        }
    }
}
