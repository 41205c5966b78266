/*
 * An LRU cache of integers whose size is measured by total key length, so maxSize caps the number
 * of key characters held, not the number of entries.
 */
package app.codec2;

import android.util.LruCache;

public class StringLengthCache extends LruCache<String, Integer> {

    public StringLengthCache(int maxSize) {
        super(maxSize);
    }

    @Override
    public void entryRemoved(boolean evicted, String key, Integer oldValue, Integer newValue) {
        super.entryRemoved(evicted, key, oldValue, newValue);
    }

    @Override
    public int sizeOf(String key, Integer value) {
        // With maxSize 10, the keys "abc" and "defgh" use 8. Adding "xyz" would reach 11, so the
        // least recently used entry is evicted.
        return key.length();
    }
}
