/*
 * Logs each failure as one task_failed event with the stage name, the code as text and the
 * message; callers share one instance.
 */
package app.core.main.main.service.stats

import app.analytics.log.AnalyticsLogger

/** Reports where a picture task failed. */
class ErrorStats {
    enum class Stage { UPLOAD, TASK }

    fun report(stage: Stage, code: Int, msg: String) {
        AnalyticsLogger.logEvent("task_failed", stage.name, code.toString(), msg)
    }

    companion object {
        private val instance = ErrorStats()

        @JvmStatic
        fun getInstance(): ErrorStats = instance
    }
}
