/*
 * Callback that receives either a list of T results or a cancellation.
 */
package app.permission.ui.fragment.callback;

import java.util.ArrayList;

public interface ResultCallback<T> {
    public abstract void onResult(ArrayList<T> result);
    public abstract void onCancel();
}
