package app.channel.stats;

/**
 * Launch state of the stats SDK, read by the log uploaders before they schedule an upload
 * (the same check as the channel stats init's isMissing, core/stats/BaseFragment, whose init is not built).
 */
public class Bootstrap {
    public static Class<?> launchClass;

    public static boolean hasNoLaunchClass(String key) {
        return launchClass == null;
    }
}
