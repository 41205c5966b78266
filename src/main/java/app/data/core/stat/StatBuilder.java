/*
 * Setters return the builder so they can be chained. build copies the current id and action into
 * an immutable Stat, and report passes them to AnalyticsLogger.logStrings with two null extra
 * arguments. A field that was never set goes through as null.
 */
package app.data.core.stat;

import app.analytics.log.AnalyticsLogger;

/** One statistics event: its id and action, reported through the app's analytics log. */
public final class StatBuilder {

    private String eventId;
    private String action;

    public StatBuilder setEventId(String eventId) {
        this.eventId = eventId;
        return this;
    }

    public StatBuilder setAction(String action) {
        this.action = action;
        return this;
    }

    /**
     * Each call makes a new Stat, so later setter calls don't change a Stat that was already
     * built.
     */
    public Stat build() {
        return new Stat(eventId, action);
    }

    public static final class Stat {
        private final String eventId;
        private final String action;

        Stat(String eventId, String action) {
            this.eventId = eventId;
            this.action = action;
        }

        public void report() {
            AnalyticsLogger.logStrings(eventId, action, null, null);
        }
    }
}
