package ads.dislike.bridge;

import app.ad.gromore.nativeview.ViewCallback;

public final class NativeAdBinder$6$1 implements ViewCallback {
    public final NativeAdBinder owner;

    public NativeAdBinder$6$1(NativeAdBinder nativeAdBinder) {
        this.owner = nativeAdBinder;
    }

    // Runs the binder's dislike action only when the callback reports true.
    @Override
    public void onResult(boolean z) {
        if (z) {
            NativeAdBinder.dislikeAction(this.owner).invoke();
        }
    }
}
