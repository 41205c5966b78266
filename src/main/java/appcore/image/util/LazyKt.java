package appcore.image.util;

import android.content.Context;

/** Size conversions for the image widgets. */
public final class LazyKt {

    private LazyKt() {
    }

    /** dp to pixels, rounded. */
    public static int toPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
