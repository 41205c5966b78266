/*
 * Converts a dp value to whole pixels with the system display density, rounding to the nearest
 * pixel.
 */
package app.cache7;

import android.content.res.Resources;

/**
 * 屏幕单位转换工具类
 */
public final class DensityUtils {

    public static final int dpToPx(float f) {
        Resources system = Resources.getSystem();
        return (int) (f * system.getDisplayMetrics().density + 0.5f);
    }

}
