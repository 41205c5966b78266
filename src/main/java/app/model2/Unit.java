/*
 * Holds a video entry read from JSON, with an id string and cover, video, m3u8 and watermark
 * links, exposed through getters only. Two entries are equal when their ids are equal, and
 * hashCode and toString use the id alone.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;
import app.util.codec.codec.codec.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class Unit {
    
    @SerializedName("coverUrl")
    public String coverUrl;
    
    @SerializedName("id")
    public String id;
    
    @SerializedName("m3u8Url")
    public String m3u8Url;
    
    @SerializedName("videoUrl")
    public String videoUrl;
    
    @SerializedName("videoWatermarkUrl")
    public String videoWatermarkUrl;

    public final String getCoverUrl() {
        return this.coverUrl;
    }

    public final String getVideoUrl() {
        return this.videoUrl;
    }

    public final String getM3u8Url() {
        return this.m3u8Url;
    }

    public final String getId() {
        return this.id;
    }

    public final String getVideoWatermarkUrl() {
        return this.videoWatermarkUrl;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            // Any object that is not a Unit, including null, fails the instanceof test; otherwise
            // only id is compared, null-safely, so entries with different links but the same id
            // match.
            if (!(other instanceof Unit) || !Intrinsics.areEqual(this.id, ((Unit)other).id)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        // A null id hashes to 0, matching equals, which accepts null ids.
        return this.id == null ? 0 : this.id.hashCode();
    }

    @Override
    public String toString() {
        // Only id is appended after the decoded text, and a null id prints as "null".
        return StringDecoder.decode(new byte[]{121, -65, 114, -124, 80, -126, 86, -119, 119, -115, 82, -119, 99, -119,
                66, -103, 93, -104, 99, -119, 66, -100, 94, -126, 66, -119, 25, -123, 85, -47}, new byte[]{49, -20})
                + this.id + ")";
    }
}
