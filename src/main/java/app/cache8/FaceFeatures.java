/*
 * Holds six integer facial-feature scores that Gson fills from JSON using the keys in the
 * @SerializedName annotations, and reduces them to a single value in toPoints. equals and hashCode
 * both cover all six fields, so two instances count as equal, and hash alike, only when every
 * score matches.
 */
package app.cache8;

import kotlin.comparisons.ComparisonsKt;

import app.util.codec.codec.codec.StringDecoder;
import com.google.gson.annotations.SerializedName;

public final class FaceFeatures {
    /**
     * Gson matches JSON keys against these annotation strings, not the field names, so a field can
     * be renamed without breaking parsing, but the string cannot.
     */
    @SerializedName("cheek")
    public int cheek;
    @SerializedName("chin")
    public int chin;
    @SerializedName("eyebrow")
    public int eyebrow;
    @SerializedName("eye")
    public int eye;
    @SerializedName("mouth")
    public int mouth;
    @SerializedName("nose")
    public int nose;

    /**
     * Returns the largest of the six scores, not their sum: with cheek 3, chin 7 and the other
     * four at 5, the result is 7. Kotlin's maxOf takes cheek first and the other five as varargs.
     */
    public final int toPoints() {
        return ComparisonsKt.maxOf(this.cheek, new int[]{this.chin, this.eye, this.eyebrow, this.mouth, this.nose});
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FaceFeatures)) {
            return false;
        }
        FaceFeatures other = (FaceFeatures) obj;
        if (this.cheek != other.cheek) {
            return false;
        }
        if (this.chin != other.chin) {
            return false;
        }
        if (this.eye != other.eye) {
            return false;
        }
        if (this.eyebrow != other.eyebrow) {
            return false;
        }
        if (this.mouth != other.mouth) {
            return false;
        }
        return this.nose == other.nose;
    }

    public int hashCode() {
        // Uses the usual multiply-by-31 chain over the same fields that equals compares, so equal
        // objects give equal hashes; int overflow just wraps.
        return (((((((((this.cheek * 31) + this.chin) * 31) + this.eye) * 31) + this.eyebrow) * 31) + this.mouth) * 31) + this.nose;
    }

    // The field labels are stored encoded and decoded at runtime.
    public String toString() {
        return StringDecoder.decode(new byte[]{20, 87, 58, 72, 59, 93, 35, 93, 57, 93, 36, 75, 127, 91, 63, 93, 50, 83, 106}, new byte[]{87, 56}) + this.cheek + StringDecoder.decode(new byte[]{75, -49, 4, -121, 14, -127, 90}, new byte[]{103, -17}) + this.chin + StringDecoder.decode(new byte[]{-64, -116, -119, -43, -119, -111}, new byte[]{-20, -84}) + this.eye + StringDecoder.decode(new byte[]{60, 122, 117, 35, 117, 56, 98, 53, 103, 103}, new byte[]{16, 90}) + this.eyebrow + StringDecoder.decode(new byte[]{-26, 102, -89, 41, -65, 50, -94, 123}, new byte[]{-54, 70}) + this.mouth + StringDecoder.decode(new byte[]{-23, -78, -85, -3, -74, -9, -8}, new byte[]{-59, -110}) + this.nose + ")";
    }
}
