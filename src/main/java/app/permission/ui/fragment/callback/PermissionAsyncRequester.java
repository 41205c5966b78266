/*
 * Asynchronous permission request for a fragment, whose outcome arrives later as a Boolean passed
 * to a Consumer.
 */
package app.permission.ui.fragment.callback;

import androidx.fragment.app.Fragment;

public interface PermissionAsyncRequester {

    void request(Fragment fragment, String[] permissions, int requestCode,
                 Consumer<Boolean> resultCallback);
}
