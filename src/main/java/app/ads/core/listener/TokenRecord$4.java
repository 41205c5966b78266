/*
 * Defers building an AdSlotConfig until it is invoked, holding the app info, ids, timeout string
 * and retry value. Device ids and elapsed time are sampled at each invoke, not at construction.
 */
package app.ads.core.listener;

import ads.splash.adapter.configs.model.AdSlotConfig;
import network.mediation.adapter.request.IntProvider;
import app.activity.lifecycle.DeviceIds;
import app.activity.lifecycle.ElapsedClock;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/* Builds an ad slot config from the captured values when invoked. */
public final class TokenRecord$4 extends Lambda<AdSlotConfig> implements Function0<AdSlotConfig> {
    public final IntProvider val$appInfo;
    public final String val$placementId;
    public final String val$slotId;
    public final String val$timeout;
    public final Long val$retry;

    public TokenRecord$4(IntProvider intProvider, String str, String str2, String str3, Long l) {
        // Arity zero matches Function0.
        super(0);
        this.val$appInfo = intProvider;
        this.val$placementId = str;
        this.val$slotId = str2;
        this.val$timeout = str3;
        this.val$retry = l;
    }

    @Override
    public final AdSlotConfig invoke() {
        // The argument order differs from the constructor: the id list sits between app info and
        // placement id.
        return new AdSlotConfig(this.val$appInfo, DeviceIds.getIdList(), this.val$placementId, this.val$slotId, this.val$timeout, ElapsedClock.INSTANCE.elapsedSince(), this.val$retry);
    }
}
