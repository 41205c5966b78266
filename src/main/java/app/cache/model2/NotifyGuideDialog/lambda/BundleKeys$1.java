/*
 * Stateless zero-argument function whose invoke returns a freshly constructed BundleKeys each time
 * it is called.
 */
package app.cache.model2.NotifyGuideDialog.lambda;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class BundleKeys$1 extends Lambda<BundleKeys> implements Function0<BundleKeys> {
    /**
     * It holds no state, so this shared instance can be reused freely.
     */
    public static final BundleKeys$1 INSTANCE = new BundleKeys$1();

    public BundleKeys$1() {
        super(0);
    }

    @Override // ReceiverRegistry.support.lifecycle.Provider
    public final BundleKeys invoke() {
        return new BundleKeys();
    }
}
