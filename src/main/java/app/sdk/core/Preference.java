/*
 * Reads a typed setting by key, falling back to a default. A subclass supplies resolve, which
 * returns the stored string for a key or null. getValue passes that string through the converter
 * and returns defaultValue when nothing is stored or the text does not convert. The key, the
 * default and the converter must all be non-null when the object is built.
 */
package app.sdk.core;

import com.google.common.base.MoreObjects;

import kotlin.jvm.internal.Intrinsics;

import app.util.codec.codec.codec.StringDecoder;

public abstract class Preference<ValueType extends Value<?>> {
  public final String key;
  public final ValueType defaultValue;
  /**
   * Parses the stored text, and an absent result means the default is used.
   */
  public final Converter<String, ValueType> converter;

  public Preference(String key, ValueType defaultValue, Converter<String, ValueType> converter) {
    super();
    Intrinsics.checkNotNullParameter(key, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
    Intrinsics.checkNotNullParameter(defaultValue, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
    Intrinsics.checkNotNullParameter(converter, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
    this.key = key;
    this.defaultValue = defaultValue;
    this.converter = converter;
  }

  @Override
  public String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
    String keyText = this.key;
    helper.add(StringDecoder.decrypt(new byte[]{}, new byte[]{}), keyText);
    // toString calls resolve as well, so printing a preference does a real lookup.
    String current = this.resolve(this.key);
    helper.add(StringDecoder.decrypt(new byte[]{}, new byte[]{}), current);
    ValueType value = this.defaultValue;
    helper.add(StringDecoder.decrypt(new byte[]{}, new byte[]{}), value);
    String res = helper.toString();
    Intrinsics.checkNotNullExpressionValue(res, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
    return res;
  }

  public abstract String resolve(String k);

  public final ValueType getValue() {
    Object value = this.defaultValue;
    String stored = this.resolve(this.key);
    // A missing entry goes straight to the default without calling the converter.
    if (stored == null) {
      return (ValueType) value;
    } else {
      // With IntConverter, a stored "7" gives IntValue(7), while a stored "abc" gives
      // defaultValue.
      value = this.converter.convert(stored).or(this.defaultValue);
      Intrinsics.checkNotNullExpressionValue(value, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
      return (ValueType) value;
    }
  }
}
