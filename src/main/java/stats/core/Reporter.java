package stats.core;

import android.os.Bundle;

import app.cache.init.AppUtils;

/**
 * Takes the events of the named trackers (app.cache4.EventDispatcher.report, on the tracker pool)
 * and hands them to the app's event listeners (AppUtils.dispatchEvent).
 */
public final class Reporter {

    private static final Reporter INSTANCE = new Reporter();

    public static Reporter getInstance() {
        return INSTANCE;
    }

    public void processEvent(String eventName, int eventId, Bundle params, int eventType, int extraCode, long timestamp,
                             boolean firstFlag, boolean secondFlag, String firstExtra, String secondExtra) {
        AppUtils.dispatchEvent(eventName, eventId, params);
    }

    /** The two event names DialogHelper singles out go the same way. */
    public void processSpecialEvent(String eventName, int eventId, Bundle params, int eventType, int extraCode, long timestamp,
                                    boolean firstFlag, boolean secondFlag, String firstExtra, String secondExtra) {
        processEvent(eventName, eventId, params, eventType, extraCode, timestamp, firstFlag, secondFlag, firstExtra, secondExtra);
    }
}
