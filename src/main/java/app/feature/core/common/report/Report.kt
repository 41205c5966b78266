package app.feature.core.common.report

import app.analytics.log.AnalyticsLogger

/** A tap on [name], with an optional value. */
fun reportClick(name: String, value: String? = null) = AnalyticsLogger.logTwoStrings(name, value)

/** A page [name] shown, with an optional value. */
fun reportPageShow(name: String, value: String? = null) = AnalyticsLogger.logTwoStrings(name, value)

/** A route [name] taken, from [source], with an optional extra. */
fun reportRoute(name: String, source: String? = null, extra: String? = null) =
    AnalyticsLogger.logStrings(name, source, extra, null)
