/*
 * Answers five Flags queries by comparing a current count from FlagsProvider.getCounts() with a
 * per-flag limit from FlagLimits. Verbose is fixed at false. Both values are read again on every
 * call and nothing is cached here, so answers can change between calls.
 */
package app.flags;

import app.util.codec.codec.codec.StringDecoder;
import app.prefs.rating.FlagsProvider;
import app.cache.model.FlagLimits;

// A flag stays on while its count is below the limit; a negative limit means no limit.
public class ThresholdFlags implements Flags {
    // Decoded when the class loads; the result is not kept.
    static {
        StringDecoder.decode(new byte[]{-73, -89, -66, -68, -100, -92, -75, -82, -1, -90, -72, -91, -72, -90, -80, -89}, new byte[]{-47, -53});
    }

    @Override
    public boolean isVerbose() {
        // Unlike the other queries, verbose ignores counts and limits.
        return false;
    }

    @Override
    public boolean isSampled() {
        int count = FlagsProvider.getCounts().sampleCount();
        int max = FlagLimits.sampleLimit();
        // For example, count 3 with max 5 gives true, count 5 with max 5 gives false, max -1 gives
        // true for any count, and max 0 gives false for any count that is not negative.
        return max < 0 || count < max;
    }

    @Override
    public boolean isBlocked() {
        int count = FlagsProvider.getCounts().blockCount();
        int max = FlagLimits.blockLimit();
        return max < 0 || count < max;
    }

    @Override
    public boolean isTracking() {
        int count = FlagsProvider.getCounts().trackCount();
        int max = FlagLimits.trackLimit();
        return max < 0 || count < max;
    }

    @Override
    public boolean isCompressed() {
        int count = FlagsProvider.getCounts().compressCount();
        int max = FlagLimits.compressLimit();
        return max < 0 || count < max;
    }

    @Override
    public boolean isSecure() {
        int count = FlagsProvider.getCounts().secureCount();
        int max = FlagLimits.secureLimit();
        return max < 0 || count < max;
    }
}
