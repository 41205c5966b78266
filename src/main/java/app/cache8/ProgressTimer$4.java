package app.cache8;

import runtime.Unit;
import runtime.platform.functions.Callback2;

/** Reports the final progress value. */
public final class ProgressTimer$4 implements Runnable {
    public final Callback2<Integer, Unit> val$onProgress;

    @Override
    public final void run() {
        val$onProgress.invoke(98);
    }

    public ProgressTimer$4(Callback2<? super Integer, Unit> onProgress) {
        val$onProgress = (Callback2<Integer, Unit>) onProgress;
    }
}
