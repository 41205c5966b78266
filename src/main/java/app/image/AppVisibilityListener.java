/*
 * Callback told true when the first activity starts and false when the last started one stops.
 */
package app.image;

public interface AppVisibilityListener {
    void onVisibilityChanged(boolean visible);
}
