package app.core.support;

import android.os.Bundle;

import app.tracker.event.builder.EventBuilder;

/**
 * Entry point of the event trackers: named trackers, and the default one that logEvent sends
 * through.
 */
public final class Analytics {

    /** Priority of a tracker; a tracker starts at keyMain and its events are sent at codeOne. */
    public enum EventLevel {
        keyMain,
        codeOne
    }

    private static final Analytics INSTANCE = new Analytics();

    private EventBuilder defaultBuilder;

    public static Analytics getInstance() {
        return INSTANCE;
    }

    /** A tracker writing under the given name. */
    public static EventBuilder create(String name) {
        return EventBuilder.createNamed(name);
    }

    public static EventBuilder newEventBuilder() {
        return EventBuilder.createDefault();
    }

    public synchronized void logEvent(int eventId, Bundle params) {
        if (defaultBuilder == null) {
            defaultBuilder = newEventBuilder();
        }
        defaultBuilder.withExtras(eventId, params);
    }
}
