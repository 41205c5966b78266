/*
 * Logs each failed task as one task_failed_from event with the entry name and the feature id as
 * text; callers share one instance.
 */
package app.core.main.main.service.stats

import app.analytics.log.AnalyticsLogger

/** Reports failed tasks per entry and feature. */
class TaskStats {
    fun onTaskFailed(from: String, featureId: Int) {
        AnalyticsLogger.logEvent("task_failed_from", from, featureId.toString())
    }

    companion object {
        private val instance = TaskStats()

        @JvmStatic
        fun getInstance(): TaskStats = instance
    }
}
