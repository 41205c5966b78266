package app.ads.core.adapter.request;

/** Gives an ad made outside the ad SDK for a request. */
public interface AdProvider {
    Object decode();
}
