/*
 * Builds update information for one installed package by combining the download record kept in
 * preferences with the system's PackageInfo, then hands the result to the shared UpdateReceiver
 * before returning both objects together. Any failure during this sequence yields null instead of
 * a partial result.
 */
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

    @CheckResult
    @Nullable
    public static Pair<AppUpdateInfo, DownloadInfo> loadInfo(Context context, String packageName) {
        // The stored record is read before the try block, so only the package lookup and the field
        // reads below are guarded.
        DownloadInfo downloadInfo = PrefsHelper.load(context, packageName);
        try {
            // This throws when the package is not installed, which makes the method return null
            // rather than describing an app that is absent.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            String foundChecksum = PrefsHelper.checksum(downloadInfo);
            AppUpdateInfo info = new AppUpdateInfo(foundChecksum, packageName, downloadInfo.priority, downloadInfo.description, downloadInfo.retries, downloadInfo.fallbackUrl,
                    downloadInfo.changelog, downloadInfo.version, downloadInfo.url, downloadInfo.webUrl,
                    downloadInfo.marketUrl, downloadInfo.linkUrl, downloadInfo.storeUrl, downloadInfo.marketLink, downloadInfo.deepLink,
                    downloadInfo.imageUrl, downloadInfo.summary, downloadInfo.md5, downloadInfo.extra,
                    downloadInfo.signature, downloadInfo.savedAt, packageInfo);
            // The receiver sees the info before the caller does, so any lookup it performs runs on
            // every successful load.
            UpdateReceiver.getInstance().findUpdatePackage(context, info);
            return new Pair<>(info, downloadInfo);
        } catch (Exception ignore) {
        }
        return null;
    }

}
