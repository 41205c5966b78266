/*
 * Holds one template entry whose JSON keys are mapped by @SerializedName, and carries it between
 * Android components as a Parcelable and through Java serialization. The constructor sets 24 core
 * fields and gives the remaining image and engine strings fixed defaults. equals, hashCode,
 * toString, writeToParcel and the nested Callback2 all walk those same 24 fields in constructor
 * order. The other fields, such as classifyId, coverShowSuccess, the timestamps and the image
 * settings, are changed later through public fields or setters and are left out of identity and of
 * the parcel. The read order in Callback2 must match the write order in writeToParcel exactly.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;
import app.util.codec.codec.codec.StringDecoder;
import kotlinx.android.parcel.Parcelize;
import kotlin.jvm.internal.Intrinsics;

/**
 * The parcel path is written out by hand below and covers only the 24 constructor fields, while
 * Java serialization writes every non-transient instance field, including the ones the parcel
 * leaves out.
 */
@Parcelize
public final class TemplateVideoInfo implements Serializable, Parcelable, AdListItem {

    /**
     * Android finds the unparceling factory through a public static field named CREATOR, so this
     * name must stay; it delegates to Callback2.
     */
    public static final Parcelable.Creator<TemplateVideoInfo> CREATOR = new Callback2();

    /**
     * Not a constructor argument and not parceled, so it is 0 on new and unparceled objects until
     * assigned; equals and hashCode ignore it.
     */
    @SerializedName("classifyId")
    public int classifyId;

    @SerializedName("name")
    public final String name;

    @SerializedName("description")
    public final String description;

    @SerializedName("templateId")
    public final int templateId;
    @SerializedName("recommendId")
    public final String recommendId;

    @SerializedName("width")
    public final int width;

    @SerializedName("height")
    public final int height;

    @SerializedName("ratio")
    public final double ratio;

    @SerializedName("coverUrl")
    public final String coverUrl;

    @SerializedName("dynamicUrl")
    public final String dynamicUrl;

    /**
     * videoUrl and m3u8Url are non-final yet take part in equals and hashCode, so reassigning
     * either changes the hash of an object already stored in a hash-based collection.
     */
    @SerializedName("videoUrl")
    public String videoUrl;

    @SerializedName("m3u8Url")
    public String m3u8Url;

    /**
     * Excluded from equals, hashCode and the parcel, so toggling it never changes identity, and an
     * unparceled copy starts at false.
     */
    @SerializedName("coverShowSuccess")
    public boolean coverShowSuccess;


    public final boolean isCoverShowSuccess() {
        return coverShowSuccess;
    }

    public final void setCoverShowSuccess(boolean coverShowSuccess) {
        this.coverShowSuccess = coverShowSuccess;
    }


    public final String getName() {
        return this.name;
    }

    public final int getTemplateId() {
        return this.templateId;
    }


    public final int getDuration() {
        return this.duration;
    }

    @SerializedName("duration")
    public final int duration;

    /**
     * sort has a setter but is part of equals and hashCode, so calling setSort on an item held in
     * a HashSet or used as a HashMap key leaves it filed under its old hash.
     */
    @SerializedName("sort")
    public int sort;

    /**
     * isPayed, isHot, isNew and isWatermark are ints compared by exact value in equals, so values
     * of 1 and 2 make two items unequal.
     */
    @SerializedName("isPayed")
    public final int isPayed;

    @SerializedName("isHot")
    public final int isHot;

    @SerializedName("isNew")
    public final int isNew;

    @SerializedName("isWatermark")
    public final int isWatermark;

    @SerializedName("goodsId")
    public final String goodsId;

    @SerializedName("tagIds")
    public final String tagIds;


    /**
     * createTime and updateTime are never set by the constructor and are neither parceled nor
     * compared, so two items that differ only in timestamps are equal.
     */
    @SerializedName("createTime")
    public long createTime;
    @SerializedName("updateTime")
    public long updateTime;

    @SerializedName("author")
    public final String author;

    @SerializedName("thirdpartyActivityId")
    public final String thirdpartyActivityId;

    @SerializedName("thirdpartyTemplateId")
    public final String thirdpartyTemplateId;

    /**
     * isArrowShow and isMsgBottomShow are the last two constructor arguments and the last two
     * values written to and read from the parcel.
     */
    @SerializedName("isArrowShow")
    public int isArrowShow;

    @SerializedName("isMsgBottomShow")
    public int isMsgBottomShow;
    @SerializedName("imagePlayMode")
    public int imagePlayMode;
    @SerializedName("imageRatio")
    public int imageRatio;

    /**
     * These strings, like staticUrl, start as empty strings rather than null on every object built
     * by the constructor, because they are neither constructor arguments nor parceled.
     */
    @SerializedName("videoSize")
    public String videoSize;
    @SerializedName("videoMd5")
    public String videoMd5;
    @SerializedName("imageEngineExtra")
    public String imageEngineExtra;
    @SerializedName("imageKeyWord")
    public String imageKeyWord;

    /**
     * 生成图片的数量
     */
    @SerializedName("imageGenerateCount")
    public int imageGenerateCount;

    /**
     * 图片生成引擎
     */
    @SerializedName("engine")
    public String engine;

    @SerializedName("thirdClassifyId")
    public int thirdClassifyId;

    @SerializedName("staticUrl")
    public String staticUrl;

    /**
     * Changing sort changes hashCode and the result of equals.
     */
    public final void setSort(int i) {
        this.sort = i;
    }

    public final int getSort() {
        return this.sort;
    }

    /**
     * Replaces the default of 1 that the constructor assigns; the value is not parceled, so an
     * unparceled copy goes back to 1.
     */
    public final void setImageGenerateCount(int i) {
        this.imageGenerateCount = i;
    }

    public final int getThirdClassifyId() {
        return this.thirdClassifyId;
    }

    /**
     * imageRatio is an int kept apart from the double ratio; only ratio is in equals, hashCode and
     * the parcel, so an unparceled copy has imageRatio 0.
     */
    public final void setImageRatio(int i) {
        this.imageRatio = i;
    }

    public final String getCoverUrl() {
        return this.coverUrl;
    }

    public final double getRatio() {
        return this.ratio;
    }

    public final int getImageRatio() {
        return this.imageRatio;
    }

    public final String getStaticUrl() {
        return this.staticUrl;
    }

    public final int getImagePlayMode() {
        return this.imagePlayMode;
    }

    /**
     * Not parceled, so an unparceled copy has imagePlayMode 0 until it is set again.
     */
    public final void setImagePlayMode(int i) {
        this.imagePlayMode = i;
    }

    public final void setImageEngineExtra(String str) {
        this.imageEngineExtra = str;
    }

    public final String getImageEngineExtra() {
        return this.imageEngineExtra;
    }

    /**
     * engine, imageKeyWord and imageEngineExtra appear in none of toString, equals, hashCode or
     * the parcel; setters store whatever is passed, including null.
     */
    public final void setEngine(String str) {
        this.engine = str;
    }

    public final String getEngine() {
        return this.engine;
    }

    public final void setImageKeyWord(String str) {
        this.imageKeyWord = str;
    }

    public final String getImageKeyWord() {
        return this.imageKeyWord;
    }

    public final String getAuthor() {
        return this.author;
    }

    public final int getClassifyId() {
        return this.classifyId;
    }

    public final String getM3u8Url() {
        return this.m3u8Url;
    }

    public final String getVideoUrl() {
        return this.videoUrl;
    }

    public final String getDescription() {
        return this.description;
    }


    public final int getImageGenerateCount() {
        return this.imageGenerateCount;
    }

    public final long getUpdateTime() {
        return this.updateTime;
    }

    /**
     * Returns 0 because no value written to the parcel is a file descriptor; only strings, ints
     * and one double are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Intrinsics covers the same 24 fields as the constructor, in the same order. Two items that
     * differ only in classifyId, coverShowSuccess, timestamps, thirdClassifyId, staticUrl,
     * videoSize, videoMd5 or the image/engine fields compare equal. The checks stop at the first
     * difference.
     */
    @Override
    public boolean equals(Object o) {
        // The same reference is equal without walking the fields.
        if (this == o) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false; since the class is final,
        // no subclass can make the comparison asymmetric.
        if (!(o instanceof TemplateVideoInfo)) {
            return false;
        }
        TemplateVideoInfo other = (TemplateVideoInfo) o;
        // Intrinsics.areEqual is null-safe: two null names compare equal, while a null and a
        // non-null name do not.
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, other.description)) {
            return false;
        }
        if (this.templateId != other.templateId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recommendId, other.recommendId)) {
            return false;
        }
        if (this.width != other.width) {
            return false;
        }
        if (this.height != other.height) {
            return false;
        }
        // Double.compare rather than == keeps equals consistent with Double.hashCode: NaN equals
        // NaN, while 0.0 and -0.0 are unequal.
        if (Double.compare(this.ratio, other.ratio) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.coverUrl, other.coverUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dynamicUrl, other.dynamicUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videoUrl, other.videoUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.m3u8Url, other.m3u8Url)) {
            return false;
        }
        if (this.duration != other.duration) {
            return false;
        }
        if (this.sort != other.sort) {
            return false;
        }
        if (this.isPayed != other.isPayed) {
            return false;
        }
        if (this.isHot != other.isHot) {
            return false;
        }
        if (this.isNew != other.isNew) {
            return false;
        }
        if (this.isWatermark != other.isWatermark) {
            return false;
        }
        if (!Intrinsics.areEqual(this.goodsId, other.goodsId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tagIds, other.tagIds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.author, other.author)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.thirdpartyActivityId, other.thirdpartyActivityId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.thirdpartyTemplateId, other.thirdpartyTemplateId)) {
            return false;
        }
        if (this.isArrowShow != other.isArrowShow) {
            return false;
        }
        return this.isMsgBottomShow == other.isMsgBottomShow;
    }

    /**
     * Hashes exactly the fields equals compares, so equal objects give equal hashes. Keep the two
     * lists in step when changing either. Each step is h * 31 + next: for name hash 2 and
     * description hash 5 the first step gives 2 * 31 + 5 = 67. Int overflow just wraps, which is
     * harmless for a hash. Strings are read with Objects.hashCode, so a null string field
     * contributes 0.
     */
    @Override
    public int hashCode() {
        // The nesting follows the field order used in equals; moving a term changes every hash
        // value but not equality.
        return ((((((((((((((((((((((Objects.hashCode(this.name) * 31 + Objects.hashCode(this.description)) * 31 + this.templateId)
                * 31 + Objects.hashCode(this.recommendId)) * 31 + this.width) * 31 + this.height) * 31
                + Double.hashCode(this.ratio)) * 31 + Objects.hashCode(this.coverUrl)) * 31
                + Objects.hashCode(this.dynamicUrl)) * 31 + Objects.hashCode(this.videoUrl)) * 31
                + Objects.hashCode(this.m3u8Url)) * 31 + this.duration) * 31 + this.sort) * 31
                + this.isPayed) * 31 + this.isHot) * 31 + this.isNew) * 31
                + this.isWatermark) * 31 + Objects.hashCode(this.goodsId)) * 31 + Objects.hashCode(this.tagIds)) * 31
                + Objects.hashCode(this.author)) * 31 + Objects.hashCode(this.thirdpartyActivityId)) * 31
                + Objects.hashCode(this.thirdpartyTemplateId)) * 31 + this.isArrowShow) * 31 + this.isMsgBottomShow;
    }

    @Override
    public String toString() {
        // Builds text from the 24 compared fields in constructor order, placing before each value
        // a string that StringDecoder.decode returns from two byte arrays on every call, and
        // closes with ')'; null string fields print as null through string concatenation.
        return StringDecoder.decode(new byte[]{-29, -90, -63, -71, -45, -93, -58, -77, -10, -93, -60, -81, -49, -125,
                -44, -81, -51, -30, -50, -85, -51, -81, -99}, new byte[]{-96, -54}) + this.name
                + StringDecoder.decode(new byte[]{35, 51, 107, 118, 124, 112, 125, 122, 127, 103, 102, 124, 97, 46},
                new byte[]{15, 19}) + this.description
                + StringDecoder.decode(new byte[]{-18, 56, -74, 125, -81, 104, -82, 121, -74, 125, -117, 124, -1},
                new byte[]{-62, 24}) + this.templateId
                + StringDecoder.decode(new byte[]{-120, 6, -42, 67, -57, 73, -55, 75, -63, 72, -64, 111, -64, 27},
                new byte[]{-92, 38}) + this.recommendId
                + StringDecoder.decode(new byte[]{-112, -61, -53, -118, -40, -105, -44, -34},
                new byte[]{-68, -29}) + this.width
                + StringDecoder.decode(new byte[]{48, -77, 116, -10, 117, -12, 116, -25, 33},
                new byte[]{28, -109}) + this.height
                + StringDecoder.decode(new byte[]{23, -18, 73, -81, 79, -89, 84, -13},
                new byte[]{59, -50}) + this.ratio
                + StringDecoder.decode(new byte[]{-30, -8, -83, -73, -72, -67, -68, -115, -68, -76, -13},
                new byte[]{-50, -40}) + this.coverUrl
                + StringDecoder.decode(new byte[]{-13, 18, -69, 75, -79, 83, -78, 91, -68, 103, -83, 94, -30},
                new byte[]{-33, 50}) + this.dynamicUrl
                + StringDecoder.decode(new byte[]{24, -34, 66, -105, 80, -101, 91, -85, 70, -110, 9},
                new byte[]{52, -2}) + this.videoUrl
                + StringDecoder.decode(new byte[]{64, -124, 1, -105, 25, -100, 57, -42, 0, -103},
                new byte[]{108, -92}) + this.m3u8Url
                + StringDecoder.decode(new byte[]{30, -59, 86, -112, 64, -124, 70, -116, 93, -117, 15},
                new byte[]{50, -27}) + this.duration
                + StringDecoder.decode(new byte[]{13, -71, 82, -10, 83, -19, 28},
                new byte[]{33, -103}) + this.sort
                + StringDecoder.decode(new byte[]{110, -127, 43, -46, 18, -64, 59, -60, 38, -100},
                new byte[]{66, -95}) + this.isPayed
                + StringDecoder.decode(new byte[]{-68, 82, -7, 1, -40, 29, -28, 79},
                new byte[]{-112, 114}) + this.isHot
                + StringDecoder.decode(new byte[]{40, -63, 109, -110, 74, -124, 115, -36},
                new byte[]{4, -31}) + this.isNew
                + StringDecoder.decode(new byte[]{-40, -41, -99, -124, -93, -106, -128, -110, -122, -102, -107, -123,
                -97, -54}, new byte[]{-12, -9}) + this.isWatermark
                + StringDecoder.decode(new byte[]{66, -63, 9, -114, 1, -123, 29, -88, 10, -36},
                new byte[]{110, -31}) + this.goodsId
                + StringDecoder.decode(new byte[]{-52, 116, -108, 53, -121, 29, -124, 39, -35},
                new byte[]{-32, 84}) + this.tagIds
                + StringDecoder.decode(new byte[]{20, 8, 89, 93, 76, 64, 87, 90, 5},
                new byte[]{56, 40}) + this.author
                + StringDecoder.decode(new byte[]{8, 14, 80, 70, 77, 92, 64, 94, 69, 92, 80, 87, 101, 77, 80, 71, 82,
                71, 80, 87, 109, 74, 25}, new byte[]{36, 46}) + this.thirdpartyActivityId
                + StringDecoder.decode(new byte[]{4, -112, 92, -40, 65, -62, 76, -64, 73, -62, 92, -55, 124, -43, 69,
                -64, 68, -47, 92, -43, 97, -44, 21}, new byte[]{40, -80}) + this.thirdpartyTemplateId
                + StringDecoder.decode(new byte[]{115, 87, 54, 4, 30, 5, 45, 24, 40, 36, 55, 24, 40, 74},
                new byte[]{95, 119}) + this.isArrowShow
                + StringDecoder.decode(new byte[]{111, 56, 42, 107, 14, 107, 36, 90, 44, 108, 55, 119, 46, 75, 43,
                119, 52, 37}, new byte[]{67, 24}) + this.isMsgBottomShow + ")";
    }

    /**
     * Writes the 24 constructor fields in constructor order and does not use the flags argument i.
     * createFromParcel reads them back by position, so any reorder, addition or removal here
     * without the same change there shifts every later value, for example reading an int where a
     * string was written.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // writeString accepts null and readString returns null for it, so null strings survive the
        // round trip.
        parcel.writeString(this.name);
        parcel.writeString(this.description);
        parcel.writeInt(this.templateId);
        parcel.writeString(this.recommendId);
        parcel.writeInt(this.width);
        parcel.writeInt(this.height);
        // ratio is the only double and the seventh value written, so Callback2 must read it with
        // readDouble in seventh place.
        parcel.writeDouble(this.ratio);
        parcel.writeString(this.coverUrl);
        parcel.writeString(this.dynamicUrl);
        parcel.writeString(this.videoUrl);
        parcel.writeString(this.m3u8Url);
        parcel.writeInt(this.duration);
        parcel.writeInt(this.sort);
        parcel.writeInt(this.isPayed);
        parcel.writeInt(this.isHot);
        parcel.writeInt(this.isNew);
        parcel.writeInt(this.isWatermark);
        parcel.writeString(this.goodsId);
        parcel.writeString(this.tagIds);
        parcel.writeString(this.author);
        parcel.writeString(this.thirdpartyActivityId);
        parcel.writeString(this.thirdpartyTemplateId);
        parcel.writeInt(this.isArrowShow);
        parcel.writeInt(this.isMsgBottomShow);
    }

    public TemplateVideoInfo(String name, String description, int templateId, String recommendId,
                             int width, int height, double ratio, String coverUrl, String dynamicUrl,
                             String videoUrl, String m3u8Url, int duration, int sort, int isPayed,
                             int isHot, int isNew, int isWatermark, String goodsId, String tagIds,
                             String author, String thirdpartyActivityId, String thirdpartyTemplateId,
                             int isArrowShow, int isMsgBottomShow) {
        // These defaults cover fields outside the 24 arguments; because createFromParcel calls
        // this constructor, every unparceled object gets these values rather than the sender's.
        this.videoSize = "";
        this.videoMd5 = "";
        this.imageEngineExtra = "";
        this.imageKeyWord = "";
        // imageGenerateCount defaults to 1, not 0.
        this.imageGenerateCount = 1;
        this.engine = "";
        this.staticUrl = "";


        // No argument is checked for null or range; values are stored as given.
        this.name = name;
        this.description = description;
        this.templateId = templateId;
        this.recommendId = recommendId;
        this.width = width;
        this.height = height;
        this.ratio = ratio;
        this.coverUrl = coverUrl;
        this.dynamicUrl = dynamicUrl;
        this.videoUrl = videoUrl;
        this.m3u8Url = m3u8Url;
        this.duration = duration;
        this.sort = sort;
        this.isPayed = isPayed;
        this.isHot = isHot;
        this.isNew = isNew;
        this.isWatermark = isWatermark;
        this.goodsId = goodsId;
        this.tagIds = tagIds;
        this.author = author;
        this.thirdpartyActivityId = thirdpartyActivityId;
        this.thirdpartyTemplateId = thirdpartyTemplateId;
        this.isArrowShow = isArrowShow;
        this.isMsgBottomShow = isMsgBottomShow;
    }

    /**
     * Returns the constant 1 for every instance; this is the value the class reports through
     * AdListItem.
     */
    @Override
    public int getItemType() {
        return 1;
    }

    /**
     * Stateless factory that Android calls through CREATOR when it reads this type from a Parcel.
     */
    public static final class Callback2 implements Parcelable.Creator<TemplateVideoInfo> {
        @Override
        public final TemplateVideoInfo createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the reads happen in the order listed;
            // this list must mirror writeToParcel one for one.
            return new TemplateVideoInfo(
                    parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString(),
                    parcel.readInt(), parcel.readInt(), parcel.readDouble(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(),
                    parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(),
                    parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt());
        }

        /**
         * Returns an array of length i filled with nulls; a negative i throws
         * NegativeArraySizeException.
         */
        @Override
        public final TemplateVideoInfo[] newArray(int i) {
            return new TemplateVideoInfo[i];
        }
    }
}
