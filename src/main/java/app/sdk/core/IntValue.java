/*
 * Immutable Value that wraps one int. Two instances are equal when they hold the same number.
 */
package app.sdk.core;

import app.util.codec.codec.codec.StringDecoder;

public final class IntValue implements Value<Integer> {
  public final int value;

  public IntValue(int value) {
    this.value = value;
  }

  public Integer getValue() {
    return this.value;
  }

  /**
   * Compares by the wrapped number only, which keeps equals consistent with hashCode.
   */
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else if (!(obj instanceof IntValue)) {
      return false;
    } else {
      IntValue other = (IntValue) obj;
      return this.value == other.value;
    }
  }

  public int hashCode() {
    return Integer.hashCode(this.value);
  }

  public String toString() {
    // Appends the number and a closing parenthesis to a decoded prefix.
    return StringDecoder.decrypt(new byte[]{}, new byte[]{-84, 58}) + this.value + ')';
  }
}
