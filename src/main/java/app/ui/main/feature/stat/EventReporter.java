package app.ui.main.feature.stat;

import app.analytics.log.AnalyticsLogger;

/**
 * Reports what the user did on a feature screen.
 */
public final class EventReporter {

    private EventReporter() {
    }

    public static void report(String event, String type, String data, String tag) {
        AnalyticsLogger.logStrings(event, type, data, tag);
    }
}
