/*
 * Holds one cached equity entry: an id, a name, a mutable count in times and a string in
 * timesEquityIds, with Gson mapping each field to the JSON key named in its annotation. The
 * constructor rejects null strings, which lets toString, equals and hashCode read those fields
 * without null checks.
 */
package app.data.cache.model;

import com.google.gson.annotations.SerializedName;
import app.util.codec.codec.codec.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class EquityRecord {

    @SerializedName("equityId")
    public final String equityId;

    @SerializedName("equityName")
    public final String equityName;

    @SerializedName("times")
    public int times;

    @SerializedName("timesEquityIds")
    public final String timesEquityIds;

    public EquityRecord(String equityId, String equityName, int times, String timesEquityIds) {
        // Each check throws before any field is assigned, so a rejected record is never partly
        // built.
        Intrinsics.checkNotNull(equityId, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(equityName, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(timesEquityIds, StringDecoder.decode(new byte[]{}, new byte[]{}));

        this.equityId = equityId;
        this.equityName = equityName;
        this.times = times;
        this.timesEquityIds = timesEquityIds;
    }

    public final String getEquityName() { return equityName; }

    public final int getTimes() { return times; }

    @Override
    public String toString() {
        // The label strings come from StringDecoder, and the closing parenthesis is the only
        // literal.
        return StringDecoder.decode(new byte[]{}, new byte[]{69, 120}) + equityId
                + StringDecoder.decode(new byte[]{}, new byte[]{-45, -102}) + equityName
                + StringDecoder.decode(new byte[]{}, new byte[]{-82, 7}) + times
                + StringDecoder.decode(new byte[]{}, new byte[]{-62, -79}) + timesEquityIds + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EquityRecord)) {
            return false;
        }
        EquityRecord other = (EquityRecord) o;
        // Two records are equal only when all four fields match, which are the same fields
        // hashCode mixes in.
        if (!Intrinsics.areEqual(equityId, other.equityId)) {
            return false;
        }
        if (!Intrinsics.areEqual(equityName, other.equityName)) {
            return false;
        }
        if (times != other.times) {
            return false;
        }
        if (!Intrinsics.areEqual(timesEquityIds, other.timesEquityIds)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Reassigning times changes the hash. With every field hash at 1 and times at 2, this
        // gives ((1*31+1)*31+2)*31+1 = 30815.
        return ((equityId.hashCode() * 31 + equityName.hashCode()) * 31 + times) * 31 + timesEquityIds.hashCode();
    }
}
