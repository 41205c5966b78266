package common.android.thread.handler;

import android.os.Handler;
import android.os.Looper;

/** Runs work on the main thread. */
public final class HomeFragment {
    public static final Handler MAIN = new Handler(Looper.getMainLooper());

    private HomeFragment() {
    }

    public static void post(Runnable runnable) {
        MAIN.post(runnable);
    }
}
