package app.ads.core.listener;

/** Makes the ad instance for an ad config; the pools keep instances per factory class. */
public interface Dispatcher2<C, T> {
    T keyMain(C config);
}
