/*
 * Marker interface with no methods, typing PrettyFormatter's format-strategy slot.
 */
package app.logger.internal.pretty;

public interface FormatStrategy {
}
