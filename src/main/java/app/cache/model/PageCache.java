/*
 * Turns a JSON configuration string into Settings2 objects and caches them by integer key in a
 * singleton. initialize() calls setMode(1), which fetches the string via keyFor, parses it and
 * stores the result. keyMain(k) reads it back and falls back to the shared codeTwo instance when
 * nothing is stored.
 */
package app.cache.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

import app.cache.holder.Callback2;
import app.cache.init.AppUtils;
import app.util.codec.codec.codec.StringDecoder;
import app.config2.Settings2;

public class PageCache {
    /**
     * A concurrent map lets store and keyMain run on different threads; each store swaps in a
     * fully built Settings2.
     */
    public final ConcurrentHashMap<Integer, Settings2> cache = new ConcurrentHashMap<>();
    public static final Settings2 codeTwo = new Settings2();

    private PageCache() {
    }

    /**
     * The instance is created when this holder class is first initialized, which the JVM does
     * once, thread-safely.
     */
    public static class PageCacheHolder {
        public static final PageCache INSTANCE = new PageCache();

        public static PageCache instance() {
            return INSTANCE;
        }
    }

    public static PageCache getInstance() {
        return PageCacheHolder.instance();
    }

    /**
     * Only key 1 reads a stored string, with Callback2.VALUE as its default. Any other key yields
     * "", which parse turns into a Settings2 with no JSON values applied.
     */
    public final String keyFor(int keyMain) {
        return keyMain == 1 ? AppUtils.getStringOrDefault(StringDecoder.decode(/* ARR */ new byte[]{}, /* DICT */ new byte[]{-91, 64}), Callback2.VALUE) : "";
    }

    public void initialize() {
        setMode(1);
    }

    public void setMode(int keyMain) {
        store(keyMain, keyFor(keyMain));
    }

    @NonNull
    public Settings2 keyMain(int keyMain) {
        Settings2 settings = cache.get(keyMain);
        return settings == null ? codeTwo : settings;
    }

    @NonNull
    public final Settings2 parse(int keyMain, String keyFor) {
        Settings2 settings = new Settings2();

        // TextUtils.isEmpty is true for both null and "", so either returns the untouched new
        // Settings2.
        if (TextUtils.isEmpty(keyFor)) {
            return settings;
        }

        try {
            JSONObject root = new JSONObject(keyFor);
            JSONObject data = root.optJSONObject(StringDecoder.decode(/* ARR */ new byte[]{}, /* DICT */ new byte[]{}));
            JSONObject video = root.optJSONObject(StringDecoder.decode(/* ARR */ new byte[]{}, /* DICT */ new byte[]{}));

            // A key missing from the object becomes -1. If the whole object is absent, these
            // fields keep their Settings2 defaults.
            if (data != null) {
                settings.thresholds.lowWarning = data.optInt(StringDecoder.decode(/* ARR */ new byte[]{}, /* DICT */ new byte[]{}), -1);
                settings.thresholds.highWarning = data.optInt(StringDecoder.decode(/* ARR */ new byte[]{}, /* DICT */ new byte[]{}), -1);
                settings.thresholds.lowError = data.optInt(StringDecoder.decode(/* ARR */ new byte[]{}, /* DICT */ new byte[]{}), -1);
                settings.thresholds.highError = data.optInt(StringDecoder.decode(/* ARR */ new byte[]{}, /* DICT */ new byte[]{}), -1);
                settings.thresholds.limit = data.optInt(StringDecoder.decode(/* ARR */ new byte[]{}, /* DICT */ new byte[]{}), -1);
            }

            if (video != null) {
                settings.range.min = video.optInt(StringDecoder.decode(/* ARR */ new byte[]{}, /* DICT */ new byte[]{}), -1);
                settings.range.max = video.optInt(StringDecoder.decode(/* ARR */ new byte[]{}, /* DICT */ new byte[]{}), -1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return settings;
    }

    /**
     * Replaces any earlier entry for the same key.
     */
    public void store(int keyMain, String keyFor) {
        Settings2 settings = parse(keyMain, keyFor);
        cache.put(keyMain, settings);
    }
}
