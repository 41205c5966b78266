/*
 * Keeps five int counters in the primary preferences and a flags object chosen by a stored mode
 * number, and clears those preferences whenever an external timestamp changes. One instance is
 * built through a nested holder; its constructor sets up the page cache and picks the flags from
 * the stored mode. Every flag query first runs clearIfChanged, which calls checkAndUpdate to
 * compare the source timestamp with the one last saved in the secondary preferences.
 */
package app.prefs.rating.data;

import app.cache.init.AppUtils;
import app.cache.model.PageCache;
import app.flags.DisabledFlags;
import app.flags.EnabledFlags;
import app.flags.Flags;
import app.flags.ThresholdFlags;
import app.prefs.Prefs;
import app.prefs.rating.data.store.TimestampSource;

import app.util.codec.codec.codec.StringDecoder;

public class Callback2 {

    public static final String keyB;
    public static final String keyE;
    public static final String keyD;
    public static final String keyC;
    public static final String keyA;
    public static final String keyLastTime;

    static {
        // The results of the unassigned calls are not used
        StringDecoder.decode(new byte[]{-20, 32, -27, 59, -57, 35, -18, 41, -92, 33, -27, 34, -29, 56, -27, 62}, new byte[]{-118, 76});
        // Keys are decoded once at class load, and the counters and the last timestamp are stored
        // under them.
        keyB = StringDecoder.decode(new byte[]{43, -34, 32, -34, 37, -11}, new byte[]{77, -127});
        keyC = StringDecoder.decode(new byte[]{-68, 115, -73, 115, -86, 95}, new byte[]{-38, 44});
        keyA = StringDecoder.decode(new byte[]{104, 92, 99, 92, 125, 118}, new byte[]{14, 3});
        keyD = StringDecoder.decode(new byte[]{110, 43, 101, 43, 101, 29}, new byte[]{8, 116});
        StringDecoder.decode(new byte[]{116, -49, 127, -49, 115, -13}, new byte[]{18, -112});
        StringDecoder.decode(new byte[]{68, -21, 79, -21, 87, -64}, new byte[]{34, -76});
        keyLastTime = StringDecoder.decode(new byte[]{-69, -106, -80, -106, -81, -70, -87, -92}, new byte[]{-35, -55});
        keyE = StringDecoder.decode(new byte[]{118, 4, 125, 4, 115, 56, 117}, new byte[]{16, 91});
    }

    /**
     * Lock for the lazy timestamp load and for clearing the primary preferences.
     */
    public final Object codeTwo = new Object();
    /**
     * Lock for switching binding and flags together.
     */
    public final Object keyMain = new Object();
    public int binding = 0;
    /**
     * Starts as EnabledFlags to match binding 0, so a stored mode of 0 needs no switch.
     */
    public volatile Flags flags = new EnabledFlags();
    /**
     * Zero means not yet loaded, so a stored timestamp of 0 causes a preferences read on each
     * call.
     */
    public volatile long cachedTimestamp = 0;

    // Returns true when the current timestamp differs from the stored one, and stores the new value
    public final boolean checkAndUpdate() {
        long currentTimestamp;
        try {
            currentTimestamp = TimestampSource.getTimestamp();
        } catch (Exception e) {
            // Any failure from the source counts as no change, so nothing gets cleared.
            return false;
        }

        // Lazy initialization of cached timestamp
        if (cachedTimestamp == 0) {
            synchronized (codeTwo) {
                // Rechecked under the lock so only one thread reads the stored value.
                if (cachedTimestamp == 0) {
                    cachedTimestamp = Prefs.getSecondaryPrefs().getLong(keyLastTime, 0);
                }
            }
        }

        // Example: cached 100, current 120 gives true and stores 120, and the next call that also
        // sees 120 returns false.
        boolean changed = currentTimestamp != cachedTimestamp;

        if (changed) {
            Prefs.getSecondaryEditor().putLong(keyLastTime, currentTimestamp).apply();
            cachedTimestamp = currentTimestamp;
        }

        return changed;
    }

    public Callback2() {
        PageCache.getInstance().initialize();
        // binding is still 0 here, so only a stored 1 or 2 replaces the initial flags.
        loadBinding();
    }

    public int getCountB() {
        return Prefs.getPrimaryPrefs().getInt(keyC, 0);
    }

    public int getCountD() {
        return Prefs.getPrimaryPrefs().getInt(keyD, 0);
    }

    public int getKeyACount() {
        return Prefs.getPrimaryPrefs().getInt(keyA, 0);
    }

    public int getSessionCount() {
        return Prefs.getPrimaryPrefs().getInt(keyE, 0);
    }

    public int getCountC() {
        return Prefs.getPrimaryPrefs().getInt(keyB, 0);
    }

    public void incrementCounterD() {
        // The value is read and then written back plus one; if keyD holds 4, this stores 5, and a
        // missing key reads 0, so the first call stores 1.
        Prefs.getPrimaryEditor().putInt(keyD, getCountD() + 1).apply();
    }

    public void incrementSessionCount() {
        Prefs.getPrimaryEditor().putInt(keyE, getSessionCount() + 1).apply();
    }

    public void incrementCounterC() {
        // getCountB reads keyC, so the key that is read and the key that is written are the same
        // despite the different names.
        Prefs.getPrimaryEditor().putInt(keyC, getCountB() + 1).apply();
    }

    public void incrementCounterB() {
        // getCountC reads keyB, which is the key written here.
        Prefs.getPrimaryEditor().putInt(keyB, getCountC() + 1).apply();
    }

    public void incrementA() {
        Prefs.getPrimaryEditor().putInt(keyA, getKeyACount() + 1).apply();
    }

    public void setMode(int mode) {
        PageCache.getInstance().setMode(mode);
    }

    public boolean isFlagOne() {
        // Runs first so that a timestamp change wipes the preferences before the flag is read. The
        // flag itself comes from the flags object, not from those preferences.
        clearIfChanged();
        return flags.isVerbose();
    }

    public boolean isFlagTwo() {
        clearIfChanged();
        return flags.isSampled();
    }

    public boolean isFlagThree() {
        clearIfChanged();
        return flags.isBlocked();
    }

    public boolean isFlagFour() {
        clearIfChanged();
        return flags.isTracking();
    }

    public boolean isFlagFive() {
        clearIfChanged();
        return flags.isCompressed();
    }

    public boolean isFlagSix() {
        clearIfChanged();
        return flags.isSecure();
    }

    public static void init() {
        getInstance();
    }

    public static Callback2 getInstance() {
        return AdSlotConfig.getInstance();
    }

    // Holder for the lazily created singleton
    public static class AdSlotConfig {
        /**
         * Built when the holder class is first initialized, which happens on the first getInstance
         * call.
         */
        public static final Callback2 INSTANCE = new Callback2();

        public static Callback2 getInstance() {
            return INSTANCE;
        }
    }

    // Clears the stored counters when the timestamp has changed
    public final void clearIfChanged() {
        if (checkAndUpdate()) {
            synchronized (codeTwo) {
                // clear removes every entry in the primary preferences, so all five counters then
                // read 0.
                Prefs.getPrimaryEditor().clear().apply();
            }
        }
    }

    public void loadBinding() {
        setBinding(readStoredBinding());
    }

    public static int readStoredBinding() {
        int result;
        String localIPAddress = AppUtils.getStringOrDefault(StringDecoder.decode(new byte[]{-27, -46, -115, -13, -76, -19}, new byte[]{-35, -117}), StringDecoder.decode(new byte[]{79}, new byte[]{127, 93}));
        try {
            // Text that cannot be parsed gives 0.
            result = Integer.parseInt(localIPAddress);
        } catch (Exception e) {
            result = 0;
        }
        // Only 0, 1 and 2 survive; for example "2" stays 2, while "7" or "x" becomes 0.
        switch (result) {
            case 0:
            case 1:
            case 2:
                break;
            default:
                result = 0;
        }
        return result;
    }

    public void setBinding(int binding) {
        // Returns early outside the lock when nothing changes, and checks again inside so two
        // callers do not both rebuild the flags.
        if (this.binding == binding) return;
        synchronized (keyMain) {
            if (this.binding == binding) return;
            this.binding = binding;
            // A value outside 0 to 2 updates binding but keeps the previous flags object.
            switch (binding) {
                case 0:
                    flags = new EnabledFlags();
                    break;
                case 1:
                    flags = new ThresholdFlags();
                    break;
                case 2:
                    flags = new DisabledFlags();
                    break;
            }
        }
    }

}
