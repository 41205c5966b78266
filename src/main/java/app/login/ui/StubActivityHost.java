/*
 * Offers the same navigation and permission methods as ActivityHost, but they do nothing.
 */
package app.login.ui;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

public class StubActivityHost implements ContextProvider  {


    /**
     * Any Context is accepted, since no Activity cast is made.
     */
    public Context context;

    public StubActivityHost(Context context) {
        this.context = context;
    }

    @Override
    public Context getContext() {
        return context;
    }

    /**
     * Intents are dropped silently, so callers get no error and no result.
     */
    public void startActivity(Intent intent) {

    }

    public void startActivityForResult(Intent intent, int p) {

    }

    public void requestPermissions(@NonNull String[] permissions, int requestCode) {

    }
}
