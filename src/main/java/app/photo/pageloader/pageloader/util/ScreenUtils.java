package app.photo.pageloader.pageloader.util;

import android.content.Context;

/** Screen measures for the app/photo dialogs. */
public final class ScreenUtils {

    private ScreenUtils() {
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
