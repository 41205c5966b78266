package app.feature.core.common

import app.analytics.log.AnalyticsLogger

/**
 * App-level events. An app opened through a link skips the launch ad of that start.
 */
object AnalyticsManager {

    object Events {
        const val FIRST_LINK_OPEN = "first_link_open"
        const val SECOND_LINK_OPEN = "second_link_open"
    }

    @Volatile
    private var openedByLink = false

    @JvmStatic
    fun reportEvent(name: String, params: Map<String, String>, immediate: Boolean) {
        if (name == Events.FIRST_LINK_OPEN || name == Events.SECOND_LINK_OPEN) {
            openedByLink = true
        }
        AnalyticsLogger.logStrings(name, params.toString(), immediate.toString(), null)
    }

    /** True once after a link opened the app. */
    @JvmStatic
    fun shouldSkipLaunchAd(): Boolean {
        val skip = openedByLink
        openedByLink = false
        return skip
    }
}
