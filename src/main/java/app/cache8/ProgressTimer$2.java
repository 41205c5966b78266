/*
 * Posted to the main thread on each unfinished tick to pass the current progress to the caller's
 * callback; the value is read when run executes, not when the task is posted.
 */
package app.cache8;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Reports the timer's current progress. */
public final class ProgressTimer$2 implements Runnable {
    public final Function1<Integer, Unit> val$onProgress;
    public final ProgressTimer val$progressTimer;

    @Override
    public final void run() {
        val$onProgress.invoke(ProgressTimer.getProgress(val$progressTimer));
    }

    public ProgressTimer$2(Function1<? super Integer, Unit> onProgress, ProgressTimer progressTimer) {
        val$onProgress = (Function1<Integer, Unit>) onProgress;
        val$progressTimer = progressTimer;
    }
}
