/*
 * Holds one cached item identified by id, name and path, with a tag set, an expiry time and status
 * flags. Entries are built directly or by the nested factory from a buffer-backed record. They
 * compare and hash only on the three identity strings, so tags, expiry and flags can change
 * without moving an entry in a set or map.
 */
package app.storage2;

import java.util.HashSet;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class CacheEntry {
    public static final Factory factory = new Factory((byte) 0);
    public final String id;
    public final String name;
    public final String path;
    public Set<String> tags;
    public long expiresAt;
    public boolean persistent;
    public boolean valid;
    public final byte flags;

    public CacheEntry(String id, String name, String path, Set<String> tags, long expiresAt, boolean valid) {
        // Defaults persistent to true and flags to zero.
        this(id, name, path, tags, expiresAt, true, valid, (byte) 0);
    }

    public CacheEntry(String id, String name, String path, Set<String> tags, long expiresAt, boolean persistent,
            boolean valid, byte b) {
        this.id = id;
        this.name = name;
        this.path = path;
        this.tags = tags;
        this.expiresAt = expiresAt;
        this.persistent = persistent;
        this.valid = valid;
        this.flags = b;
    }

    /**
     * The comparison is strict, so an entry whose expiresAt equals the current millisecond still
     * counts as live.
     */
    public final boolean isExpired() {
        return expiresAt < System.currentTimeMillis();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof CacheEntry) {
            CacheEntry cacheEntry = (CacheEntry) obj;
            // A null field matches only null; tags, expiry and flags are ignored.
            if (Intrinsics.areEqual(id, cacheEntry.id) && Intrinsics.areEqual(name, cacheEntry.name) && Intrinsics.areEqual(path, cacheEntry.path)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the same fields as equals, so equal entries hash alike: id x, name y and path z
        // hash the string "x_y_z", and a null part contributes "null".
        return (this.id + "_" + this.name + "_" + this.path).hashCode();
    }

    @Override
    public final String toString() {
        return super.toString();
    }

    public static final class Factory {
        public Factory() {
        }

        public static CacheEntry fromRecord(ByteBufferTable record) {
            HashSet<String> set = new HashSet<>();
            int count = record.getTagsLength();
            for (int i = 0; i < count; i++) {
                set.add(record.getTags(i));
            }
            // The record's url becomes the id and its time becomes expiresAt; entries built here
            // start non-persistent and invalid.
            return new CacheEntry(record.getUrl(), record.getName(), record.getPath(), set,
                    record.getTime(), false, false, record.getFlag());
        }

        public Factory(byte b) {
            this();
        }
    }
}
