/*
 * Describes one record read through Gson, with source image and video links, result links in
 * several forms, status fields and timestamps. Identity rests only on the "id" value held in
 * keyMain, which is final and set in the constructor. equals, hashCode and toString all use
 * keyMain alone, so setters and status changes never affect equality.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;
import app.util.codec.codec.codec.StringDecoder;
import java.io.Serializable;

public final class Page implements Serializable {
    
    @SerializedName("auditStatus")
    public int auditStatus;
    
    @SerializedName("checked")
    public boolean checked;
    
    @SerializedName("createTime")
    public int createTime;
    
    /**
     * Carries the JSON "failReason" value under the name binding; it has no accessor here and
     * starts as an empty string.
     */
    @SerializedName("failReason")
    public String binding;
    
    /**
     * Final, so it is fixed once the object is built, and the hash stays stable while the page
     * sits in a hash set or map.
     */
    @SerializedName("id")
    public final int keyMain;
    
    @SerializedName("isDeleted")
    public int isDeleted;
    
    @SerializedName("name")
    public String name;
    
    @SerializedName("originImageUrl")
    public String originImageUrl;
    
    @SerializedName("originVideoUrl")
    public String originVideoUrl;
    
    @SerializedName("resultCoverUrl")
    public String resultCoverUrl;
    
    @SerializedName("resultM3u8Url")
    public String resultM3u8Url;
    
    @SerializedName("resultVideoUrl")
    public String resultVideoUrl;
    
    @SerializedName("resultWatermarkUrl")
    public String resultWatermarkUrl;
    
    @SerializedName("status")
    public int status;
    
    @SerializedName("taskId")
    public String taskId;
    
    @SerializedName("updateTime")
    public int updateTime;

    
    public final String getResultWatermarkUrl() {
        return this.resultWatermarkUrl;
    }

    public final int getAuditStatus() {
        return this.auditStatus;
    }

    public final void setResultM3u8Url(String resultM3u8Url) {
        this.resultM3u8Url = resultM3u8Url;
    }

    public final String getOriginVideoUrl() {
        return this.originVideoUrl;
    }

    /**
     * The flag can be changed through setChecked and takes no part in equals or hashCode.
     */
    public final boolean isChecked() {
        return this.checked;
    }

    public final String getResultVideoUrl() {
        return this.resultVideoUrl;
    }

    public final void setResultWatermarkUrl(String resultWatermarkUrl) {
        this.resultWatermarkUrl = resultWatermarkUrl;
    }

    public final void setChecked(boolean checked) {
        this.checked = checked;
    }

    public final void setResultVideoUrl(String resultVideoUrl) {
        this.resultVideoUrl = resultVideoUrl;
    }

    public final String getName() {
        return this.name;
    }

    public final String getOriginImageUrl() {
        return this.originImageUrl;
    }

    public final int getKeyMain() {
        return this.keyMain;
    }

    public final void setResultCoverUrl(String resultCoverUrl) {
        this.resultCoverUrl = resultCoverUrl;
    }

    public final String getTaskId() {
        return this.taskId;
    }

    public final int getStatus() {
        return this.status;
    }

    public final String getResultM3u8Url() {
        return this.resultM3u8Url;
    }

    public final String getResultCoverUrl() {
        return this.resultCoverUrl;
    }

    public Page(int keyMain) {
        // Each String field starts as an empty string rather than null for objects built through
        // this constructor, while the int fields and checked keep their defaults of 0 and false.
        this.keyMain = keyMain;
        this.binding = "";
        this.originImageUrl = "";
        this.originVideoUrl = "";
        this.resultCoverUrl = "";
        this.resultM3u8Url = "";
        this.resultVideoUrl = "";
        this.resultWatermarkUrl = "";
        this.taskId = "";
        this.name = "";
    }

    @Override
    public boolean equals(Object other) {
        // Two pages are equal when their keyMain values match, whatever their other fields hold;
        // Page(7) with status 1 equals Page(7) with status 3.
        return this == other || other instanceof Page && this.keyMain == ((Page)other).keyMain;
    }

    @Override
    public int hashCode() {
        // The hash is the key itself, for example 7 for Page(7), which keeps it consistent with
        // equals.
        return this.keyMain;
    }

    @Override
    public String toString() {
        // Only keyMain is appended after the decoded text, so two equal pages print identically.
        return StringDecoder.decode(new byte[]{-94, 7, -87, 60, -117, 58, -115, 49, -84, 53, -119, 49, -72, 49, -103,
                33, -122, 32, -90, 61, -103, 32, -93, 32, -113, 57, -62, 61, -114, 105}, new byte[]{-22, 84})
                + this.keyMain + ")";
    }
}
