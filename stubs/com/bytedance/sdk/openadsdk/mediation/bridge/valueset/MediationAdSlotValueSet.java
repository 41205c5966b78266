// Stand-in for the Pangle mediation bridge (com.bytedance.sdk.openadsdk.mediation; the ad SDK is not served on Maven Central): the request of a custom adapter load.
package com.bytedance.sdk.openadsdk.mediation.bridge.valueset;

public class MediationAdSlotValueSet {
    public final String adnId;
    public final int originType;
    public final int width;
    public final int height;
    public final int adCount;

    public MediationAdSlotValueSet(String adnId, int originType, int width, int height, int adCount) {
        this.adnId = adnId;
        this.originType = originType;
        this.width = width;
        this.height = height;
        this.adCount = adCount;
    }

    public String getADNId() {
        return adnId;
    }

    public int getOriginType() {
        return originType;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getAdCount() {
        return adCount;
    }
}
