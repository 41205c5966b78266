/*
 * Callback pair that reports a granted or a denied outcome, with no arguments.
 */
package app.permission.ui.fragment.callback;

public interface GrantHandler {
    void onGranted();

    void onDenied();
}
