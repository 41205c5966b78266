package app.core.common.common.stats

import app.analytics.log.AnalyticsLogger

/** Detail statistics: events with the item's position and id. */
object Statistics {
    @JvmStatic
    fun uploadEvent(name: String, position: String? = null, itemId: String? = null) {
        AnalyticsLogger.logEvent(name, position, itemId)
    }
}
