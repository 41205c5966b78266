package app.feature.core.common.manager

/** The entry the home screen was opened from. */
enum class EntranceSource {
    HOME_ENTRY,
    HOME_ALT_ENTRY
}

/** Remembers the entry the home screen was last opened from. */
object EntranceTracker {

    @Volatile
    var source: EntranceSource? = null
        private set

    @JvmStatic
    fun setSource(value: EntranceSource) {
        source = value
    }
}
