// Stand-in for GroMore mediation SDK (com.bytedance.msdk) GMPrivacyConfig (the ad SDK is not served on Maven Central): what the SDK may read from the device.
package com.bytedance.msdk.api.v2;

public abstract class GMPrivacyConfig {
    public boolean isCanUseLocation() {
        return true;
    }
}
