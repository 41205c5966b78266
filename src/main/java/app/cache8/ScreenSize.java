/*
 * Reads the default display's height or width in pixels through the WindowManager system service,
 * filling a new DisplayMetrics on each call.
 */
package app.cache8;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import app.util.codec.codec.codec.StringDecoder;

public final class ScreenSize {

    /**
     * Shared instance; nothing is cached, so each call queries the display again.
     */
    public static final ScreenSize INSTANCE = new ScreenSize();

    public final int getScreenHeight(Context context) {
        // If the service lookup returns null, a NullPointerException is thrown rather than a
        // fallback value returned.
        Object systemService = context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (systemService != null) {
            WindowManager windowManager = (WindowManager) systemService;
            DisplayMetrics displayMetrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
            // The value is in physical pixels, not dp.
            return displayMetrics.heightPixels;
        }
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{-39, -26}));
    }

    public final int getScreenWidth(Context context) {
        Object systemService = context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (systemService != null) {
            WindowManager windowManager = (WindowManager) systemService;
            DisplayMetrics displayMetrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
            return displayMetrics.widthPixels;
        }
        // Mirrors the height path, including the exception when the service is missing.
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
