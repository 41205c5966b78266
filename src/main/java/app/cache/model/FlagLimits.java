/*
 * Static accessors for integer thresholds in the Settings2 that PageCache holds under key 1. Each
 * call looks the settings up again, so results follow the latest store. Until key 1 is stored,
 * results come from PageCache's shared default instance.
 */
package app.cache.model;

import androidx.annotation.NonNull;

import app.config2.Settings2;

public class FlagLimits {
    /**
     * Reads PageCache on every call instead of caching the object, so a later setMode(1) replaces
     * what these accessors return.
     */
    @NonNull
    public static Settings2 getSettings() {
        return PageCache.getInstance().keyMain(1);
    }

    public static int sampleLimit() {
        return getSettings().thresholds.lowError;
    }

    public static int blockLimit() {
        return getSettings().thresholds.highError;
    }

    public static int trackLimit() {
        return getSettings().thresholds.lowWarning;
    }

    public static int compressLimit() {
        return getSettings().thresholds.limit;
    }

    public static int secureLimit() {
        return getSettings().thresholds.highWarning;
    }
}
