/*
 * Wraps a callback so that, when invoked, BundleKeys.shouldShow decides for the given BundleKeys
 * instance whether the callback is handed to BundleKeys.doShow.
 */
package app.iap.ads.bridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BundleKeys$12$1 extends Lambda implements Function0 {
    public final Function0<Unit> callback;
    public final BundleKeys keys;

    public BundleKeys$12$1(BundleKeys bundleKeys, Function0<Unit> provider) {
        super(0);
        this.keys = bundleKeys;
        this.callback = provider;
    }

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }

    public final void run() {
        // When shouldShow returns false, nothing happens and the callback is never run.
        if (BundleKeys.shouldShow(this.keys)) {
            BundleKeys.doShow(this.keys, this.callback);
        }
    }
}
