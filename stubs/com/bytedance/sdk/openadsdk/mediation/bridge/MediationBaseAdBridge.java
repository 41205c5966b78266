// Stand-in for the Pangle mediation bridge (com.bytedance.sdk.openadsdk.mediation; the ad SDK is not served on Maven Central): one loaded ad of a custom adapter, answering the host's calls.
package com.bytedance.sdk.openadsdk.mediation.bridge;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.Caller;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;

public abstract class MediationBaseAdBridge implements Bridge {
    public final MediationAdSlotValueSet adSlot;
    /** The host's side of the ad, told of shows, clicks and closes. */
    public Caller mGMAd;
    public double cpm;
    public String levelTag;

    public MediationBaseAdBridge(MediationAdSlotValueSet adSlot, Bridge bridge) {
        this.adSlot = adSlot;
        this.mGMAd = bridge;
    }

    public void setCpm(double cpm) {
        this.cpm = cpm;
    }

    public double getCpm() {
        return cpm;
    }

    public void setLevelTag(String levelTag) {
        this.levelTag = levelTag;
    }

    public abstract void onDestroy();

    public abstract boolean hasDestroyed();

    public abstract MediationConstant.AdIsReadyStatus isReadyStatus();
}
