/*
 * Holds a list of TemplateVideoInfo items read from "videoTemplateVoList" along with the integers
 * total, nextFrom and isEnd. The list is final and supplied by the constructor, while the three
 * integer fields can be changed through setters. Equality, hashing and toString depend only on the
 * list, so two objects with the same items but different total, nextFrom or isEnd count as equal.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;
import app.util.codec.codec.codec.StringDecoder;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class PageResult2 {
    @SerializedName("total")
    public int total;

    /**
     * Final and never reassigned here, but whoever gets the reference from getVideoTemplateVoList
     * can still add or remove items in the list itself.
     */
    @SerializedName("videoTemplateVoList")
    public final ArrayList<TemplateVideoInfo> videoTemplateVoList;

    @SerializedName("nextFrom")
    public int nextFrom;

    @SerializedName("isEnd")
    public int isEnd;

    public final int getNextFrom() {
        return this.nextFrom;
    }

    public final void setNextFrom(int nextFrom) {
        this.nextFrom = nextFrom;
    }

    public final int getIsEnd() {
        return this.isEnd;
    }

    public final ArrayList<TemplateVideoInfo> getVideoTemplateVoList() {
        return this.videoTemplateVoList;
    }

    public final int getTotal() {
        return this.total;
    }

    public final void setTotal(int total) {
        this.total = total;
    }

    public final void setIsEnd(int isEnd) {
        this.isEnd = isEnd;
    }

    /**
     * total, nextFrom and isEnd keep their default of 0 until their setters are called.
     */
    public PageResult2(ArrayList<TemplateVideoInfo> videoTemplateVoList) {

        this.videoTemplateVoList = videoTemplateVoList;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PageResult2) {
                PageResult2 that = (PageResult2)other;
                // total, nextFrom and isEnd are left out of the comparison, and areEqual treats
                // two null lists as equal.
                if (Intrinsics.areEqual(this.videoTemplateVoList, that.videoTemplateVoList)) {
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
        // A null list hashes to 0, as equals accepts null through areEqual. The hash
        // follows the list contents, so adding or removing items changes it while the object is in
        // a hash set.
        return this.videoTemplateVoList == null ? 0 : this.videoTemplateVoList.hashCode();
    }

    @Override
    public String toString() {
        // Only the list is appended after the decoded text.
        return StringDecoder.decode(new byte[]{-99, -100, -65, -125, -83, -103, -72, -119, -120, -103, -70, -107, -79,
                -68, -73, -125, -86, -94, -69, -125, -82, -97, -80, -125, -69, -40, -88, -103, -70, -107, -79, -92, -69,
                -99, -82, -100, -65, -124, -69, -90, -79, -68, -73, -125, -86, -51}, new byte[]{-34, -16})
                + this.videoTemplateVoList + ")";
    }
}
