/*
 * Holds a Gson-mapped category with an int id, a name, a description, an icon and a list of
 * PhotoTemplate entries. All fields are final and set once in the constructor. equals, hashCode
 * and toString use classifyId, classifyName, describe and wallpaperVos but leave out icon. So two
 * items that differ only by icon compare equal and share a hash.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;
import app.util.codec.codec.codec.StringDecoder;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

public final class ClassifyItem {
  @SerializedName("classifyId")
  public final int classifyId;

  @SerializedName("wallpaperVos")
  public final ArrayList<PhotoTemplate> wallpaperVos;

  @SerializedName("classifyName")
  public final String classifyName;

  @SerializedName("describe")
  public final String describe;

  @SerializedName("icon")
  public final String icon;

  /**
   * No icon is taken here; it is set to an empty string rather than left null, so getters and
   * callers reading icon see a non-null value after this constructor.
   */
  public ClassifyItem(int classifyId, String classifyName, String describe,
                      ArrayList<PhotoTemplate> wallpaperVos) {
    this.classifyId = classifyId;
    this.classifyName = classifyName;
    this.describe = describe;
    this.wallpaperVos = wallpaperVos;
    this.icon = "";
  }

  public final int getClassifyId() {
    return this.classifyId;
  }

  /**
   * Returns the stored list itself, not a copy. Although the field is final, the list contents can
   * still be changed through it.
   */
  public final ArrayList<PhotoTemplate> getWallpaperVos() {
    return this.wallpaperVos;
  }

  public final String getClassifyName() {
    return this.classifyName;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof ClassifyItem)) return false;
    ClassifyItem _data = (ClassifyItem)other;
    // The int id is compared before the three null-tolerant reference fields.
    if (this.classifyId != _data.classifyId) return false;
    if (!Intrinsics.areEqual(this.classifyName, _data.classifyName)) return false;
    if (!Intrinsics.areEqual(this.describe, _data.describe)) return false;
    if (!Intrinsics.areEqual(this.wallpaperVos, _data.wallpaperVos)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields that equals compares, multiplying by 31 at each step;
    // a null classifyName, describe or wallpaperVos adds 0.
    int _hashCode = classifyId;
    _hashCode = 31 * _hashCode + (classifyName == null ? 0 : classifyName.hashCode());
    _hashCode = 31 * _hashCode + (describe == null ? 0 : describe.hashCode());
    _hashCode = 31 * _hashCode + (wallpaperVos == null ? 0 : wallpaperVos.hashCode());
    return _hashCode;
  }

  @Override
  public String toString() {
    // Four decoded labels are each followed by one field value, ending with a closing parenthesis.
    // icon is not printed.
    return StringDecoder.decode(new byte[]{-13, 72, -30, 96, -37, 111, -58, 85, -53, 113, -41, 41, -47, 109, -45,
        114, -63, 104, -44, 120, -5, 101, -113}, new byte[]{-78, 1}) + classifyId
        + StringDecoder.decode(new byte[]{1, -43, 78, -103, 76, -122, 94, -100, 75, -116, 99, -108, 64, -112, 16},
        new byte[]{45, -11}) + classifyName
        + StringDecoder.decode(new byte[]{126, 59, 54, 126, 33, 120, 32, 114, 48, 126, 111}, new byte[]{82, 27})
        + describe
        + StringDecoder.decode(new byte[]{-97, 44, -60, 109, -33, 96, -61, 109, -61, 105, -63, 90, -36, 127, -114},
        new byte[]{-77, 12}) + wallpaperVos + ")";
  }
}
