package app.cache.model2.core.analytics;

import app.analytics.log.AnalyticsLogger;

/** Records a named app event through the app's event logger. */
public final class AbstractRecordExporter {

    public static final AbstractRecordExporter INSTANCE = new AbstractRecordExporter();

    private AbstractRecordExporter() {
    }

    public void record(String key) {
        AnalyticsLogger.logSingle(key);
    }
}
