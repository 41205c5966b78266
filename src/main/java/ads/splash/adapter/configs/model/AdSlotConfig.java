package ads.splash.adapter.configs.model;

import app.ads.core.listener.TokenRecord;
import network.mediation.adapter.request.IntProvider;

/** An ad request (TokenRecord) with a numeric setting read when it is made. */
public final class AdSlotConfig extends TokenRecord {
    public final IntProvider provider;

    public AdSlotConfig(IntProvider provider, String key, String value, String token, String signature, long timestamp, Long expiry) {
        super(key, value, token, signature, timestamp, expiry);
        this.provider = provider;
    }

    public IntProvider getProvider() {
        return provider;
    }
}
