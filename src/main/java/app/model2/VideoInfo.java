/*
 * Holds video entry fields that Gson maps from their JSON keys, and exposes the four strings
 * through getters. Equality, hashing and toString use only id, videoUrl and status, so two entries
 * that differ just in videoWatermarkUrl or m3u8Url are equal and hash alike. status has no getter
 * and is read only by those three methods.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
import app.util.codec.codec.codec.StringDecoder;

public final class VideoInfo {

    public final String getId() {
        return this.id;
    }

    public final String getVideoWatermarkUrl() {
        return this.videoWatermarkUrl;
    }

    public final String getVideoUrl() {
        return this.videoUrl;
    }

    public final String getM3u8Url() {
        return this.m3u8Url;
    }

    @SerializedName("id")
    public String id;
    @SerializedName("videoWatermarkUrl")
    public String videoWatermarkUrl;
    @SerializedName("videoUrl")
    public String videoUrl;
    @SerializedName("m3u8Url")
    public String m3u8Url;
    @SerializedName("status")
    public int status;

    @Override
    public String toString() {
        // Three decoded labels come before id, videoUrl and status in that order, and a closing
        // parenthesis ends the text.
        return StringDecoder.decode(new byte[]{-21, 82, -50, 86, -1, 86, -34, 70, -63, 71, -123, 90, -55, 14}, new byte[]{-83, 51}) + this.id + StringDecoder.decode(new byte[]{-77, 35, -23, 106, -5, 102,
                -16, 86, -19, 111, -94}, new byte[]{-97, 3}) + this.videoUrl + StringDecoder.decode(new byte[]{60, -26, 99, -78, 113, -78, 101, -75, 45}, new byte[]{16, -58}) + this.status + ')';
    }

    @Override
    public int hashCode() {
        // A null id or videoUrl hashes as 0. For hashes h1 and h2 and status 3, the result is
        // (h1*31 + h2)*31 + 3.
        int hashCode = (this.id == null ? 0 : this.id.hashCode()) * 31;
        return ((hashCode + (this.videoUrl == null ? 0 : this.videoUrl.hashCode())) * 31) + this.status;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof VideoInfo) {
                VideoInfo videoInfo = (VideoInfo) obj;
                // Null strings compare equal through Intrinsics.areEqual, and status is checked
                // last as a plain int.
                if (!Intrinsics.areEqual(this.id, videoInfo.id) || !Intrinsics.areEqual(this.videoUrl, videoInfo.videoUrl) || this.status != videoInfo.status) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

}
