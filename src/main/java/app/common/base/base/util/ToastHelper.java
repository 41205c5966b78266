package app.common.base.base.util;

import android.app.Activity;
import android.widget.Toast;

import androidx.annotation.StringRes;

/**
 * Short messages over a screen.
 */
public final class ToastHelper {

    private ToastHelper() {
    }

    /** Shows the text briefly, unless the screen is already going away. */
    public static void showToast(Activity activity, @StringRes int textRes) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Toast.makeText(activity, textRes, Toast.LENGTH_SHORT).show();
    }
}
