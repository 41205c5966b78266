/*
 * Tests a LocalMedia item with a context, and separately receives an integer result code.
 */
package app.permission.ui.fragment.callback;

import android.content.Context;

import com.luck.picture.lib.entity.LocalMedia;

public interface ProviderPredicate {
    boolean test(Context context, LocalMedia item);

    void onResultCode(int code);
}
