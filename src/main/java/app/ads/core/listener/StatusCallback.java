package app.ads.core.listener;

/** Answer of an ad load job: the loaded ad, or the payload telling why none came. */
public interface StatusCallback<T> {
    void onResult(T result);

    void onPayload(AdPayload payload);
}
