package app.core.main.main.counter

import app.data.store.PreferenceStore

/** Counts made pictures; after the third one the rating prompt is due once. */
object SuccessTracker {
    private const val KEY_COUNT = "success_count"
    private const val KEY_PROMPTED = "success_prompted"

    @JvmStatic
    fun recordSuccess() {
        PreferenceStore.putInt(KEY_COUNT, PreferenceStore.getInt(KEY_COUNT, 0) + 1)
    }

    /** True (and remembered) the first time three pictures were made. */
    @JvmStatic
    fun checkPrompt(): Boolean {
        if (PreferenceStore.getBoolean(KEY_PROMPTED, false) || PreferenceStore.getInt(KEY_COUNT, 0) < 3) return false
        PreferenceStore.putBoolean(KEY_PROMPTED, true)
        return true
    }
}
