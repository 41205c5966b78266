/*
 * Reads and writes a few typed values through PrefsStore, building each key with
 * StringDecoder.decode on every call. Only the enabled flag is kept in static fields: isEnabled
 * reads it once from PrefsStore, defaulting to true, and setEnabled replaces the cached value, so
 * later isEnabled calls skip the store.
 */
package app.cache4;

import app.util.codec.codec.codec.StringDecoder;
import app.cache.init.AppUtils;

// Values stored through PrefsStore
public class FeatureFlags {

    // State Cache
    public static boolean enabled = true;
    public static boolean loaded = false;

    public static int getRetries() {
        return PrefsStore.getInt(StringDecoder.decode(new byte[]{}, new byte[]{76, -73}), 0);
    }

    public static synchronized boolean isEnabled() {
        if (!loaded) {
            enabled = PrefsStore.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{-11, -62}), true); // Default: true
            loaded = true;
        }
        return enabled;
    }

    public static synchronized void setEnabled(boolean on) {
        // Only the main process writes the new value to PrefsStore, while every process updates
        // its in-memory flag.
        if (AppUtils.isMainProcess()) {
            PrefsStore.putBooleanSecondary(StringDecoder.decode(new byte[]{}, new byte[]{}), on);
        }
        enabled = on;
        // Setting loaded keeps a later isEnabled call from replacing this value with the stored
        // one.
        loaded = true;
    }

    public static void setTimeout(long ms) {
        PrefsStore.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), ms);
    }

    public static void setRetries(int count) {
        PrefsStore.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), count);
    }

    public static long getTimeout() {
        return PrefsStore.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
    }

    public static long getDelay() {
        return PrefsStore.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
    }

    public static void setDelay(long ms) {
        PrefsStore.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), ms);
    }
}
