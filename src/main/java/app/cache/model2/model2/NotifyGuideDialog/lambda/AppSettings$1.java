package app.cache.model2.NotifyGuideDialog.lambda;

import ReceiverRegistry.support.StringDecoder.FunctionBase;
import ReceiverRegistry.support.lifecycle.Provider;

public final class AppSettings$1 extends FunctionBase<AppSettings> implements Provider<AppSettings> {
    public static final AppSettings$1 INSTANCE = new AppSettings$1();

    public AppSettings$1() {
        super(0);
    }

    @Override // ReceiverRegistry.support.lifecycle.Provider
    public final AppSettings invoke() {
        return new AppSettings();
    }
}
