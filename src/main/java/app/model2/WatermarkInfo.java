/*
 * Holds a watermark's coeff and url strings, filled by Gson from JSON keys of the same names, with
 * value equality over both.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
import app.util.codec.codec.codec.StringDecoder;

public final class WatermarkInfo {

    @SerializedName("coeff")
    public String coeff;
    @SerializedName("url")
    public String url;

    public final String getUrl() {
        return this.url;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WatermarkInfo)) {
            return false;
        }
        WatermarkInfo watermarkInfo = (WatermarkInfo) obj;
        // coeff is compared before url, each null-safe, so two fresh instances with both fields
        // null are equal.
        if (!Intrinsics.areEqual(this.coeff, watermarkInfo.coeff)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, watermarkInfo.url)) {
            return false;
        }
        return true;
    }

    /**
     * coeff's hash is weighted by 31 before url's hash is added, so swapping the values changes
     * the result. For example, url "a" alone gives 97 and coeff "a" alone gives 3007.
     */
    @Override
    public int hashCode() {
        // Both fields start as null because there is no constructor; a null field adds 0.
        return ((this.coeff == null ? 0 : this.coeff.hashCode()) * 31) + (this.url == null ? 0 : this.url.hashCode());
    }

    @Override
    public String toString() {
        // Labels are decoded at run time by StringDecoder, and field values are appended as they
        // are.
        return StringDecoder.decode(new byte[]{-82, -12, -116, -14, -118, -7, -84, -5, -120, -50, -120, -17, -104, -16, -103, -43, -128, -3, -118, -7, -59, -1, -126, -7, -117, -6, -48}, new byte[]{-19, -100}) + this.coeff + StringDecoder.decode(new byte[]{-108, -5, -51, -87, -44, -26}, new byte[]{-72, -37}) + this.url + ')';
    }
}
