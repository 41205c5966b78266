package app.cache8;

import runtime.Unit;
import runtime.platform.functions.Callback2;

/** Reports the timer's current progress. */
public final class ProgressTimer$2 implements Runnable {
    public final Callback2<Integer, Unit> val$onProgress;
    public final ProgressTimer val$progressTimer;

    @Override
    public final void run() {
        val$onProgress.invoke(ProgressTimer.getProgress(val$progressTimer));
    }

    public ProgressTimer$2(Callback2<? super Integer, Unit> onProgress, ProgressTimer progressTimer) {
        val$onProgress = (Callback2<Integer, Unit>) onProgress;
        val$progressTimer = progressTimer;
    }
}
