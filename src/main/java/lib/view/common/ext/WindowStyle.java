/*
 * Prepares an activity's window to draw its own status-bar background, then lays content out
 * behind a transparent status bar.
 */
package lib.view.common.ext;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/** Window look of full-screen pages: drawn behind a transparent status bar. */
public final class WindowStyle {

    public static void prepare(Activity activity) {
        Window window = activity.getWindow();
        // The status-bar colour set in apply() takes effect only with the translucent flag off and
        // the system-bar-background flag on, so prepare() runs first.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }

    public static void apply(Activity activity) {
        Window window = activity.getWindow();
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }
}
