/*
 * Initializes an SDK at app start-up by reading the version, package, process, app key, secret and
 * channel from the shared AppInfo instance and passing them to AppUtils.initSdk.
 */
package app.cache.hook;

import android.app.Application;

import app.cache.startup.CacheBootstrap;
import app.cache.sdk.text.AppInfo;
import app.cache.init.AppUtils;

public final class CacheHook extends CacheBootstrap {

    public static final CacheHook INSTANCE = new CacheHook();

    @Override
    public void setUp(Application application) {
        int version = AppInfo.Companion.getInstance().getVersion(application);
        AppInfo info = AppInfo.Companion.getInstance();
        // The third argument joins package and process with a dot, so package a.b and process main
        // give a.b.main; the boolean flag is always false.
        AppUtils.initSdk(application, version, info.getPackage(application) + "." + info.getProcess(application), false, AppInfo.Companion.getInstance().getAppKey(application), AppInfo.Companion.getInstance().getSecret(application), AppInfo.Companion.getInstance().getChannel(application));
    }
}
