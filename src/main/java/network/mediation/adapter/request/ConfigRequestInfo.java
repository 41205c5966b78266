/*
 * Adds a RequestPayload to PageRequest; the six leading constructor arguments go to PageRequest
 * unchanged, and getCodeId() reads the superclass token rather than a field of its own.
 */
package network.mediation.adapter.request;

import ads.splash.adapter.msdk.config.RequestPayload;
import app.view.page.PageRequest;

/** A splash ad request: the ad unit (token) and the fallback network payload. */
public final class ConfigRequestInfo extends PageRequest {
    public final RequestPayload payload;

    public ConfigRequestInfo(String key, String value, String codeId, String signature, long timestamp, Long expiry,
                             RequestPayload payload) {
        super(key, value, codeId, signature, timestamp, expiry);
        this.payload = payload;
    }

    public String getCodeId() {
        return getToken();
    }

    public RequestPayload getPayload() {
        return payload;
    }
}
