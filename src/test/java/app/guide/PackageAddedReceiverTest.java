package app.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.analytics.contract.TrackerRegistry;
import app.cache.ipc.PrefsRemoteService;
import app.download.helper.PrefsHelper;
import app.util.codec.codec.codec.StringDecoder;

/** The app registers PackageAddedReceiver at start: an update installed within an hour of its download is reported
 * (the record is written as the receiver reads it: README says why the app's own writer can't make it). */
@RunWith(RobolectricTestRunner.class)
public class PackageAddedReceiverTest {

    @Test
    public void installWithinAnHourOfItsDownloadIsReported() {
        Application app = RuntimeEnvironment.getApplication();
        String pkg = app.getPackageName();
        List<Bundle> reports = new ArrayList<>();
        TrackerRegistry.Tracker tracker = TrackerRegistry.Companion.getTracker();
        TrackerRegistry.Companion.setTracker((id, bundle) -> {
            if (id == 67285109) reports.add(bundle);
        });
        // A fresh process serves no prefs binder (other tests build one), so its records are read locally.
        PrefsRemoteService.enabled = false;
        String downloadTime = StringDecoder.decode(new byte[]{-92, 82}, new byte[]{-51, 38});
        SharedPreferences record = app.getSharedPreferences(PrefsHelper.buildKey(pkg), Context.MODE_PRIVATE);
        record.edit().putString(StringDecoder.decode(new byte[]{}, new byte[]{119, -50}), "sum")
                .putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0)
                .putLong(downloadTime, System.currentTimeMillis() - 2 * 3600_000L).commit();
        Intent added = new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + pkg));
        try {
            app.sendBroadcast(added);
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(reports.isEmpty());

            record.edit().putLong(downloadTime, System.currentTimeMillis()).commit();
            app.sendBroadcast(added);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(pkg, reports.get(0).getString("package_name_s"));
        } finally {
            TrackerRegistry.Companion.setTracker(tracker);
        }
    }
}
