/*
 * Zero-argument function object whose keyMain singleton returns a new AdSlotConfig on each invoke.
 */
package app.cache.model2.dialog.ui.main.result;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResultHandlerFactory extends Lambda<AdSlotConfig> implements Function0<AdSlotConfig> {
    public static final ResultHandlerFactory keyMain = new ResultHandlerFactory();

    public ResultHandlerFactory() {
        // The arity passed to Lambda is zero, matching Function0.
        super(0);
    }

    @Override
    public final AdSlotConfig invoke() {
        return new AdSlotConfig();
    }
}
