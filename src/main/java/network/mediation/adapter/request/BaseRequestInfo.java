package network.mediation.adapter.request;

/** A fallback ad network and its ad unit, asked directly when the mediation config is not loaded. */
public abstract class BaseRequestInfo {
    public final String network;
    public final String adnSlotId;

    protected BaseRequestInfo(String network, String adnSlotId) {
        this.network = network;
        this.adnSlotId = adnSlotId;
    }

    public String getNetwork() {
        return network;
    }

    public String getAdnSlotId() {
        return adnSlotId;
    }

    @Override
    public String toString() {
        return network + ":" + adnSlotId;
    }
}
