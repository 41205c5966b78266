/*
 * Fetches remote data through BroadcastHelper and, when the result code is 0, turns each returned
 * entry into a DownloadInfo and enqueues again any download whose saved checksum no longer
 * matches. The full list then goes to scheduleJobs, which removes this app's own download, and
 * clears its prefs as well when the list is empty. An analytics event with the elapsed fetch time
 * is sent for every result.
 */
package app.jobs.lifecycle;

import android.content.Context;
import android.os.SystemClock;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

import app.notify.ResourceLoader;
import app.download.helper.DownloadHelper;
import app.download.helper.DownloadInfo;
import app.download.helper.PrefsHelper;
import app.image.appinfo.AppInfoLoader;
import app.image.appinfo.AppUpdateInfo;
import app.cache.io.AnalyticsBundles;
import app.cache.io.EventSender;
import app.net.HttpResult;
import app.bridge.trace.BroadcastHelper;
import app.bridge.trace.EntryWrapper;
import app.cache.ipc.RemotePrefs;

public class JobDispatcher {
    public static void dispatch(final Context context, final String str) {
        // elapsedRealtime is monotonic, so the duration in the event is not affected by wall-clock
        // changes.
        final long elapsedRealtime = SystemClock.elapsedRealtime();
        BroadcastHelper.fetch(context, new BroadcastHelper.ResultCallback() {
            @Override
            public void onResult(HttpResult httpResult) {
                if (httpResult.code == 0) {
                    List<EntryWrapper> updates = BroadcastHelper.keyMain(context);
                    ArrayList arrayList = new ArrayList();
                    // Every entry is added to the list passed to queueJobs, whether or not it gets
                    // enqueued below.
                    for (EntryWrapper downloadInfo : updates) {
                        DownloadInfo downloadInfo2 = new DownloadInfo(downloadInfo);
                        arrayList.add(downloadInfo2);
                        String prefsKey = PrefsHelper.buildKey(downloadInfo2.name);
                        String stringValue = PrefsHelper.getString(context, downloadInfo2.name);
                        // Re-enqueue entries whose stored checksum no longer matches.
                        if (!PrefsHelper.checksum(downloadInfo2).equals(stringValue)) {
                            // After enqueuing, the key is stored remotely and the new checksum is
                            // saved, so a later run with the same data skips this entry.
                            DownloadHelper.getInstance(context).enqueue(context, downloadInfo2.name);
                            RemotePrefs.store(context, prefsKey);
                            PrefsHelper.save(context, downloadInfo2);
                        }
                    }
                    JobDispatcher.queueJobs(context, arrayList, str);
                    Context appContext = context;
                    Pair load = AppInfoLoader.load(appContext, appContext.getPackageName());
                    if (!(load == null || load.first == null)) {
                        new DummyJob(context).cleanup((AppUpdateInfo) load.first);
                    }
                }
                // Sent for any result code; the duration is measured from before the fetch
                // started.
                EventSender.sendEventChecked(67297653, AnalyticsBundles.buildBundle(str, -1, SystemClock.elapsedRealtime() - elapsedRealtime, 0, false, 0), true);
            }
        });
    }

    public static void scheduleJobs(Context context, List<DownloadInfo> list, String str) {
        DownloadHelper instance = DownloadHelper.getInstance(context);
        // An empty list clears the stored prefs and removes the download for the app's own
        // package.
        if (list.isEmpty()) {
            PrefsHelper.clear(context, context.getPackageName());
            instance.remove(context.getPackageName(), str);
            return;
        }
        for (DownloadInfo downloadInfo : list) {
            // Only an entry named after this app's package is removed here; other entries are left
            // as they are.
            if (downloadInfo.name.equals(context.getPackageName())) {
                instance.remove(downloadInfo.name, str);
            }
        }
    }

    public static void queueJobs(Context context, List list, String str) {
        scheduleJobs(context, list, str);
    }

    public static class DummyJob extends ResourceLoader {
        public DummyJob(Context context) {
            super(context, "");
        }

        @Override
        public void cleanup(AppUpdateInfo appUpdateInfo) {
        }
    }
}
