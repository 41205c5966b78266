/*
 * Drives PrefsRemoteService through the CacheService client interface: writes, reads, removal and
 * clearing of a named store, plus change callbacks to a registered listener. A second test checks
 * that RemotePrefs.putBundle returns without throwing before any service is bound, and then resets
 * ServiceBinderHelper's static state.
 */
package app.cache.ipc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.binder.ServiceBinderHelper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PrefsRemoteServiceTest {

    @Test
    public void clientThroughBinderWritesReadsRemovesAndHearsChanges() throws Exception {
        CacheService prefs = CacheService.Stub.asInterface(new PrefsRemoteService(RuntimeEnvironment.getApplication()));
        List<String> heard = new ArrayList<>();
        PrefsService listener = new PrefsService.PrefsStub() {
            @Override
            public void onChanged(String name, String key) {
                heard.add(name + "/" + key);
            }

            @Override
            public IBinder asBinder() {
                return this;
            }
        };

        // The listener is registered for "mode" only, so writing "size" adds nothing and heard
        // ends with exactly one entry.
        prefs.register("settings", "mode", listener);
        prefs.putString("settings", "mode", "dark");
        prefs.putInt("settings", "size", 3);
        // Change notifications may be posted to the main thread, so the looper is idled before
        // heard is checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("dark", prefs.getString("settings", "mode", null));
        assertEquals(3, prefs.getInt("settings", "size", 0));
        assertEquals(Collections.singletonList("settings/mode"), heard);

        prefs.remove("settings", "mode");
        assertFalse(prefs.contains("settings", "mode"));
        prefs.clear("settings");
        // After clear, the missing key falls back to the default 0.
        assertEquals(0, prefs.getInt("settings", "size", 0));
    }

    /** Before the prefs service is bound, a bundle write is skipped instead of crashing, as the other writes do. */
    @Test
    public void bundleWriteBeforeTheServiceIsBoundDoesNotCrash() {
        try {
            RemotePrefs.putBundle(RuntimeEnvironment.getApplication(), "settings", new Bundle());
        } finally { // the bind it started is forgotten, as RateLimiterTest does
            // Resetting the static flags keeps the bind started by putBundle from carrying into
            // later tests in the same process.
            ServiceBinderHelper.bound = false;
            ServiceBinderHelper.remoteService = null;
            ServiceBinderHelper.cachedService = null;
        }
    }
}
