package app.cache.pages.store.model.filter;

/**
 * The clock that the expiry filters compare an entry's expiry time (seconds) with, in milliseconds.
 */
public final class Callback2 {
    public static final Companion instance = new Companion();
    public static final Callback2 clock = new Callback2();

    public final long currentTime() {
        return System.currentTimeMillis();
    }

    public static final class Companion {
        public final Callback2 getInstance() {
            return clock;
        }
    }
}
