/*
 * Holds one Gson-mapped page of VideoCategory entries, plus the int paging fields nextFrom, total
 * and isEnd. The class is Serializable. equals compares all four fields, and hashCode mixes them
 * in the same order: total, isEnd, nextFrom, then the list. That keeps equal pages at equal
 * hashes.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;
import app.util.codec.codec.codec.StringDecoder;
import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;
import java.util.ArrayList;

public final class ClassifyPage implements Serializable {
  @SerializedName("nextFrom")
  public int nextFrom;

  @SerializedName("total")
  public int total;

  @SerializedName("classifyList")
  public ArrayList<VideoCategory> classifyList;

  /**
   * isEnd is an int, so equals and hashCode treat it as a number, not as a boolean.
   */
  @SerializedName("isEnd")
  public int isEnd;

  public final ArrayList<VideoCategory> getClassifyList() {
    return classifyList;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof ClassifyPage)) return false;
    ClassifyPage _data = (ClassifyPage)other;
    // The three int fields are checked before the list, which is the costlier comparison.
    if (this.total != _data.total) return false;
    if (this.isEnd != _data.isEnd) return false;
    if (this.nextFrom != _data.nextFrom) return false;
    if (!Intrinsics.areEqual(this.classifyList, _data.classifyList)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // For example, total=2, isEnd=1, nextFrom=0 and a null list give 2, then 31*2+1=63, then
    // 31*63+0=1953, then 31*1953+0=60543.
    int _hashCode = total;
    _hashCode = 31 * _hashCode + isEnd;
    _hashCode = 31 * _hashCode + nextFrom;
    // A null classifyList adds 0.
    _hashCode = 31 * _hashCode + (classifyList == null ? 0 : classifyList.hashCode());
    return _hashCode;
  }

  @Override
  public String toString() {
    // Four decoded labels each precede one field value, in the order total, isEnd, nextFrom,
    // classifyList, followed by a closing parenthesis.
    return StringDecoder.decode(new byte[]{103, 109, 69, 114, 87, 104, 66, 120, 104, 104, 87, 117, 118, 100, 87, 113,
        75, 111, 87, 100, 12, 117, 75, 117, 69, 109, 25}, new byte[]{36, 1}) + total
        + StringDecoder.decode(new byte[]{103, -82, 34, -3, 14, -32, 47, -77}, new byte[]{75, -114}) + isEnd
        + StringDecoder.decode(new byte[]{103, 114, 37, 55, 51, 38, 13, 32, 36, 63, 118}, new byte[]{75, 82})
        + nextFrom
        + StringDecoder.decode(new byte[]{-86, 15, -27, 67, -25, 92, -11, 70, -32, 86, -54, 70, -11, 91, -69},
        new byte[]{-122, 47}) + classifyList + ")";
  }
}
