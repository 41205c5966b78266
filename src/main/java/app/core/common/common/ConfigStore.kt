package app.core.common.common

import app.cache.model2.AdPreferences
import app.data.store.PreferenceStore

/** VIP state and one-time hints of the picture detail. */
object ConfigStore {
    enum class Key { PERMISSION_HINT }

    @JvmStatic
    fun isVip(): Boolean = AdPreferences.isVip()

    @JvmStatic
    fun setFlag(key: Key, value: Boolean) {
        PreferenceStore.putBoolean("config_" + key.name, value)
    }
}
