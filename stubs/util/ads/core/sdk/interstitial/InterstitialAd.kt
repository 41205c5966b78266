// Stand-in for the ad SDK's interstitial (util.ads.core.sdk.interstitial.InterstitialAd, not served; it takes the app's
// AdListener): an ad never fills, so show() has nothing to show and tells the listener nothing.
package util.ads.core.sdk.interstitial

import app.ads.core.listener.AdListener

class InterstitialAd {

    private var listener: AdListener? = null

    fun setAdListener(listener: AdListener) {
        this.listener = listener
    }

    fun show() {
    }
}
