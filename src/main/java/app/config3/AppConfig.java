package app.config3;

import android.content.Context;
import android.os.Bundle;

import app.core.support.Analytics;

/**
 * Hooks of the request layer: where its events go (the app's analytics) and who hears of server
 * error codes.
 */
public final class AppConfig {

    public interface Tracker {
        void track(int eventId, Bundle params);
    }

    public interface ErrorListener {
        void onError(Context context, int code, String message);
    }

    private static Tracker tracker = (eventId, params) -> Analytics.getInstance().logEvent(eventId, params);
    private static ErrorListener errorListener;

    private AppConfig() {
    }

    public static Tracker getTracker() {
        return tracker;
    }

    public static ErrorListener getErrorListener() {
        return errorListener;
    }
}
