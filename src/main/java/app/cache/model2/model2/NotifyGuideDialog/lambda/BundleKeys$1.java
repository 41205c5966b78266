package app.cache.model2.NotifyGuideDialog.lambda;

import ReceiverRegistry.support.StringDecoder.FunctionBase;
import ReceiverRegistry.support.lifecycle.Provider;

public final class BundleKeys$1 extends FunctionBase<BundleKeys> implements Provider<BundleKeys> {
    public static final BundleKeys$1 INSTANCE = new BundleKeys$1();

    public BundleKeys$1() {
        super(0);
    }

    @Override // ReceiverRegistry.support.lifecycle.Provider
    public final BundleKeys invoke() {
        return new BundleKeys();
    }
}
