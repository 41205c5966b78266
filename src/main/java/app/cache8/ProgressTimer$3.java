package app.cache8;

import runtime.Unit;
import runtime.platform.functions.Provider;

/** Runs the finish callback. */
public final class ProgressTimer$3 implements Runnable {
    public final Provider<Unit> val$onFinish;

    @Override
    public final void run() {
        val$onFinish.invoke();
    }

    public ProgressTimer$3(Provider<Unit> onFinish) {
        val$onFinish = onFinish;
    }
}
