package app.core.common.module.data.setting

import app.data.store.PreferenceStore

/** Settings of the picture detail: whether a picked photo is made at once (auto mode). */
object AppSetting {
    private const val KEY_AUTO_SWITCH = "detail_auto_switch"

    @JvmStatic
    fun saveAutoSwitch(on: Boolean) {
        PreferenceStore.putBoolean(KEY_AUTO_SWITCH, on)
    }

    @JvmStatic
    fun isAutoSwitch(): Boolean = PreferenceStore.getBoolean(KEY_AUTO_SWITCH, false)
}
