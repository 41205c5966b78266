/*
 * Contract for showing a titled message in a context, with any result delivered to a key-value
 * callback listener.
 */
package app.permission.ui.fragment.callback;

import android.content.Context;

import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

public interface PermissionAlert {
    void show(Context context, String title, String message, OnKeyValueResultCallbackListener lambda);
}
