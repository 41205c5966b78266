// Stand-in for the ad kit's interstitial manager (adkit.mediation.core.manager.InterstitialAdManager, not served):
// an ad never fills: nothing is cached, every load reports failure.
package adkit.mediation.core.manager

import adkit.mediation.core.ads.interstitial.AdSlot

object InterstitialAdManager {

    @JvmStatic
    fun getCachedAd(placementId: String): AdSlot? = null

    @JvmStatic
    fun load(
        placementId: String,
        extras: Any?,
        scene: String,
        userId: String,
        options: Any?,
        show: Boolean,
        onLoaded: (AdSlot) -> Unit,
        onFailed: () -> Unit,
    ) {
        onFailed()
    }

    @JvmStatic
    fun preload(placementId: String, extras: Any?, scene: String, userId: String, options: Any?) {
    }
}
