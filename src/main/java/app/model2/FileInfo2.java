/*
 * Carries a file's MD5 string and an associated dealUrl, which Gson reads and writes under the
 * same names. Equality and hashing combine the two fields null-safely.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;
import app.util.codec.codec.codec.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class FileInfo2 {

  @SerializedName("fileMd5")
  public final String fileMd5;
  @SerializedName("dealUrl")
  public String dealUrl;

  public FileInfo2(String fileMd5, String dealUrl) {
    this.fileMd5 = fileMd5;
    this.dealUrl = dealUrl;
  }

  public final String getDealUrl() {
    return dealUrl;
  }

  public final String getFileMd5() {
    return fileMd5;
  }

  @Override public boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (!(o instanceof FileInfo2)) {
      return false;
    }
    FileInfo2 other = (FileInfo2) o;
    if (!Intrinsics.areEqual(fileMd5, other.fileMd5)) {
      return false;
    }
    if (!Intrinsics.areEqual(dealUrl, other.dealUrl)) {
      return false;
    }
    return true;
  }

  @Override public int hashCode() {
    // For example, with dealUrl null the hash is fileMd5.hashCode() times 31.
    return (fileMd5 == null ? 0 : fileMd5.hashCode()) * 31 + (dealUrl == null ? 0 : dealUrl.hashCode());
  }

  @Override public String toString() {
    return StringDecoder.decode(new byte[] { -91, -17, -108, -27, -127, -12, -108, -63, -119,
        -13, -123, -8, -78, -14, -109, -25, -113, -7, -109, -14, -56, -15, -119, -5, -123, -38,
        -124, -94, -35 }, new byte[] { -32, -105 }) + fileMd5 + StringDecoder.decode(new byte[] {
        -128, 1, -56, 68, -51, 77, -7, 83, -64, 28 }, new byte[] { -84, 33 }) + dealUrl + ")";
  }
}
