/*
 * Static helpers for a package's downloaded APK: finding its file through DownloadHelper, deleting
 * it, deciding whether a new download may start, and reading package name, version code or a
 * signature hash from an archive on disk. canDownload checks any recorded download id against the
 * DownloadManager held by UpdateReceiver, then defers to DownloadHelper.verify.
 */
package app.cache.io;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.annotation.Nullable;

import java.io.File;

import app.cache.ipc.RemotePrefs;
import app.codec2.PackageInfoHelper;
import app.download.helper.DownloadHelper;
import app.download.helper.DownloadManager;
import app.download.helper.PrefsHelper;
import app.image.appinfo.AppUpdateInfo;
import app.jobs.lifecycle.UpdateReceiver;

public class ApkFiles {
    @Nullable
    public static File getFile(Context ct, AppUpdateInfo info) {
        return getFileFor(ct, info.packageName);
    }

    public static void deleteApk(Context context, AppUpdateInfo info) {
        File f = getFile(context, info);

        // getFile may return null, and a false result from delete is ignored.
        if (f != null)
            f.delete();
    }

    public static boolean canDownload(Context context, AppUpdateInfo info) {
        int status = -1;
        DownloadManager dm = UpdateReceiver.getInstance().getTask().getDownloadManager();

        if (dm != null) {
            // The download id is read from RemotePrefs under a key built from the package name; -1
            // means none was recorded.
            long dlid = RemotePrefs.getLong(context, PrefsHelper.buildKey(info.packageName), "id", -1L);
            if (dlid >= 0) {
                status = dm.queryDownloadStatus(context, dlid);
                // A download still in progress blocks a new one; with no manager or no recorded
                // id, this check is skipped.
                if (dm.isDownloading(status))
                    return false;
            }
        }

        DownloadHelper dh = DownloadHelper.getInstance(context);
        // Otherwise the answer comes from DownloadHelper.verify on the package's file.
        return dh.verify(info.packageName, getFile(context, info), false);
    }

    public static String getPackageNameOf(Context ct, String file) {
        return PackageInfoHelper.readPackageName(ct, file);
    }

    public static File getFileFor(Context context, String pkgName) {
        return DownloadHelper.getInstance(context).fileOf(pkgName);
    }

    public static int getVersionCode(Context ct, String file) {
        PackageInfo pkg = ct.getPackageManager().getPackageArchiveInfo(file, 0);

        // An unreadable or missing archive yields -1 rather than an exception.
        if (pkg == null)
            return -1;

        return pkg.versionCode;
    }

    public static String getSignature(Context ct, String file) {
        PackageInfo pkg = null;

        // Any exception while parsing is swallowed, which leaves pkg null, so the method returns
        // null.
        try {
            pkg = ct.getPackageManager().getPackageArchiveInfo(file, PackageManager.GET_SIGNATURES);
        } catch (Exception e) {
        }

        if (pkg != null)
            return PackageInfoHelper.hashSignatures(pkg.signatures);

        return null;
    }
}
