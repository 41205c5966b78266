/*
 * Runs Runnable blocks on the main thread, either immediately or after a delay. It posts them
 * through one shared Handler bound to the main Looper.
 */
package app.iap.bridge;

import android.os.Handler;
import android.os.Looper;

import app.util.codec.codec.codec.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

/**
 * 通过主线程 Handler 投递任务，使其在主线程执行。
 */
public final class MainThreadDispatcher {
    public static final MainThreadDispatcher INSTANCE = new MainThreadDispatcher();
    public static final Handler handler = new Handler(Looper.getMainLooper());

    public final void post(Runnable block) {
        Intrinsics.checkNotNull(block, StringDecoder.decode(new byte[] {}, new byte[] {}));
        handler.post(block);
    }

    /**
     * The delay is in milliseconds, as Handler.postDelayed expects. A null block is rejected
     * before it is posted.
     */
    public final void postDelayed(Runnable block, long delay) {
        Intrinsics.checkNotNull(block, StringDecoder.decode(new byte[] {}, new byte[] {}));
        handler.postDelayed(block, delay);
    }
}
