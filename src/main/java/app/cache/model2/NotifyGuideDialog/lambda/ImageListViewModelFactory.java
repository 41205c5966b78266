/*
 * Zero-argument function object whose invoke returns a new instance of this package's Lambda class
 * on each call.
 */
package app.cache.model2.NotifyGuideDialog.lambda;

import kotlin.jvm.functions.Function0;

/**
 * The Kotlin base class is fully qualified because plain Lambda here means the same-package class.
 */
public final class ImageListViewModelFactory extends kotlin.jvm.internal.Lambda<Lambda> implements Function0<Lambda> {
    public static final ImageListViewModelFactory INSTANCE = new ImageListViewModelFactory();

    public ImageListViewModelFactory() {
        super(0);
    }

    @Override // ReceiverRegistry.support.lifecycle.Provider
    public final Lambda invoke() {
        return new Lambda();
    }
}
