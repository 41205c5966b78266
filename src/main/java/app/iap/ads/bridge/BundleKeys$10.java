/*
 * Wraps a callback as a no-argument Kotlin function that first calls Reader.Companion.prepare()
 * and then runs the callback, returning Unit to the caller.
 */
package app.iap.ads.bridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.iap.ads.data.Reader;

public final class BundleKeys$10 extends Lambda implements Function0 {
    public final Function0<Unit> callback;

    public BundleKeys$10(Function0<Unit> provider) {
        super(0);
        this.callback = provider;
    }

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }

    public final void run() {
        Reader.Companion.prepare();
        this.callback.invoke();
    }
}
