/*
 * Singleton logging sink whose methods accept a message, parameters and an optional error, but
 * discard all of them.
 */
package app.activity.lifecycle;

public final class Logger {
    public static final Logger INSTANCE = new Logger();

    public final void log(String message, String params) {
        // Intentionally empty.
    }

    public final void logWithError(String message, String params, Throwable error) {
        // Intentionally empty.
    }
}
