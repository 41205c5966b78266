/*
 * Every public entry point funnels into report, which picks one of two AnalyticsLogger calls by
 * whether a detail value is present. The overloads differ only in which fields they pass; the mask
 * and marker arguments are accepted and never read. The nested AnalyticsLogger class feeds the
 * same funnel, adding an int-to-text count form and a two-source detail form.
 */
package app.cache.model2;

/**
 * Event tracking of the app's screens: each call reports one event (name, action, value, extra fields)
 * through the app's event logger (app.analytics.log.AnalyticsLogger). Unset fields stay null.
 * The {@code int mask, Object marker} forms are the callers' default-argument calls; null stands for a default.
 */
public final class Tracker {

    /**
     * The private constructor keeps this a static-only holder that is never instantiated.
     */
    private Tracker() {
    }

    /**
     * A null detail takes the four-string logStrings call; any non-null detail, even an empty one,
     * goes through logFull with null in the fifth slot and detail last. Example: report("a", "b",
     * null, null, "x") calls logFull("a", "b", null, null, null, "x").
     */
    static void report(String name, String action, String keyValue, String extra, String detail) {
        if (detail == null) {
            app.analytics.log.AnalyticsLogger.logStrings(name, action, keyValue, extra);
        } else {
            app.analytics.log.AnalyticsLogger.logFull(name, action, keyValue, extra, null, detail);
        }
    }

    public static void logEvent(String name) {
        report(name, null, null, null, null);
    }

    public static void logEvent(String name, String action) {
        report(name, action, null, null, null);
    }

    public static void logEvent(String name, String action, String keyValue) {
        report(name, action, keyValue, null, null);
    }

    public static void logEvent(String name, String action, String keyValue, String extra) {
        report(name, action, keyValue, extra, null);
    }

    /**
     * mask and marker are ignored, so this behaves exactly like the four-argument logEvent.
     */
    public static void logEvent(String name, String action, String keyValue, String extra, int mask, Object marker) {
        report(name, action, keyValue, extra, null);
    }

    public static void logEvent$default(String name, String action, String keyValue, String extra, int mask, Object marker) {
        report(name, action, keyValue, extra, null);
    }

    /**
     * trackShow and trackEvent are the only top-level forms that pass detail through, so they
     * alone can reach logFull.
     */
    public static void trackShow(String name, String action, String keyValue, String extra, String detail, int mask, Object marker) {
        report(name, action, keyValue, extra, detail);
    }

    public static void trackClick(String name, String action, String keyValue, String extra, int mask, Object marker) {
        report(name, action, keyValue, extra, null);
    }

    public static void trackEvent(String name, String action, String keyValue, String extra, String detail, int mask, Object marker) {
        report(name, action, keyValue, extra, detail);
    }

    public static void trackEvent$default(String name, String action, String keyValue, String extra, int mask, Object marker) {
        report(name, action, keyValue, extra, null);
    }

    public static void trackPage$default(String name, String action, String keyValue, String extra, int mask, Object marker) {
        report(name, action, keyValue, extra, null);
    }

    public static void trackScreen(String name) {
        report(name, null, null, null, null);
    }

    public static void logScreen(String name, String action, String keyValue, String extra) {
        report(name, action, keyValue, extra, null);
    }

    /** The same pipe under the names the dialogs and page loaders call. */
    public static final class AnalyticsLogger {

        private AnalyticsLogger() {
        }

        public static void logEvent(String name, String action, String keyValue, String extra, String detail, int mask, Object marker) {
            report(name, action, keyValue, extra, detail);
        }

        /**
         * The count becomes decimal text in the keyValue slot, with action, extra and detail null;
         * for example 12 is sent as "12" through logStrings.
         */
        public static void logCount(String name, int count) {
            report(name, null, String.valueOf(count), null, null);
        }

        public static void logTwoStrings(String name, String action, String keyValue, String extra, int mask, Object marker) {
            report(name, action, keyValue, extra, null);
        }

        /**
         * detail wins over more, and more is used only when detail is null. With detail null and
         * more "m", logFull receives "m"; with both null, the call falls back to logStrings.
         */
        public static void trackScreen(String name, String action, String keyValue, String extra, String detail, String more, int mask, Object marker) {
            report(name, action, keyValue, extra, detail == null ? more : detail);
        }

        public static void logElapsed(String name, String action, String keyValue, String extra) {
            report(name, action, keyValue, extra, null);
        }
    }
}
