package app.cache.io;

import android.os.Bundle;

import app.analytics.log.AnalyticsLogger;

/**
 * Sends one analytics event (event code and its bundle, as built by {@link AnalyticsBundles}) through the app's event logger.
 */
public final class EventSender {

    private EventSender() {
    }

    public static void sendEventChecked(int code, Bundle bundle, boolean checked) {
        AnalyticsLogger.dispatch(code, bundle == null ? new Bundle() : bundle);
    }
}
