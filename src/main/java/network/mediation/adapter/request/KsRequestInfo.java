package network.mediation.adapter.request;

/** Fallback Ks ad unit. */
public final class KsRequestInfo extends BaseRequestInfo {
    public KsRequestInfo(String adnSlotId) {
        super("ks", adnSlotId);
    }
}
