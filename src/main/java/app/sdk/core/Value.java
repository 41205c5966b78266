/*
 * Marker type for the values that converters produce and preferences hold.
 */
package app.sdk.core;

public interface Value<S> {
}
