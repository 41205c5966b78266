package app.cache.init;

/**
 * Feature flags the remote config switches (app.config.AppUtils.init): bit 1 set while the
 * config enables tracking, cleared when it disables it.
 */
public final class TrackingFlags {
    private TrackingFlags() {}

    public static final class Flags {
        private volatile int flags;

        public synchronized void setFlag(int bit) {
            flags |= bit;
        }

        public synchronized void clearFlag() {
            flags = 0;
        }
    }

    public static final class FlagsProvider {
        private static final Flags FLAGS = new Flags();

        private FlagsProvider() {}

        public static Flags getFlags() {
            return FLAGS;
        }
    }
}
