// Stand-in for GroMore mediation SDK (com.bytedance.msdk) GMAdEcpmInfo (the ad SDK is not served on Maven Central): the price data of a shown ad; no ad is ever shown, so none is made.
package com.bytedance.msdk.api;

public class GMAdEcpmInfo {
    public String adnName;
    public String adNetworkRitId;
    public String preEcpm;

    public String getAdnName() {
        return adnName;
    }

    public String getAdNetworkRitId() {
        return adNetworkRitId;
    }

    public String getPreEcpm() {
        return preEcpm;
    }
}
