/*
 * Selectable list entry read by Gson. Besides a final age string, it carries an id, url, drawable
 * id, index, coeffs and a selected flag. Only age, fixed at construction, takes part in equals,
 * hashCode and toString. Every other field can change through a setter, so changing an item's
 * selection or index never changes its identity in a set or map.
 */
package app.model2;

import app.util.codec.codec.codec.StringDecoder;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ListItem {

    @SerializedName("id")
    public String id;
    @SerializedName("coeffs")
    public int coeffs;
    @SerializedName("selected")
    public boolean selected;
    @SerializedName("drawableId")
    public int drawableId;
    @SerializedName("index")
    public int index;
    @SerializedName("url")
    public String url;
    @SerializedName("age")
    public final String age;

    public ListItem(String age2) {
        super();
        age = age2;
        // Starts url and id as empty strings rather than null, so their getters return non-null
        // values until a setter or deserialization replaces them. The int fields start at 0 and
        // selected starts at false.
        url = "";
        id = "";
    }

    public final String getAge() {
        return this.age;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    public final void setDrawableId(int drawableId) {
        this.drawableId = drawableId;
    }

    public final void setIndex(int index) {
        this.index = index;
    }

    public final String getId() {
        return this.id;
    }

    public final int getDrawableId() {
        return this.drawableId;
    }

    public final int getCoeffs() {
        return this.coeffs;
    }

    public final String getUrl() {
        return this.url;
    }

    public final void setCoeffs(int coeffs) {
        this.coeffs = coeffs;
    }

    public final int getIndex() {
        return this.index;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ListItem)) return false;
        if (!Intrinsics.areEqual(age, ((ListItem) other).age)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A null age hashes to 0, matching equals, where Intrinsics.areEqual counts two nulls as
        // equal.
        return this.age == null ? 0 : this.age.hashCode();
    }

    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{-127, 103, -93, 97, -91, 106, -125, 104, -89, 70, -74, 106, -81, 39,
                -93, 104, -89, 50}, new byte[]{-62, 15})
                + age + ")";
    }
}
