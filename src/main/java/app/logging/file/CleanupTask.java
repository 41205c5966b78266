/*
 * Runnable that performs one LogCleaner cleanup on whatever thread runs it; any exception is
 * written to the file log through LogWriter instead of propagating.
 */
package app.logging.file;

//非同期でログの整理をする
final public class CleanupTask implements Runnable {
    public final LogCleaner cleaner;

    public CleanupTask(LogCleaner cleaner) {
        this.cleaner = cleaner;
    }

    @Override
    final public void run() {
        try {
            LogCleaner.cleanup(cleaner);
        } catch (final Exception e) {
            LogWriter.logThrowable(e);
        }
    }
}
