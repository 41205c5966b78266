// Stand-in for GroMore mediation SDK (com.bytedance.msdk) TTLoadBase (the ad SDK is not served on Maven Central): base of the loadable ads; an ad never fills, so it has no price.
package com.bytedance.msdk.api.base;

import android.os.Handler;
import android.os.Looper;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;

public abstract class TTLoadBase {
    public static final AdError NO_FILL = new AdError(AdError.ERROR_CODE_NO_AD, "no ad");

    public GMAdEcpmInfo getShowEcpm() {
        return null;
    }

    /** Runs a load callback on the main thread, as the SDK answers after its request. */
    public static void answer(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }
}
