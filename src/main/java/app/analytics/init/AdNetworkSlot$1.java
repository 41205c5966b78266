package app.analytics.init;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdNetworkSlot$1 extends Lambda<AdNetworkSlot> implements Function0<AdNetworkSlot> {
    public static final AdNetworkSlot$1 instance = new AdNetworkSlot$1();

    public AdNetworkSlot$1() {
        super(0);
    }

    @Override
    public final AdNetworkSlot invoke() {
        return new AdNetworkSlot();
    }
}
