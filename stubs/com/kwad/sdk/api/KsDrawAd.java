// Stand-in for the Kuaishou ad SDK com.kwad.sdk (not served on Maven Central): a loaded draw ad; none is ever loaded.
package com.kwad.sdk.api;

public interface KsDrawAd {
    int getECPM();
}
