/*
 * Holds one immutable equity flag record: an id, an active flag, an end time and a note, all fixed
 * at construction. Equality, hashing and the text form each cover all four fields, so two records
 * with the same values are interchangeable as map keys or set members.
 */
package app.data.cache.model;

import kotlin.jvm.internal.Intrinsics;
import app.util.codec.codec.codec.StringDecoder;

/**
 * 权益标记实体类
 */
public final class EquityFlagInfo {
    public final String equityId;
    public final boolean active;
    public final long endTime;
    public final String note;

    public EquityFlagInfo(String equityId, boolean active, long endTime, String note) {
        // Rejects a null id or note with a NullPointerException, which is what lets hashCode call
        // hashCode on both strings without a null test.
        Intrinsics.checkNotNull(equityId, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(note, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.equityId = equityId;
        this.active = active;
        this.endTime = endTime;
        this.note = note;
    }

    public final boolean isActive() {
        return active;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EquityFlagInfo)) return false;

        EquityFlagInfo other = (EquityFlagInfo) o;
        return Intrinsics.areEqual(equityId, other.equityId) &&
                active == other.active &&
                endTime == other.endTime &&
                Intrinsics.areEqual(note, other.note);
    }

    @Override
    public int hashCode() {
        int result = equityId.hashCode();
        result = 31 * result + (active ? 1 : 0);
        // Long.hashCode folds the high and low 32 bits together, so an endTime of 5 adds 5 here.
        result = 31 * result + Long.hashCode(endTime);
        result = 31 * result + note.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{}, new byte[]{-91, -35}) + 
                equityId + 
                StringDecoder.decode(new byte[]{}, new byte[]{90, -115}) + 
                active + 
                StringDecoder.decode(new byte[]{}, new byte[]{-37, -33}) + 
                endTime + 
                StringDecoder.decode(new byte[]{}, new byte[]{-48, 47}) + 
                note + ")";
    }
}
