package app.image;

/**
 * Called with true when the first activity starts and with false when the last one stops.
 */
public interface AbortException {
    void onVisibilityChanged(boolean visible);
}
