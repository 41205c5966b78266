/*
 * Contract for handling a throwable raised on a given thread, plus flushing.
 */
package app.monitor.support;

public interface CrashReporter {
    void flush();
    boolean onCrash(Thread th, Throwable ex);
}
