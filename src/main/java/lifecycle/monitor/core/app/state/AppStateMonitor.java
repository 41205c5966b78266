package lifecycle.monitor.core.app.state;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import lifecycle.core.common.AppState;

/**
 * Follows the app's activities (from the app's start on, PicPikApp.onCreate) and tells whether the app is in the
 * foreground for the first time, in the background, or back in the foreground.
 */
public final class AppStateMonitor implements Application.ActivityLifecycleCallbacks {

    private static final AppStateMonitor instance = new AppStateMonitor();

    private boolean registered;
    private int started;
    private AppState state = AppState.FOREGROUND;

    public static AppStateMonitor getInstance() {
        return instance;
    }

    /** Starts following the app's activities (once). */
    public synchronized void register(Application application) {
        if (!registered) {
            registered = true;
            application.registerActivityLifecycleCallbacks(this);
        }
    }

    public synchronized AppState getState(Application application) {
        if (!registered) {
            register(application);
            // Asked from a shown screen before the app's start registered it: that one counts as started.
            started = 1;
        }
        return state;
    }

    @Override
    public synchronized void onActivityStarted(Activity activity) {
        started++;
        if (started == 1 && state == AppState.BACKGROUND) {
            state = AppState.BACK_TO_FOREGROUND;
        }
    }

    @Override
    public synchronized void onActivityStopped(Activity activity) {
        started = Math.max(started - 1, 0);
        if (started == 0) {
            state = AppState.BACKGROUND;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
