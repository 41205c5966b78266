/*
 * Callback that receives an activity together with its new lifecycle state code, from 1 created to
 * 6 destroyed.
 */
package app.image;

import android.app.Activity;

public interface ActivityStateListener {
    void onActivityStateChanged(Activity activity, int state);
}
