package app.push.message.store.alarm.request;

import android.app.Activity;

import com.quamerel.alarm.core.push.notify.ReminderClickHandler;

/** Runs the click of the reminder that opened the activity: routes its uri, then the activity ends. */
public final class ReminderInit {

    public static void init(Activity activity) {
        ReminderClickHandler.handleClick(activity);
    }

    private ReminderInit() {
    }
}
