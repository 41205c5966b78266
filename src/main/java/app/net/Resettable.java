package app.net;

/** Retry state of a NetworkRequest; reset before the call is sent again. */
public interface Resettable {
    void reset();
}
