/*
 * Supplies an Android Context; ActivityHost and StubActivityHost implement it.
 */
package app.login.ui;

import android.content.Context;

public interface ContextProvider {

    Context getContext();
}
