/*
 * Holds one transcode task record mapped to JSON through Gson, which binds each public field to
 * the key named in its @SerializedName annotation; on reading, a key absent from the input leaves
 * its field at 0 or null. The getters only return fields, which stay public and writable.
 * Equality, hashing and the text form all use the same eleven fields, so records that differ only
 * in videoWatermarkUrl, updateTime or resultM3u8Url compare equal, hash alike and print the same.
 */
package app.model2;

import app.util.codec.codec.codec.StringDecoder;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class TranscodeResult {
    @SerializedName("id")
    public int id;

    /**
     * A plain int compared directly in equals and mixed into hashCode second, right after id.
     */
    @SerializedName("status")
    public int status;

    @SerializedName("recordId")
    public String recordId;

    @SerializedName("templateUrl")
    public String templateUrl;

    @SerializedName("originUrl")
    public String originUrl;

    @SerializedName("resultUrl")
    public String resultUrl;

    @SerializedName("failReason")
    public String failReason;

    @SerializedName("resourceId")
    public String resourceId;

    @SerializedName("resourceName")
    public String resourceName;

    @SerializedName("extra")
    public String extra;

    @SerializedName("staticUrl")
    public String staticUrl;

    /**
     * Has a getter but is left out of equals, hashCode and toString.
     */
    @SerializedName("videoWatermarkUrl")
    public String videoWatermarkUrl;

    /**
     * A long, unlike the int id and status, and also left out of equals, hashCode and toString.
     */
    @SerializedName("updateTime")
    public long updateTime;

    /**
     * Has a getter but is left out of equals, hashCode and toString.
     */
    @SerializedName("resultM3u8Url")
    public String resultM3u8Url;

    public final String getExtra() {
        return extra;
    }

    public final String getResourceId() {
        return resourceId;
    }

    public final String getResultUrl() {
        return resultUrl;
    }

    public final int getStatus() {
        return status;
    }

    public final String getOriginUrl() {
        return originUrl;
    }

    /**
     * Returns the field bound to the JSON key id; the getter name differs from the field and key
     * names.
     */
    public final int getTaskId() {
        return id;
    }

    public final String getFailReason() {
        return failReason;
    }

    public final String getResourceName() {
        return resourceName;
    }

    public final String getResultM3u8Url() {
        return resultM3u8Url;
    }

    public final String getRecordId() {
        return recordId;
    }

    public final String getStaticUrl() {
        return staticUrl;
    }

    public final String getVideoWatermarkUrl() {
        return videoWatermarkUrl;
    }

    public final long getUpdateTime() {
        return updateTime;
    }

    public final String getTemplateUrl() {
        return templateUrl;
    }

    /**
     * Checks identity first, then type with instanceof, so a null argument returns false. It then
     * compares the two ints with != and the nine strings with Intrinsics.areEqual, which treats
     * two nulls as equal and otherwise uses String.equals. It returns false at the first
     * difference, so later fields are not read.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TranscodeResult)) {
            return false;
        }
        TranscodeResult other = (TranscodeResult) o;
        if (this.id != other.id) {
            return false;
        }
        if (this.status != other.status) {
            return false;
        }
        if (!Intrinsics.areEqual(recordId, other.recordId)) {
            return false;
        }
        if (!Intrinsics.areEqual(templateUrl, other.templateUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(originUrl, other.originUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(resultUrl, other.resultUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(failReason, other.failReason)) {
            return false;
        }
        if (!Intrinsics.areEqual(resourceId, other.resourceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(resourceName, other.resourceName)) {
            return false;
        }
        if (!Intrinsics.areEqual(extra, other.extra)) {
            return false;
        }
        if (!Intrinsics.areEqual(staticUrl, other.staticUrl)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in the same order equals compares them, multiplying by 31 before each add.
     * For example, id 1 and status 2 give 31 * 1 + 2 = 33 before any string is mixed in. Int
     * overflow wraps, which is harmless for a hash. Keeping this field set equal to the one in
     * equals keeps equal records hashing alike.
     */
    @Override
    public int hashCode() {
        int result = id;
        result = 31 * result + status;
        // Any string field may be null, as equals accepts; a null field contributes 0.
        result = 31 * result + (recordId == null ? 0 : recordId.hashCode());
        result = 31 * result + (templateUrl == null ? 0 : templateUrl.hashCode());
        result = 31 * result + (originUrl == null ? 0 : originUrl.hashCode());
        result = 31 * result + (resultUrl == null ? 0 : resultUrl.hashCode());
        result = 31 * result + (failReason == null ? 0 : failReason.hashCode());
        result = 31 * result + (resourceId == null ? 0 : resourceId.hashCode());
        result = 31 * result + (resourceName == null ? 0 : resourceName.hashCode());
        result = 31 * result + (extra == null ? 0 : extra.hashCode());
        result = 31 * result + (staticUrl == null ? 0 : staticUrl.hashCode());
        return result;
    }

    /**
     * Joins the same eleven fields as equals, each preceded by a label that StringDecoder.decode
     * builds from a data byte array and a two-byte array. A null field prints as null through
     * string concatenation, and the result closes with a parenthesis.
     */
    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{34, -46, 27, -57, 26, -42, 2, -46, 58, -34, 5, -61, 53, -40, 24, -61, 19, -39, 2, -97, 31, -45, 75}, new byte[]{118, -73}) + id + StringDecoder.decode(new byte[]{-34, -96, -127, -12, -109, -12, -121, -13, -49}, new byte[]{-14, -128}) + status + StringDecoder.decode(new byte[]{123, -103, 37, -36, 52, -42, 37, -35, 30, -35, 106}, new byte[]{87, -71}) + recordId + StringDecoder.decode(new byte[]{-84, 83, -12, 22, -19, 3, -20, 18, -12, 22, -43, 1, -20, 78}, new byte[]{-128, 115}) + templateUrl + StringDecoder.decode(new byte[]{20, -37, 87, -119, 81, -100, 81, -107, 109, -119, 84, -58}, new byte[]{56, -5}) + originUrl + StringDecoder.decode(new byte[]{-94, -3, -4, -72, -3, -88, -30, -87, -37, -81, -30, -32}, new byte[]{-114, -35}) + resultUrl + StringDecoder.decode(new byte[]{-93, -118, -23, -53, -26, -58, -35, -49, -18, -39, -32, -60, -78}, new byte[]{-113, -86}) + failReason + StringDecoder.decode(new byte[]{-113, 95, -47, 26, -48, 16, -42, 13, -64, 26, -22, 27, -98}, new byte[]{-93, 127}) + resourceId + StringDecoder.decode(new byte[]{-110, -24, -52, -83, -51, -89, -53, -70, -35, -83, -16, -87, -45, -83, -125}, new byte[]{-66, -56}) + resourceName + StringDecoder.decode(new byte[]{70, 39, 15, 127, 30, 117, 11, 58}, new byte[]{106, 7}) + extra + StringDecoder.decode(new byte[]{-68, -36, -29, -120, -15, -120, -7, -97, -59, -114, -4, -63}, new byte[]{-112, -4}) + staticUrl + ")";
    }
}
