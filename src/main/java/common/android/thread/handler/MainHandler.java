/*
 * Posts runnables to one shared Handler on the main looper, so code on any thread can queue
 * main-thread work.
 */
package common.android.thread.handler;

import android.os.Handler;
import android.os.Looper;

/** Runs work on the main thread. */
public final class MainHandler {
    public static final Handler MAIN = new Handler(Looper.getMainLooper());

    private MainHandler() {
    }

    public static void post(Runnable runnable) {
        MAIN.post(runnable);
    }
}
