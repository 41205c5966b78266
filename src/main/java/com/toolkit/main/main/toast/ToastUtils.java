/*
 * Static helpers that show a short toast from a given context, taking either a ready string or a
 * string resource id.
 */
package com.toolkit.main.main.toast;

import android.content.Context;
import android.widget.Toast;

/** Short toasts of the result screens. */
public final class ToastUtils {

    private ToastUtils() {
    }

    public static void showText(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void showRes(Context context, int res) {
        Toast.makeText(context, res, Toast.LENGTH_SHORT).show();
    }
}
