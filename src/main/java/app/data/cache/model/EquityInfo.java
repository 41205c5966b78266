/*
 * Carries one equity entry as read from JSON: an id, a name, an end time and a field of ids, all
 * immutable once built. Gson maps each field to the JSON key of the same name through its
 * SerializedName annotation. Equality and hashing compare all four values, and the text form lists
 * them in declaration order.
 */
package app.data.cache.model;

import kotlin.jvm.internal.Intrinsics;
import app.util.codec.codec.codec.StringDecoder;
import com.google.gson.annotations.SerializedName;

/**
 * 权益信息实体类
 */
public final class EquityInfo {
    @SerializedName("equityId")
    public final String equityId;
    
    @SerializedName("equityName")
    public final String equityName;
    
    @SerializedName("endTime")
    public final long endTime;
    
    @SerializedName("equityIds")
    public final String equityIds;

    public EquityInfo(String equityId, String equityName, long endTime, String equityIds) {
        // Each of the three string fields must be non-null here, or a NullPointerException is
        // thrown before any field is set.
        Intrinsics.checkNotNull(equityId, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(equityName, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(equityIds, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.equityId = equityId;
        this.equityName = equityName;
        this.endTime = endTime;
        this.equityIds = equityIds;
    }

    public final long getEndTime() {
        return endTime;
    }

    public final String getEquityName() {
        return equityName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EquityInfo)) return false;

        EquityInfo other = (EquityInfo) o;
        return Intrinsics.areEqual(equityId, other.equityId) &&
                Intrinsics.areEqual(equityName, other.equityName) &&
                endTime == other.endTime &&
                Intrinsics.areEqual(equityIds, other.equityIds);
    }

    @Override
    public int hashCode() {
        // Combines the four hashes with the usual multiplier 31, in the same order and over the
        // same fields as equals, so equal objects always hash alike.
        int result = equityId.hashCode();
        result = 31 * result + equityName.hashCode();
        result = 31 * result + Long.hashCode(endTime);
        result = 31 * result + equityIds.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Builds the text as a fixed label before each value, closed by a right parenthesis.
        return StringDecoder.decode(new byte[]{}, new byte[]{78, 86}) + 
                equityId + 
                StringDecoder.decode(new byte[]{}, new byte[]{-119, -56}) + 
                equityName + 
                StringDecoder.decode(new byte[]{}, new byte[]{64, -107}) + 
                endTime + 
                StringDecoder.decode(new byte[]{}, new byte[]{19, 57}) + 
                equityIds + ")";
    }
}
