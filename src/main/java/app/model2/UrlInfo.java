/*
 * Carries a single url string that Gson reads from the url key, and builds equality, hashing and
 * toString on that one field.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
import app.util.codec.codec.codec.StringDecoder;

public final class UrlInfo {
    @SerializedName("url")
    public String url;

    public final String getUrl() {
        return this.url;
    }

    @Override
    public String toString() {
        // The decoded label text comes before the url, and a null url appears as the text null.
        return StringDecoder.decode(new byte[]{-125, 83, -110, 123, -85, 116, -74, 72, -89, 105, -73, 118, -74, 83,
                -81, 123, -91, 127, -79, 50, -73, 104, -82, 39}, new byte[]{-62, 26}) + this.url + ')';
    }

    @Override
    public int hashCode() {
        // A null url hashes to 0, since equals treats two null urls as equal through
        // Intrinsics.
        return this.url == null ? 0 : this.url.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // A null or other-type argument returns false here, and otherwise the urls decide
            // through the null-safe Intrinsics.areEqual.
            if (obj instanceof UrlInfo) {
               UrlInfo urlInfo = (UrlInfo) obj;
                if (!Intrinsics.areEqual(this.url, urlInfo.url)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }
}
