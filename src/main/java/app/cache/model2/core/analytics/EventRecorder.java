package app.cache.model2.core.analytics;

import app.analytics.log.AnalyticsLogger;

/** Records a named app event through the app's event logger. */
public final class EventRecorder {

    public static final EventRecorder INSTANCE = new EventRecorder();

    private EventRecorder() {
    }

    public void record(String key) {
        AnalyticsLogger.logSingle(key);
    }
}
