package app.util.thread;

import android.os.HandlerThread;

/** The background thread with a looper that delayed sync work is posted to. */
public final class ThreadPoolHelper {
    private static HandlerThread handlerThread;

    public static synchronized HandlerThread getHandlerThread() {
        if (handlerThread == null) {
            handlerThread = new HandlerThread("sync");
            handlerThread.start();
        }
        return handlerThread;
    }

    private ThreadPoolHelper() {
    }
}
