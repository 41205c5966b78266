package app.cache.model2.NotifyGuideDialog.queue;

import kotlin.jvm.internal.Lambda;

/**
 * Supplier for lazyHolder; the Lazy calls it once to create the shared PracticeQueue.
 */
public final class StringDecoderFactory extends Lambda<PracticeQueue> implements kotlin.jvm.functions.Function0<PracticeQueue> {
    public static final StringDecoderFactory INSTANCE = new StringDecoderFactory();

    @Override // kotlin.jvm.functions.Function0
    public final PracticeQueue invoke() {
        return new PracticeQueue();
    }

    public StringDecoderFactory() {
        super(0);
    }
}
