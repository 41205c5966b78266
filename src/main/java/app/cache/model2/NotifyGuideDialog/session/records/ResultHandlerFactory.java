package app.cache.model2.NotifyGuideDialog.session.records;

import kotlin.jvm.internal.Lambda;

/**
 * Supplier for keyMain; the Lazy calls it once, on first access, to build the shared AdSlotConfig.
 */
public final class ResultHandlerFactory extends Lambda<AdSlotConfig> implements kotlin.jvm.functions.Function0<AdSlotConfig> {
    public static final ResultHandlerFactory INSTANCE = new ResultHandlerFactory();

    @Override // kotlin.jvm.functions.Function0
    public final AdSlotConfig invoke() {
        return new AdSlotConfig();
    }

    public ResultHandlerFactory() {
        super(0);
    }
}
