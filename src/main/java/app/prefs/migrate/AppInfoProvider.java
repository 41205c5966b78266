/*
 * Read-only contract for the app's identity, version, channel, device and user ids, install times,
 * and debug or test state. DefaultAppInfo, the implementation shown, mostly answers with "", 0 or
 * false before it is initialized.
 */
package app.prefs.migrate;

import android.app.Application;
import android.content.Context;

import java.util.List;

/**
 * What the app knows about itself, read through app.cache.init.AppUtils.
 */
public interface AppInfoProvider {
    Context getContext();

    Application getApp();

    String getPackageName();

    String getAppName();

    String getAppId();

    String getVersionName();

    int getVersionCode();

    int getSdkVersionCode();

    String getSdkName();

    String getChannelId();

    String getChannelName();

    List<String> getChannelList();

    boolean isChannelMatched();

    String getDeviceId();

    String getUserId();

    long getInstallTime();

    long getFirstInstallTime();

    long getUpdateTime();

    long getBuildTime();

    String getInitStatus();

    boolean isInitialized();

    boolean isDebugEnabled();

    boolean isDebuggable();

    boolean isTestMode();
}
