package app.data.cache.model;

import app.serialization.json.annotation.JsonKey;
import app.util.codec.codec.codec.StringDecoder;
import runtime.core.checks.Preconditions;

public final class EquityRecord {

    @JsonKey("equityId")
    public final String equityId;

    @JsonKey("equityName")
    public final String equityName;

    @JsonKey("times")
    public int times;

    @JsonKey("timesEquityIds")
    public final String timesEquityIds;

    public EquityRecord(String equityId, String equityName, int times, String timesEquityIds) {
        Preconditions.checkNotNull(equityId, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Preconditions.checkNotNull(equityName, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Preconditions.checkNotNull(timesEquityIds, StringDecoder.decode(new byte[]{}, new byte[]{}));

        this.equityId = equityId;
        this.equityName = equityName;
        this.times = times;
        this.timesEquityIds = timesEquityIds;
    }

    public final String getEquityName() { return equityName; }

    public final int getTimes() { return times; }

    @Override
    public String toString() {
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
        if (!Preconditions.areEqual(equityId, other.equityId)) {
            return false;
        }
        if (!Preconditions.areEqual(equityName, other.equityName)) {
            return false;
        }
        if (times != other.times) {
            return false;
        }
        if (!Preconditions.areEqual(timesEquityIds, other.timesEquityIds)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return ((equityId.hashCode() * 31 + equityName.hashCode()) * 31 + times) * 31 + timesEquityIds.hashCode();
    }
}
