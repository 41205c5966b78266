/*
 * Finds or fetches the update's apk and opens it with the system installer. If DownloadHelper
 * already holds a file for the package, it is installed at once. Otherwise, when a download url
 * exists, a background thread writes the apk to the package's target file and checks it. With
 * showProgress it then posts a result message to BannerDialog, and finally it posts the install
 * back to the main thread.
 */
package ucb8ucc1ucbfuccduc9cuc9cuc9c.task;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import java.io.File;

import app.dialog.BannerDialog;
import app.download.helper.DownloadHelper;
import app.download.helper.FileDownloader;
import app.image.appinfo.AppUpdateInfo;
import app.notify.Callback2;

/**
 * Installs the update's apk: the one already downloaded, else it downloads it (FileDownloader, off the main thread)
 * and then installs it. With showProgress the update dialog (BannerDialog) is told when the download ends.
 */
public class ApkInstallTask implements Callback2<Context> {
    public static final String APK_MIME_TYPE = "application/vnd.android.package-archive";

    public final AppUpdateInfo info;
    public final boolean showProgress;
    public final String source;

    public ApkInstallTask(AppUpdateInfo info, boolean showProgress, String source) {
        this.info = info;
        this.showProgress = showProgress;
        this.source = source;
    }

    @Override
    public boolean call(Context context) {
        // Returns true as soon as start returns, whatever the download or install does later.
        start(context);
        return true;
    }

    public void start(Context context) {
        // The application context is what both the background thread and install use, so the
        // caller's context is not held.
        final Context app = context.getApplicationContext();
        final DownloadHelper helper = DownloadHelper.getInstance(app);
        File local = helper.getLocalFile(info.packageName);
        if (local != null) {
            install(app, local);
            return;
        }
        // With no local apk and no url there is nothing to fetch, so the method ends without
        // installing.
        if (TextUtils.isEmpty(info.downloadUrl)) {
            return;
        }
        final File target = helper.fileOf(info.packageName);
        // Creates the folder first so the downloader has a place to write the file.
        target.getParentFile().mkdirs();
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean done = FileDownloader.download(app, info.downloadUrl, target, new FileDownloader.DownloadHandler() {
                    @Override
                    public int getExpectedLength() {
                        return 0;
                    }

                    @Override
                    public boolean accept(String url, File file) {
                        // Accepts the file only if it parses as an apk whose package name equals
                        // the update's package name.
                        PackageInfo archive = app.getPackageManager().getPackageArchiveInfo(file.getPath(), 0);
                        return archive != null && info.packageName.equals(archive.packageName);
                    }

                    @Override
                    public void onDownloaded(String url, File file) {
                    }
                });
                if (showProgress) {
                    // Success sends what 666 and failure sends what 250 to the dialog's handler,
                    // each with num set to 100.
                    Message msg = Message.obtain(BannerDialog.handler, done ? 666 : 250);
                    Bundle data = new Bundle();
                    data.putInt("num", 100);
                    msg.setData(data);
                    msg.sendToTarget();
                }
                if (done) {
                    // The install is posted to the main looper, so the installer activity is
                    // started from the main thread.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            install(app, target);
                        }
                    });
                }
            }
        }).start();
    }

    /** Hands the apk to the system installer; false when nothing can install it. */
    public static boolean install(Context context, File apk) {
        // The authority is the package name plus .MediationFileProvider. It must match a
        // FileProvider the app declares, or getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".MediationFileProvider", apk);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, APK_MIME_TYPE);
        // NEW_TASK lets a non-activity context start the installer, and the read grant lets the
        // installer open the content uri.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
