package app.core.main.main.prefs.usage

import app.data.store.PreferenceStore

/** Counts the pictures uploaded for making (feature 0 of UsageStats). */
class UsageCounter {
    fun increase() {
        PreferenceStore.putInt("usage_0", PreferenceStore.getInt("usage_0", 0) + 1)
    }

    companion object {
        private val instance = UsageCounter()

        @JvmStatic
        fun getInstance(): UsageCounter = instance
    }
}
