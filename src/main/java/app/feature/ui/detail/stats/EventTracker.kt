package app.feature.ui.detail.stats

import app.analytics.log.AnalyticsLogger

/** Events of the picture detail's tools. */
object EventTracker {
    @JvmStatic
    fun logEvent(name: String, action: String?) {
        AnalyticsLogger.logEvent(name, action)
    }
}
