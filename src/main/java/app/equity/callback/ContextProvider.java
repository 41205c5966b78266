/*
 * Lets callers obtain an Android Context through a single getter.
 */
package app.equity.callback;

import android.content.Context;

public interface ContextProvider {

    public Context getContext2();
}
