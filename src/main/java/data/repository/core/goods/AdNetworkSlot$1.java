/*
 * Supplies a fresh EquityProcessor as a zero-argument Kotlin function, so AdNetworkSlot's lazy
 * holder builds one only when first read.
 */
package data.repository.core.goods;

import app.profit.lookup.EquityProcessor;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Creates the processor behind AdNetworkSlot's lazy field
public final class AdNetworkSlot$1
        extends Lambda<EquityProcessor>
        implements Function0<EquityProcessor> {
    /**
     * Holds no state, so one shared copy serves the lazy field.
     */
    public static final AdNetworkSlot$1 INSTANCE = new AdNetworkSlot$1();

    public AdNetworkSlot$1() {
        // Arity zero matches Function0.
        super(0);
    }

    @Override
    public final EquityProcessor invoke() {
        return new EquityProcessor();
    }
}
