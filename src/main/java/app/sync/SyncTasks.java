package app.sync;

import androidx.work.Data;

/** Started by the home screen: the user-tag sync runs at once, on the sync thread. */
public final class SyncTasks {

    public static void start() {
        UserTagScheduler.schedule(Data.EMPTY, 0L);
    }

    private SyncTasks() {
    }
}
