/*
 * Tracks how many ad-gated uses remain, keeping its counters in PreferenceStore under encoded keys
 * and one cap in the in-memory count field. getAvailable chooses a mode from AdPreferences. When
 * enabled, it compares a per-day counter with the limit from AnalyticsConfig, first clearing that
 * counter if isSameDay says the day changed. Otherwise it measures the saved counter against the
 * smaller of count and the stored value. recordUsage writes the current formatted date and then
 * raises the counter of whichever mode is active, and Companion.getInstance hands out one lazily
 * built shared instance.
 */
package app.cache.model.model.widget.model;

import app.cache.model2.AdPreferences;
import app.cache8.DateUtils;
import app.data.store.PreferenceStore;
import app.util.codec.codec.codec.StringDecoder;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AdCounter {

    public static final Companion Companion = new Companion(null);
    /**
     * SYNCHRONIZED mode means concurrent first calls to getInstance still build only one
     * AdCounter.
     */
    public static final Lazy<AdCounter> instanceDelegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
            new Function0<AdCounter>() {
                @Override
                public AdCounter invoke() {
                    return new AdCounter();
                }
            });
    /**
     * This cap is not persisted, so it stays zero until setCount is called and is not restored
     * from storage.
     */
    public int count;

    public static final Lazy getInstanceDelegate() {
        return instanceDelegate;
    }

    // Remaining uses: against the daily limit when enabled, otherwise against the smaller of both caps.
    public final int getAvailable() {
        int limit;
        int used;

        if (AdPreferences.instance.isEnabled()) {

            limit = app.cache.model.model.analytics.AnalyticsConfig.Companion.getInstance().getLimit();

            // Clearing before the read makes a new day start from zero. An empty date on either
            // side also counts as a new day, since isSameDay returns false then.
            if (!isSameDay()) {
                resetCount();
            }

            used = getDailyCount();

            // Example: limit 5 and used 3 give 2, while used 7 returns 0 instead of -2.
            if (used >= limit) {
                return 0;
            }
        } else {

            limit = getCount();
            int stored = getStored();

            // Keeps the smaller cap: count 10 and stored 4 leave a limit of 4, and with used 1 the
            // result is 3.
            if (stored <= limit) {
                limit = stored;
            }

            used = getSaved();

            if (used >= limit) {
                return 0;
            }
        }

        return limit - used;
    }

    public final int getCount() {
        return count;
    }

    public final int getDailyCount() {
        return PreferenceStore.INSTANCE.getInt(StringDecoder.decode(new byte[]{}, new byte[]{-52, -51}), 0);
    }

    /**
     * Unlike getAvailable, this ignores the mode and the stored cap, and it can go negative when
     * saved exceeds count.
     */
    public final int getRemaining() {
        return this.getCount() - this.getSaved();
    }

    public final int getSaved() {
        return PreferenceStore.INSTANCE.getInt(StringDecoder.decode(new byte[]{}, new byte[]{42, -12}), 0);
    }

    public final int getStored() {
        return PreferenceStore.INSTANCE.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
    }

    public final int getTimestamp() {
        return PreferenceStore.INSTANCE.getInt(StringDecoder.decode(new byte[]{}, new byte[]{-78, -58}), 0);
    }

    /**
     * Returns true only when the current formatted date and the saved string are both non-empty
     * and equal. An empty value on either side yields false.
     */
    public final boolean isSameDay() {

        CharSequence today = DateUtils.INSTANCE.formatNow();
        boolean same = true;

        if ((today == null || today.length() == 0) == true) {
            return false;
        } else {

            String key = StringDecoder.decode(new byte[]{}, new byte[]{2, 76});
            CharSequence saved = PreferenceStore.INSTANCE.getString(key, "");

            if ((saved == null || saved.length() == 0) == true) {
                return false;
            } else {
                if (!Intrinsics.areEqual(saved, today)) {
                    same = false;
                }

                return same;
            }
        }
    }

    public final void recordUsage() {

        // The date is written before either counter changes, whichever mode is active.
        PreferenceStore.INSTANCE.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), DateUtils.INSTANCE.formatNow());

        // Only the active mode's counter grows, so switching modes leaves the other counter at its
        // old value.
        if (AdPreferences.instance.isEnabled()) {

            int dailyCount = getDailyCount();
            PreferenceStore.INSTANCE.putInt(StringDecoder.decode(new byte[]{}, new byte[]{-32, -113}), dailyCount + 1);
        } else {

            int saved = getSaved();
            PreferenceStore.INSTANCE.putInt(StringDecoder.decode(new byte[]{}, new byte[]{-7, 86}), saved + 1);
        }
    }

    public final void resetCount() {
        PreferenceStore.INSTANCE.putInt(StringDecoder.decode(new byte[]{}, new byte[]{-5, -64}), 0);
    }

    public final void setCount(int value) {
        this.count = value;
    }

    public final void setTimestamp(int value) {
        PreferenceStore.INSTANCE.putInt(StringDecoder.decode(new byte[]{}, new byte[]{41, 126}), value);
    }

    public final void incrementStored() {
        int stored = getStored();
        PreferenceStore.INSTANCE.putInt(StringDecoder.decode(new byte[]{}, new byte[]{12, -84}), stored + 1);
    }

    /**
     * getInstance resolves the shared Lazy, building the AdCounter on the first call and returning
     * the same object afterwards.
     */
    public static final class Companion {
        public Companion() {
        }

        public final AdCounter getInstance() {
            return (AdCounter) AdCounter.getInstanceDelegate()
                    .getValue();
        }

        // Constructor used together with Kotlin default arguments.
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
