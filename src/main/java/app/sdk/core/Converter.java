/*
 * Turns a raw input into a Value, or into absent when it cannot.
 */
package app.sdk.core;

import com.google.common.base.Optional;

public interface Converter<F, T extends Value<?>> {
   Optional<T> convert(F object);
}
