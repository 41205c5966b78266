/*
 * A static facade that gives the rest of the app one place to read app and device details and
 * configuration values. Most getters delegate to the AppInfo that ConfigRegistry holds, which init
 * or initSdk installs as the DefaultAppInfo singleton, so those getters rely on one of the two
 * having run first. String and property lookups and asynchronous requests go through an optional
 * ConfigRegistry bridge. Without a bridge they return the caller's default, read an asset file, or
 * do nothing. The only state kept here is the time of the last init.
 */
package app.cache.init;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import app.prefs.migrate.DefaultAppInfo;
import app.config.ConfigRegistry;
import app.config.LegacyConfig;
import app.codec2.IoUtils;

/**
 * Every member is static, so callers use the class directly and never create an instance.
 */
public class AppUtils {
    /**
     * Wall-clock milliseconds written by init and initSdk; it stays 0 until one of them runs and
     * is overwritten on each later call.
     */
    private static long initTime;

    /**
     * Handed unchanged to the bridge's requestProperties, so the bridge alone decides when and
     * whether it is called.
     */
    public interface MapCallback {
        void onResult(String value, Map<String, String> map);
    }

    /**
     * Handed unchanged to the bridge's requestValue; setStringCallback takes
     * ConfigRegistry.StringCallback, which is a separate type.
     */
    public interface StringCallback {
        void onResult(String value);
    }

    public static Context getContext() {
        return ConfigRegistry.getAppInfo().getContext();
    }

    public static long getInstallTime() {
        return ConfigRegistry.getAppInfo().getInstallTime();
    }

    public static String getUserId() {
        return ConfigRegistry.getAppInfo().getUserId();
    }

    public static void init(Context context) {
        // The singleton is registered before it is initialized, so the getters reach the same
        // instance that init then fills from the context.
        initTime = System.currentTimeMillis();
        ConfigRegistry.setAppInfo(DefaultAppInfo.getInstance());
        DefaultAppInfo.getInstance().init(context);
    }

    public static boolean isDebugEnabled() {
        return ConfigRegistry.getAppInfo().isDebugEnabled();
    }

    public static boolean isInitialized() {
        return ConfigRegistry.getAppInfo().isInitialized();
    }

    public static String getDeviceId() {
        return ConfigRegistry.getAppInfo().getDeviceId();
    }

    // Without a registered bridge, the value is read from a properties file in the assets.
    public static String readAssetProperty(String key, String property, String defaultValue) {
        // A registered bridge takes precedence, and the asset file is then never opened.
        ConfigRegistry.Bridge bridge = ConfigRegistry.getBridge();
        if (bridge != null) {
            return bridge.getPropertyOrDefault(key, property, defaultValue);
        }
        // Declared outside the try so the finally block can reach it; it is still null if opening
        // the asset throws.
        InputStream inputStream = null;
        try {
            inputStream = getContext().getAssets().open(key);
            Properties properties = new Properties();
            properties.load(inputStream);
            return properties.getProperty(property, defaultValue);
        } catch (IOException e) {
            return defaultValue;
        } finally {
            IoUtils.close(inputStream);
        }
    }

    public static long getUpdateTime() {
        return ConfigRegistry.getAppInfo().getUpdateTime();
    }

    public static String getAppName() {
        return ConfigRegistry.getAppInfo().getAppName();
    }

    public static boolean isTestMode() {
        return ConfigRegistry.getAppInfo().isTestMode();
    }

    public static void requestProperties(MapCallback mapCallback, String... keys) {
        ConfigRegistry.Bridge bridge = ConfigRegistry.getBridge();
        // With no bridge the callback is never invoked, and the caller gets no signal that nothing
        // happened.
        if (bridge != null) {
            bridge.requestProperties(mapCallback, keys);
        }
    }

    public static void setStringCallback(ConfigRegistry.StringCallback stringCallback) {
        ConfigRegistry.setStringCallback(stringCallback);
    }

    public static String getAppId2() {
        return ConfigRegistry.getAppInfo().getAppId();
    }

    public static boolean isMainThread() {
        // Compares loopers; on a thread with no looper, myLooper() returns null, so the result is
        // false.
        return Looper.getMainLooper() == Looper.myLooper();
    }

    public static String getVersionName() {
        return ConfigRegistry.getAppInfo().getVersionName();
    }

    public static boolean isLookupEnabled() {
        return ObfuscationKeys.LookupTable.isEnabled();
    }

    public static int getSdkVersion() {
        return ConfigRegistry.getAppInfo().getSdkVersionCode();
    }

    public static String getSdkName() {
        return ConfigRegistry.getAppInfo().getSdkName();
    }

    public static String getChannelId() {
        return ConfigRegistry.getAppInfo().getChannelId();
    }

    public static Application getApplication() {
        return ConfigRegistry.getAppInfo().getApp();
    }

    public static String getStringOrDefault(String key, String defaultValue) {
        ConfigRegistry.Bridge bridge = ConfigRegistry.getBridge();
        // Bridge only: unlike readAssetProperty there is no asset fallback, so without a bridge
        // the default always comes back.
        if (bridge != null) {
            return bridge.getStringOrDefault(key, defaultValue);
        }
        return defaultValue;
    }

    public static void dispatchEvent(String eventName, int eventCode, Bundle data) {
        ConfigRegistry.BaseConfig base = ConfigRegistry.getBaseConfig();
        // Events are dropped without notice while no base config is registered.
        if (base == null) return;
        base.onEvent(eventName, eventCode, data);
    }

    public static void initSdk(Application application, int versionCode, String processName, boolean isTestMode, String appKey, String secret, String channel) {
        // Runs the same registration steps as init, using the application as the context.
        initTime = System.currentTimeMillis();
        ConfigRegistry.setAppInfo(DefaultAppInfo.getInstance());
        // version, package and times are read from the package; the keys and channel from the settings (getAppKey...)
        DefaultAppInfo.getInstance().init(application);
    }

    /** The SDK keys and channel shipped as settings (read by the SDK setups). */
    public static String getAppKey() {
        // Resolves through the AppInfo companion singleton with getContext(), so it depends on the
        // registered AppInfo already having a context.
        return app.cache.sdk.text.AppInfo.Companion.getInstance().getAppKey(getContext());
    }

    public static String getAppSecret() {
        return app.cache.sdk.text.AppInfo.Companion.getInstance().getSecret(getContext());
    }

    public static String getChannel() {
        return app.cache.sdk.text.AppInfo.Companion.getInstance().getChannel(getContext());
    }

    public static String getAppVersion() {
        // Alias of getVersionName.
        return getVersionName();
    }

    public static List<String> getAppIds() {
        // Returns the registered AppInfo's channel list.
        return ConfigRegistry.getAppInfo().getChannelList();
    }

    public static void requestValue(StringCallback stringCallback, String... keys) {
        ConfigRegistry.Bridge bridge = ConfigRegistry.getBridge();
        if (bridge != null) {
            bridge.requestValue(stringCallback, keys);
        }
    }

    public static String getInitStatus() {
        return ConfigRegistry.getAppInfo().getInitStatus();
    }

    public static long getFirstInstallTime() {
        return ConfigRegistry.getAppInfo().getFirstInstallTime();
    }

    public static long getBuildTime() {
        return ConfigRegistry.getAppInfo().getBuildTime();
    }

    public static String getChannelName() {
        return ConfigRegistry.getAppInfo().getChannelName();
    }

    public static int getVersionCode() {
        return ConfigRegistry.getAppInfo().getVersionCode();
    }

    public static LegacyConfig getLegacyConfig() {
        // Always returns null.
        return null;
    }

    public static boolean isDebuggable() {
        return ConfigRegistry.getAppInfo().isDebuggable();
    }

    public static boolean isChannelMatched() {
        return ConfigRegistry.getAppInfo().isChannelMatched();
    }

    public static String getPackageName() {
        return ConfigRegistry.getAppInfo().getPackageName();
    }

    /** True in the app's own process (named as its package), false in its ":xxx" processes. */
    public static boolean isMainProcess() {
        Context context = getContext();
        // The current process name is compared in full with the package name, so "pkg" matches
        // while "pkg:push" does not.
        String name = app.codec2.ProcessUtils.getProcessName();
        // The null check comes after the process-name lookup, but it keeps getPackageName() from
        // running on a missing context.
        return context != null && context.getPackageName().equals(name);
    }

    /** True while one of the app's processes runs in the foreground. */
    public static boolean isAppRunning() {
        Context context = getContext();
        if (context == null) return false;
        android.app.ActivityManager am = (android.app.ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // getRunningAppProcesses() may return null, and so may the service lookup; both cases end
        // with false.
        List<android.app.ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes == null) return false;
        for (android.app.ActivityManager.RunningAppProcessInfo info : processes) {
            // The prefix test covers the main process and its ":xxx" processes; importance must
            // equal IMPORTANCE_FOREGROUND exactly, so a merely visible process does not count.
            if (info.processName.startsWith(context.getPackageName())
                    && info.importance == android.app.ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }


    /** The client id requests carry: the device id. */
    public static String getClientId() {
        // Alias of getDeviceId.
        return getDeviceId();
    }

    /** When init/initSdk last ran (ms); 0 before. */
    public static long getInitTime() {
        // Never reset, so after a second init it reports only the latest call.
        return initTime;
    }

    public static String getOcid() {
        // Returns an empty string when there is no bridge, or when the bridge supplies the
        // default.
        return getStringOrDefault("ocid", "");
    }
}
