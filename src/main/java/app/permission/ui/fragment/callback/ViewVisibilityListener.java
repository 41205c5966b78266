/*
 * Listener told which View changed and whether it is now visible.
 */
package app.permission.ui.fragment.callback;

import android.view.View;

public interface ViewVisibilityListener {

    public abstract void onVisibilityChanged(View v, boolean visible);
}
