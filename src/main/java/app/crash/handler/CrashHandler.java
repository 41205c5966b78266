/*
 * Turns an uncaught exception into a CrashReport and lets the PageLoader decide what happens to
 * it. uncaughtException builds the report with buildInfo, then asks reporter.shouldReport. If the
 * loader accepts, the crash is logged, passed to ErrorTypeSwitchMap and the process exits.
 * Otherwise it is logged and handed to previousHandler.
 */
package app.crash.handler;

import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.cache.loader.PageLoader;
import app.cache.loader.PageTagProvider;
import app.crash.util.ErrorTypeSwitchMap;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import app.util.codec.codec.codec.StringDecoder;

public class CrashHandler implements ReportingHandler, Thread.UncaughtExceptionHandler {

    /**
     * Receives every throwable the reporter declines; it is not called on the reporting path,
     * which ends the process.
     */
    public final Thread.UncaughtExceptionHandler previousHandler;
    @NonNull
    public final PageLoader reporter;

    public CrashHandler(Thread.UncaughtExceptionHandler previousHandler, @NonNull PageLoader reporter) {
        this.previousHandler = previousHandler;
        this.reporter = reporter;
    }

    /**
     * Captures the top-level throwable's class name, message, printed stack trace and thread name,
     * with null strings turned into empty ones, plus per-level data from the cause chain.
     */
    @NonNull
    public static PageTagProvider buildInfo(@NonNull Thread thread, @NonNull Throwable throwable, boolean isFatal) {
        Class<? extends Throwable> type = throwable.getClass();
        String exceptionClass = type != null ? type.getName() : null;
        String message = throwable.getMessage();
        StringWriter stackTraceWriter = new StringWriter();
        throwable.printStackTrace(new PrintWriter(stackTraceWriter));
        String stackTrace = stackTraceWriter.toString();
        String threadName = thread.getName();
        List<String> messages = new ArrayList<>();
        List<String> exceptionsChain = new ArrayList<>();
        Throwable cursor = throwable;
        int count = 0;
        // Walk the cause chain, at most eleven levels deep
        while (cursor != null && count <= 10) {
            // count reaches 11 on the last allowed pass, so a cyclic or very long chain stops
            // instead of looping forever.
            count++;
            // Messages are added even when null, so this list gets one entry per visited level;
            // for a RuntimeException caused by an IOException both lists hold two entries, outer
            // first.
            messages.add(cursor.getMessage());

            Class<? extends Throwable> aClass = cursor.getClass();
            if (aClass != null) {
                String name = aClass.getName();
                if (name != null) {
                    exceptionsChain.add(name);
                }
            }

            cursor = cursor.getCause();
        }

        return new CrashReport(
                nullToEmpty(message),
                nullToEmpty(exceptionClass),
                nullToEmpty(stackTrace),
                nullToEmpty(threadName),
                isFatal,
                messages,
                exceptionsChain);
    }

    @Override
    public void uncaughtException(@NonNull Thread thread, @NonNull Throwable throwable) {
        // Fatal is true only when the throwable came from the main looper's thread.
        PageTagProvider report = buildInfo(thread, throwable, Looper.getMainLooper().getThread() == thread);

        // On this branch previousHandler is never called, so a LoggingHandler installed beneath
        // this one by Handlers does not record the throwable.
        if (reporter.shouldReport(report)) {
            Log.w(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}) + throwable, throwable);

            ErrorTypeSwitchMap.switchMixedClientPage(throwable);
            // Exit the process completely
            System.exit(0);
        } else {
            // Not reported: forward to the previous handler
            Log.v(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}) + throwable);

            // Declined crashes end however the handler installed before this one handles them.
            previousHandler.uncaughtException(thread, throwable);
        }
    }

    @NonNull
    public static String nullToEmpty(@Nullable String string) {
        return string == null ? "" : string;
    }

    /**
     * Holds the values gathered by buildInfo; the two lists are stored as passed in, not copied.
     */
    public static class CrashReport implements PageTagProvider {

        @NonNull
        public final String message;
        @NonNull
        public final String exceptionClass;
        @NonNull
        public final String stackTrace;
        @NonNull
        public final String threadName;
        public final boolean fatal;
        @NonNull
        public final List<String> messages;
        @NonNull
        public final List<String> classNames;

        public CrashReport(@NonNull String message, @NonNull String exceptionClass, @NonNull String stackTrace,
                            @NonNull String threadName, boolean fatal, @NonNull List<String> messages, @NonNull List<String> classNames) {
            this.message = message;
            this.exceptionClass = exceptionClass;
            this.stackTrace = stackTrace;
            this.threadName = threadName;
            this.fatal = fatal;
            this.messages = messages;
            this.classNames = classNames;
        }

        /**
         * Returns the cause-chain class names, outermost first, as this report's tags.
         */
        @NonNull
        @Override
        public List<String> getTags() {
            return classNames;
        }

        @Override
        public String toString() {
            // Concatenates all seven fields, each after a decoded prefix, with a quote after each
            // string field.
            return StringDecoder.decode(new byte[] {}, new byte[] {-108, -104}) + message + '\'' +
                    StringDecoder.decode(new byte[] {}, new byte[] {-126, 50}) + exceptionClass + '\'' +
                    StringDecoder.decode(new byte[] {}, new byte[] {-117, 88}) + stackTrace + '\'' +
                    StringDecoder.decode(new byte[] {}, new byte[] {-80, -99}) + threadName + '\'' +
                    StringDecoder.decode(new byte[] {}, new byte[] {54, -46}) + fatal +
                    StringDecoder.decode(new byte[] {}, new byte[] {-60, 51}) + messages +
                    StringDecoder.decode(new byte[] {}, new byte[] {-40, -86}) + classNames + '}';
        }
    }
}
