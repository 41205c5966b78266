package app.cache.loader;

/** Decides whether the crash handler reports a crash (and ends the process) or hands it on to the previous handler. */
public interface PageLoader {
    boolean shouldReport(PageTagProvider report);
}
