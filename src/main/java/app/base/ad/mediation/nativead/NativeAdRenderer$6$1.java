package app.base.ad.mediation.nativead;

import app.ad.gromore.nativeview.ViewCallback;

public final class NativeAdRenderer$6$1 implements ViewCallback {
    public final NativeAdRenderer owner;

    public NativeAdRenderer$6$1(NativeAdRenderer nativeAdRenderer) {
        this.owner = nativeAdRenderer;
    }

    // Closes the ad only when the host's close handler reports true.
    @Override
    public void onResult(boolean z) {
        if (z) {
            NativeAdRenderer.accessOnClose(this.owner).invoke();
        }
    }
}
