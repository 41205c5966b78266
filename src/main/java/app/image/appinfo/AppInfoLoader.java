package app.image.appinfo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.util.Pair;

import androidx.annotation.CheckResult;
import androidx.annotation.Nullable;

import app.jobs.lifecycle.UpdateReceiver;
import app.download.helper.PrefsHelper;
import app.download.helper.DownloadInfo;

@SuppressLint("LongLogTag")
public class AppInfoLoader {

    /**
     * Returns null when the package is not installed or any step throws.
     */
    @CheckResult
    @Nullable
    public static Pair<AppUpdateInfo, DownloadInfo> loadInfo(Context context, String packageName) {
        DownloadInfo downloadInfo = PrefsHelper.getInfo(context, packageName);
        try {
            // Throws when the package is not installed; the catch below turns that into null.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            String foundChecksum = PrefsHelper.checksum(downloadInfo);
            // A null downloadInfo also throws here, so the result is null.
            AppUpdateInfo info = new AppUpdateInfo(foundChecksum, packageName, downloadInfo.id, downloadInfo.addedOn, downloadInfo.title, downloadInfo.description,
                    downloadInfo.category, downloadInfo.downloadUrl, downloadInfo.thumbnailUrl, downloadInfo.retry,
                    downloadInfo.downloadTime, downloadInfo.status, downloadInfo.size, downloadInfo.versionCode, downloadInfo.downloadId,
                    downloadInfo.targetFilePath, downloadInfo.totalBytes, downloadInfo.downloadedBytes, downloadInfo.packageName,
                    downloadInfo.installedAt, downloadInfo.extras, packageInfo);
            // Any failure in the update lookup also ends in null instead of a pair.
            UpdateReceiver.getInstance().findUpdatePackage(context, info);
            return new Pair<>(info, downloadInfo);
        } catch (Exception ignore) {
        }
        return null;
    }

}
