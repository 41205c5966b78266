/*
 * Holds the process-wide reminder listener and id set in static fields. Setting the listener also
 * registers a new ReminderDispatcher with DispatcherRegistry.
 */
package app.reminder.alarm;

import java.util.HashSet;

import app.analytics.contract.TrackerRegistry;
import app.push.message.store.DispatcherRegistry;

public class ReminderRegistry {

    public static ReminderListener listener;
    /**
     * volatile makes a reassigned set reference visible across threads.
     */
    public static volatile HashSet<Integer> ids;

    public static ReminderListener getListener() {
        return listener;
    }

    public static void setListener(ReminderListener listener) {
        ReminderRegistry.listener = listener;
        DispatcherRegistry.add(new ReminderDispatcher());
    }

    public static HashSet<Integer> getIds() {
        return ids;
    }

    /** Where push and reminder events go. */
    public static TrackerRegistry.Tracker getTracker() {
        return TrackerRegistry.Companion.getTracker();
    }

}
