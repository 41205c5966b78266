/*
 * Holds a fixed list of five integer codes, reachable both through a static field and through the
 * singleton's getter. The static initializer runs once at class load: it calls the decoder twice,
 * then builds the singleton and the list.
 */
package app.cache.model2;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.util.codec.codec.codec.StringDecoder;

public final class SessionErrorCodes {
    public static final SessionErrorCodes INSTANCE;
    public static final List<Integer> values;

    static {
        // decoded results are discarded; the calls are kept for their side effects
        StringDecoder.decode(new byte[]{-84, 100, -74, 98, -92, 98, -95, 106, -74, 98, -83,
                101, -99, 98, -90}, new byte[]{-62, 11});
        StringDecoder.decode(new byte[]{-30, -103, -8, -97, -22, -97, -17, -105, -8, -97,
                -29, -104, -45, -107, -32, -103, -1, -109, -45, -105, -17, -126, -27, -103, -30}, new byte[]{-116, -10});
        INSTANCE = new SessionErrorCodes();
        values = CollectionsKt.listOf(new Integer[]{601, 10005, 44014, 44007, 40012});
    }
    
    /**
     * Returns the same list object as the static field, so callers using the singleton and the
     * field share one instance.
     */
    public final List<Integer> getValues() {
        return values;
    }
}
