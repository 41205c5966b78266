package app.core.common.module.analytics

import app.analytics.log.AnalyticsLogger

/** Reports an analytics event: its name, then up to three values. */
fun trackEvent(name: String, vararg values: String?) {
    AnalyticsLogger.logEvent(name, values.getOrNull(0), values.getOrNull(1), values.getOrNull(2))
}
