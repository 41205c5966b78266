// Stand-in for the Kuaishou ad SDK com.kwad.sdk (not served on Maven Central): the SDK entry; its load manager answers every draw request with no ad.
package com.kwad.sdk.api;

import android.os.Handler;
import android.os.Looper;

public final class KsAdSDK {
    public static final int NO_AD = 40003;

    private KsAdSDK() {
    }

    public static KsLoadManager getLoadManager() {
        return (scene, listener) -> new Handler(Looper.getMainLooper()).post(() -> listener.onError(NO_AD, "no ad"));
    }
}
