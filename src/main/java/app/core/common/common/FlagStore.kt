package app.core.common.common

import app.data.store.PreferenceStore

/** Switches of the picture detail kept across screens (the generating flag). */
object FlagStore {
    enum class Flag { GENERATING }

    @JvmStatic
    fun setFlag(flag: Flag, value: Boolean) {
        PreferenceStore.putBoolean("flag_" + flag.name, value)
    }

    @JvmStatic
    fun getFlag(flag: Flag): Boolean = PreferenceStore.getBoolean("flag_" + flag.name, false)
}
