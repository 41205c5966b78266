/*
 * Runnable that hides the settings screen's remove layout once its fade-out ends.
 */
package com.vallarel.photo.ai.func.mine.setting

import android.view.View

class SettingActivity1(
    val activity: SettingActivity,
) : Runnable {
    override fun run() {
        val binding = activity.binding
        binding.removeLayout.setVisibility(View.GONE)
    }
}
