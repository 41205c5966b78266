package app.sync;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.cache.init.AppUtils;

/** The home screen's start-up sync: the user-tag sync, due at once, runs on the sync thread rather than through WorkManager. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SyncTasksTest {

    @Test
    public void startRunsTheUserTagSyncOnTheSyncThread() {
        Application app = RuntimeEnvironment.getApplication();
        AppUtils.init(app);

        SyncTasks.start();
        shadowOf(UserTagScheduler.handler.getLooper()).idle();

        assertTrue(app.getSharedPreferences("adoto_user_tags", Context.MODE_PRIVATE).contains("synced_at"));
    }
}
