/*
 * Finds the Activity behind a Context by unwrapping ContextWrapper base contexts recursively. It
 * returns null once it reaches a context that is neither an Activity nor a wrapper.
 */
package app.image;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public final class ContextUtils {
    public static final Activity getActivity(Context context) {
        if (context instanceof Activity) {
            return (Activity) context;
        }
        if (context instanceof ContextWrapper) {
            return ContextUtils.getActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }
}
