/*
 * Listener notified with a fragment and two int values, a phase and a value.
 */
package app.permission.ui.fragment.callback;

import androidx.fragment.app.Fragment;

public interface PermissionEventListener {
    void onEvent(Fragment fragment, int phase, int value);
}
