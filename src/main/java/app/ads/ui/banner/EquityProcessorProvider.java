/*
 * Supplies the lazy initializer for EquitySyncManager's processor: a zero-argument Kotlin function
 * whose invoke builds a new EquityProcessor on every call.
 */
package app.ads.ui.banner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.profit.lookup.EquityProcessor;

public final class EquityProcessorProvider extends Lambda<EquityProcessor> implements Function0<EquityProcessor> {
    public static final EquityProcessorProvider INSTANCE = new EquityProcessorProvider();

    public EquityProcessorProvider() {
        super(0);
    }

    @Override
    public final EquityProcessor invoke() {
        return new EquityProcessor();
    }
}
