/*
 * Holds this process's app info in one shared instance. init stores the application context and
 * reads install and update times from the package manager, and setup adds the host's channel,
 * device id, test flag and name on top. Getters mostly return stored fields, but they query the
 * package manager for version data on every call and fill the app name and device id on first
 * request. Until init runs the context is null, and getters fall back to "", 0, false or null.
 */
package app.prefs.migrate;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.codec2.DeviceInfo;

/**
 * The app info of this process, from the package manager, filled by init(context) or by the
 * host's setup(...).
 */
public final class DefaultAppInfo implements AppInfoProvider {
    private static final DefaultAppInfo INSTANCE = new DefaultAppInfo();

    private Context context;
    private Application application;
    /**
     * Starts as "" and setup stores String.valueOf(channel), so it is never null; a channel of 0
     * gives "0", which counts as matched.
     */
    private String channelId = "";
    private String deviceId;
    private boolean testMode;
    private String appName;
    private long installTime;
    private long updateTime;
    private String userId = "";
    private boolean initialized;

    private DefaultAppInfo() {}

    public static DefaultAppInfo getInstance() {
        return INSTANCE;
    }

    /**
     * Keeps the application context when there is one, so a passed Activity is not retained. Each
     * call reads the times again; a failed lookup leaves the earlier values.
     */
    public synchronized void init(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        if (context instanceof Application) application = (Application) context;
        PackageInfo info = packageInfo();
        if (info != null) {
            installTime = info.firstInstallTime;
            updateTime = info.lastUpdateTime;
        }
        initialized = true;
    }

    public synchronized void setup(Application app, int channel, String device, boolean isTestMode, String name,
                                   int install, int update) {
        // init runs first, so package-manager times win. The passed install and update values are
        // used only where the lookup left 0. Example: if the lookup fails and install is 5,
        // installTime becomes 5.
        init(app);
        channelId = String.valueOf(channel);
        deviceId = device;
        testMode = isTestMode;
        appName = name;
        if (install > 0 && installTime <= 0) installTime = install;
        if (update > 0 && updateTime <= 0) updateTime = update;
    }

    private PackageInfo packageInfo() {
        try {
            // Any failure, including a null context, yields null, which callers turn into their
            // defaults.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public Application getApp() {
        return application;
    }

    @Override
    public String getPackageName() {
        return context == null ? "" : context.getPackageName();
    }

    @Override
    public String getAppName() {
        // The label is loaded once and cached; a name given to setup takes precedence.
        if (appName == null && context != null) {
            appName = String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
        }
        return appName;
    }

    @Override
    public String getAppId() {
        return getPackageName();
    }

    @Override
    public String getVersionName() {
        // Not cached: every call asks the package manager again.
        PackageInfo info = context == null ? null : packageInfo();
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    @SuppressWarnings("deprecation")
    @Override
    public int getVersionCode() {
        PackageInfo info = context == null ? null : packageInfo();
        return info == null ? 0 : info.versionCode;
    }

    @Override
    public int getSdkVersionCode() {
        return Build.VERSION.SDK_INT;
    }

    @Override
    public String getSdkName() {
        return "android";
    }

    @Override
    public String getChannelId() {
        return channelId;
    }

    @Override
    public String getChannelName() {
        return channelId;
    }

    @Override
    public List<String> getChannelList() {
        // The one-element list is a fresh copy on each call; the empty case returns the shared
        // immutable empty list.
        return channelId.isEmpty() ? Collections.<String>emptyList() : new ArrayList<>(Collections.singletonList(channelId));
    }

    @Override
    public boolean isChannelMatched() {
        return !channelId.isEmpty();
    }

    @Override
    public String getDeviceId() {
        // An empty or missing id is filled from the Android ID once a context exists, and the
        // result is kept.
        if (TextUtils.isEmpty(deviceId) && context != null) deviceId = DeviceInfo.getAndroidId(context);
        return deviceId;
    }

    @Override
    public String getUserId() {
        return userId;
    }

    @Override
    public long getInstallTime() {
        return installTime;
    }

    @Override
    public long getFirstInstallTime() {
        return installTime;
    }

    @Override
    public long getUpdateTime() {
        return updateTime;
    }

    @Override
    public long getBuildTime() {
        // Returns the same value as getUpdateTime.
        return updateTime;
    }

    @Override
    public String getInitStatus() {
        return initialized ? "initialized" : "";
    }

    @Override
    public boolean isInitialized() {
        return initialized;
    }

    @Override
    public boolean isDebugEnabled() {
        return isDebuggable();
    }

    @Override
    public boolean isDebuggable() {
        // True only when the app is built debuggable; isDebugEnabled returns the same answer.
        return context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    @Override
    public boolean isTestMode() {
        return testMode;
    }
}
