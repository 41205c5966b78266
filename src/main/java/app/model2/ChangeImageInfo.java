/*
 * Holds a JSON record, mapped by Gson through the serialized names, that pairs an id and a
 * creation number with a list of ChangeImage entries. Equality and hashing use only id and
 * changeImages, so creationId never affects them.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;
import app.util.codec.codec.codec.StringDecoder;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ChangeImageInfo {

  @SerializedName("id")
  public String id;
  @SerializedName("creationId")
  public int creationId;
  @SerializedName("changeImages")
  public List<ChangeImage> changeImages;


  public final List<ChangeImage> getChangeImages() {
    return changeImages;
  }

  public final String getId() {
    return id;
  }

  public final int getCreationId() {
    return creationId;
  }

  @Override public boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (!(o instanceof ChangeImageInfo)) {
      return false;
    }
    ChangeImageInfo other = (ChangeImageInfo) o;
    // Intrinsics.areEqual is null-safe, so two instances whose ids are both null still match at
    // this step.
    if (!Intrinsics.areEqual(id, other.id)) {
      return false;
    }
    if (!Intrinsics.areEqual(changeImages, other.changeImages)) {
      return false;
    }
    return true;
  }

  @Override public int hashCode() {
    // This mirrors equals by counting a null field as 0, so with both fields null the hash is 0;
    // int overflow in the multiply simply wraps.
    return (id == null ? 0 : id.hashCode()) * 31 + (changeImages == null ? 0 : changeImages.hashCode());
  }

  @Override public String toString() {
    return StringDecoder.decode(new byte[] { 80, -13, 65, -37, 120, -44, 101, -24, 116, -55,
        100, -42, 101, -110, 120, -34, 44 }, new byte[] { 17, -70 }) + id
        + StringDecoder.decode(new byte[] { -65, -109, -16, -37, -14, -35, -12, -42, -38, -34,
        -14, -44, -10, -64, -82 }, new byte[] { -109, -77 }) + changeImages + ")";
  }
}
