// Stand-in for GroMore mediation SDK (com.bytedance.msdk) GMSettingConfigCallback (the ad SDK is not served on Maven Central): told when the SDK's configuration is loaded.
package com.bytedance.msdk.api.v2;

public interface GMSettingConfigCallback {
    void configLoad();
}
