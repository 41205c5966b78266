/*
 * Converts dp to whole pixels with the system-wide display metrics from Resources.getSystem(), not
 * with those of an app Context. The result is truncated toward zero, so 18 dp at density 3.0 gives
 * 54 px.
 */
package app.cache8;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;

public final class DensityUtils {

    public static final int dpToPx(int dp) {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, (float) dp, metrics);
    }

    // The instance is created during class initialization and not kept
    static {
        new BorderStyle(
                dpToPx(18),
                dpToPx(16),
                false,
                0,
                0,
                28,
                null
        );
    }
}
