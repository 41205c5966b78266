// The ad SDK's interstitial (util.ads.core.sdk.interstitial.InterstitialAd, not served; kept with the app code as it takes the
// app's AdListener): an ad never fills, so show() tells the listener it was dismissed without showing anything.
package util.ads.core.sdk.interstitial

import app.ads.core.listener.AdListener

class InterstitialAd {

    private var listener: AdListener? = null

    fun setAdListener(listener: AdListener) {
        this.listener = listener
    }

    fun show() {
        listener?.onAdDismissed()
    }
}
