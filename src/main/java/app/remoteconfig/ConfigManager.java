package app.remoteconfig;

/**
 * State of the remote configuration: the version in use and the broadcast sent when the user's
 * tags change.
 */
public final class ConfigManager {

    /** Broadcast action telling that the user's tags were updated. */
    public static final String USER_TAGS_ACTION = "app.remoteconfig.action.USER_TAGS_UPDATED";

    /** Version of the configuration in use; 0 until one is applied. */
    public static volatile int version;

    private ConfigManager() {
    }

    public static int getVersion() {
        return version;
    }
}
