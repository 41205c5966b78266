/*
 * Builds the chain of uncaught exception handlers. wrapIfEnabled puts a LoggingHandler around the
 * given handler and, when the settings enable it, a CrashHandler around that. A crash then reaches
 * CrashHandler first, then LoggingHandler, then the original handler.
 */
package app.crash.handler;

import androidx.annotation.NonNull;

import app.cache.loader.PageLoader;
import app.storage.AppEnvironment;

/**
 * Factory methods that wrap uncaught exception handlers.
 */
public class Handlers {

    @NonNull
    public static Thread.UncaughtExceptionHandler wrapLogging(@NonNull Thread.UncaughtExceptionHandler handler) {
        return handler instanceof LoggingHandler
                ? handler
                : new LoggingHandler(handler);
    }

    @NonNull
    public static Thread.UncaughtExceptionHandler wrapIfEnabled(@NonNull Thread.UncaughtExceptionHandler handler, @NonNull AppEnvironment settings) {
        // Both wrappers implement ReportingHandler, so an already wrapped handler comes back
        // unchanged and repeated calls do not stack wrappers.
        if (handler instanceof ReportingHandler) {
            return handler;
        }
        Thread.UncaughtExceptionHandler handler2 = wrapLogging(handler);
        return settings.isWrapEnabled()
                ? wrapCrashHandler(handler2, settings.getPageLoader())
                : handler2;
    }

    @NonNull
    public static Thread.UncaughtExceptionHandler wrapCrashHandler(@NonNull Thread.UncaughtExceptionHandler handler, @NonNull PageLoader loader) {
        return handler instanceof CrashHandler
                ? handler
                : new CrashHandler(handler, loader);
    }
}
