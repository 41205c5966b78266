/*
 * Registers itself for activity lifecycle callbacks as soon as it is built. It counts started
 * activities to detect foreground and background switches, and lists created, not yet destroyed
 * activities for hasActivity. Only one listener is held: setting another replaces it, and switches
 * before setListener are not reported.
 */
package base.feature.app.helper;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Watches the app's activities: tells the listener when the app comes to the foreground (first activity started,
 * state 1) or goes to the background (last activity stopped, state 0), and knows which activities are alive.
 */
public final class AppForegroundMonitor implements Application.ActivityLifecycleCallbacks {

    public interface Listener {
        void onBackground(Activity activity, int oldState);

        void onForeground(Activity activity, int newState);
    }

    private final List<Activity> alive = new ArrayList<>();
    private int started;
    private Listener listener;

    public AppForegroundMonitor(Application application) {
        application.registerActivityLifecycleCallbacks(this);
    }

    public final void setListener(Listener listener) {
        this.listener = listener;
    }

    public final boolean hasActivity(Class<?> cls) {
        for (Activity activity : alive) {
            if (cls.isInstance(activity)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        alive.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // When one activity opens another, the new one starts before the old one stops, so the
        // count goes 1, 2, 1 and no background/foreground pair fires.
        started++;
        if (started == 1 && listener != null) {
            listener.onForeground(activity, 1);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The guard keeps the count from going negative when a stop arrives without a start seen
        // here, such as for an activity started before this monitor registered.
        if (started > 0) {
            started--;
        }
        if (started == 0 && listener != null) {
            listener.onBackground(activity, 0);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        alive.remove(activity);
    }
}
