package app.crash.handler;

/**
 * Marker for uncaught exception handlers that are already wrapped.
 */
public interface ReportingHandler extends Thread.UncaughtExceptionHandler {

}
