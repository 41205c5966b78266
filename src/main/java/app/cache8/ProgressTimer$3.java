/*
 * Posted to the main thread once the timer stops, right after the final progress report, to signal
 * completion.
 */
package app.cache8;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Runs the finish callback. */
public final class ProgressTimer$3 implements Runnable {
    public final Function0<Unit> val$onFinish;

    @Override
    public final void run() {
        val$onFinish.invoke();
    }

    public ProgressTimer$3(Function0<Unit> onFinish) {
        val$onFinish = onFinish;
    }
}
