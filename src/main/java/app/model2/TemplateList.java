/*
 * Wraps the template list that Gson fills from the templateList JSON key, and takes both value
 * equality and the hash from that single list. toString prints decoded label text followed by the
 * list's own rendering.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
import app.util.codec.codec.codec.StringDecoder;
import java.util.ArrayList;

public final class TemplateList {

    public final ArrayList<TranscodeResult> getTemplateList() {
        return this.templateList;
    }

    @SerializedName("templateList")
    public ArrayList<TranscodeResult> templateList;

    @Override
    public String toString() {
        // A null list is appended as the text null, and otherwise ArrayList.toString lists each
        // element in order.
        return StringDecoder.decode(new byte[]{-18, 8, -41, 29, -42, 12, -50, 8, -9, 4, -44, 8, -24, 8, -55, 29, -43, 3, -55, 8, -110, 25, -33, 0, -54, 1, -37, 25, -33, 33, -45, 30, -50, 80}, new byte[]{-70, 109}) + this.templateList + ')';
    }

    @Override
    public int hashCode() {
        // Uses the list's element-wise hash, so element order matters. A null list gives 0.
        return this.templateList == null ? 0 : this.templateList.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TemplateList) {
                TemplateList templateList = (TemplateList) obj;
                // Two null lists match, and otherwise the lists must have the same elements in the
                // same order.
                if (!Intrinsics.areEqual(this.templateList, templateList.templateList)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

}
