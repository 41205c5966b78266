/*
 * Immutable Value that wraps one long. Two instances are equal when they hold the same number.
 */
package app.sdk.core;

import app.util.codec.codec.codec.StringDecoder;

public final class LongValue implements Value<Long> {
  public final long value;

  public LongValue(long value) {
    this.value = value;
  }

  public Long getValue() {
    return this.value;
  }

  /**
   * Compares by the wrapped number only, so new LongValue(5) equals another new LongValue(5).
   */
  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof LongValue)) {
      return false;
    }
    LongValue other = (LongValue) obj;
    return this.value == other.value;
  }

  @Override
  public int hashCode() {
    return Long.hashCode(this.value);
  }

  @Override
  public String toString() {
    // Appends the number and a closing parenthesis to a decoded prefix.
    return StringDecoder.decrypt(new byte[]{}, new byte[]{-120, -110}) + this.value + ')';
  }
}
