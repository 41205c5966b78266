/*
 * Keeps activities in one shared list: add appends, so the list follows the order of the add
 * calls, and remove drops the first equal entry. Both methods lock INSTANCE.
 */
package app.ui.image;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The base activities alive now, oldest first.
 */
public final class ActivityStack {

    public static final ActivityStack INSTANCE = new ActivityStack();

    public final List<Activity> activities = new ArrayList<>();

    public synchronized void add(Activity activity) {
        activities.add(activity);
    }

    public synchronized void remove(Activity activity) {
        activities.remove(activity);
    }
}
