/*
 * Wraps Context.getSystemService so callers get null instead of an exception; getSystemService is
 * a plain alias of getService.
 */
package app.codec2;

import android.content.Context;

public final class ContextHelper {
    private ContextHelper() {}

    /** context.getSystemService(name), or null when the context or service is unavailable. */
    public static Object getService(Context context, String name) {
        // A null context and any exception from the lookup both end as null, so callers need only
        // a null check.
        try {
            return context == null ? null : context.getSystemService(name);
        } catch (Exception e) {
            return null;
        }
    }

    public static Object getSystemService(Context context, String name) {
        return getService(context, name);
    }
}
