/*
 * Serves string and integer settings through two LRU caches with negative caching. get checks a
 * set of keys known to be missing, then an in-memory value cache, and only then CacheStore.
 * lookupProperty reads named .prop files and caches whole Properties objects. Callers push fresh
 * values with putAll, putEntries or updateExisting and drop them with removeKeys or removeEntries.
 * Value lookups are reported to ExperimentManager, and successful property-file reads are counted
 * by a UsageTracker that batches them onto the main thread for CacheStore.
 */
package app.storage2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.LruCache;

import app.cache.init.AppUtils;
import kotlin.text.StringsKt;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

public final class PropertyCache {

    public static final PropertyCache INSTANCE = new PropertyCache();

    /**
     * Holds at most 500 pairs, because the default sizeOf counts each entry as 1.
     */
    public static final LruCache<String, String> valueCache = new LruCache<>(500);

    // Sized by the number of properties each cached file holds
    public static final LruCache<String, Properties> propertyCache = new LruCache<String, Properties>(500) {
        @Override
        public final int sizeOf(String key, Properties value) {
            return value.size();
        }
    };
    /**
     * Keys that the store did not hold. get() returns the default for these without any lookup
     * until putAll, putEntries, updateExisting or removeEntries clears them.
     */
    public static final CopyOnWriteArraySet<String> missingKeys = new CopyOnWriteArraySet<>();
    /**
     * Files whose load failed. lookupProperty returns the default for these without retrying the
     * load, and preload never adds to this set.
     */
    public static final HashSet<String> failedFiles = new HashSet<>();

    static {
        // This tracker is created but never kept
        new UsageTracker() {
            @Override
            public final void onFlush(HashMap<String, Integer> snapshot) {
                CacheStore cacheStore = CacheStore.INSTANCE;
                CacheStore.updateCounts(snapshot);
            }
        };
    }

    /**
     * Counts reads of each property file and passes the batched counts to
     * CacheStore.updateRecordCounts.
     */
    public static final UsageTracker reloadHandler = new UsageTracker() {
        @Override
        public final void onFlush(HashMap<String, Integer> snapshot) {
            CacheStore cacheStore = CacheStore.INSTANCE;
            CacheStore.updateRecordCounts(snapshot);
        }
    };

    public static int getInt(String key, int defaultValue) {
        try {
            // The default is passed in its string form, so a missing key parses back to
            // defaultValue. A non-numeric value such as "abc" makes parseInt throw and also yields
            // defaultValue.
            String value = get(key, String.valueOf(defaultValue));
            if (TextUtils.isEmpty(value)) return defaultValue;

            return Integer.parseInt(value);

        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static String get(String key, String defaultValue) {
        // A key marked missing returns at once, so repeated misses skip both the cache and
        // CacheStore.
        if (missingKeys.contains(key)) return defaultValue;

        if (TextUtils.isEmpty(key)) return defaultValue;

        String value = valueCache.get(key);
        if (value == null) {
            value = lookup(key);
            // Null results are not cached here; lookup records the miss in missingKeys instead.
            if (value != null) {
                valueCache.put(key, value);
            }
        }
        ExperimentManager experimentManager = ExperimentManager.INSTANCE;
        // Recorded on every call that passes the two early checks, whether the value came from the
        // cache, the store or the default.
        ExperimentManager.record(key);

        return (value != null) ? value : defaultValue;
    }

    public static long getLong(String key, long defaultValue) {
        try {
            String value = get(key, String.valueOf(defaultValue));
            if (value != null) {
                // An empty string makes parseLong throw, which falls through to defaultValue.
                return Long.parseLong(value);
            }
        } catch (Exception ignored) {
        }
        return defaultValue;
    }

    public static int getIntProperty(String fileName, String key, int defaultValue) {
        // lookupProperty already substitutes the default string when the file or key is absent, so
        // only an unparsable value reaches the catch.
        String val = lookupProperty(fileName, key, String.valueOf(defaultValue));
        if (val != null) {
            try {
                return Integer.parseInt(val);
            } catch (NumberFormatException ignored) {
            }
        }
        return defaultValue;
    }

    public static void preloadAll() {
        CacheStore cacheStore = CacheStore.INSTANCE;
        // A failed load here leaves the name out of propertyCache without adding it to
        // failedFiles, so a later lookupProperty still tries to load it.
        for (String fileName : CacheStore.getNames()) {
            preload(fileName);
        }
    }

    public static void putAll(Map<String, String> data) {
        for (Map.Entry<String, String> entry : data.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();

            // LruCache rejects null keys and values with NullPointerException. That stops the loop
            // with the earlier entries already applied.
            valueCache.put(key, value);
            missingKeys.remove(key);
        }
    }

    public static void putEntries(List<CacheEntry2> data) {
        for (CacheEntry2 entry : data) {
            // The entry's value field serves as the key and its data field as the stored string.
            valueCache.put(entry.value, entry.data);
            missingKeys.remove(entry.value);
        }
    }

    public static void updateExisting(Map<String, String> data) {
        // The snapshot is taken once, so only keys cached at this moment are overwritten. Other
        // keys are not added, yet they leave missingKeys and are looked up afresh on the next get.
        Map<String, String> current = valueCache.snapshot();

        for (Map.Entry<String, String> entry : data.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();

            if (current.containsKey(key)) {
                valueCache.put(key, value);
            }
            missingKeys.remove(key);
        }
    }

    public static void removeKeys(Set<String> keys) {
        for (String key : keys) {
            // missingKeys is left untouched, so a key marked missing keeps returning its default.
            valueCache.remove(key);
        }
    }

    public static void removeEntries(ArrayList<CacheEntry2> data) {
        for (CacheEntry2 item : data) {
            valueCache.remove(item.value);
            missingKeys.remove(item.value);
        }
    }

    public static String lookup(String key) {
        ExperimentManager experimentManager = ExperimentManager.INSTANCE;

        // A disabled key returns null without being marked missing, so every get checks it again.
        if (ExperimentManager.isDisabled(key)) return null;

        CacheStore cacheStore = CacheStore.INSTANCE;
        String result = CacheStore.findByName(key);
        if (result != null) return result;

        missingKeys.add(key);
        return null;
    }

    public static void preload(String fileName) {
        Properties props = loadProperties(fileName);
        if (props != null) {
            propertyCache.put(fileName, props);
        }
    }

    public static String lookupProperty(String fileName, String key, String defaultValue) {
        if (TextUtils.isEmpty(key)) return defaultValue;

        // The suffix check is case-sensitive, so "a.PROP" is rejected.
        if (!StringsKt.endsWith(fileName, ".prop", false))
            return defaultValue;

        if (failedFiles.contains(fileName)) return defaultValue;

        if (TextUtils.isEmpty(fileName)) return defaultValue;

        Properties props = propertyCache.get(fileName);
        if (props == null) {
            props = loadProperties(fileName);
            if (props != null) {
                propertyCache.put(fileName, props);
            }
        }

        if (props != null) {
            // Only reads that found a loaded file are counted; a file that cannot be loaded goes
            // into failedFiles below instead.
            reloadHandler.track(fileName);
            return props.getProperty(key, defaultValue);
        }

        failedFiles.add(fileName);

        return defaultValue;
    }

    public static Properties loadProperties(String fileName) {
        Context context = AppUtils.getContext();
        InputStream stream = null;
        try {
            FileUtils fileUtils = FileUtils.INSTANCE;
            if (context == null) return null;

            // Any exception from opening, wrapping or parsing lands in the catch, which closes the
            // raw stream and returns null. Callers see a load failure only as null.
            stream = FileUtils.openStream(context, fileName);
            if (stream == null) return null;

            Properties props = new Properties();
            Clock clock = new Clock(stream);
            clock.init();
            // Reading through a Reader decodes the file as UTF-8, rather than the ISO-8859-1 that
            // Properties.load assumes for a raw InputStream.
            InputStreamReader reader = new InputStreamReader(clock, "utf8");

            props.load(reader);
            clock.close();
            return props;
        } catch (Exception ignored) {
            if (stream != null) {
                try {
                    stream.close();
                } catch (Exception ignoredClose) {
                }
            }
            return null;
        }
    }

    /**
     * Debounces usage counts. track increments a per-key counter and schedules message 2, and
     * handleMessage drains the counters into onFlush.
     */
    public abstract static class UsageTracker extends Handler {
        public static final long FLUSH_DELAY = 300000L;

        public final ConcurrentHashMap<String, Integer> counts = new ConcurrentHashMap<>();

        public UsageTracker() {
            // Bound to the main looper, so handleMessage and onFlush run on the main thread
            // whichever thread calls track.
            super(Looper.getMainLooper());
        }

        public abstract void onFlush(HashMap<String, Integer> snapshot);

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg == null) return;

            // An empty map triggers no callback. The counts are moved out of the map before
            // onFlush is called.
            if (msg.what == 2) {
                if (!counts.isEmpty()) {
                    HashMap<String, Integer> snapshot = new HashMap<>();
                    for (String key : counts.keySet()) {
                        // Each key is removed atomically. An increment that races with the flush
                        // either lands in this snapshot or starts a fresh count for the next one,
                        // so it is not lost.
                        Integer value = counts.remove(key);
                        if (value != null) snapshot.put(key, value);
                    }
                    onFlush(snapshot);
                }
            }
        }

        // Write to counts map, flush when time passes or size limit reached
        public final void track(String key) {
            Integer currentCount;
            do {
                // Compare-and-set loop: putIfAbsent starts a new key at 1. Otherwise replace moves
                // a count of, say, 3 to 4 only if no other thread changed it, and a failed replace
                // retries from putIfAbsent.
                currentCount = counts.putIfAbsent(key, 1);
            } while (currentCount != null && !counts.replace(key, currentCount, currentCount + 1));

            int size = counts.size();
            // Fifty distinct keys force an immediate flush at the front of the queue. Below that,
            // each call cancels and re-posts a flush 300000 ms (five minutes) out, so steady
            // traffic on fewer keys keeps postponing it.
            if (size >= 50) {
                removeMessages(2);
                sendMessageAtFrontOfQueue(obtainMessage(2));
            } else {
                removeMessages(2);
                sendEmptyMessageDelayed(2, FLUSH_DELAY);
            }
        }
    }
}
