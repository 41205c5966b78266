/*
 * Returns the value CachedKey holds, so callers share its single Android id lookup.
 */
package app.codec2;

public final class CacheConstants {
    private CacheConstants() {}

    public static String getKey() {
        return CachedKey.getKey();
    }
}
