/*
 * Records each uncaught throwable through ErrorRecorder, then passes the same thread and throwable
 * to the wrapped handler, so recording happens before whatever that handler does.
 */
package app.crash.handler;

import androidx.annotation.NonNull;

import core.diagnostics.errors.ErrorRecorder;

public class LoggingHandler implements ReportingHandler, Thread.UncaughtExceptionHandler {

    /*
     * The previous exception handler, called after the error has been recorded.
     * */
    public final Thread.UncaughtExceptionHandler previousHandler;

    public LoggingHandler(Thread.UncaughtExceptionHandler previousHandler) {
        this.previousHandler = previousHandler;
    }

    @Override
    public void uncaughtException(@NonNull Thread thread, @NonNull Throwable throwable) {
        ErrorRecorder.keyMain(throwable);
        previousHandler.uncaughtException(thread, throwable);
    }
}
