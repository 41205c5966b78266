/*
 * Reads the framework's private ActivityThread state by reflection to collect the live Activity
 * instances. Any reflection or runtime failure yields an empty list instead of an exception.
 */
package app.activity.lifecycle;

import android.app.Activity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The activities the process holds, read from the framework's ActivityThread (for when ActivityTracker was
 * registered after activities were created). Empty when the framework does not expose them.
 */
final class ActivityFinder {

    static List<Activity> getActivities() {
        List<Activity> list = new ArrayList<>();
        try {
            Class<?> threadClass = Class.forName("android.app.ActivityThread");
            Method current = threadClass.getMethod("currentActivityThread");
            Object thread = current.invoke(null);
            // mActivities is a hidden field, so setAccessible is required before it can be read.
            Field activitiesField = threadClass.getDeclaredField("mActivities");
            activitiesField.setAccessible(true);
            Object activities = activitiesField.get(thread);
            // If the field is null or not a Map, the result is an empty list.
            if (!(activities instanceof Map)) {
                return list;
            }
            for (Object record : ((Map<?, ?>) activities).values()) {
                // Records whose activity field is null, or holds something other than an Activity,
                // are skipped.
                Field activityField = record.getClass().getDeclaredField("activity");
                activityField.setAccessible(true);
                Object activity = activityField.get(record);
                if (activity instanceof Activity) {
                    list.add((Activity) activity);
                }
            }
        } catch (ReflectiveOperationException | RuntimeException e) {
            // Clears any entries gathered before the failure, so the result is either the complete
            // list or empty.
            list.clear();
        }
        return list;
    }
}
