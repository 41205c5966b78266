/*
 * Factory contract that builds and returns a Dialog for the given context.
 */
package app.permission.ui.fragment.callback;

import android.app.Dialog;
import android.content.Context;

public interface DialogFactory {
    Dialog create(Context context);
}
