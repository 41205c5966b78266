/*
 * Checks whether a fragment holds all the given permissions, or requests them with a CountsResult
 * callback.
 */
package app.permission.ui.fragment.callback;

import androidx.fragment.app.Fragment;

public interface PermissionChecker {
    boolean hasPermissions(Fragment fragment, String[] permissions);

    void requestPermissions(Fragment fragment, String[] permissions, CountsResult callback);
}
