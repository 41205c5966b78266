/*
 * Checks for, downloads and installs Tinker patches on a dedicated handler thread. Messages to
 * handleMessage drive the work. The init message resolves the base and patched Tinker ids, passes
 * them to PatchReporter, registers the screen on/off receiver on its own thread and calls
 * scheduleCheck. scheduleCheck posts a delayed check at most once per ten-minute window.
 * checkUpdate reads the patch url and md5 for the current Tinker id from the tinker.prop asset,
 * then either installs a matching file already in the tpf directory or starts one shared
 * background download.
 */
package app.patch;

import android.content.IntentFilter;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.tencent.tinker.entry.ApplicationLike;
import com.tencent.tinker.loader.shareutil.SharePatchFileUtil;
import com.tencent.tinker.loader.shareutil.ShareTinkerInternals;

import java.io.File;
import java.util.Properties;
import java.util.concurrent.TimeUnit;

import app.cache.init.AppUtils;
import app.codec2.TextCodec;
import app.tinker.support.utils.TinkerUtils;
import bolts.Task;
import com.tencent.tinker.lib.tinker.TinkerApplicationHelper;
import com.tencent.tinker.lib.tinker.TinkerInstaller;
import com.tencent.tinker.lib.util.TinkerServiceInternals;
import okhttp3.OkHttpClient;

public class PatchUpdater implements Handler.Callback, Updater<ApplicationLike> {

    /**
     * Bound to the looper of the "TWW" thread started in the constructor, so every message posted
     * here is handled off the main thread.
     */
    public final Handler handler;
    public ApplicationLike applicationLike;

    public String patchVersion;
    public String tinkerId;
    public long lastCheckTime;

    /**
     * Null means not resolved yet; an empty string means no loaded patch or no readable patch
     * meta, so the lookup below runs only once.
     */
    public String newTinkerId;

    public PatchUpdater() {
        HandlerThread updateThread = new HandlerThread("TWW");
        updateThread.start();
        handler = new Handler(updateThread.getLooper(), this);
    }

    @Override
    public boolean handleMessage(@NonNull Message message) {
        switch (message.what) {
        case MSG_INIT: {
            if (tinkerId == null) {
                tinkerId = TinkerUtils.getTinkerId();
            }
            if (newTinkerId == null) {
                String patchPath = TinkerApplicationHelper.getCurrentVersion(applicationLike);
                if (!TextUtils.isEmpty(patchPath)) {
                    File tinker =
                            TinkerApplicationHelper.getTinkerPatchDirectory(applicationLike);
                    String patchFolder =
                            SharePatchFileUtil.getPatchVersionDirectory(patchPath);
                    File patchDir = new File(tinker, patchFolder);

                    // Reads the meta file inside the current patch version directory to learn
                    // which Tinker id the installed patch produces.
                    Properties properties = ShareTinkerInternals.fastGetPatchPackageMeta(new File(
                            patchDir, SharePatchFileUtil.getPatchVersionFile(patchPath)));
                    if (properties != null) {
                        String newId = properties.getProperty("NEW_TINKER_ID", "");
                        newTinkerId = TinkerUtils.toTinkerId(newId);
                    } else {
                        newTinkerId = "";
                    }
                } else {
                    newTinkerId = "";
                }
            }
            PatchReporter.setTinkerIds(tinkerId, newTinkerId);
            // Until AppUtils is initialized the ids are still reported, but the receiver and the
            // first check are skipped.
            if (!AppUtils.isInitialized()) {
                return true;
            }
            BackgroundKillReceiver receiver = BackgroundKillReceiver.instance;
            HandlerThread killThread = new HandlerThread("TW-HT");
            killThread.start();
            // The kill handler gets its own looper so receiver work does not queue behind update
            // checks on this handler.
            receiver.handler = receiver.new KillHandler(killThread.getLooper());
            IntentFilter filter = new IntentFilter("android.intent.action.SCREEN_ON");
            filter.addAction("android.intent.action.SCREEN_OFF");
            AppUtils.getContext().registerReceiver(BackgroundKillReceiver.instance, filter);
            scheduleCheck();
        }
        break;
        case MSG_CHECK_UPDATES: {
            checkUpdate();
        }
        break;
        case MSG_GLOBAL_KILL: {
            checkUpdate();
        }
        break;
        case MSG_FAST_CHECK: {
            checkUpdate();
        }
        break;
        case MSG_SCREEN_ON_OFF_KILL: {
            BackgroundKillReceiver.killAll();
        }
        break;
        default: {
            // Any message code outside the five constants below is rejected rather than silently
            // ignored.
            throw new UnsupportedOperationException("Unsupported message " + message.what);
        }
        }
        return true;
    }

    private static final int MSG_INIT = 1,
            MSG_CHECK_UPDATES = 2,
            MSG_GLOBAL_KILL = 3,
            MSG_FAST_CHECK = 4,
            MSG_SCREEN_ON_OFF_KILL = 5;

    public final void checkUpdate() {
        if (tinkerId == null) {
            tinkerId = TinkerUtils.getTinkerId();
        }
        // Both keys are scoped by the Tinker id, so each base build looks up its own patch entry;
        // a missing url or md5 leaves config null and the method returns.
        String url = AppUtils.readAssetProperty("tinker.prop", tinkerId + ".url", null);
        String md5 = AppUtils.readAssetProperty("tinker.prop", tinkerId + ".md5", null);
        PatchConfig config = null;
        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(md5)) {
            config = new PatchConfig(applicationLike, url, md5, patchVersion);
        }
        if (config != null) {
            PatchReporter.reportRobustResult("ConfigCheck", String.valueOf(config.shouldUpdate),
                    config.url + "_" + config.md5 + "_" + config.currentVersion + "_" + config.version);
        }

        if (config == null || !config.shouldUpdate) {
            return;
        }

        File files = AppUtils.getContext().getFilesDir();
        File tpf = new File(files, "tpf");
        // A failed mkdirs is only reported; the method goes on and the later file check simply
        // finds no file.
        if (!tpf.exists() && !tpf.mkdirs()) {
            PatchReporter.reportRobustResult("LocalDirMakeFail", null, null);
        }
        // The file name comes from the url, so a file already downloaded for the same url is found
        // again and reused by a later check.
        String fileName = TextCodec.toFileName(config.url);
        File localPath = new File(tpf, fileName);

        boolean localMd5Valid = false;
        if (config.shouldUpdate && SharePatchFileUtil.isLegalFile(localPath)) {
            String localMd5 = TextCodec.getFileMd5(localPath);
            localMd5Valid = config.md5.equals(localMd5);
        }

        // A local file whose md5 matches the config is installed directly instead of being
        // downloaded again.
        if (localMd5Valid) {
            if (!TinkerServiceInternals.isTinkerPatchServiceRunning(AppUtils.getContext())) {
                Properties properties = ShareTinkerInternals.fastGetPatchPackageMeta(localPath);
                String msg = null;
                if (properties != null) {
                    msg = properties.toString();
                }
                PatchReporter.reportRobustResult("InstallStart", msg, null);

                TinkerInstaller.onReceiveUpgradePatch(AppUtils.getContext(), localPath.getAbsolutePath());
            } else {
                // While the patch service is busy, clearing lastCheckTime lets the next
                // scheduleCheck post a check at once instead of waiting out the interval.
                lastCheckTime = 0;
            }
        } else {
            if (PatchDownloader.state == null) {
                PatchDownloader.state = new PatchDownloader.DownloadState();
            }
            // This cast holds only when the shared downloader is a DownloadState, otherwise it
            // throws ClassCastException.
            PatchDownloader.DownloadState downloader = (PatchDownloader.DownloadState) PatchDownloader.state;
            OkHttpClient client = downloader.httpClient;
            PatchDownloader.DownloadTask task = new PatchDownloader.DownloadTask(client, config, localPath, this);
            // only start when no other download is running
            if (downloader.taskRef.compareAndSet(null, task)) {
                // ClearStateAction runs after the task finishes, whether it succeeded or not.
                Task.callInBackground(task).continueWith(new ClearStateAction(downloader, task));
            }
            PatchReporter.reportRobustResult("DownloadStart", config.md5, null);
        }
    }

    public void scheduleCheck() {
        if (!AppUtils.isInitialized()) {
            return;
        }
        // 10 minutes is 600000 ms. With lastCheckTime 100000 and uptime 400000 the gap of 300000
        // is under the interval, so no check is posted.
        final long intervalMs = TimeUnit.MINUTES.toMillis(10);
        final long uptime = SystemClock.elapsedRealtime();

        // at most one check per interval
        if (lastCheckTime > 0 && uptime - lastCheckTime < intervalMs) {
            return;
        }
        lastCheckTime = uptime;
        // Removing pending checks first means repeated calls leave at most one check queued, due 5
        // seconds later.
        handler.removeMessages(MSG_CHECK_UPDATES);
        handler.sendEmptyMessageDelayed(MSG_CHECK_UPDATES, 5000);
    }

    /**
     * Holds the remote patch url and md5 and decides whether they describe a patch that is not yet
     * applied.
     */
    public static class PatchConfig implements TaskHost {
        public final String url, md5, currentVersion;
        public String version;
        public final boolean shouldUpdate;

        public PatchConfig(ApplicationLike applicationLike, String url, String md5, String patchVersion) {
            this.url = url;
            this.md5 = md5;
            currentVersion = TinkerApplicationHelper.getCurrentVersion(applicationLike);
            this.version = patchVersion;
            // An update is wanted only when url and md5 are present and the md5 differs from both
            // the loaded patch version and the given patch version; for example, when
            // currentVersion already equals md5, shouldUpdate is false.
            shouldUpdate = !TextUtils.isEmpty(url) && !TextUtils.isEmpty(md5) && (
                TextUtils.isEmpty(currentVersion) || !currentVersion.equals(md5)
            ) && (
                TextUtils.isEmpty(patchVersion) || !patchVersion.equals(md5)
            );
        }

        @Override
        public String toString() {
            return "";
        }
    }

    public static class InstanceHolder {
        /**
         * The JVM initializes this class on first access, so the shared updater and its thread are
         * created lazily, and only once.
         */
        public static final PatchUpdater instance = new PatchUpdater();
    }
}
