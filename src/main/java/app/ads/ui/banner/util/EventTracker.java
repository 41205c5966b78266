package app.ads.ui.banner.util;

import app.cache.model2.Tracker;

/**
 * The goods request's event (VipGoodsManager.requestGoods): name, duration, result, error code and message, reported
 * through the app's tracker. The {@code int mask, Object marker} form is the callers' default-argument call.
 */
public final class EventTracker {
    private EventTracker() {
    }

    public static void track(String name, long duration, String result, String code, String message, String extra, int mask, Object marker) {
        Tracker.trackEvent(name, result, String.valueOf(duration), (mask & 8) != 0 ? "" : code,
                ((mask & 16) != 0 ? "" : message) + ((mask & 32) != 0 || extra == null ? "" : extra), 0, null);
    }
}
