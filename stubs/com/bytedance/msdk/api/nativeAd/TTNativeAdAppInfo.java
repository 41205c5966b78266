// Stand-in for GroMore mediation SDK (com.bytedance.msdk) TTNativeAdAppInfo (the ad SDK is not served on Maven Central): the app details of a download ad.
package com.bytedance.msdk.api.nativeAd;

import java.util.Map;

public interface TTNativeAdAppInfo {
    String getAppName();

    String getAuthorName();

    long getPackageSizeBytes();

    String getPermissionsUrl();

    Map<String, String> getPermissionsMap();

    String getPrivacyAgreement();

    String getVersionName();
}
