/*
 * Splits text on a decoded delimiter and builds number-prefixed labels.
 */
package app.codec.zlib.util.text;

import kotlin.text.StringsKt;
import app.util.codec.codec.codec.StringDecoder;

public final class SegmentHelper {
  public static final SegmentHelper INSTANCE = new SegmentHelper();

  public final String firstSegment(String str) {

    // Returns the text before the first delimiter, or the whole string if it has none.
    return StringsKt.split(str, new String[]{StringDecoder.decode(new byte[]{-18}, new byte[]{-61, -33})}, false, 0).get(0);
  }

  public final String formatWithPrefix(int i, String str) {

    // For example, 3 and "a" give "3-a".
    return i + "-" + str;
  }
}
