/*
 * Carries one media-processing task record, read from JSON by Gson through the @SerializedName
 * keys, and is Serializable. The first eleven fields are final and set only by the constructor.
 * The fields after them stay mutable, through setters or direct assignment. equals, hashCode and
 * toString all use the same eleven constructor fields, so the mutable fields never decide whether
 * two results are equal.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
import app.util.codec.codec.codec.StringDecoder;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Objects;

public final class MediaTaskResult implements Serializable {

    @SerializedName("id")
    public final int id;
    @SerializedName("status")
    public final int status;
    @SerializedName("recordId")
    public final String recordId;
    @SerializedName("templateUrl")
    public final String templateUrl;
    @SerializedName("staticUrl")
    public final String staticUrl;
    @SerializedName("originUrl")
    public final String originUrl;
    @SerializedName("resultUrl")
    public final String resultUrl;
    @SerializedName("failReason")
    public final String failReason;
    @SerializedName("resourceId")
    public final String resourceId;
    @SerializedName("resourceName")
    public final String resourceName;
    @SerializedName("extra")
    public final String extra;
    /**
     * The constructor does not set the mutable fields from here down, except for the three it
     * gives empty values, so the numbers start at 0 and title and content start at null.
     */
    @SerializedName("resultM3u8Url")
    public String resultM3u8Url;
    @SerializedName("startProgress")
    public int startProgress;
    @SerializedName("updateTime")
    public long updateTime;
    @SerializedName("resultUrls")
    public ArrayList<String> resultUrls;
    @SerializedName("videoWatermarkUrl")
    public String videoWatermarkUrl;
    @SerializedName("templateId")
    public int templateId;
    @SerializedName("expireTime")
    public long expireTime;
    /** Title and text of the task-result dialog (task/cache/BaseFragment); absent from the JSON, they stay null. */
    @SerializedName("title")
    public String title;
    @SerializedName("content")
    public String content;

    /**
     * Stores the eleven identity values as given, with no null or range checks. It then gives
     * resultM3u8Url, resultUrls and videoWatermarkUrl empty, non-null starting values, so reading
     * them right after construction never yields null.
     */
    public MediaTaskResult(int id, int status, String recordId, String templateUrl, String staticUrl, String originUrl, String resultUrl, String failReason, String resourceId, String resourceName, String extra) {
        this.id = id;
        this.status = status;
        this.recordId = recordId;
        this.templateUrl = templateUrl;
        this.staticUrl = staticUrl;
        this.originUrl = originUrl;
        this.resultUrl = resultUrl;
        this.failReason = failReason;
        this.resourceId = resourceId;
        this.resourceName = resourceName;
        this.extra = extra;
        this.resultM3u8Url = "";
        this.resultUrls = new ArrayList<>();
        this.videoWatermarkUrl = "";
    }

    /** When the result expires, in seconds. */
    public final long getExpireTime() {
        return this.expireTime;
    }

    public final String getStaticUrl() {
        return this.staticUrl;
    }

    public final int getId() {
        return this.id;
    }

    /**
     * Takes any value, null included, without checks; changing it does not affect equals or
     * hashCode.
     */
    public void setResultM3u8Url(String resultM3u8Url) {
        this.resultM3u8Url = resultM3u8Url;
    }

    public String getResultM3u8Url() {
        return this.resultM3u8Url;
    }

    public void setVideoWatermarkUrl(String videoWatermarkUrl) {
        this.videoWatermarkUrl = videoWatermarkUrl;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public final String getOriginUrl() {
        return this.originUrl;
    }

    public int getStartProgress() {
        return this.startProgress;
    }

    public void setTemplateId(int templateId) {
        this.templateId = templateId;
    }

    public long getUpdateTime() {
        return this.updateTime;
    }

    /**
     * Takes any int with no range check; it only changes the object's state and has no effect on
     * equality.
     */
    public void setStartProgress(int startProgress) {
        this.startProgress = startProgress;
    }

    public String getResourceId() {
        return this.resourceId;
    }

    public String getResourceName() {
        return this.resourceName;
    }

    public String getTitle() {
        return this.title;
    }

    public String getContent() {
        return this.content;
    }

    public String getRecordId() {
        return this.recordId;
    }

    public String getVideoWatermarkUrl() {
        return this.videoWatermarkUrl;
    }

    public int getTemplateId() {
        return this.templateId;
    }

    public int getStatus() {
        return this.status;
    }

    /**
     * Returns the stored list itself rather than a copy, so adding to or clearing the returned
     * list changes this object.
     */
    public ArrayList<String> getResultUrls() {
        return this.resultUrls;
    }

    public String getResultUrl() {
        return this.resultUrl;
    }

    @Override
    public boolean equals(Object obj) {
        // Same reference returns true at once and skips every field comparison.
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so a null argument returns false here without a cast.
        if (!(obj instanceof MediaTaskResult)) {
            return false;
        }
        MediaTaskResult mediaTaskResult = (MediaTaskResult) obj;
        // The two int fields are compared first with !=. Each string after them goes through
        // Intrinsics.areEqual, which treats two nulls as equal and null against non-null as
        // unequal, without throwing.
        if (this.id != mediaTaskResult.id) {
            return false;
        }
        if (this.status != mediaTaskResult.status) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recordId, mediaTaskResult.recordId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.templateUrl, mediaTaskResult.templateUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.staticUrl, mediaTaskResult.staticUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.originUrl, mediaTaskResult.originUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resultUrl, mediaTaskResult.resultUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.failReason, mediaTaskResult.failReason)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resourceId, mediaTaskResult.resourceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resourceName, mediaTaskResult.resourceName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.extra, mediaTaskResult.extra)) {
            return false;
        }
        // Reaching here means all eleven constructor fields match. For example, two results with
        // equal ids and strings but startProgress 10 and 90 are equal.
        return true;
    }

    /**
     * hashCode hashes every string field with a null string counting as zero, so it agrees with
     * equals when any constructor string is null.
     */
    @Override
    public int hashCode() {
        // Folds the same fields in the same order as equals, multiplying the running total by 31
        // before each addition. For example, id 1, status 2 and all strings null give
        // (1*31+2)*31^9, computed in int arithmetic that wraps silently on overflow.
        return (((((((((((((((((((this.id * 31) + this.status) * 31) + Objects.hashCode(this.recordId)) * 31) + Objects.hashCode(this.templateUrl)) * 31) + Objects.hashCode(this.staticUrl)) * 31) + Objects.hashCode(this.originUrl)) * 31) + Objects.hashCode(this.resultUrl)) * 31) + Objects.hashCode(this.failReason)) * 31) + Objects.hashCode(this.resourceId)) * 31) + Objects.hashCode(this.resourceName)) * 31) + Objects.hashCode(this.extra);
    }

    @Override
    public String toString() {
        // Each label is produced at run time by StringDecoder.decode from a byte array and a
        // two-byte key, and one field value follows it. A null field prints as "null" through
        // string concatenation, and the closing ')' is appended as a char.
        return StringDecoder.decode(new byte[]{97, 55, 76, 48, 94, 48, 76, 44, 73, 53, 120, 43, 71, 61, 93, 58, 92, 16, 92, 60, 69, 28, 70, 45, 65, 45, 81, 113, 65, 61, 21}, new byte[]{40, 89}) + this.id + StringDecoder.decode(new byte[]{43, 92, 116, 8, 102, 8, 114, 15, 58}, new byte[]{7, 124}) + this.status + StringDecoder.decode(new byte[]{-58, 33, -104, 100, -119, 110, -104, 101, -93, 101, -41}, new byte[]{-22, 1}) + this.recordId + StringDecoder.decode(new byte[]{-7, -12, -95, -79, -72, -92, -71, -75, -95, -79, -128, -90, -71, -23}, new byte[]{-43, -44}) + this.templateUrl + StringDecoder.decode(new byte[]{115, -37, 44, -113, 62, -113, 54, -104, 10, -119, 51, -58}, new byte[]{95, -5}) + this.staticUrl + StringDecoder.decode(new byte[]{67, -106, 0, -60, 6, -47, 6, -40, 58, -60, 3, -117}, new byte[]{111, -74}) + this.originUrl + StringDecoder.decode(new byte[]{-70, 4, -28, 65, -27, 81, -6, 80, -61, 86, -6, 25}, new byte[]{-106, 36}) + this.resultUrl + StringDecoder.decode(new byte[]{22, 33, 92, 96, 83, 109, 104, 100, 91, 114, 85, 111, 7}, new byte[]{58, 1}) + this.failReason + StringDecoder.decode(new byte[]{-14, -38, -84, -97, -83, -107, -85, -120, -67, -97, -105, -98, -29}, new byte[]{-34, -6}) + this.resourceId + StringDecoder.decode(new byte[]{-7, 91, -89, 30, -90, 20, -96, 9, -74, 30, -101, 26, -72, 30, -24}, new byte[]{-43, 123}) + this.resourceName + StringDecoder.decode(new byte[]{-45, 108, -102, 52, -117, 62, -98, 113}, new byte[]{-1, 76}) + this.extra + ')';
    }
}
