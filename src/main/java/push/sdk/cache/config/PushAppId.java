package push.sdk.cache.config;

/** The push app id, the app.id of the push_global.prop asset. */
public final class PushAppId {
    private PushAppId() {}

    public static int getAppId() {
        return PushGlobalConfig.intOf("app.id", 0);
    }
}
