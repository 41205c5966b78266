/*
 * Keeps the app's activities in most-recently-used order and tracks foreground and background
 * switches by counting started activities. register clears the stack and subscribes this object to
 * lifecycle callbacks. Created, resumed and (while in foreground) started activities move to the
 * head of activityStack, and destroyed ones are removed. When startedCount falls to zero or below,
 * the app is marked background and listeners get onBackground; the next resume flips it back and
 * sends onForeground. Every write to activityStack happens under the write lock of lock.
 */
package app.activity.lifecycle;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import kotlin.jvm.internal.Intrinsics;
import app.util.codec.codec.codec.StringDecoder;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    static {
        StringDecoder.decrypt(new byte[]{}, new byte[]{10, 47});
    }

    /**
     * Shared instance; getTopActivity runs its alive check through INSTANCE rather than this.
     */
    public static final ActivityTracker INSTANCE = new ActivityTracker();

    /**
     * The head is the activity most recently moved to top; moveToTop removes an entry before
     * re-adding it, so it keeps one entry per activity.
     */
    public static final LinkedList<Activity> activityStack = new LinkedList<>();

    /**
     * Guards activityStack. ReentrantReadWriteLock cannot upgrade a read hold to a write hold, so
     * each writer first drops this thread's read holds; otherwise it would wait on itself forever.
     */
    public static final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();

    /**
     * Notified in list order by notifyListeners; this class itself never adds to it.
     */
    public static final List<AppStateListener> listeners = new ArrayList<>();

    /**
     * Started activities that are not mid configuration change, e.g. two starts then one stop
     * leaves 1, so the app stays in foreground.
     */
    public static int startedCount = 0;
    /**
     * Goes negative when an activity stops for a configuration change; the following start raises
     * it back toward zero instead of startedCount. Rotation: stop gives -1 with startedCount
     * unchanged at 1, restart gives 0, and no background event fires.
     */
    public static int changingConfigCount = 0;
    public static boolean isInBackground = false;

    // Bit 0 of defaults set means liveTest falls back to true.
    public static Activity getTopActivityDefault(ActivityTracker tracker, boolean liveTest, int defaults, Object unused) {
        // With defaults 1 and liveTest false the call still asks for a live activity; with
        // defaults 0 the given liveTest passes through; unused is ignored.
        return tracker.getTopActivity((defaults & 1) != 0 ? true : liveTest);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        moveToTop(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        // While in background a start does not reorder; the resume that follows moves the activity
        // and clears the flag.
        if (!isInBackground) {
            moveToTop(activity);
        }

        if (changingConfigCount < 0) {
            ++changingConfigCount;
        } else {
            ++startedCount;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        // Resume always reorders; only the first resume after going background sends onForeground,
        // with this activity.
        moveToTop(activity);

        if (isInBackground) {
            isInBackground = false;
            notifyListeners(activity, true);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        // Configuration-change stops only adjust changingConfigCount, so they never trigger a
        // background event.
        if (activity.isChangingConfigurations()) {
            --changingConfigCount;
        } else {
            --startedCount;
            // Using <= 0 also catches a count pushed below zero, e.g. a stop with no matching
            // counted start.
            if (startedCount <= 0) {
                isInBackground = true;
                notifyListeners(activity, false);
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(outState, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decrypt(new byte[]{}, new byte[]{}));

        // Release this thread's read holds before taking the write lock, restore them afterwards.
        ReentrantReadWriteLock.ReadLock readLock = lock.readLock();
        // Read holds are only counted when this thread has no write hold; a thread already holding
        // write can relock write reentrantly and keeps its reads.
        int readHoldCount = lock.getWriteHoldCount() == 0 ? lock.getReadHoldCount() : 0;
        for (int i = 0; i < readHoldCount; i++) {
            readLock.unlock();
        }
        ReentrantReadWriteLock.WriteLock writeLock = lock.writeLock();
        writeLock.lock();
        try {
            activityStack.remove(activity);
        } finally {
            // Read holds are taken back before the write lock is released, a downgrade the lock
            // permits, so the thread never loses its reads to another writer in between.
            for (int i = 0; i < readHoldCount; i++) {
                readLock.lock();
            }
            writeLock.unlock();
        }
    }

    /**
     * Walks the list head first and returns the first alive activity, or simply the head when
     * liveTest is false; returns null on an empty list or when none is alive.
     */
    public final Activity getTopActivity(boolean liveTest) {
        List<Activity> activities = getActivities();
        ReentrantReadWriteLock.ReadLock readLock = lock.readLock();
        readLock.lock();
        try {
            for (Activity activity : activities) {
                if (INSTANCE.isActivityAlive(activity) || !liveTest) {
                    return activity;
                }
            }
            return null;
        } finally {
            readLock.unlock();
        }
    }

    public final void moveToTop(Activity activity) {
        // An activity already at the head needs no write, so the lock is skipped.
        if (activityStack.contains(activity)) {
            if (!Intrinsics.areEqual(activityStack.getFirst(), activity)) {
                // Release this thread's read holds before taking the write lock, restore them afterwards.
                ReentrantReadWriteLock.ReadLock readLock = lock.readLock();
                int readHoldCount = lock.getWriteHoldCount() == 0 ? lock.getReadHoldCount() : 0;
                for (int i = 0; i < readHoldCount; i++) {
                    readLock.unlock();
                }
                ReentrantReadWriteLock.WriteLock writeLock = lock.writeLock();
                writeLock.lock();
                try {
                    // Remove then addFirst moves the single entry instead of duplicating it.
                    activityStack.remove(activity);
                    activityStack.addFirst(activity);
                } finally {
                    for (int i = 0; i < readHoldCount; i++) {
                        readLock.lock();
                    }
                    writeLock.unlock();
                }
            }
        } else {
            // Activity not yet tracked: insert it at the head under the same lock protocol.
            ReentrantReadWriteLock.ReadLock readLock = lock.readLock();
            int readHoldCount = lock.getWriteHoldCount() == 0 ? lock.getReadHoldCount() : 0;
            for (int i = 0; i < readHoldCount; i++) {
                readLock.unlock();
            }
            ReentrantReadWriteLock.WriteLock writeLock = lock.writeLock();
            writeLock.lock();
            try {
                activityStack.addFirst(activity);
            } finally {
                for (int i = 0; i < readHoldCount; i++) {
                    readLock.lock();
                }
                writeLock.unlock();
            }
        }
    }

    @SuppressLint("ObsoleteSdkInt")
    public final boolean isActivityAlive(@Nullable Activity activity) {
        // API 17 added isDestroyed, so older versions judge only by isFinishing; null is never
        // alive.
        return ((activity != null) && !activity.isFinishing() && ((Build.VERSION.SDK_INT < 17) || !activity.isDestroyed()));
    }

    /**
     * Seeds an empty stack from ActivityFinder.getActivities() and returns activityStack itself,
     * not a copy, so callers see later changes.
     */
    public final List<Activity> getActivities() {
        if (activityStack.size() == 0) {
            List<Activity> refActivities = ActivityFinder.getActivities();
            Intrinsics.checkNotNullExpressionValue(refActivities, StringDecoder.decrypt(new byte[]{}, new byte[]{}));

            // Release this thread's read holds before taking the write lock, restore them afterwards.
            ReentrantReadWriteLock.ReadLock readLock = lock.readLock();
            int readHoldCount = lock.getWriteHoldCount() == 0 ? lock.getReadHoldCount() : 0;
            for (int i = 0; i < readHoldCount; i++) {
                readLock.unlock();
            }
            ReentrantReadWriteLock.WriteLock writeLock = lock.writeLock();
            writeLock.lock();
            try {
                activityStack.addAll(refActivities);
            } finally {
                for (int i = 0; i < readHoldCount; i++) {
                    readLock.lock();
                }
                writeLock.unlock();
            }
        }
        return activityStack;
    }


    /**
     * Calls onForeground or onBackground on each listener in order; with no listeners it returns
     * at once.
     */
    public final void notifyListeners(@NonNull Activity activity, boolean isForeground) {
        if (listeners.isEmpty()) {
            return;
        }
        for (AppStateListener l : listeners) {
            if (isForeground) {
                l.onForeground(activity);
            } else {
                l.onBackground(activity);
            }
        }
    }

    /**
     * Clears the stack under the write lock, then subscribes; startedCount, changingConfigCount
     * and isInBackground are left as they are.
     */
    public final void register(Application app) {
        Intrinsics.checkNotNullParameter(app, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        // Release this thread's read holds before taking the write lock, restore them afterwards.
        ReentrantReadWriteLock.ReadLock readLock = lock.readLock();
        int readHoldCount = lock.getWriteHoldCount() == 0 ? lock.getReadHoldCount() : 0;
        for (int i = 0; i < readHoldCount; i++) {
            readLock.unlock();
        }
        ReentrantReadWriteLock.WriteLock writeLock = lock.writeLock();
        writeLock.lock();
        try {
            activityStack.clear();
        } finally {
            for (int i = 0; i < readHoldCount; i++) {
                readLock.lock();
            }
            writeLock.unlock();
        }
        app.registerActivityLifecycleCallbacks(this);
    }
}
