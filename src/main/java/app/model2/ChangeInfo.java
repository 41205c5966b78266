/*
 * Holds a Gson-mapped record with an id and a list of WatermarkInfo entries. Value equality covers
 * both fields, and hashCode mixes the same two fields, so the two agree. toString joins decoded
 * labels with the field values.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;
import app.util.codec.codec.codec.StringDecoder;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

public final class ChangeInfo {
  @SerializedName("id")
  public String id;

  @SerializedName("changeImages")
  public ArrayList<WatermarkInfo> changeImages;

  /**
   * Returns the stored list itself, not a copy, so changes made by a caller show up in this
   * object.
   */
  public final ArrayList<WatermarkInfo> getChangeImages() {
    return changeImages;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof ChangeInfo)) return false;
    ChangeInfo _data = (ChangeInfo)other;
    // Intrinsics.areEqual counts two nulls as equal; otherwise it calls equals on this side's
    // value.
    if (!Intrinsics.areEqual(this.id, _data.id)) return false;
    if (!Intrinsics.areEqual(this.changeImages, _data.changeImages)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // A null id or changeImages adds 0, as equals accepts nulls.
    int _hashCode = id == null ? 0 : id.hashCode();
    _hashCode = 31 * _hashCode + (changeImages == null ? 0 : changeImages.hashCode());
    return _hashCode;
  }

  @Override
  public String toString() {
    // Each decoded label is followed by a field value, and a closing parenthesis ends the text.
    return StringDecoder.decode(new byte[]{90, -35, 120, -37, 126, -48, 88, -46, 124, -25, 124, -58, 108, -39, 109,
        -25, 124, -58, 105, -38, 119, -58, 124, -99, 112, -47, 36}, new byte[]{25, -75}) + id
        + StringDecoder.decode(new byte[]{118, -86, 57, -30, 59, -28, 61, -17, 19, -25, 59, -19, 63, -7, 103},
        new byte[]{90, -118}) + changeImages + ")";
  }
}
