/*
 * Holds one page of a paged Gson response: the total count, an isEnd flag stored as an int, the
 * nextFrom position and the ClassifyItem entries. All four fields take part in equals, and
 * hashCode folds them in with a multiplier of 31, so two pages are equal only when their counts,
 * paging markers and list contents all match.
 */
package app.model2;

import app.util.codec.codec.codec.StringDecoder;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class PageResult {

    @SerializedName("total")
    public int total;
    /**
     * isEnd is kept as an int rather than a boolean, so it is compared and hashed as a number.
     */
    @SerializedName("isEnd")
    public int isEnd;
    @SerializedName("nextFrom")
    public int nextFrom;
    @SerializedName("classifyList")
    public ArrayList<ClassifyItem> classifyList;

    public final ArrayList<ClassifyItem> getClassifyList() {
        return this.classifyList;
    }

    public final int getTotal() {
        return this.total;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PageResult)) return false;
        PageResult that = (PageResult) other;
        if (isEnd != that.isEnd) return false;
        if (nextFrom != that.nextFrom) return false;
        if (total != that.total) return false;
        // Intrinsics.areEqual defers to ArrayList.equals, which compares elements in order, and
        // two null lists count as equal.
        if (!Intrinsics.areEqual(classifyList, that.classifyList)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = isEnd;
        result = 31 * result + nextFrom;
        result = 31 * result + total;
        // For example, isEnd 1, nextFrom 20, total 50 and a null list give ((1*31+20)*31+50)*31+0
        // = 1631*31 = 50561.
        result = 31 * result + (classifyList == null ? 0 : classifyList.hashCode());
        return result;
    }


    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{57, 96, 40, 72, 17, 71, 12, 104, 20, 69, 52, 64, 11, 93, 42, 76, 11,
                89, 23, 71, 11, 76, 80, 64, 11, 108, 22, 77, 69}, new byte[]{120, 41}) + isEnd
                + StringDecoder.decode(new byte[]{-47, -74, -109, -13, -123, -30, -69, -28, -110, -5, -64},
                new byte[]{-3, -106}) + nextFrom
                + StringDecoder.decode(new byte[]{-22, 93, -78, 18, -78, 28, -86, 64}, new byte[]{-58, 125}) + total
                + StringDecoder.decode(new byte[]{109, -50, 34, -126, 32, -99, 50, -121, 39, -105, 13, -121, 50, -102,
                124}, new byte[]{65, -18})
                + classifyList + ")";
    }
}
