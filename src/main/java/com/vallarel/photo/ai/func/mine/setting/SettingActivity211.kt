/*
 * Callback that reports RESULT_OK to the caller and then finishes the settings activity.
 */
package com.vallarel.photo.ai.func.mine.setting

import android.app.Activity

class SettingActivity211(
    val activity: SettingActivity
) : Function0<Unit> {
    override fun invoke() {
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}
