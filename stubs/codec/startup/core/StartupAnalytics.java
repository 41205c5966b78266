// Stand-in for the settings SDK (platform.settings.core), not served by Maven Central: called members only; contacts no server.
package codec.startup.core;

/** The start-up analytics of the settings SDK: set up once after the SDK; sends nothing. */
public final class StartupAnalytics {
    private static volatile boolean setUp;

    private StartupAnalytics() {
    }

    public static void setUp() {
        setUp = true;
    }
}
