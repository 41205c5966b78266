/*
 * Holds process-wide singletons for the config layer in static fields: a listener set, an event
 * listener, a record exporter, an app-id provider, a load strategy and an app-info provider. Three
 * setters are guarded by AtomicBoolean latches, so only their first call can install a value,
 * while the experiment and app-id setters overwrite freely. init registers a ConfigManager map
 * callback that sets or clears tracking flags depending on which keys arrive.
 */
package app.config;

import android.content.Context;
import android.os.Bundle;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import app.ConfigManager;
import app.cache.init.TrackingFlags;
import app.prefs.migrate.AppInfoProvider;
import app.codec2.NativeLibraryLoader;
import app.util.codec.codec.codec.StringDecoder;

public class AppUtils
{
    public static Listener baseConfig;
    public static AbstractRecordExporter keyMain;
    public static AppIdProvider appId;
    public static NativeLibraryLoader.LoadStrategy experiments;
    /**
     * Only touched through the synchronized getListeners and addListener, which share the class
     * lock.
     */
    public static final Set<Companion> listeners;
    public static AppInfoProvider appInfoProvider;
    /**
     * One-shot latch for baseConfig; once true, setBaseConfig does nothing.
     */
    public static AtomicBoolean binding;
    /**
     * One-shot latch for keyMain, consumed by setRecordExporter.
     */
    public static AtomicBoolean keyLoaded;
    /**
     * One-shot latch for appInfoProvider, consumed by setAppInfoProvider.
     */
    public static AtomicBoolean appInfoLoaded;

    public static void init()
    {
        ConfigManager.registerCallback(new ConfigManager.MapCallback() {
            @Override
            public void onResult(final String s, final Map<String, String> map) {
                // The two key checks are independent, so a map carrying both keys gets setFlag(1)
                // and then clearFlag, in that order.
                if (map.containsKey(StringDecoder.decode(new byte[0], new byte[0]))) {
                    TrackingFlags.FlagsProvider.getFlags().setFlag(1);
                }
                if (map.containsKey(StringDecoder.decode(new byte[0], new byte[0]))) {
                    TrackingFlags.FlagsProvider.getFlags().clearFlag();
                }
            }
        });
        // Runs at init whether or not the callback ever fires: flag 1 is set and clearFlag is
        // called straight after.
        TrackingFlags.FlagsProvider.getFlags().setFlag(1);
        TrackingFlags.FlagsProvider.getFlags().clearFlag();
    }

    public interface AppIdProvider
    {
        String get();
    }

    public interface Listener
    {
        void onEvent(String p0, int p1, Bundle p2);
    }
    
    public interface AbstractRecordExporter
    {
        void register(ConfigManager.MessageListener p0, String... p1);
        
        String getProperty(String p0, String p1);
    
        String getPropertyOrDefault(String p0, String p1, String p2);

        void registerCallback(ConfigManager.MapCallback p0, String... p1);
    }
        
    public interface Companion
    {
        void onEvent(Bundle p0, Context p1);
    }

    static {
        listeners = new HashSet<Companion>();
        AppUtils.binding = new AtomicBoolean(false);
        AppUtils.keyLoaded = new AtomicBoolean(false);
        AppUtils.appInfoLoaded = new AtomicBoolean(false);
    }

    /**
     * Returns a read-only view rather than a copy, so later addListener calls show through it, and
     * iterating it is not covered by this lock.
     */
    public static synchronized Set<Companion> getListeners() {
        return Collections.unmodifiableSet(AppUtils.listeners);
    }

    /**
     * Null listeners are dropped, and duplicates collapse because the backing store is a HashSet
     * relying on equals and hashCode.
     */
    public static synchronized void addListener(final Companion companion) {
        if (companion != null) {
            AppUtils.listeners.add(companion);
        }
    }

    public static void setBaseConfig(final Listener baseConfig) {
        // The latch flips on the first call even when the argument is null, so a null first call
        // leaves baseConfig unset and every later call is ignored.
        if (AppUtils.binding.compareAndSet(false, true) && baseConfig != null) {
            AppUtils.baseConfig = baseConfig;
        }
    }

    public static void setExperiments(final NativeLibraryLoader.LoadStrategy experiments) {
        AppUtils.experiments = experiments;
    }

    public static NativeLibraryLoader.LoadStrategy getExperiments() {
        return AppUtils.experiments;
    }

    public static void setAppId(final AppIdProvider appId) {
        AppUtils.appId = appId;
    }

    public static AppIdProvider getAppId2() {
        return AppUtils.appId;
    }

    public static AppInfoProvider getAppInfoProvider() {
        return AppUtils.appInfoProvider;
    }

    public static void setAppInfoProvider(final AppInfoProvider appInfoProvider) {
        // Same one-shot rule: the first call claims the latch, and a null argument there leaves
        // the provider null for good.
        if (AppUtils.appInfoLoaded.compareAndSet(false, true) && appInfoProvider != null) {
            AppUtils.appInfoProvider = appInfoProvider;
        }
    }

    /**
     * Returns the exporter stored by setRecordExporter, or null until a non-null one has been
     * installed.
     */
    public static AbstractRecordExporter getApplication() {
        return AppUtils.keyMain;
    }

    public static Listener getSdkVersion() {
        return AppUtils.baseConfig;
    }

    public static void setRecordExporter(final AbstractRecordExporter keyMain) {
        // The first call claims the latch whatever its argument, so only a non-null first exporter
        // is ever stored.
        if (AppUtils.keyLoaded.compareAndSet(false, true) && keyMain != null) {
            AppUtils.keyMain = keyMain;
        }
    }
}
