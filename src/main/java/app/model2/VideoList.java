/*
 * Wraps a list of VideoInfo2 entries that Gson reads from the videoList key. Equality, hashing and
 * the string form all depend only on that list.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;
import app.util.codec.codec.codec.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class VideoList {
    @SerializedName("videoList")
    public ArrayList<VideoInfo2> videoList;

    public final ArrayList<VideoInfo2> getVideoList() {
        return this.videoList;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoList)) {
            return false;
        }
        // Two null lists compare equal through Intrinsics.areEqual; otherwise the list's own
        // element-by-element equals decides.
        if (!Intrinsics.areEqual(this.videoList, ((VideoList) obj).videoList)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // A null list hashes to 0, which keeps hashing consistent with equals treating two null
        // lists as equal.
        return this.videoList == null ? 0 : this.videoList.hashCode();
    }

    public String toString() {
        return StringDecoder.decode(new byte[]{-84, 39, -74, 17, -126, 21, -121, 17, -80, 17, -119, 4, -120, 21, -112, 17, -88, 29, -105, 0, -74, 17, -105, 4, -117, 26, -105, 17, -52, 2, -115, 16, -127, 27, -88, 29, -105, 0, -39}, new byte[]{-28, 116}) + this.videoList + ')';
    }
}
