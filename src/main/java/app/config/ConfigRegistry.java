/*
 * State is static and held in volatile fields and a copy-on-write list, so writes from one thread
 * are seen by others without locks. Events reach listeners only through the one dispatcher that
 * getBaseConfig returns. The dispatcher passes each event to every registered listener in the
 * order they were added. appInfo starts as DefaultAppInfo's instance and can be replaced but never
 * set to null.
 */
package app.config;

import android.os.Bundle;

import java.util.concurrent.CopyOnWriteArrayList;

import app.cache.init.AppUtils;
import app.prefs.migrate.AppInfoProvider;
import app.prefs.migrate.DefaultAppInfo;

/**
 * What app.cache.init.AppUtils reads from: the app info, the host's property bridge (optional),
 * the base config that takes events, and the event listeners.
 */
public final class ConfigRegistry {
    /** Remote properties of the host. */
    public interface Bridge {
        String getPropertyOrDefault(String file, String key, String defaultValue);

        String getStringOrDefault(String key, String defaultValue);

        void requestProperties(AppUtils.MapCallback callback, String... keys);

        void requestValue(AppUtils.StringCallback callback, String... keys);
    }

    public interface StringCallback {
        void onResult(String value);
    }

    public interface BaseConfig {
        void onEvent(String eventName, int eventCode, Bundle data);
    }

    public interface EventListener {
        void onEvent(String id, int event, Bundle arg);
    }

    /**
     * Starts with DefaultAppInfo's instance, so getAppInfo has a value before any setter runs.
     */
    private static volatile AppInfoProvider appInfo = DefaultAppInfo.getInstance();
    private static volatile Bridge bridge;
    private static volatile StringCallback stringCallback;
    /**
     * Copy-on-write lets dispatch iterate a snapshot while listeners are added. A listener added
     * during dispatch first sees the next event.
     */
    private static final CopyOnWriteArrayList<EventListener> listeners = new CopyOnWriteArrayList<>();

    /** Hands every event to the registered listeners. */
    private static final BaseConfig dispatcher = new BaseConfig() {
        @Override
        public void onEvent(String eventName, int eventCode, Bundle data) {
            // An exception from one listener escapes here and the listeners after it miss that
            // event.
            for (EventListener l : listeners) l.onEvent(eventName, eventCode, data);
        }
    };

    private ConfigRegistry() {}

    public static AppInfoProvider getAppInfo() {
        return appInfo;
    }

    public static void setAppInfo(AppInfoProvider info) {
        // Null is ignored, so the current provider stays.
        if (info != null) appInfo = info;
    }

    public static Bridge getBridge() {
        return bridge;
    }

    public static void setStringCallback(StringCallback callback) {
        stringCallback = callback;
    }

    public static BaseConfig getBaseConfig() {
        return dispatcher;
    }

    public static void addListener(EventListener listener) {
        // addIfAbsent compares with equals, so registering the same listener twice keeps one
        // entry.
        if (listener != null) listeners.addIfAbsent(listener);
    }
}
