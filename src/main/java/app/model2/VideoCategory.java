/*
 * Models a category of video templates that Gson reads from the classifyId, classifyName,
 * videoTemplateVos and icon keys. Equality and hashing use the id, name and template list but not
 * icon, so two categories that differ only in icon compare equal and hash alike. The getters
 * expose only the id and name, while the list and icon are reached through their public fields.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;
import app.util.codec.codec.codec.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class VideoCategory {
    @SerializedName("classifyId")
    public final int classifyId;
    @SerializedName("classifyName")
    public final String classifyName;
    @SerializedName("videoTemplateVos")
    public final ArrayList<TemplateVideoInfo> videoTemplateVos;
    @SerializedName("icon")
    public String icon;

    public final int getClassifyId() {
        return this.classifyId;
    }

    public final String getClassifyName() {
        return this.classifyName;
    }

    public VideoCategory(int classifyId, String classifyName, ArrayList<TemplateVideoInfo> arrayList) {
        this.classifyId = classifyId;
        this.classifyName = classifyName;
        this.videoTemplateVos = arrayList;
        // Gives icon a non-null empty value when an object is built through this constructor.
        this.icon = "";
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoCategory)) {
            return false;
        }
        VideoCategory videoCategory = (VideoCategory) obj;
        if (this.classifyId != videoCategory.classifyId) {
            return false;
        }
        // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals, so a null name
        // or list does not throw here.
        if (!Intrinsics.areEqual(this.classifyName, videoCategory.classifyName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videoTemplateVos, videoCategory.videoTemplateVos)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds id, name and list with multiplier 31 and uses 0 for a null field; for example, id
        // 1 with a null name and null list gives 31*(31*1+0)+0 = 961.
        return ((31 * ((31 * this.classifyId) + (this.classifyName == null ? 0 : this.classifyName.hashCode()))) + (this.videoTemplateVos == null ? 0 : this.videoTemplateVos.hashCode()));
    }

    public String toString() {
        // Joins decoded text fragments with the id, name and template list, ending with a closing
        // parenthesis; icon is left out.
        return StringDecoder.decode(new byte[]{-4, -99, -34, -126, -52, -104, -39, -120, -10, -123, -38, -100, -105, -110, -45, -112, -52, -126, -42, -105, -58, -72, -37, -52}, new byte[]{-65, -15}) + this.classifyId + StringDecoder.decode(new byte[]{117, -58, 58, -118, 56, -107, 42, -113, 63, -97, 23, -121, 52, -125, 100}, new byte[]{89, -26}) + this.classifyName + StringDecoder.decode(new byte[]{-30, 58, -72, 115, -86, 127, -95, 78, -85, 119, -66, 118, -81, 110, -85, 76, -95, 105, -13}, new byte[]{-50, 26}) + this.videoTemplateVos + ')';
    }
}
