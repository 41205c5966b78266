package base.engage;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import app.module.entry.AppModuleEntry;
import base.engage.event.EngageEvent;
import core.engage.config.EngageConfig;

/**
 * Re-engagement reminders: set up after the privacy agreement; when the user leaves the app (its main screen
 * closed) a reminder becomes due, at most one per the configured interval, if the config allows it.
 */
public final class EngageManager {

    private static volatile Application application;
    private static volatile EngageConfig config;

    public static void init(Application app, EngageConfig engageConfig) {
        application = app;
        config = engageConfig;
        AppModuleEntry.INSTANCE.setPending(true);
    }

    public static void onAppExit() {
        Application app = application;
        EngageConfig engageConfig = config;
        if (app == null || engageConfig == null || !engageConfig.isEnabled(app)) {
            return;
        }
        SharedPreferences prefs = app.getSharedPreferences("engage", Context.MODE_PRIVATE);
        long now = System.currentTimeMillis();
        if (now - prefs.getLong("last_reminder", 0L) >= engageConfig.getInterval()) {
            engageConfig.createForContext(app, EngageEvent.APP_EXIT);
            prefs.edit().putLong("last_reminder", now).apply();
        }
    }
}
