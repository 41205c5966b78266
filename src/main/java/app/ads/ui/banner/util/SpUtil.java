package app.ads.ui.banner.util;

import com.brilaria.lazyprofit.bean.Equity;

import java.util.List;
import java.util.Map;

import app.cache.model2.Tracker;
import app.codec.hash.JsonUtils;

/**
 * The equity sync's events (EquitySyncManager): cache look-ups, request durations and equity changes, each reported
 * as one event through the app's tracker. The {@code int mask, Object marker} forms are default-argument calls.
 */
public final class SpUtil {
    private SpUtil() {
    }

    public static void putString(String name, Map<String, Object> cache, String event, String value) {
        Tracker.trackEvent(event, name, value, String.valueOf(cache.keySet()), null, 0, null);
    }

    public static void setString$default(String name, Map<String, Object> cache, String event, String value, int mask, Object marker) {
        putString(name, cache, event, (mask & 8) != 0 ? "" : value);
    }

    public static void trackDuration(String name, long elapsed, String event, String logId, String code, String message) {
        Tracker.trackEvent(name, event, String.valueOf(elapsed), logId, code + ' ' + message, 0, null);
    }

    public static void trackEquity(String name, String logId, List<Equity> equities, String code, String message) {
        Tracker.trackEvent(name, logId, equities == null ? null : JsonUtils.toJson(equities), code, message, 0, null);
    }

    public static void trackEquity$default(String name, String logId, List<Equity> equities, String code, String message, int mask, Object marker) {
        trackEquity(name, (mask & 2) != 0 ? "" : logId, (mask & 4) != 0 ? null : equities,
                (mask & 8) != 0 ? "" : code, (mask & 16) != 0 ? "" : message);
    }
}
