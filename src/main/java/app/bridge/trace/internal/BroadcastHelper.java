/*
 * In-memory parameter store that RemoteParams and ResponseHandler read. update merges string
 * values into one map and calls parameter listeners, and applyTags records new tags and calls tag
 * listeners. The typed getters parse the stored strings and fall back to the caller's default. All
 * state sits in concurrent collections, and listeners run on the thread that calls update or
 * applyTags.
 */
package app.bridge.trace.internal;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import app.bridge.trace.RemoteParams;

/**
 * The remote parameter table behind RemoteParams and ResponseHandler: string values by
 * name, listeners told when a tagged set of values arrives, and the active tags.
 */
public final class BroadcastHelper {
    public static final BroadcastHelper INSTANCE = new BroadcastHelper();

    /**
     * Values from every tag share this one flat map, so a later update overwrites an earlier key
     * whatever its tag.
     */
    private static final Map<String, String> values = new ConcurrentHashMap<>();
    private static final Map<RemoteParams.Callback2, Set<String>> paramListeners = new ConcurrentHashMap<>();
    private static final Map<RemoteParams.AdNetworkSlot, Set<String>> tagListeners = new ConcurrentHashMap<>();
    private static final CopyOnWriteArrayList<String> tags = new CopyOnWriteArrayList<>();
    private static volatile long id;

    private BroadcastHelper() {}

    /** Stores the values of one tag and tells the listeners that watch it (or watch all). */
    public static void update(String tag, Map<String, String> params) {
        values.putAll(params);
        for (Map.Entry<RemoteParams.Callback2, Set<String>> e : paramListeners.entrySet()) {
            // An empty watch set means every tag, so a listener added with no tags hears every
            // update.
            if (e.getValue().isEmpty() || e.getValue().contains(tag)) e.getKey().onParams(tag, params);
        }
    }

    public static void addParamsListener(RemoteParams.Callback2 callback, String... watchTags) {
        // Adding the same callback again replaces its watch set instead of adding to it.
        paramListeners.put(callback, new HashSet<>(Arrays.asList(watchTags)));
    }

    public static void removeParamsListener(RemoteParams.Callback2 callback) {
        paramListeners.remove(callback);
    }

    public static void addTagListener(RemoteParams.AdNetworkSlot callback, String... watchTags) {
        tagListeners.put(callback, new HashSet<>(Arrays.asList(watchTags)));
    }

    public static void applyTags(String... newTags) {
        for (String tag : newTags) {
            // addIfAbsent makes each tag notify listeners only the first time it is applied.
            // Listeners added later never hear tags that were applied earlier.
            if (tags.addIfAbsent(tag)) {
                for (Map.Entry<RemoteParams.AdNetworkSlot, Set<String>> e : tagListeners.entrySet()) {
                    if (e.getValue().isEmpty() || e.getValue().contains(tag)) e.getKey().onTag(tag);
                }
            }
        }
    }

    public static void setId(long newId) {
        id = newId;
    }

    public static String getString(String key, String valueIfMissing) {
        String v = key == null ? null : values.get(key);
        return v == null ? valueIfMissing : v;
    }

    public static int getInt(String key, int defaultValue) {
        try {
            // A missing key yields null, whose trim throws NullPointerException. That and
            // NumberFormatException both end in the default: " 42 " gives 42, while "4.2" gives
            // defaultValue.
            return Integer.parseInt(getString(key, null).trim());
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static long getLong(String key, long defaultValue) {
        try {
            return Long.parseLong(getString(key, null).trim());
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /** 1 when the value equals valueOnTrue, 0 when it differs, the default when it is absent. */
    public static int getIntForValue(String key, String valueOnTrue, int defaultValue) {
        String v = getString(key, null);
        // A null valueOnTrue gives 0 for any stored value, since equals(null) is false.
        return v == null ? defaultValue : (v.equals(valueOnTrue) ? 1 : 0);
    }

    public static String getStringForValue(String key, String valueOnTrue, String defaultValue) {
        String v = getString(key, null);
        // The result is therefore either valueOnTrue itself or defaultValue.
        return v != null && v.equals(valueOnTrue) ? v : defaultValue;
    }
}
