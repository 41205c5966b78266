/*
 * Holds a face-quality result read from JSON through the Gson field names, with an overall score,
 * a pass mark, three quality parts and face attributes. getQualityLabel picks a text for the
 * weakest part, and equals, hashCode and toString cover all six fields. completeness must be
 * non-null for the label and hash code.
 */
package app.cache8;

import com.common.utils.U;
import com.melvozo.picpik.aigpt.cn.R;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
import app.util.codec.codec.codec.StringDecoder;

public final class QualityResult {
    @SerializedName("score")
    public int score;
    @SerializedName("passScore")
    public int passScore;
    @SerializedName("brightness")
    public int brightness;
    @SerializedName("completeness")
    public Completeness completeness;
    @SerializedName("sharpness")
    public int sharpness;
    @SerializedName("faceAttributesInfo")
    public FaceAttributes faceAttributesInfo;

    // Label for the weakest of brightness, completeness and sharpness.
    public final String getQualityLabel() {
        // Dereferences completeness, so a missing "completeness" entry in the JSON makes this call
        // throw.
        int min = Math.min(brightness, Math.min(completeness.getScore(), sharpness));
        // Ties resolve in the order brightness, sharpness, completeness. For example, brightness
        // 70, completeness 60 and sharpness 80 give a minimum of 60 and the completeness text c5;
        // brightness 50 and sharpness 50 give c4.
        return min == brightness ? U.getString(R.string.c4, null) : min == sharpness ? U.getString(R.string.c6, null) : U.getString(R.string.c5, null);
    }

    public final int getScore() {
        return this.score;
    }

    public final int getPassScore() {
        return this.passScore;
    }

    public final FaceAttributes getFaceAttributesInfo() {
        return this.faceAttributesInfo;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QualityResult)) {
            return false;
        }
        QualityResult qualityResult = (QualityResult) obj;
        if (this.score != qualityResult.score) {
            return false;
        }
        if (this.passScore != qualityResult.passScore) {
            return false;
        }
        if (this.brightness != qualityResult.brightness) {
            return false;
        }
        // areEqual handles nulls, so two results that both lack completeness still compare equal
        // here.
        if (!Intrinsics.areEqual(this.completeness, qualityResult.completeness)) {
            return false;
        }
        if (this.sharpness != qualityResult.sharpness) {
            return false;
        }
        return Intrinsics.areEqual(this.faceAttributesInfo, qualityResult.faceAttributesInfo);
    }

    public int hashCode() {
        // Folds fields in declaration order with multiplier 31; unlike equals, this throws when
        // completeness is null.
        int hashCode = ((((((((this.score * 31) + this.passScore) * 31) + this.brightness) * 31) + this.completeness.hashCode()) * 31) + this.sharpness) * 31;
        FaceAttributes faceAttributes = this.faceAttributesInfo;
        // A null faceAttributesInfo adds nothing, which keeps equal objects with null attributes
        // hashing the same.
        if (faceAttributes == null) {
            return hashCode;
        }
        return hashCode + faceAttributes.hashCode();
    }

    public String toString() {
        // Joins each field after its decoded label and closes with ')'.
        return StringDecoder.decode(new byte[] {}, new byte[] {19, -10}) + this.score + StringDecoder.decode(new byte[] {}, new byte[] {-9, 55}) + this.passScore + StringDecoder.decode(new byte[] {}, new byte[] {2, 70}) + this.brightness + StringDecoder.decode(new byte[] {}, new byte[] {99, -103}) + this.completeness + StringDecoder.decode(new byte[] {}, new byte[] {54, -9}) + this.sharpness + StringDecoder.decode(new byte[] {}, new byte[] {90, 45}) + this.faceAttributesInfo + ')';
    }
}
