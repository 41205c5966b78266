package ads.splash.adapter.msdk.config;

import network.mediation.adapter.request.BaseRequestInfo;

/** Extra of a splash request: the fallback network asked when the mediation config is not loaded. */
public final class RequestPayload {
    public final BaseRequestInfo metadata;

    public RequestPayload(BaseRequestInfo metadata) {
        this.metadata = metadata;
    }

    public BaseRequestInfo getMetadata() {
        return metadata;
    }

    @Override
    public String toString() {
        return String.valueOf(metadata);
    }
}
