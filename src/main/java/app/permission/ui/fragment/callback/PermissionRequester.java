/*
 * Requests permissions for a fragment, and separately opens settings for it.
 */
package app.permission.ui.fragment.callback;

import androidx.fragment.app.Fragment;

public interface PermissionRequester {
    void request(Fragment fragment, String[] permissions);

    void openSettings(Fragment fragment);
}
