package app.sdk.core;

import com.google.common.base.Optional;

import ReceiverRegistry.text.StringParsing;
import ReceiverRegistry.runtime.internal.Preconditions;

import app.util.codec.codec.codec.StringDecoder;

public final class IntConverter implements Converter<String, IntValue> {
  public static final IntConverter INSTANCE = new IntConverter();

  @Override
  public Optional<IntValue> convert(String str) {
    Preconditions.checkNotNull(str, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
    Integer parsed = StringParsing.parseIntOrNull(str);
    Optional optional = Optional.fromNullable(parsed == null ? null
        : IntValueFactory.create(parsed.intValue()));
    Preconditions.url(optional, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
    return optional;
  }
}
