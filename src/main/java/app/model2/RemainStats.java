/*
 * Holds two remaining-count integers that Gson reads from JSON. Equality compares both counts, and
 * the hash combines them in the same order.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;
import app.util.codec.codec.codec.StringDecoder;

public final class RemainStats {

  @SerializedName("remainCount")
  public int remainCount;
  @SerializedName("remainSuccessCount")
  public int remainSuccessCount;

  public final int getRemainCount() {
    return remainCount;
  }

  public final int getRemainSuccessCount() {
    return remainSuccessCount;
  }


  @Override public boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (!(o instanceof RemainStats)) {
      return false;
    }
    RemainStats other = (RemainStats) o;
    if (remainCount != other.remainCount) {
      return false;
    } else if (remainSuccessCount != other.remainSuccessCount) {
      return false;
    }
    return true;
  }

  @Override public int hashCode() {
    // For example, remainCount 2 and remainSuccessCount 1 give 2*31+1 = 63, while swapping the
    // values gives 32, so the order matters.
    return remainCount * 31 + remainSuccessCount;
  }

  @Override public String toString() {
    // Builds the text from two decoded label pieces, each followed by its count, and ends with a
    // closing parenthesis.
    return StringDecoder.decode(new byte[] { -21, 11, -44, 15, -48, 0, -6, 1, -52, 0, -51,
        60, -36, 29, -55, 1, -41, 29, -36, 70, -53, 11, -44, 15, -48, 0, -6, 1, -52, 0, -51,
        83 }, new byte[] { -71, 110 }) + remainCount + StringDecoder.decode(new byte[] { 94,
        -123, 0, -64, 31, -60, 27, -53, 33, -48, 17, -58, 23, -42, 1, -26, 29, -48, 28, -47,
        79 }, new byte[] { 114, -91 }) + remainSuccessCount + ")";
  }
}
