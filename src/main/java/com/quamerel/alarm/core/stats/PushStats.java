/*
 * Builds one click-event bundle from its arguments and sends it to the tracker from
 * ReminderRegistry.
 */
package com.quamerel.alarm.core.stats;

import android.os.Bundle;

import app.reminder.alarm.ReminderRegistry;

/** Events of push notifications. */
public final class PushStats {

    /** A push notification was clicked. */
    public static void reportClick(String messageId, String sid, String notifyId, String uri, String source) {
        // Null arguments are stored as null values; notifyId arrives already as text, for example
        // "0" when the extras had none.
        Bundle bundle = new Bundle();
        bundle.putString("name_s", "_push");
        bundle.putString("action_s", "push_notify_click");
        bundle.putString("id_s", messageId);
        bundle.putString("container_s", sid);
        bundle.putString("notify_id_s", notifyId);
        bundle.putString("url_s", uri);
        bundle.putString("from_source_s", source);
        ReminderRegistry.getTracker().onEvent(67244405, bundle);
    }

    private PushStats() {
    }
}
