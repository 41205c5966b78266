package app.cache.init;

/** Key tables of the app's hidden strings. The lookup table is off: the app ships no such table. */
public final class ObfuscationKeys {

    public static final class LookupTable {

        private static volatile boolean enabled;

        public static boolean isEnabled() {
            return enabled;
        }
    }
}
