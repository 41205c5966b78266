/*
 * Holds a list of BannerInfo entries read from the JSON key "classifyList" together with an
 * integer "total", and gives them value semantics: equals and hashCode both use the two fields,
 * and toString joins decoded fixed text with their values.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;
import app.util.codec.codec.codec.StringDecoder;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class BundleKeys {
    
    @SerializedName("classifyList")
    public ArrayList<BannerInfo> classifyList;
    
    @SerializedName("total")
    public int total;
    
    public final ArrayList<BannerInfo> getClassifyList() {
        return this.classifyList;
    }

    public final int getTotal() {
        return this.total;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BundleKeys) {
                BundleKeys that = (BundleKeys)other;
                // Intrinsics.areEqual treats two null lists as equal and otherwise compares the
                // lists by their own equals, so two objects with the same total and equal list
                // contents match.
                if (this.total == that.total && Intrinsics.areEqual(this.classifyList, that.classifyList)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // This combines both fields that equals compares. For example, total 2 and a list hash of
        // 5 give 2 * 31 + 5 = 67. A null classifyList adds 0.
        return this.total * 31 + (this.classifyList == null ? 0 : this.classifyList.hashCode());
    }

    @Override
    public String toString() {
        // The decoded byte arrays supply the fixed text around the values; total and classifyList
        // are appended as they are, so a null list prints as "null".
        return StringDecoder.decode(new byte[]{124, -52, 94, -45, 76, -55, 89, -39, 107, -39, 79, -59, 115, -55, 76,
                -44, 109, -59, 76, -48, 80, -50, 76, -59, 23, -44, 80, -44, 94, -52, 2}, new byte[]{63, -96})
                + this.total
                + StringDecoder.decode(new byte[]{-49, -62, -128, -114, -126, -111, -112, -117, -123, -101, -81, -117,
                -112, -106, -34}, new byte[]{-29, -30})
                + this.classifyList + ")";
    }
}
