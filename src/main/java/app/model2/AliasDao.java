/*
 * Holds one Gson-mapped "id" string. Equality, hashing and toString all use that id alone, so two
 * instances with the same id are equal, and so are two whose ids are both null.
 */
package app.model2;

import app.util.codec.codec.codec.StringDecoder;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class AliasDao {

    @SerializedName("id")
    public String id;

    public final String getId() {
        return this.id;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AliasDao)) return false;
        if (!Intrinsics.areEqual(id, ((AliasDao) other).id)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A null id hashes to 0. This matches equals, where Intrinsics.areEqual counts two nulls
        // as equal.
        return this.id != null ? this.id.hashCode() : 0;
    }


    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{-72, 102, -99, 98, -71, 98, -112, 98, -116, 102, -118, 98, -84, 98,
                -115, 119, -111, 105, -115, 98, -42, 110, -102, 58}, new byte[]{-2, 7}) + id + ")";
    }
}
