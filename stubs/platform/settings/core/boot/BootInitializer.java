// Stand-in for the settings SDK (platform.settings.core), not served by Maven Central: called members only; contacts no server.
package platform.settings.core.boot;

import android.app.Application;

/** The settings SDK's boot step: keeps the boot name and channel; contacts no server. */
public final class BootInitializer {
    private static volatile String name;
    private static volatile String channel;

    private BootInitializer() {
    }

    public static void init(Application application, String bootName, String bootChannel) {
        name = bootName;
        channel = bootChannel;
    }
}
