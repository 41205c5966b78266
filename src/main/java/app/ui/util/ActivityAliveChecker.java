package app.ui.util;

import android.app.Activity;

import app.activity.lifecycle.ActivityTracker;

/**
 * Answers whether a screen of a given class is alive in the app right now.
 */
public final class ActivityAliveChecker {

    public static final ActivityAliveChecker INSTANCE = new ActivityAliveChecker();

    private ActivityAliveChecker() {
    }

    public boolean isAvailable(Class<? extends Activity> screen) {
        for (Activity activity : ActivityTracker.INSTANCE.getActivities()) {
            if (screen.isInstance(activity) && ActivityTracker.INSTANCE.isActivityAlive(activity)) {
                return true;
            }
        }
        return false;
    }
}
