/*
 * Tracks the app's activities in shared static state: the most recently started or resumed
 * activity, held weakly, a count of resumed activities, and a list of listeners told when
 * activities start or stop. register installs one set of Application lifecycle callbacks, guarded
 * by the registered flag, and those callbacks update the reference and count and pass events to
 * listeners. isInForeground and currentActivityName read that state, so they only reflect
 * lifecycle events that arrive after register has run.
 */
package app.jobs.lifecycle;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

@SuppressLint("LongLogTag")
public class ActivityTracker {
    /**
     * Held weakly so a finished activity can still be garbage collected; it starts out holding
     * null, so getCurrent returns null until an activity starts or resumes.
     */
    public static WeakReference<Activity> currentActivity = new WeakReference<>(null);
    /**
     * The lifecycle callbacks iterate over a copy of this list, so a listener may remove itself
     * while it is being notified.
     */
    public static List<ActivityListener> listeners = new ArrayList<>();
    /**
     * Only written inside the synchronized register method.
     */
    public static boolean registered;
    // Number of currently resumed activities; above zero means the app is in the foreground.
    public static AtomicInteger resumedCount = new AtomicInteger(0);

    public interface ActivityListener {
        void onStarted(Activity activity);

        void onStopped(Activity activity);
    }

    /**
     * Replaces the shared reference object instead of changing the one already held, and returns
     * its argument.
     */
    public static WeakReference setCurrent(WeakReference weakReference) {
        currentActivity = weakReference;
        return weakReference;
    }

    public static Activity getCurrent() {
        return currentActivity.get();
    }

    public static AtomicInteger getResumedCount() {
        return resumedCount;
    }

    /**
     * Null is ignored and duplicates are not checked, so adding the same listener twice makes it
     * receive each event twice.
     */
    public static void addListener(ActivityListener activityListener) {
        if (activityListener != null) {
            listeners.add(activityListener);
        }
    }

    /**
     * Synchronized together with the flag, so only the first call registers callbacks and later
     * calls return at once.
     */
    public static synchronized void register(Application application) {
        if (registered) {
            return;
        }
        registered = true;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityDestroyed(Activity activity) {
                ActivityTracker.release(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                // Keeps the count from going below zero, for example when a pause arrives for an
                // activity that was resumed before register ran.
                if (ActivityTracker.getResumedCount().get() <= 0) {
                    return;
                }
                ActivityTracker.getResumedCount().decrementAndGet();
            }

            @Override
            public void onActivityResumed(Activity activity) {
                ActivityTracker.setCurrent(new WeakReference<>(activity));
                ActivityTracker.getResumedCount().incrementAndGet();
            }

            @Override
            public void onActivityStarted(Activity activity) {
                ActivityTracker.setCurrent(new WeakReference<>(activity));
                // Copying first avoids a ConcurrentModificationException when a listener removes
                // itself from inside onStarted, as ForegroundJob's listener does.
                Iterator iterator = new ArrayList<>(ActivityTracker.getListeners()).iterator();
                while (iterator.hasNext()) {
                    ((ActivityListener) iterator.next()).onStarted(activity);
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                Iterator iterator = new ArrayList<>(ActivityTracker.getListeners()).iterator();
                while (iterator.hasNext()) {
                    ((ActivityListener) iterator.next()).onStopped(activity);
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
            }
        });
    }

    public static void release(Activity activity) {
        clearIfCurrent(activity);
    }

    /**
     * Compares by identity and clears only when the destroyed activity is still the one held, so
     * destroying an older activity after a newer one started keeps the newer one.
     */
    public static void clearIfCurrent(Activity activity) {
        Activity current = currentActivity.get();
        if (current != null && current == activity) {
            currentActivity.clear();
        }
    }

    public static void removeListener(ActivityListener activityListener) {
        if (activityListener != null) {
            listeners.remove(activityListener);
        }
    }

    public static boolean isInForeground() {
        return resumedCount.get() > 0;
    }

    public static String currentActivityName() {
        Activity current;
        // Returns the empty string when nothing is resumed or the weak reference was cleared; with
        // a count of 1 and a live activity it returns that activity's fully qualified class name.
        return (!isInForeground() || (current = getCurrent()) == null) ? "" : current.getClass().getName();
    }

    public static List getListeners() {
        return listeners;
    }
}
