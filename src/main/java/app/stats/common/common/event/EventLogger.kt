package app.stats.common.common.event

import app.analytics.log.AnalyticsLogger

/** Events of the picture detail: generation failures and list events with their source. */
object EventLogger {
    @JvmStatic
    fun logFailure(type: String, elapsed: Long, code: Int) {
        AnalyticsLogger.logEvent(type, elapsed.toString(), code.toString())
    }

    @JvmStatic
    fun logEvent(name: String, action: String, source: String? = null) {
        AnalyticsLogger.logEvent(name, action, source)
    }
}
