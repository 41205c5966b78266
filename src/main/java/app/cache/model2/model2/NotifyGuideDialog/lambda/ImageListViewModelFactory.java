package app.cache.model2.NotifyGuideDialog.lambda;

import ReceiverRegistry.support.StringDecoder.FunctionBase;
import ReceiverRegistry.support.lifecycle.Provider;

public final class ImageListViewModelFactory extends FunctionBase<Lambda> implements Provider<Lambda> {
    public static final ImageListViewModelFactory INSTANCE = new ImageListViewModelFactory();

    public ImageListViewModelFactory() {
        super(0);
    }

    @Override // ReceiverRegistry.support.lifecycle.Provider
    public final Lambda invoke() {
        return new Lambda();
    }
}
