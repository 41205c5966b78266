// Stand-in for the Kuaishou ad SDK com.kwad.sdk (not served on Maven Central): the ad requests; a draw request never fills.
package com.kwad.sdk.api;

import java.util.List;

public interface KsLoadManager {
    void loadDrawAd(KsScene scene, DrawAdListener listener);

    interface DrawAdListener {
        void onError(int code, String message);

        void onDrawAdLoad(List<KsDrawAd> ads);
    }
}
