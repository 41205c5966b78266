/*
 * Checks whether the InputMethodManager, fetched from the view's context, reports itself active,
 * and hides the soft keyboard from that view's window.
 */
package app.cache8;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.util.codec.codec.codec.StringDecoder;

public final class KeyboardHelper {
    public static final KeyboardHelper INSTANCE = new KeyboardHelper();

    public final boolean isSoftKeyboardActive(View anchor) {
        Object systemService = anchor.getContext().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The looked-up service is used only when it is an InputMethodManager; any other result,
        // including null, makes this return false.
        if (systemService instanceof InputMethodManager) {
            return ((InputMethodManager) systemService).isActive();
        }
        return false;
    }

    public final void hideSoftKeyboard(View anchor) {
        Object systemService = anchor.getContext().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (systemService instanceof InputMethodManager) {
            ((InputMethodManager) systemService).hideSoftInputFromWindow(anchor.getWindowToken(), 2);
        }
    }
}
