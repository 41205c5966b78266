/*
 * Supplies a fixed Activity subclass, FActivity, to any caller asking for an activity class.
 */
package app.push.core.helper.callback;

import android.app.Activity;

import com.wasp.sdk.ui.ui.FActivity;

public class ActivityProvider {

    public static Class<? extends Activity> getActivityClass() {
        return FActivity.class;
    }
}
