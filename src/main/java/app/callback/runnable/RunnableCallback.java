/*
 * Adapts any Runnable into a platform back-invoked callback. Each back dispatch runs the stored
 * task synchronously and ignores anything else about the event.
 */
package app.callback.runnable;

import android.window.OnBackInvokedCallback;

public final class RunnableCallback implements OnBackInvokedCallback {
    public final Runnable runnable;

    public RunnableCallback(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void onBackInvoked() {
        runnable.run();
    }
}
