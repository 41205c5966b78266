/*
 * Holds an id, a progress value and a time, serialised by Gson under the same names as the fields.
 * All three fields are final, and equals and hashCode use every one of them, so two records match
 * only when id, progress and time are all equal.
 */
package app.cache.model2;

import kotlin.jvm.internal.Intrinsics;

import app.util.codec.codec.codec.StringDecoder;
import com.google.gson.annotations.SerializedName;

public final class ProgressRecord {

    @SerializedName("id")
    public final String id;

    @SerializedName("time")
    public final long time;

    @SerializedName("progress")
    public final int progress;

    /**
     * The progress argument comes before the time argument, so new ProgressRecord("a", 50, 1000L)
     * sets progress to 50 and time to 1000.
     */
    public ProgressRecord(String id, int i, long j) {
        this.id = id;
        this.progress = i;
        this.time = j;
    }

    public final String getId() {
        return this.id;
    }

    public final long getTime() {
        return this.time;
    }

    public final int getProgress() {
        return this.progress;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProgressRecord)) {
            return false;
        }
        ProgressRecord progressRecord = (ProgressRecord) other;
        // Intrinsics.areEqual treats two null ids as equal, so null ids compare without throwing.
        return Intrinsics.areEqual(this.id, progressRecord.id) && this.progress == progressRecord.progress && this.time == progressRecord.time;
    }

    @Override
    public int hashCode() {
        // Needs a non-null id, because id.hashCode() is called directly here, unlike the
        // null-tolerant comparison in equals.
        return (((this.id.hashCode() * 31) + this.progress) * 31) + Long.hashCode(this.time);
    }

    @Override
    public String toString() {
        // Joins decoded label text with id, progress and time, then closes with ")".
        return StringDecoder.decode(new byte[]{50, -64, 17, -52, 51, -56, 12, -35, 54, -57, 25, -58, 87, -64, 27, -108}, new byte[]{127, -87}) + this.id + StringDecoder.decode(new byte[]{-62, 11, -98, 89, -127, 76, -100, 78, -99, 88, -45}, new byte[]{-18, 43}) + this.progress + StringDecoder.decode(new byte[]{31, 77, 71, 4, 94, 8, 14}, new byte[]{51, 109}) + this.time + ")";
    }
}
