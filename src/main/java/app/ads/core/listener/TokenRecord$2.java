/*
 * Defers building a LoadRequest until it is invoked. The ids and retry value are captured up
 * front, while device ids and elapsed time are read again on every invoke, so repeated calls can
 * yield requests with different timings.
 */
package app.ads.core.listener;

import app.loader.LoadRequest;
import app.activity.lifecycle.DeviceIds;
import app.activity.lifecycle.ElapsedClock;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/* Builds a slot config from the captured values when invoked. */
public final class TokenRecord$2 extends Lambda<LoadRequest> implements Function0<LoadRequest> {
    public final String val$appId;
    public final String val$placementId;
    public final String val$slotId;
    public final Long val$retry;

    public TokenRecord$2(String str, String str2, String str3, Long l) {
        // Arity zero matches Function0.
        super(0);
        this.val$appId = str;
        this.val$placementId = str2;
        this.val$slotId = str3;
        this.val$retry = l;
    }

    @Override
    public final LoadRequest invoke() {
        return new LoadRequest(DeviceIds.getIdList(), this.val$appId, this.val$placementId, this.val$slotId, ElapsedClock.INSTANCE.elapsedSince(), this.val$retry);
    }
}
