/*
 * Fixes the network name to "pangle"; only the ad unit varies.
 */
package network.mediation.adapter.request;

/** Fallback Pangle ad unit. */
public final class PangleRequestInfo extends BaseRequestInfo {
    public PangleRequestInfo(String adnSlotId) {
        super("pangle", adnSlotId);
    }
}
