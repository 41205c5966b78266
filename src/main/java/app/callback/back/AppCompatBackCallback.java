/*
 * Routes platform back-invoked dispatches into AppCompat. Each back event calls the stored
 * delegate's onBackPressed, so the delegate decides how back is handled.
 */
package app.callback.back;

import android.window.OnBackInvokedCallback;

import androidx.appcompat.app.AppCompatDelegateImpl;

public final class AppCompatBackCallback implements OnBackInvokedCallback {
    public final AppCompatDelegateImpl impl;

    public AppCompatBackCallback(AppCompatDelegateImpl impl) {
        this.impl = impl;
    }

    @Override
    public final void onBackInvoked() {
        impl.onBackPressed();
    }
}
