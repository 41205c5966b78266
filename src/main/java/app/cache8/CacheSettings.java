/*
 * Reads cache-related settings from ResponseHandler.instance, giving each key a built-in default
 * for when no value is stored. The key strings are decoded once in the static initializer and
 * shared by every getter through the single instance. The two list getters read one delimited
 * string and parse each piece into a number. Each getter reads again on every call, so results
 * follow whatever ResponseHandler holds at that moment.
 */
package app.cache8;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import app.bridge.trace.ResponseHandler;

import app.util.codec.codec.codec.StringDecoder;

public final class CacheSettings {
    public static final String enabledKey = StringDecoder.decode(new byte[] {}, 
        new byte[] {-55, 114});
    public static final String versionKey = StringDecoder.decode(new byte[] {}, 
        new byte[] {-33, -83});
    public static final String ttlKey = StringDecoder.decode(new byte[] {}, 
        new byte[] {92, 4});
    public static final String timeoutKey = StringDecoder.decode(new byte[] {}, 
        new byte[] {3, 43});
    public static final String intListKey = StringDecoder.decode(new byte[] {}, 
        new byte[] {-59, -56});
    public static final String longListKey;
    public static final CacheSettings instance;

    static {
        // The decoded value is not used.
        StringDecoder.decode(new byte[] {}, new byte[] {54, 30});
        longListKey = StringDecoder.decode(new byte[] {}, 
            new byte[] {114, 33});
        instance = new CacheSettings();
    }

    public final boolean isEnabled() {
        // Only a stored value of exactly 1 counts as enabled, and the default of 1 makes the
        // feature enabled when nothing is stored; 0 or 2 both read as disabled.
        return ResponseHandler.instance.getInt(enabledKey, 1) == 1;
    }

    public final int getVersion() {
        return ResponseHandler.instance.getInt(versionKey, 1);
    }

    public final int getTtl() {
        return ResponseHandler.instance.getInt(ttlKey, 20);
    }

    public final int getMaxRetries() {
        // Reads the same key as getTimeoutMillis, but as an int with a default of 10.
        return ResponseHandler.instance.getInt(timeoutKey, 10);
    }

    public final List<Integer> getIntList() {
        // Getting configuration from ResponseHandler
        String configValue = ResponseHandler.instance.getString(intListKey, 
            StringDecoder.decode(new byte[] {}, new byte[] {}));
        
        // The fallback list is returned only when the stored string is null; any non-null string
        // is split and parsed instead.
        if (configValue != null) {
            Iterable<String> stringValues = StringsKt.split(configValue, 
                new String[] {StringDecoder.decode(new byte[] {67}, new byte[] {111, -13})}, 
                false, 0);
            
            if (stringValues != null) {
                // The list is pre-sized to the piece count when split returns a Collection,
                // otherwise to 10.
                List<Integer> resultList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(stringValues, 10));
                
                for (String value : stringValues) {
                    // Integer.parseInt throws NumberFormatException for any piece that is not a
                    // valid integer, such as an empty piece between two separators, and the
                    // exception is not caught here.
                    resultList.add(Integer.parseInt(value));
                }
                
                return resultList;
            }
        }
        
        // Default values
        return CollectionsKt.listOf(new Integer[] {0, 5});
    }

    public final List<Long> getLongList() {
        // Getting configuration from ResponseHandler
        String configValue = ResponseHandler.instance.getString(longListKey, 
            StringDecoder.decode(new byte[] {}, new byte[] {}));
        
        // Mirrors getIntList, but parses longs and falls back to [20, 2880] only when the stored
        // string is null.
        if (configValue != null) {
            Iterable<String> stringValues = StringsKt.split(configValue, 
                new String[] {StringDecoder.decode(new byte[] {-56}, new byte[] {-28, -124})}, 
                false, 0);
            
            if (stringValues != null) {
                List<Long> resultList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(stringValues, 10));
                
                for (String value : stringValues) {
                    // Long.parseLong throws NumberFormatException on a malformed or empty piece,
                    // and it is not caught here.
                    resultList.add(Long.parseLong(value));
                }
                
                return resultList;
            }
        }
        
        // Default values
        return CollectionsKt.listOf(new Long[] {20L, 2880L});
    }

    public final long getTimeoutMillis() {
        // Converts the stored seconds to milliseconds; with no stored value it returns 10 × 1000 =
        // 10000 ms.
        return ResponseHandler.instance.getLong(timeoutKey, 10L) * 1000;
    }
}
