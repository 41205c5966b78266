/*
 * Holds a width and height pair that Gson fills from the JSON keys width and height, with value
 * equality over both fields.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;
import app.util.codec.codec.codec.StringDecoder;

public final class Size2 {
    @SerializedName("width")
    public int width;
    @SerializedName("height")

    public int height;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Size2)) {
            return false;
        }
        Size2 size2 = (Size2) obj;
        if (this.width != size2.width) {
            return false;
        }
        if (this.height != size2.height) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines both fields as 31*width+height; for example, width 2 and height 3 give 65, and
        // objects that are equal get equal hashes.
        return (31 * this.width) + this.height;
    }

    public String toString() {
        // Joins decoded text fragments with width, height and a closing parenthesis.
        return StringDecoder.decode(new byte[]{126, 58, 5, 60, 70, 5, 89, 8, 82, 32, 91, 8, 81, 12, 121, 27, 95, 14, 95, 7, 101, 0, 76, 12, 30, 30, 95, 13, 66, 1, 11}, new byte[]{54, 105}) + this.width + StringDecoder.decode(new byte[]{80, 69, 20, 0, 21, 2, 20, 17, 65}, new byte[]{124, 101}) + this.height + ')';
    }
}
