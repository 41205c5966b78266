/*
 * Posts a task to the main thread after a delay in milliseconds, through one Handler bound to the
 * main Looper; callers reach the single shared instance through the static companion.
 */
package app.cache.model2.NotifyGuideDialog.wallpaper.lambda;

import android.os.Handler;
import android.os.Looper;

/** Runs work on the main thread after a delay. */
public final class BlobCodec {

    public static final Companion codeTwo = new Companion();

    private static final BlobCodec INSTANCE = new BlobCodec();

    private final Handler handler = new Handler(Looper.getMainLooper());

    public void codeTwo(Runnable task, long delayMillis) {
        handler.postDelayed(task, delayMillis);
    }

    public static final class Companion {
        public BlobCodec getInstance() {
            return INSTANCE;
        }
    }
}
