/*
 * Wraps one Gson-mapped list of GenerationTask entries. Equality and hashing defer entirely to
 * that list, and toString prints it after a decoded label.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;
import app.util.codec.codec.codec.StringDecoder;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

public final class CreationPage {
  @SerializedName("creationList")
  public ArrayList<GenerationTask> creationList;

  /**
   * Returns the stored list itself, not a copy.
   */
  public final ArrayList<GenerationTask> getCreationList() {
    return creationList;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof CreationPage)) return false;
    CreationPage _data = (CreationPage)other;
    // Two pages whose lists are both null count as equal.
    if (!Intrinsics.areEqual(this.creationList, _data.creationList)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Same hash as the list itself, so an empty list gives 1 and a null list gives 0.
    return creationList == null ? 0 : creationList.hashCode();
  }

  @Override
  public String toString() {
    // Output is one decoded label, then the list, then a closing parenthesis.
    return StringDecoder.decode(new byte[]{-27, -97, -42, -126, -64, -124, -48, -69, -36, -104, -48, -92, -48, -123,
        -59, -103, -37, -123, -48, -34, -42, -124, -48, -105, -63, -97, -38, -104, -7, -97, -58, -126, -120},
        new byte[]{-75, -10}) + creationList + ")";
  }
}
