/*
 * Wraps the videoList array of TemplateVideoInfo that Gson reads from JSON, with equality and
 * hashing delegated to the list itself.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;
import app.util.codec.codec.codec.StringDecoder;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class VideoList2 {

  @SerializedName("videoList")
  public ArrayList<TemplateVideoInfo> videoList;

  public final ArrayList<TemplateVideoInfo> getVideoList() {
    return videoList;
  }

  @Override public boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (!(o instanceof VideoList2)) {
      return false;
    }
    VideoList2 other = (VideoList2) o;
    // ArrayList equality is ordered and element-wise, so the same videos in another order are
    // unequal, and two null lists are equal.
    if (!Intrinsics.areEqual(videoList, other.videoList)) {
      return false;
    }
    return true;
  }

  @Override public int hashCode() {
    // A null list hashes to 0, which matches the null-safe equals.
    return videoList == null ? 0 : videoList.hashCode();
  }

  @Override public String toString() {
    return StringDecoder.decode(new byte[] { 64, 93, 121, 72, 120, 89, 96, 93, 70, 93,
        122, 93, 99, 106, 113, 75, 100, 87, 122, 75, 113, 16, 98, 81, 112, 93, 123, 116, 125,
        75, 96, 5 }, new byte[] { 20, 56 }) + videoList + ")";
  }
}
