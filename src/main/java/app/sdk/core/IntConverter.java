package app.sdk.core;

import com.google.common.base.Optional;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.util.codec.codec.codec.StringDecoder;

/**
 * Converts decimal text to an IntValue.
 */
public final class IntConverter implements Converter<String, IntValue> {
  /**
   * The converter holds no state, so this one shared instance can be reused everywhere.
   */
  public static final IntConverter INSTANCE = new IntConverter();

  @Override
  public Optional<IntValue> convert(String str) {
    Intrinsics.checkNotNullParameter(str, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
    // Gives null for text that is not an integer or is outside the int range, so "12" becomes
    // IntValue(12) while "abc" and "3000000000" become absent.
    Integer parsed = StringsKt.toIntOrNull(str);
    Optional optional = Optional.fromNullable(parsed == null ? null
        : new IntValue(parsed.intValue()));
    Intrinsics.checkNotNullExpressionValue(optional, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
    return optional;
  }
}
