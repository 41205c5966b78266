package app.crash.base;

import app.crash.handler2.CrashReporter;
import app.storage.AppEnvironment;

/** Reads a crash report's config the way the report names it. */
public final class ConfigReader {

    /** The app key and channel the report is filed under. */
    public static String formatConfig(CrashReporter.ReportConfig config) {
        return config.getAppKey() + "/" + config.getChannelId();
    }

    /** The session the crash handler matches runs by (its start second), or null where the config has none. */
    public static String readSession(CrashReporter.ReportConfig config) {
        return config instanceof AppEnvironment ? ((AppEnvironment) config).startTimeSec() : null;
    }

    private ConfigReader() {
    }
}
