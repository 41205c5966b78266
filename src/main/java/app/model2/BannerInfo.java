/*
 * Holds one banner entry as Gson maps it from JSON keys onto the public fields, and can be
 * Java-serialized. Value equality covers all five fields, and hashCode mixes the same five so
 * equal objects hash alike, which lets instances work as set members or map keys. toString joins
 * decoded label text with each field value. getClassifyId is the only accessor.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
import app.util.codec.codec.codec.StringDecoder;
import java.io.Serializable;

public final class BannerInfo implements Serializable {
    @SerializedName("icon")
    public String icon;
    @SerializedName("banner")
    public String banner;
    @SerializedName("describe")
    public String describe;
    @SerializedName("classifyName")
    public String classifyName;
    @SerializedName("classifyId")
    public int classifyId;

    @Override
    public String toString() {
        // Each label is produced at call time by StringDecoder.decode from a byte array and a
        // two-byte key. The field values sit between the labels in the order classifyId,
        // classifyName, describe, banner, icon, followed by a closing parenthesis.
        return StringDecoder.decode(new byte[]{-62, 49, -32, 46, -14, 52, -25, 36, -43, 36, -15, 56, -56, 41, -28,
                48, -87, 62, -19, 60, -14, 46, -24, 59, -8, 20, -27, 96}, new byte[]{-127, 93}) + this.classifyId
                + StringDecoder.decode(new byte[]{-77, 85, -4, 25, -2, 6, -20, 28, -7, 12, -47, 20, -14, 16, -94},
                new byte[]{-97, 117}) + this.classifyName + StringDecoder.decode(new byte[]{0, 7, 72, 66, 95, 68,
                94, 78, 78, 66, 17}, new byte[]{44, 39}) + this.describe + StringDecoder.decode
                (new byte[]{-108, 78, -38, 15, -42, 0, -35, 28, -123}, new byte[]{-72, 110}) + this.banner +
                StringDecoder.decode(new byte[]{-78, -6, -9, -71, -15, -76, -93}, new byte[]{-98, -38}) +
                this.icon + ')';
    }

    @Override
    public int hashCode() {
        // Chains the fields with multiplier 31 in the order classifyId, classifyName, describe,
        // banner, icon, and int overflow wraps silently. A null string field adds 0, as equals
        // accepts nulls through Intrinsics.
        int hash = this.classifyId * 31;
        int hashCode = (hash + (this.classifyName == null ? 0 : this.classifyName.hashCode())) * 31;
        int hashCode2 = (hashCode + (this.describe == null ? 0 : this.describe.hashCode())) * 31;
        int hashCode3 = (hashCode2 + (this.banner == null ? 0 : this.banner.hashCode())) * 31;
        return hashCode3 + (this.icon == null ? 0 : this.icon.hashCode());
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference returns true at once, and a null or other-type argument fails
        // instanceof and returns false.
        if (this != obj) {
            if (obj instanceof BannerInfo) {
                BannerInfo bannerInfo = (BannerInfo) obj;
                // The int is compared directly and each string with Intrinsics.areEqual, so two
                // null fields count as equal. The first mismatch returns false.
                if ((this.classifyId != bannerInfo.classifyId) || !Intrinsics.areEqual(this.classifyName, bannerInfo.classifyName) || !Intrinsics.areEqual(this.describe, bannerInfo.describe) || !Intrinsics.areEqual(this.banner, bannerInfo.banner) || !Intrinsics.areEqual(this.icon, bannerInfo.icon)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    public final int getClassifyId() {
        return this.classifyId;
    }
}
