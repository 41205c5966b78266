/*
 * Tracks every activity of the application through one lifecycle callback object, which init
 * registers. Each callback becomes a numeric state from 1 created to 6 destroyed. Every state goes
 * through dispatch, which records the latest code per activity in activityVisits, updates that
 * activity's ActivityState record, and then calls every ActivityStateListener in networkSlots. A
 * running count of started activities tells AppVisibilityListener subscribers when the app goes
 * from no started activity to one and back. All of this state is static, and init must run exactly
 * once before any of it fills; a second call throws.
 */
package app.image;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.MainThread;

import app.ui.TrackedFragment;

import com.common.utils.U;

import java.util.Map;
import java.util.Stack;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.jvm.internal.Intrinsics;

@MainThread
public final class AppLifecycleTracker {
    /**
     * Records are created only at state 1 and dropped at state 6, so an activity created before
     * init never gets a record, and updateState ignores its later states.
     */
    public static final ConcurrentHashMap<Activity, ActivityState> activityStates;
    /**
     * Holds the last state code per activity; any state but 6 stores an entry, so unlike
     * activityStates it also covers activities first seen after their creation.
     */
    public static final ConcurrentHashMap<Activity, Integer> activityVisits;
    public static final CopyOnWriteArraySet<AppVisibilityListener> abortListeners;
    public static boolean initialized;
    public static final Stack<TrackedFragment> keyMain;
    /**
     * Both listener sets are copy-on-write, so a subscriber may add or remove listeners during a
     * dispatch loop; the running loop keeps iterating the snapshot taken when it began.
     */
    public static final CopyOnWriteArraySet<ActivityStateListener> networkSlots;
    public static final AppLifecycleTracker INSTANCE = new AppLifecycleTracker();
    public static final Application.ActivityLifecycleCallbacks codeTwo = new Application.ActivityLifecycleCallbacks() {
        // Counts activities between onActivityStarted and onActivityStopped. For example, A starts
        // (0 to 1, visible true), B starts (1 to 2, no call), A stops (2 to 1, no call), B stops
        // (1 to 0, visible false).
        public int startedCount;

        @Override // android.app.Application.ActivityLifecycleCallbacks
        public void onActivityCreated(Activity activity, Bundle bundle) {
            dispatch(activity, 1);
        }

        @Override // android.app.Application.ActivityLifecycleCallbacks
        public void onActivityStarted(Activity activity) {
            // Dispatch runs before the count changes, so state listeners hear of the start before
            // visibility listeners do.
            dispatch(activity, 2);
            int i = this.startedCount + 1;
            this.startedCount = i;
            if (i == 1) {
                for (AppVisibilityListener abortException : AppLifecycleTracker.getAbortListeners()) {
                    abortException.onVisibilityChanged(true);
                }
            }
        }

        @Override // android.app.Application.ActivityLifecycleCallbacks
        public void onActivityResumed(Activity activity) {
            dispatch(activity, 3);
        }

        @Override // android.app.Application.ActivityLifecycleCallbacks
        public void onActivityPaused(Activity activity) {
            dispatch(activity, 4);
        }

        @Override // android.app.Application.ActivityLifecycleCallbacks
        public void onActivityStopped(Activity activity) {
            // The stop is dispatched first, and only a drop to zero reports the app as hidden.
            dispatch(activity, 5);
            int i = this.startedCount - 1;
            this.startedCount = i;
            if (i == 0) {
                for (AppVisibilityListener abortException : AppLifecycleTracker.getAbortListeners()) {
                    abortException.onVisibilityChanged(false);
                }
            }
        }

        @Override // android.app.Application.ActivityLifecycleCallbacks
        public void onActivityDestroyed(Activity activity) {
            dispatch(activity, 6);
        }

        // Saving instance state has no state code and is neither recorded nor dispatched.
        @Override // android.app.Application.ActivityLifecycleCallbacks
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        }

        // state: 1 created, 2 started, 3 resumed, 4 paused, 5 stopped, 6 destroyed
        public final void dispatch(Activity activity, int state) {
            if (state == 6) {
                // Dropping destroyed activities keeps the map from holding them after they end.
                AppLifecycleTracker.getActivityVisits().remove(activity);
            } else {
                AppLifecycleTracker.getActivityVisits().put(activity, Integer.valueOf(state));
            }
            // Both maps are updated before the listeners run, so a listener that reads
            // getActivityState or activityVisits already sees the new state.
            updateState(activity, state);
            for (ActivityStateListener adNetworkSlot : AppLifecycleTracker.getNetworkSlots()) {
                adNetworkSlot.onActivityStateChanged(activity, state);
            }
        }

        public final void updateState(Activity activity, int state) {
            if (state == 1) {
                // A created state always puts a fresh record (code 1, count 0), replacing any
                // earlier record for the same activity.
                AppLifecycleTracker.getActivityStates().put(activity, new ActivityState());
                return;
            }
            if (state == 6) {
                AppLifecycleTracker.getActivityStates().remove(activity);
                return;
            }
            ActivityState authInfoBuilder = AppLifecycleTracker.getActivityStates().get(activity);
            // The record is null for activities created before init; they are skipped.
            if (authInfoBuilder != null) {
                authInfoBuilder.setCodeTwo(state);
                // The counter counts resumes. Created, started and resumed gives 1; a later pause
                // and resume gives 2.
                if (state == 3) {
                    authInfoBuilder.setCount(authInfoBuilder.getCount() + 1);
                }
            }
        }
    };

    static {
        keyMain = new Stack<>();
        activityStates = new ConcurrentHashMap<>();
        activityVisits = new ConcurrentHashMap<>();
        networkSlots = new CopyOnWriteArraySet<>();
        abortListeners = new CopyOnWriteArraySet<>();
    }

    public AppLifecycleTracker() {
    }

    public static final ConcurrentHashMap<Activity, Integer> getActivityVisits() {
        return activityVisits;
    }

    public static final ConcurrentHashMap<Activity, ActivityState> getActivityStates() {
        return activityStates;
    }

    public static final CopyOnWriteArraySet<ActivityStateListener> getNetworkSlots() {
        return networkSlots;
    }

    public static final CopyOnWriteArraySet<AppVisibilityListener> getAbortListeners() {
        return abortListeners;
    }

    public final void init(Application application) {
        U.toastRef();
        // A second init throws IllegalStateException. The flag is set before the callbacks are
        // registered, so they are registered only once.
        if (!(!initialized)) {
            throw new IllegalStateException("already initialized".toString());
        }
        initialized = true;
        application.registerActivityLifecycleCallbacks(codeTwo);
    }

    public final void addFragment(TrackedFragment fragment) {
        // Fragments stack in push order; removeFragment takes out the first equal element wherever
        // it sits, not only the top.
        keyMain.push(fragment);
    }

    public final void removeFragment(TrackedFragment fragment) {
        keyMain.removeElement(fragment);
    }

    public final ActivityState getActivityState(Activity activity) {
        // Returns null for an activity that has no record, for example one created before init or
        // already destroyed.
        return activityStates.get(activity);
    }

    /**
     * The match is by canonical class name and ignores the recorded state, so a paused or stopped
     * instance that is not destroyed also counts, provided it passes the U.isActivityAlive check.
     */
    public final boolean isActivityShowing(Class<? extends Activity> cls) {
        for (Map.Entry<Activity, Integer> entry : activityVisits.entrySet()) {
            if (U.isActivityAlive(entry.getKey())) {
                if (Intrinsics.areEqual(entry.getKey().getClass().getCanonicalName(), cls.getCanonicalName())) {
                    return true;
                }
            }
        }
        return false;
    }
}
