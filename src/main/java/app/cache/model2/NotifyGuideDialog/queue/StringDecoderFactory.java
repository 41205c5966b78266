package app.cache.model2.NotifyGuideDialog.queue;

import kotlin.jvm.internal.Lambda;

/**
 * Supplier for lazyHolder; the Lazy calls it once to create the shared StringDecoder.
 */
public final class StringDecoderFactory extends Lambda<StringDecoder> implements kotlin.jvm.functions.Function0<StringDecoder> {
    public static final StringDecoderFactory INSTANCE = new StringDecoderFactory();

    @Override // kotlin.jvm.functions.Function0
    public final StringDecoder invoke() {
        return new StringDecoder();
    }

    public StringDecoderFactory() {
        super(0);
    }
}
