package network.mediation.adapter.request;

import app.ads.core.adapter.request.AdProvider;
import app.loader.LoadRequest;

/** A feed (draw) ad request: the ad unit (token) and the provider of an ad made elsewhere, if any. */
public final class SlotRequestInfo extends LoadRequest {
    public final AdProvider provider;

    public SlotRequestInfo(String key, String value, String slotId, String signature, long timestamp, Long expiry,
                           AdProvider provider) {
        super(key, value, slotId, signature, timestamp, expiry);
        this.provider = provider;
    }

    public String getSlotId() {
        return getToken();
    }

    public AdProvider getProvider() {
        return provider;
    }
}
