package com.vallarel.photo.ai.func.mine.setting

import android.view.View

class SettingActivity1(
    val activity: SettingActivity,
) : Runnable {
    override fun run() {
        val binding = SettingActivity.getBinding(activity)
        checkNotNull(binding)
        binding.removeLayout.setVisibility(View.GONE)
    }
}
