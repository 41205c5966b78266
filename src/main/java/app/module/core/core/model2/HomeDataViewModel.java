/*
 * Serializable record of an id and a head image URL that Gson maps from the "id" and "headImgUrl"
 * keys. Unlike ConfigStore, equality and hashing use both fields.
 */
package app.module.core.core.model2;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
import app.util.codec.codec.codec.StringDecoder;
import java.io.Serializable;

public final class HomeDataViewModel implements Serializable {
    @SerializedName("headImgUrl")
    public String headImgUrl;
    @SerializedName("id")
    public int id;

    public final String getHeadImgUrl() {
        return this.headImgUrl;
    }

    public final int getId() {
        return this.id;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeDataViewModel)) {
            return false;
        }
        HomeDataViewModel bannerViewModel = (HomeDataViewModel) obj;
        // Intrinsics.areEqual returns true when both URLs are null, so two records with the same
        // id and no URL are equal.
        if (this.id == bannerViewModel.id && Intrinsics.areEqual(this.headImgUrl, bannerViewModel.headImgUrl)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A null URL adds zero, so id 2 with no URL hashes to 62; equal records always share a
        // hash because both fields feed it.
        return (this.id * 31) + (this.headImgUrl == null ? 0 : this.headImgUrl.hashCode());
    }

    // The label texts are kept encoded and decoded at runtime.
    @Override
    public String toString() {
        // Two decoded labels frame the id and the URL, and the output ends with a closing
        // parenthesis.
        return StringDecoder.decode(new byte[]{-99, -5, -121, -51, -77, -55, -74, -51, -121, -51, -90, -40, -70, -58, -90, -51, -109, -55, -74, -51, -100, -36, -80, -59, -3, -63, -79, -107}, new byte[]{-43, -88}) + this.id + StringDecoder.decode(new byte[]{68, -102, 0, -33, 9, -34, 33, -41, 15, -17, 26, -42, 85}, new byte[]{104, -70}) + this.headImgUrl + ')';
    }
}
