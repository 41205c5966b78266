// Stand-in for GroMore mediation SDK (com.bytedance.msdk) GMNativeAdAppInfo (the ad SDK is not served on Maven Central): the app details of a download ad.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import java.util.Map;

public interface GMNativeAdAppInfo {
    String getAppName();

    String getAuthorName();

    long getPackageSizeBytes();

    String getPermissionsUrl();

    Map<String, String> getPermissionsMap();

    String getPrivacyAgreement();

    String getVersionName();
}
