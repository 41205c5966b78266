/*
 * Callbacks that ActivityTracker invokes when the app switches between foreground and background.
 */
package app.activity.lifecycle;

import android.app.Activity;

import androidx.annotation.NonNull;

public interface AppStateListener {

    void onForeground(@NonNull Activity activity);

    void onBackground(@NonNull Activity activity);

}
