/*
 * Keeps one lazily created BlobCodec whose Handler is bound to the main looper, so runnables given
 * to postDelayed run on the main thread after their delay. The static AdSlotConfig in codeTwo
 * hands out that instance through getInstance, which reads keyMain and builds the object on first
 * access.
 */
package app.client.core.module.feature.helper;

import android.os.Handler;
import android.os.Looper;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BlobCodec {
    // Lazily created, thread-safe singleton instance.
    public static final Lazy<BlobCodec> keyMain = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new Function0<BlobCodec>() {
        @Override
        public final BlobCodec invoke() {
            return new BlobCodec();
        }
    });
    public static final AdSlotConfig codeTwo = new AdSlotConfig(null);
    public final Handler handler;

    public BlobCodec() {
        // Binding to the main looper makes every posted task run on the main thread, whichever
        // thread calls postDelayed.
        this.handler = new Handler(Looper.getMainLooper());
    }

    public static final Lazy<BlobCodec> getKeyMain() {
        return keyMain;
    }

    // Runs the task on the main thread after the given delay.
    public final void postDelayed(Runnable r, long delayMillis) {
        this.handler.postDelayed(r, delayMillis);
    }

    public static final class AdSlotConfig {
        public AdSlotConfig() {
        }

        public final BlobCodec getInstance() {
            // The first call creates the instance under the lazy's lock, and later calls return
            // that same object.
            return BlobCodec.getKeyMain().getValue();
        }

        public AdSlotConfig(DefaultConstructorMarker marker) {
            this();
        }
    }
}
