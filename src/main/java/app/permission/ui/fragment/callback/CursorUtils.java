/*
 * Contract that maps one int to another int, given an Android context.
 */
package app.permission.ui.fragment.callback;

import android.content.Context;

public interface CursorUtils {

    public abstract int resolve(Context context, int value);
}
