package app.prefs.rating;

import app.prefs.rating.data.Callback2;

/**
 * The stored counters that ThresholdFlags compares with their limits, read from the rating store
 * (Callback2). Which stored key backs which flag is hidden in the keys' encoded names; the
 * counters are taken in the order the store declares its readers.
 */
public final class FlagsProvider {
    private FlagsProvider() {}

    public static Counts getCounts() {
        return new Counts(Callback2.getInstance());
    }

    public static final class Counts {
        private final Callback2 store;

        Counts(Callback2 store) {
            this.store = store;
        }

        public int sampleCount() {
            return store.getCountB();
        }

        public int blockCount() {
            return store.getCountD();
        }

        public int trackCount() {
            return store.getKeyACount();
        }

        public int compressCount() {
            return store.getSessionCount();
        }

        public int secureCount() {
            return store.getCountC();
        }
    }
}
