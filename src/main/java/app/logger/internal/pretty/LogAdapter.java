/*
 * Marker interface with no methods for adapters that LogAdapterSink implementations collect.
 */
package app.logger.internal.pretty;

public interface LogAdapter {
}
