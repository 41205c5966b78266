/*
 * Callback with three argument-free hooks for show, hide and dismiss.
 */
package app.permission.ui.fragment.callback;

public interface VisibilityHandler {

    void onShow();

    void onHide();

    void onDismiss();
}
