package app.cache.config;

/** The settings SDK's view of the app: values by key (with the caller's default), and the request's sign, device id and token. */
public abstract class DefaultAppConfig {
    public abstract String getValue(String key, String defaultValue);

    public abstract int requestMetadata(String key, int defaultValue);

    public abstract long writeData(String key, long defaultValue);

    public abstract String getSign();

    public abstract String getDeviceId();

    public abstract String getToken();
}
