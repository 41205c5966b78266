package app.push.sender;

import android.os.Bundle;

import app.analytics.contract.TrackerRegistry;

/** Sends the events of the push and sync modules. */
public final class PushSender {

    public static void send(int eventId, Bundle bundle, boolean immediate) {
        TrackerRegistry.Companion.getTracker().onEvent(eventId, bundle);
    }

    private PushSender() {
    }
}
