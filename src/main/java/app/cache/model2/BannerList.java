/*
 * Gson wrapper for the JSON "list" array of BannerItem. Equality and hash go by that list alone,
 * and a null list hashes to 0.
 */
package app.cache.model2;

import java.util.ArrayList;

import app.cache.model.model2.BannerItem;

import kotlin.jvm.internal.Intrinsics;

import app.util.codec.codec.codec.StringDecoder;
import com.google.gson.annotations.SerializedName;

public final class BannerList {
    @SerializedName("list")
    public ArrayList<BannerItem> list;

    public final ArrayList<BannerItem> getList() {
        return this.list;
    }
    
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}

		if (!(o instanceof BannerList)) {
			return false;
		}

		BannerList aliasDao = (BannerList) o;
		// Equality depends only on list, and hashCode below uses the same field, so equal
		// instances always hash alike.
		return Intrinsics.areEqual(list, aliasDao.list);

	}

	@Override
	public int hashCode() {
		return list == null ? 0 : list.hashCode();
	}

	@Override
	public String toString() {
		// Prints a decoded prefix, then the list's own toString, then ")".
		return StringDecoder.decode(new byte[]{-93, -48, -113, -33, -124, -61, -89, -40, -109, -44, -125, -48, -110, -44, -93, -44, -128, -33, -55, -35, -120, -62, -107, -116}, new byte[]{-31, -79}) + list + ")";
	}
}
