/*
 * Function passed to the synchronized Lazy in AdNetworkSlot; its invoke builds the single
 * AdNetworkSlot, which loads the stored key list.
 */
package app.cache.pages.store.model.filter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdNetworkSlotFactory extends Lambda<AdNetworkSlot> implements Function0<AdNetworkSlot> {
    public static final AdNetworkSlotFactory instance = new AdNetworkSlotFactory();

    public AdNetworkSlotFactory() {
        super(0);
    }

    @Override
    public final AdNetworkSlot invoke() {
        return new AdNetworkSlot();
    }
}
