package app.channel.stats;

/**
 * Launch state of the stats SDK, read by the log uploaders before they schedule an upload
 * (the same check as app.channel.core.stats.BaseFragment.isMissing, whose init is not built).
 */
public class Bootstrap {
    public static Class<?> launchClass;

    public static boolean hasNoLaunchClass(String key) {
        return launchClass == null;
    }
}
