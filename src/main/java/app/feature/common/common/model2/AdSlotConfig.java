/*
 * Holds one image entry as read from JSON, with its URLs, creator details, size, pricing flags and
 * generation details, and lets Android components pass it to each other as a Parcelable. The 31
 * constructor arguments, equals, hashCode, toString, writeToParcel and the Callback2 creator all
 * walk the same fields in the same order. Because of that, a parcel written by writeToParcel is
 * read back field for field by createFromParcel straight into the constructor. The two mutable
 * fields, engineExtra and sort, sit outside that shared order: they are never parceled, compared,
 * hashed or printed.
 */
package app.feature.common.common.model2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import java.util.Objects;
import app.util.codec.codec.codec.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.android.parcel.Parcelize;

/**
 * Parcelable is implemented by hand below. CREATOR, writeToParcel and describeContents are all
 * written out in this class, so any field change has to be mirrored in each of them.
 */
@Parcelize
public final class AdSlotConfig implements Parcelable {

    /**
     * Android finds the creator through this static field by its name when it unparcels the
     * object. It has to stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator<AdSlotConfig> CREATOR = new Callback2();

    // 创作人
    @SerializedName("author")
    public final String author;

    /**
     * Stored as a plain int with no range check. Like every other int field, it takes part in
     * equality, hashing, printing and parceling.
     */
    @SerializedName("colorMania")
    public final int colorMania;
    //图片描述
    @SerializedName("description")
    public final String description;
    // 动图地址
    @SerializedName("dynamicUrl")
    public final String dynamicUrl;
    // 算法类型
    @SerializedName("engine")
    public final String engine;
    //美颜美肤
    @SerializedName("facialEnhancement")
    public final int facialEnhancement;
    // 引导词
    @SerializedName("guidingForce")
    public final String guidingForce;
    // 壁纸id
    @SerializedName("wallpaperId")
    public final int wallpaperId;
    // 是否热门壁纸
    @SerializedName("isHot")
    public final int isHot;
    // 是否是付费壁纸
    @SerializedName("isPayed")
    public final int isPayed;
    // 关键词
    @SerializedName("keyWord")
    public final String keyWord;
    // 显示名字
    @SerializedName("name")
    public final String name;
    //大图地址
    @SerializedName("originUrl")
    public final String originUrl;
    // 计费模式
    @SerializedName("payType")
    public final int payType;

    /**
     * This String and previewUrl below are opaque to the class. Nothing here reads their content
     * beyond comparing, hashing, printing and parceling it.
     */
    @SerializedName("pictureCorrelation")
    public final String pictureCorrelation;

    @SerializedName("previewUrl")
    public final String previewUrl;

    // 图片比例
    @SerializedName("ratio")
    public final int ratio;
    // 参考图
    @SerializedName("referenceDrawing")
    public final String referenceDrawing;
    //风格
    @SerializedName("style")
    public final String style;

    /**
     * Stored as given; no code in this class interprets this value.
     */
    @SerializedName("supano")
    public final int supano;
    //宽
    @SerializedName("width")
    public final int width;
    // 高
    @SerializedName("height")
    public final int height;
    //宽高比
    @SerializedName("preRatio")
    public final double preRatio;
    //创作人
    @SerializedName("userName")
    public final String userName;
    // 创作人头像
    @SerializedName("userIcon")
    public final String userIcon;
    //风格模型
    @SerializedName("styleModel")
    public final String styleModel;

    // 图片生成时间
    @SerializedName("imageGenerationTime")
    public final String imageGenerationTime;
    // 视频地址
    @SerializedName("videoUrl")
    public final String videoUrl;
    // 播放地址
    @SerializedName("videoM3u8Url")
    public final String videoM3u8Url;
    // 封面地址
    @SerializedName("coverUrl")
    public final String coverUrl;
    // 图片生成数量
    @SerializedName("imageGenerateCount")
    public final int imageGenerateCount;

    // 算法附加信息
    @SerializedName("engineExtra")
    public String engineExtra;

    // 排序
    @SerializedName("sort")
    public   int sort;

    /**
     * The parameter order is the wire order of the parcel, because createFromParcel passes its
     * reads in exactly this sequence. Adding, removing or reordering a parameter needs the same
     * change in writeToParcel and Callback2. No argument is checked: null Strings and any int or
     * double values are stored as given.
     */
    public AdSlotConfig(String author, int colorMania, String description, String dynamicUrl, String engine, int facialEnhancement, String guidingForce, int wallpaperId, int isHot, int isPayed, String keyWord, String name, String originUrl, int payType, String pictureCorrelation, String previewUrl, int ratio, String referenceDrawing, String style, int supano, int width, int height, double preRatio, String userName, String userIcon, String styleModel, String imageGenerationTime, String videoUrl, String videoM3u8Url, String coverUrl, int imageGenerateCount) {
        this.author = author;
        this.colorMania = colorMania;
        this.description = description;
        this.dynamicUrl = dynamicUrl;
        this.engine = engine;
        this.facialEnhancement = facialEnhancement;
        this.guidingForce = guidingForce;
        this.wallpaperId = wallpaperId;
        this.isHot = isHot;
        this.isPayed = isPayed;
        this.keyWord = keyWord;
        this.name = name;
        this.originUrl = originUrl;
        this.payType = payType;
        this.pictureCorrelation = pictureCorrelation;
        this.previewUrl = previewUrl;
        this.ratio = ratio;
        this.referenceDrawing = referenceDrawing;
        this.style = style;
        this.supano = supano;
        this.width = width;
        this.height = height;
        this.preRatio = preRatio;
        this.userName = userName;
        this.userIcon = userIcon;
        this.styleModel = styleModel;
        this.imageGenerationTime = imageGenerationTime;
        this.videoUrl = videoUrl;
        this.videoM3u8Url = videoM3u8Url;
        this.coverUrl = coverUrl;
        this.imageGenerateCount = imageGenerateCount;
        // engineExtra starts as an empty string rather than null, and sort is left at the int
        // default 0. Neither is written to the parcel, so any value assigned to them later is lost
        // on a round trip through writeToParcel and createFromParcel.
        this.engineExtra = "";
    }

    /**
     * Only some fields have getters; the others are read directly as public final fields. Each
     * getter returns the stored value unchanged, which may be null for a String field.
     */
    public final String getKeyWord() {
        return keyWord;
    }

    public final String getEngine() {
        return engine;
    }

    /**
     * sort has no constructor argument. This returns 0 unless code assigns the public field after
     * construction, and it is back to 0 after unparceling.
     */
    public final int getSort() {
        return sort;
    }

    /**
     * preRatio is stored on its own and is never derived from width and height here. For example,
     * width 1080 and height 1920 do not make this return 0.5625 unless that value was passed in.
     */
    public final double getPreRatio() {
        return preRatio;
    }

    public final int getWidth() {
        return width;
    }

    public final int getWallpaperId() {
        return wallpaperId;
    }

    public final String getName() {
        return name;
    }

    public final String getDescription() {
        return description;
    }

    public final String getVideoUrl() {
        return videoUrl;
    }

    public final String getVideoM3u8Url() {
        return videoM3u8Url;
    }

    public final String getCoverUrl() {
        return coverUrl;
    }

    /**
     * Returns the empty string for any object built through the constructor until the public field
     * is reassigned. That includes objects made by createFromParcel.
     */
    public final String getEngineExtra() {
        return engineExtra;
    }

    public final String getDynamicUrl() {
        return dynamicUrl;
    }

    public final int getHeight() {
        return height;
    }

    /**
     * ratio is an int, independent of the double preRatio. Neither is checked against the other.
     */
    public final int getRatio() {
        return ratio;
    }

    public final int getImageGenerateCount() {
        return imageGenerateCount;
    }

    /**
     * Returns 0 because the parcel content holds no file descriptors. writeToParcel only writes
     * Strings, ints and one double.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Compares the 31 constructor fields one at a time and returns false at the first difference.
     * engineExtra and sort are ignored, so two objects that differ only in those fields are equal.
     * The field order matches hashCode, and both must change together.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // instanceof is false for null, so equals(null) returns false without a separate null
        // check.
        if (!(obj instanceof AdSlotConfig)) return false;
        AdSlotConfig other = (AdSlotConfig) obj;
        // String fields go through Intrinsics.equal rather than String.equals, so that a null
        // in either object does not throw here.
        if (!Intrinsics.areEqual(this.author, other.author)) {
          return false;
        } else if (this.colorMania != other.colorMania) {
          return false;
        } else if (!Intrinsics.areEqual(this.description, other.description)) {
          return false;
        } else if (!Intrinsics.areEqual(this.dynamicUrl, other.dynamicUrl)) {
          return false;
        } else if (!Intrinsics.areEqual(this.engine, other.engine)) {
          return false;
        } else if (this.facialEnhancement != other.facialEnhancement) {
          return false;
        } else if (!Intrinsics.areEqual(this.guidingForce, other.guidingForce)) {
          return false;
        } else if (this.wallpaperId != other.wallpaperId) {
          return false;
        } else if (this.isHot != other.isHot) {
          return false;
        } else if (this.isPayed != other.isPayed) {
          return false;
        } else if (!Intrinsics.areEqual(this.keyWord, other.keyWord)) {
          return false;
        } else if (!Intrinsics.areEqual(this.name, other.name)) {
          return false;
        } else if (!Intrinsics.areEqual(this.originUrl, other.originUrl)) {
          return false;
        } else if (this.payType != other.payType) {
          return false;
        } else if (!Intrinsics.areEqual(this.pictureCorrelation, other.pictureCorrelation)) {
          return false;
        } else if (!Intrinsics.areEqual(this.previewUrl, other.previewUrl)) {
          return false;
        } else if (this.ratio != other.ratio) {
          return false;
        } else if (!Intrinsics.areEqual(this.referenceDrawing, other.referenceDrawing)) {
          return false;
        } else if (!Intrinsics.areEqual(this.style, other.style)) {
          return false;
        } else if (this.supano != other.supano) {
          return false;
        } else if (this.width != other.width) {
          return false;
        } else if (this.height != other.height) {
          return false;
        } else if (Double.compare(this.preRatio, other.preRatio) != 0) {
          return false;
        } else if (!Intrinsics.areEqual(this.userName, other.userName)) {
          return false;
        } else if (!Intrinsics.areEqual(this.userIcon, other.userIcon)) {
          return false;
        } else if (!Intrinsics.areEqual(this.styleModel, other.styleModel)) {
          return false;
        } else if (!Intrinsics.areEqual(this.imageGenerationTime, other.imageGenerationTime)) {
          return false;
        } else if (!Intrinsics.areEqual(this.videoUrl, other.videoUrl)) {
          return false;
        } else if (!Intrinsics.areEqual(this.videoM3u8Url, other.videoM3u8Url)) {
          return false;
        } else if (!Intrinsics.areEqual(this.coverUrl, other.coverUrl)) {
          return false;
        } else {
          // The last comparison is the result itself. Reaching this branch means every earlier
          // field already matched.
          return this.imageGenerateCount == other.imageGenerateCount;
        }
    }

    @Override
    public int hashCode() {
        // Folds the same 31 fields that equals compares, in the same order, so equal objects hash
        // equally. Each step is previous * 31 + next; for example, hashes 1 and 2 for the first
        // two fields give 1 * 31 + 2 = 33 before the description hash is added. int overflow wraps
        // silently, which is expected here. A null String field hashes as 0.
        return (((((((((((((((((((((((((((((Objects.hashCode(this.author) *
                31 + this.colorMania) * 31 + Objects.hashCode(this.description)) * 31 + Objects.hashCode(this.dynamicUrl)) * 31 +
                Objects.hashCode(this.engine)) * 31 + this.facialEnhancement) * 31 + Objects.hashCode(this.guidingForce)) * 31 +
                this.wallpaperId) * 31 + this.isHot) * 31 + this.isPayed) * 31 + Objects.hashCode(this.keyWord)) * 31 +
                Objects.hashCode(this.name)) * 31 + Objects.hashCode(this.originUrl)) * 31 + this.payType) * 31 +
                Objects.hashCode(this.pictureCorrelation)) * 31 + Objects.hashCode(this.previewUrl)) * 31 +
                this.ratio) * 31 + Objects.hashCode(this.referenceDrawing)) * 31 + Objects.hashCode(this.style)) * 31 +
                this.supano) * 31 + this.width) * 31 + this.height) * 31 + Double.hashCode(this.preRatio)) * 31 +
                Objects.hashCode(this.userName)) * 31 + Objects.hashCode(this.userIcon)) * 31 + Objects.hashCode(this.styleModel)) *
                31 + Objects.hashCode(this.imageGenerationTime)) * 31 + Objects.hashCode(this.videoUrl)) * 31 +
                Objects.hashCode(this.videoM3u8Url)) * 31 + Objects.hashCode(this.coverUrl)) * 31 +
                this.imageGenerateCount;
    }

    /**
     * Concatenates, for each of the 31 constructor fields in order, a label and then the field's
     * value, and closes with ")". Null String fields print as null through string concatenation.
     * engineExtra and sort are not printed.
     */
    @Override
    public String toString() {
        // Each label is produced at run time by StringDecoder.decode from a byte array and a
        // two-byte array. The calls run again on every toString, since nothing here caches their
        // results.
        return StringDecoder.decode(new byte[]{-8, 69, -23, 109, -48, 98, -51, 69, -51, 105, -44, 36, -40, 121,
                -51, 100, -42, 126, -124}, new byte[]{-71, 12}) + this.author
                + StringDecoder.decode(new byte[]{31, 63, 80, 112, 95, 112, 65, 82, 82, 113, 90, 126, 14},
                new byte[]{51, 31}) + this.colorMania
                + StringDecoder.decode(new byte[]{13, -122, 69, -61, 82, -59, 83, -49, 81, -46, 72, -55, 79, -101},
                new byte[]{33, -90}) + this.description
                + StringDecoder.decode(new byte[]{-30, -89, -86, -2, -96, -26, -93, -18, -83, -46, -68, -21, -13},
                new byte[]{-50, -121}) + this.dynamicUrl
                + StringDecoder.decode(new byte[]{-39, 58, -112, 116, -110, 115, -101, 127, -56},
                new byte[]{-11, 26}) + this.engine
                + StringDecoder.decode(new byte[]{22, 97, 92, 32, 89, 40, 91, 45, 127, 47, 82, 32, 84, 34, 95, 44,
                95, 47, 78, 124}, new byte[]{58, 65}) + this.facialEnhancement
                + StringDecoder.decode(new byte[]{77, 4, 6, 81, 8, 64, 8, 74, 6, 98, 14, 86, 2, 65, 92},
                new byte[]{97, 36}) + this.guidingForce
                + StringDecoder.decode(new byte[]{113, 94, 42, 31, 49, 18, 45, 31, 45, 27, 47, 55, 57, 67},
                new byte[]{93, 126}) + this.wallpaperId
                + StringDecoder.decode(new byte[]{-95, -48, -28, -125, -59, -97, -7, -51},
                new byte[]{-115, -16}) + this.isHot
                + StringDecoder.decode(new byte[]{61, -123, 120, -42, 65, -60, 104, -64, 117, -104},
                new byte[]{17, -91}) + this.isPayed
                + StringDecoder.decode(new byte[]{-108, -3, -45, -72, -63, -118, -41, -81, -36, -32},
                new byte[]{-72, -35}) + this.keyWord
                + StringDecoder.decode(new byte[]{126, -81, 60, -18, 63, -22, 111},
                new byte[]{82, -113}) + this.name
                + StringDecoder.decode(new byte[]{107, -87, 40, -5, 46, -18, 46, -25, 18, -5, 43, -76},
                new byte[]{71, -119}) + this.originUrl
                + StringDecoder.decode(new byte[]{-16, 56, -84, 121, -91, 76, -91, 104, -71, 37},
                new byte[]{-36, 24}) + this.payType
                + StringDecoder.decode(new byte[]{-113, 66, -45, 11, -64, 22, -42, 16, -58, 33, -52, 16, -47, 7,
                -49, 3, -41, 11, -52, 12, -98}, new byte[]{-93, 98}) + this.pictureCorrelation
                + StringDecoder.decode(new byte[]{7, 122, 91, 40, 78, 44, 66, 63, 92, 15, 89, 54, 22},
                new byte[]{43, 90}) + this.previewUrl
                + StringDecoder.decode(new byte[]{-80, -126, -18, -61, -24, -53, -13, -97},
                new byte[]{-100, -94}) + this.ratio
                + StringDecoder.decode(new byte[]{-56, -63, -106, -124, -126, -124, -106, -124, -118, -126, -127,
                -91, -106, -128, -109, -120, -118, -122, -39}, new byte[]{-28, -31}) + this.referenceDrawing
                + StringDecoder.decode(new byte[]{65, 120, 30, 44, 20, 52, 8, 101},
                new byte[]{109, 88}) + this.style
                + StringDecoder.decode(new byte[]{75, -49, 20, -102, 23, -114, 9, -128, 90},
                new byte[]{103, -17}) + this.supano
                + StringDecoder.decode(new byte[]{115, 67, 40, 10, 59, 23, 55, 94},
                new byte[]{95, 99}) + this.width
                + StringDecoder.decode(new byte[]{21, 94, 81, 27, 80, 25, 81, 10, 4},
                new byte[]{57, 126}) + this.height
                + StringDecoder.decode(new byte[]{-61, -26, -97, -76, -118, -108, -114, -78, -122, -87, -46},
                new byte[]{-17, -58}) + this.preRatio
                + StringDecoder.decode(new byte[]{114, 80, 43, 3, 59, 2, 16, 17, 51, 21, 99},
                new byte[]{94, 112}) + this.userName
                + StringDecoder.decode(new byte[]{-8, -83, -95, -2, -79, -1, -99, -18, -69, -29, -23},
                new byte[]{-44, -115}) + this.userIcon
                + StringDecoder.decode(new byte[]{-119, 76, -42, 24, -36, 0, -64, 33, -54, 8, -64, 0, -104},
                new byte[]{-91, 108}) + this.styleModel
                + StringDecoder.decode(new byte[]{69, 124, 0, 49, 8, 59, 12, 27, 12, 50, 12, 46, 8, 40, 0, 51, 7,
                8, 0, 49, 12, 97}, new byte[]{105, 92}) + this.imageGenerationTime
                + StringDecoder.decode(new byte[]{-124, -16, -34, -71, -52, -75, -57, -123, -38, -68, -107},
                new byte[]{-88, -48}) + this.videoUrl
                + StringDecoder.decode(new byte[]{31, -91, 69, -20, 87, -32, 92, -56, 0, -16, 11, -48, 65, -23, 14},
                new byte[]{51, -123}) + this.videoM3u8Url
                + StringDecoder.decode(new byte[]{96, -127, 47, -50, 58, -60, 62, -12, 62, -51, 113},
                new byte[]{76, -95}) + this.coverUrl
                + StringDecoder.decode(new byte[]{-111, 65, -44, 12, -36, 6, -40, 38, -40, 15, -40, 19, -36, 21,
                -40, 34, -46, 20, -45, 21, -128}, new byte[]{-67, 97}) + this.imageGenerateCount + ")";
    }

    /**
     * Writes the 31 fields in constructor order, using writeString, writeInt or writeDouble to
     * match each type; flags is not used. A Parcel is read back by position with no field names,
     * so this sequence and the reads in createFromParcel must stay identical.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.author);
        parcel.writeInt(this.colorMania);
        parcel.writeString(this.description);
        parcel.writeString(this.dynamicUrl);
        parcel.writeString(this.engine);
        parcel.writeInt(this.facialEnhancement);
        parcel.writeString(this.guidingForce);
        parcel.writeInt(this.wallpaperId);
        parcel.writeInt(this.isHot);
        parcel.writeInt(this.isPayed);
        parcel.writeString(this.keyWord);
        parcel.writeString(this.name);
        parcel.writeString(this.originUrl);
        parcel.writeInt(this.payType);
        parcel.writeString(this.pictureCorrelation);
        parcel.writeString(this.previewUrl);
        parcel.writeInt(this.ratio);
        parcel.writeString(this.referenceDrawing);
        parcel.writeString(this.style);
        parcel.writeInt(this.supano);
        parcel.writeInt(this.width);
        parcel.writeInt(this.height);
        // preRatio is the only double in the sequence. It has to be read back with readDouble at
        // this same position, or every later read would shift.
        parcel.writeDouble(this.preRatio);
        parcel.writeString(this.userName);
        parcel.writeString(this.userIcon);
        parcel.writeString(this.styleModel);
        parcel.writeString(this.imageGenerationTime);
        parcel.writeString(this.videoUrl);
        parcel.writeString(this.videoM3u8Url);
        parcel.writeString(this.coverUrl);
        // This is the last write. Nothing is written for engineExtra or sort, so a receiver sees
        // the constructor's empty string and 0 for them.
        parcel.writeInt(this.imageGenerateCount);
    }

    /**
     * The creator behind CREATOR. It rebuilds an object by reading the parcel in the order
     * writeToParcel wrote it.
     */
    public static final class Callback2 implements Parcelable.Creator<AdSlotConfig> {
        @Override
        public final AdSlotConfig createFromParcel(Parcel source) {
              // Java evaluates arguments from left to right, so the reads happen in the order
              // listed, matching writeToParcel field for field. A type mismatch at any position,
              // such as readInt where a String was written, would misalign every value after it.
              return new AdSlotConfig(source.readString(), source.readInt(), source.readString(),
                source.readString(), source.readString(), source.readInt(), source.readString(),
                source.readInt(), source.readInt(), source.readInt(), source.readString(),
                source.readString(), source.readString(), source.readInt(), source.readString(),
                source.readString(), source.readInt(), source.readString(), source.readString(),
                source.readInt(), source.readInt(), source.readInt(), source.readDouble(),
                source.readString(), source.readString(), source.readString(), source.readString(),
                source.readString(), source.readString(), source.readString(), source.readInt());
        }

        @Override
        public final AdSlotConfig[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new AdSlotConfig[size];
        }
    }
}
