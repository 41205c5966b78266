/*
 * Tracks a session by id with a start time that can be changed. Only the id decides equality and
 * hashing, so start time can be updated without changing how a record matches in sets or maps.
 */
package app.cache.model2;

import kotlin.jvm.internal.Intrinsics;

import app.util.codec.codec.codec.StringDecoder;
import com.google.gson.annotations.SerializedName;

public final class SessionRecord {

    @SerializedName("id")
    public final String id;

    /**
     * Not final; it stays 0 until setStartTime is called, and Gson may also fill it from
     * "startTime".
     */
    @SerializedName("startTime")
    public long startTime;

    public SessionRecord(String id) {
        this.id = id;
    }

    public final String getId() {
        return this.id;
    }

    public final void setStartTime(long l) {
        this.startTime = l;
    }

    public final long getStartTime() {
        return this.startTime;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionRecord)) {
            return false;
        }
        // Two records with the same id but different start times are equal.
        return Intrinsics.areEqual(this.id, ((SessionRecord) other).id);
    }

    @Override
    public int hashCode() {
        // A null id hashes to 0, which stays consistent with equals treating null ids as equal.
        return this.id == null ? 0 : this.id.hashCode();
    }

    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{28, -85, 44, -86, 48, -77, 28, -74, 62, -80, 56, -69, 25, -65, 60, -69, 11, -65, 44, -75, 29, -69, 62, -80, 119, -73, 59, -29}, new byte[]{95, -34}) + this.id + ")";
    }
}
