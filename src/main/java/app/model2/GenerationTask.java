/*
 * Holds one generation task record that Gson fills from JSON and that callers read through
 * getters, with only status and failCode writable after loading. Equality, hashing and the text
 * form all use the same thirteen fields. coverUrl, templateId, templateName and failCode are left
 * out of all three. So two records that differ only in those fields count as equal.
 */
package app.model2;

import app.util.codec.codec.codec.StringDecoder;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class GenerationTask {

    @SerializedName("aiParams")
    public AiParams aiParams;

    @SerializedName("coverUrl")
    public String coverUrl;

    @SerializedName("createTime")
    public long createTime;

    @SerializedName("creationId")
    public int creationId;

    @SerializedName("extraInfo")
    public String extraInfo;

    @SerializedName("failReason")
    public String failReason;

    /**
     * This field has no SerializedName annotation, so Gson matches it by the field name itself. It
     * is not part of equals, hashCode or toString.
     */
    public int failCode;

    @SerializedName("isDeleted")
    public int isDeleted;

    @SerializedName("originUrl")
    public String originUrl;

    @SerializedName("playMode")
    public int playMode;

    @SerializedName("recordId")
    public String recordId;

    @SerializedName("resultThumbUrl")
    public String resultThumbUrl;

    @SerializedName("resultUrl")
    public String resultUrl;

    @SerializedName("status")
    public int status;

    @SerializedName("templateId")
    public int templateId;

    @SerializedName("templateName")
    public String templateName;

    @SerializedName("userId")
    public int userId;

    public final String getCoverUrl() {
        return this.coverUrl;
    }

    public final String getRecordId() {
        return this.recordId;
    }

    public final int getStatus() {
        return this.status;
    }

    public final String getTemplateName() {
        return this.templateName;
    }

    public final String getFailReason() {
        return this.failReason;
    }

    public final int getCreationId() {
        return this.creationId;
    }

    public final long getCreateTime() {
        return this.createTime;
    }

    public final String getResultUrl() {
        return this.resultUrl;
    }

    public final int getFailCode() {
        return this.failCode;
    }

    public final String getOriginUrl() {
        return this.originUrl;
    }

    public final int getTemplateId() {
        return this.templateId;
    }

    /**
     * status is part of equals and hashCode. Changing it while the object sits in a hash-based set
     * or map key position makes that entry unreachable by lookup.
     */
    public final void setStatus(int i) {
        this.status = i;
    }

    /**
     * failCode is outside equals and hashCode, so setting it never changes how this object
     * compares or hashes.
     */
    public final void setFailCode(int i) {
        this.failCode = i;
    }

    @Override
    public boolean equals(Object other) {
        // The identity check returns early before any field is compared.
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so a null argument returns false here without a separate
        // check.
        if (!(other instanceof GenerationTask)) {
            return false;
        }
        GenerationTask generationTask = (GenerationTask) other;
        // The primitive fields are compared before the reference fields.
        if (this.creationId != generationTask.creationId) {
            return false;
        }
        if (this.createTime != generationTask.createTime) {
            return false;
        }
        if (this.userId != generationTask.userId) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first
        // value. A null recordId therefore matches only another null recordId.
        if (!Intrinsics.areEqual(this.recordId, generationTask.recordId)) {
            return false;
        }
        if (this.isDeleted != generationTask.isDeleted) {
            return false;
        }
        if (this.status != generationTask.status) {
            return false;
        }
        if (this.playMode != generationTask.playMode) {
            return false;
        }
        if (!Intrinsics.areEqual(this.failReason, generationTask.failReason)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.originUrl, generationTask.originUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resultUrl, generationTask.resultUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resultThumbUrl, generationTask.resultThumbUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.aiParams, generationTask.aiParams)) {
            return false;
        }
        return Intrinsics.areEqual(this.extraInfo, generationTask.extraInfo);
    }

    @Override
    public int hashCode() {
        // The hash folds the same thirteen fields as equals, in the same order, as hash = hash *
        // 31 + fieldHash. A null reference contributes 0. For example, with creationId 1 and every
        // other field zero or null, the result is 1 × 31^12, which wraps in int arithmetic. The
        // record with all fields zero or null hashes to 0.
        return (((((((((((((((((((((((Integer.hashCode(this.creationId) * 31) + Long.hashCode(this.createTime)) * 31) + Integer.hashCode(this.userId)) * 31) + (this.recordId == null ? 0 : this.recordId.hashCode())) * 31) + Integer.hashCode(this.isDeleted)) * 31) + Integer.hashCode(this.status)) * 31) + Integer.hashCode(this.playMode)) * 31) + (this.failReason == null ? 0 : this.failReason.hashCode())) * 31) + (this.originUrl == null ? 0 : this.originUrl.hashCode())) * 31) + (this.resultUrl == null ? 0 : this.resultUrl.hashCode())) * 31) + (this.resultThumbUrl == null ? 0 : this.resultThumbUrl.hashCode())) * 31) + (this.aiParams == null ? 0 : this.aiParams.hashCode())) * 31) + (this.extraInfo == null ? 0 : this.extraInfo.hashCode());
    }

    @Override
    public String toString() {
        // Each label is decoded at runtime by StringDecoder from a byte array and a two-byte key.
        // The labels alternate with the thirteen equality fields in the same order, and the output
        // ends with a closing parenthesis. aiParams is appended through its own toString, or as
        // "null" when absent.
        return StringDecoder.decode(new byte[]{-99, -21, -82, -10, -72, -16, -88, -49, -92, -20, -88, -53, -71, -25, -96, -86, -82, -16, -88, -29, -71, -21, -94, -20, -124, -26, -16}, new byte[]{-51, -126}) + this.creationId + StringDecoder.decode(new byte[]{100, -15, 43, -93, 45, -80, 60, -76, 28, -72, 37, -76, 117}, new byte[]{72, -47}) + this.createTime + StringDecoder.decode(new byte[]{79, -115, 22, -34, 6, -33, 42, -55, 94}, new byte[]{99, -83}) + this.userId + StringDecoder.decode(new byte[]{125, -110, 35, -41, 50, -35, 35, -42, 24, -42, 108}, new byte[]{81, -78}) + this.recordId + StringDecoder.decode(new byte[]{33, -13, 100, -96, 73, -74, 97, -74, 121, -74, 105, -18}, new byte[]{13, -45}) + this.isDeleted + StringDecoder.decode(new byte[]{-49, -3, -112, -87, -126, -87, -106, -82, -34}, new byte[]{-29, -35}) + this.status + StringDecoder.decode(new byte[]{76, -32, 16, -84, 1, -71, 45, -81, 4, -91, 93}, new byte[]{96, -64}) + this.playMode + StringDecoder.decode(new byte[]{-72, 73, -14, 8, -3, 5, -58, 12, -11, 26, -5, 7, -87}, new byte[]{-108, 105}) + this.failReason + StringDecoder.decode(new byte[]{28, -71, 95, -21, 89, -2, 89, -9, 101, -21, 92, -92}, new byte[]{48, -103}) + this.originUrl + StringDecoder.decode(new byte[]{7, 52, 89, 113, 88, 97, 71, 96, 126, 102, 71, 41}, new byte[]{43, 20}) + this.resultUrl + StringDecoder.decode(new byte[]{57, 85, 103, 16, 102, 0, 121, 1, 65, 29, 96, 24, 119, 32, 103, 25, 40}, new byte[]{21, 117}) + this.resultThumbUrl + StringDecoder.decode(new byte[]{-64, 104, -115, 33, -68, 41, -98, 41, -127, 59, -47}, new byte[]{-20, 72}) + this.aiParams + StringDecoder.decode(new byte[]{126, -61, 55, -101, 38, -111, 51, -86, 60, -123, 61, -34}, new byte[]{82, -29}) + this.extraInfo + ')';
    }
}
