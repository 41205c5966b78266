package app.feature.ui.detail.tools.hair

import app.data.store.PreferenceStore

/** Whether the detail keeps the user's hair (the switch under the template). */
object HairSwitchState {
    private const val KEY = "detail_keep_hair"

    @JvmStatic
    fun isEnabled(): Boolean = PreferenceStore.getBoolean(KEY, false)

    @JvmStatic
    fun setEnabled(on: Boolean) {
        PreferenceStore.putBoolean(KEY, on)
    }
}
