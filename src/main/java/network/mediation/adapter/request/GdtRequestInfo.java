package network.mediation.adapter.request;

/** Fallback Gdt ad unit. */
public final class GdtRequestInfo extends BaseRequestInfo {
    public GdtRequestInfo(String adnSlotId) {
        super("gdt", adnSlotId);
    }
}
