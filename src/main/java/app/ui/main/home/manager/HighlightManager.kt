package app.ui.main.home.manager

import app.data.store.PreferenceStore

/**
 * Marks a work as new in the works list: a work is highlighted the first time the list shows it
 * at a given update time; the update time shown is then stored per work, so it is not new again
 * until the work is updated.
 */
class HighlightManager private constructor() {

    companion object {
        private const val KEY_PREFIX = "highlight_seen_"

        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { HighlightManager() }
    }

    fun shouldHighlight(recordId: String?, updateTime: Long): Boolean {
        if (recordId.isNullOrEmpty()) {
            return false
        }
        val key = KEY_PREFIX + recordId
        if (PreferenceStore.getLong(key, 0L) == updateTime) {
            return false
        }
        PreferenceStore.putLong(key, updateTime)
        return true
    }
}
