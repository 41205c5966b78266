/*
 * Reads the screen width in pixels from the default display, using the application context's
 * window manager service.
 */
package app.ui.res.util;

import com.common.utils.U;
import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;

/**
 * <p>
 * 屏幕相关的工具类。
 * </p>
 * 
 */
public final class ScreenUtils {

    /**
     * 获取屏幕的宽度（以像素为单位）。
     *
     * @return 屏幕的宽度，以像素计；无法获取WindowManager时返回-1
     */
    public static int getScreenWidth() {
        WindowManager windowManager =
                (WindowManager) U.appContext().getSystemService(Context.WINDOW_SERVICE);
        if (windowManager == null) {
            return -1;
        }

        int screenWidth;

        Point size = new Point();
        // getSize fills the Point with the display size, so a 1080x1920 portrait display yields x
        // = 1080.
        windowManager.getDefaultDisplay().getSize(size);
        screenWidth = size.x;

        return screenWidth;
    }

}
