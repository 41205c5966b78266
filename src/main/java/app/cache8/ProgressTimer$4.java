/*
 * Posted to the main thread when the timer stops, so the last reported value is always 98 even if
 * the counter went past it.
 */
package app.cache8;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Reports the final progress value. */
public final class ProgressTimer$4 implements Runnable {
    public final Function1<Integer, Unit> val$onProgress;

    @Override
    public final void run() {
        val$onProgress.invoke(98);
    }

    public ProgressTimer$4(Function1<? super Integer, Unit> onProgress) {
        val$onProgress = (Function1<Integer, Unit>) onProgress;
    }
}
