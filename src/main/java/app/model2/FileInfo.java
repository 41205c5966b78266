/*
 * Gson-mapped record of a file's url, original size, checksum and MD5. Identity rests only on
 * fileMd5: equals and hashCode ignore url, originSize and checksum. Records with different URLs
 * but the same MD5 are therefore equal and collide in hash sets and maps.
 */
package app.model2;

import app.util.codec.codec.codec.StringDecoder;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class FileInfo {

    @SerializedName("url")
    public String url;
    @SerializedName("originSize")
    public Size2 originSize;
    @SerializedName("checksum")
    public String checksum;
    @SerializedName("fileMD5")
    public String fileMd5;

    public final String getUrl() {
        return this.url;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FileInfo)) return false;
        if (!Intrinsics.areEqual(fileMd5, ((FileInfo) other).fileMd5)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A null MD5 hashes to 0, which agrees with equals treating two null MD5s as equal.
        return this.fileMd5 == null ? 0 : this.fileMd5.hashCode();
    }


    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{-36, 109, -89, 107, -28, 82, -5, 95, -16, 119, -7, 95, -13, 91, -58,
                91, -25, 78, -5, 80, -25, 91, -68, 88, -3, 82, -15, 115, -48, 11, -87}, new byte[]{-108, 62})
                + fileMd5 + ")";
    }
}
