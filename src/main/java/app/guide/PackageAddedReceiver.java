/*
 * Reports upgrades of packages that this app downloaded. When a package is added, it checks the
 * download record stored for that package name, the package's age in days, and whether the
 * download was recorded within the last hour. If all three pass, it sends one upgrade analytics
 * event, passes the update details on, and then deletes the stored record.
 */
package app.guide;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

import app.cache.io.AnalyticsBundles;
import app.cache.io.EventSender;
import app.cache.init.AppUtils;
import app.codec2.PackageInfoHelper;
import app.download.helper.DownloadInfo;
import app.download.helper.PrefsHelper;
import app.image.appinfo.AppUpdateInfo;
import app.jobs.lifecycle.UpdateReceiver;

public class PackageAddedReceiver extends BroadcastReceiver {
    /**
     * Registers a new receiver for both the added and replaced actions. The "package" data scheme
     * is required because these broadcasts carry a package: URI, so without it the filter matches
     * nothing. onReceive acts only on ADDED, so REPLACED broadcasts arrive but are ignored.
     */
    public static void register(Context context) {
        IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_REPLACED);
        filter.addDataScheme("package");
        context.registerReceiver(new PackageAddedReceiver(), filter);

    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }

        final String action = intent.getAction();
        if (action == null) {
            return;
        }

        if (Intent.ACTION_PACKAGE_ADDED.equals(action)) {
            // The scheme-specific part of a package: URI is the bare package name.
            String packageName = intent.getData().getSchemeSpecificPart();
            // If no string is stored under this package name, the app recorded no download for it
            // and nothing is reported.
            if (TextUtils.isEmpty(PrefsHelper.getString(context, packageName))) {
                return;
            }

            //是应用中心下载的升级包,发送一次升级的打点
            int uid = PrefsHelper.getIntOrDefault(context, packageName);
            // Integer.MIN_VALUE here is the default meaning no stored value.
            if (uid == Integer.MIN_VALUE) {
                return;
            }

            int days = PackageInfoHelper.getAgeDays(context, packageName);
            // The package age must be at least the stored value. For example, a stored 3 with an
            // age of 2 stops here.
            if (days < uid) {
                return;
            }

            //离开应用下载到安装未超过一小时则认为是应用中心下载的升级包
            long downloadTime = PrefsHelper.getLong(context, packageName);
            long currentTime = System.currentTimeMillis();
            // 60 * 60 * 1000 = 3,600,000 ms. A download recorded 90 minutes ago gives 5,400,000,
            // so the method returns.
            if (currentTime - downloadTime > 60 * 60 * 1000) {
                return;
            }
            //当前时间与下载记录时间差小于一小时，均认为是本应用的下载记录
            EventSender.sendEventChecked(67285109, AnalyticsBundles.installEvent("user_upgrade", AppUtils.getAppKey(),
                    context.getPackageManager().getInstallerPackageName(packageName), 0L, days, packageName), false);

            DownloadInfo clientInfo = PrefsHelper.load(context, packageName);
            // A retries value of -1 or less skips the hand-off. Any exception from the package
            // lookup or the hand-off is swallowed.
            if (clientInfo.retries > -1) {
                try {
                    PackageInfo pi = context.getPackageManager().getPackageInfo(packageName, 0);
                    AppUpdateInfo appInfo = new AppUpdateInfo(clientInfo, pi);
                    UpdateReceiver.getInstance().handleAdded(context, appInfo);
                } catch (Exception e) {
                }
            }

            // The record is cleared after the event even if the hand-off was skipped or threw, so
            // this record cannot trigger another report for the same package.
            PrefsHelper.clear(context, packageName);
        }
    }
}
