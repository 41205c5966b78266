/*
 * Builds a coroutine body that attaches a dismissal listener to an interstitial ad, increments the
 * activity's tabIndex and then shows the ad. Because the increment runs before show(), the
 * listener sees the updated value; on a match it opens a VIP tip dialog and reports a tagged
 * BundleArgs event.
 */
package com.vallarel.photo.ai

import ui.dialog.vip.VipTipDialog
import app.args.bundle.BundleArgs
import app.util.codec.codec.codec.StringDecoder
import kotlinx.coroutines.CoroutineScope
import util.ads.core.sdk.AdError
import app.ads.core.listener.AdListener
import app.ads.core.listener.AdPayload
import util.ads.core.sdk.interstitial.InterstitialAd

internal fun MainActivity.showAdAndCount(ad: InterstitialAd): suspend CoroutineScope.() -> Unit = {
    ad.setAdListener(object : AdListener {
        override fun onAdDismissed() {
            // The VIP tip is shown only when the counter has reached 2.
            if (tabIndex != 2) {
                return
            }
            // runCatching swallows any exception from showing the dialog or reporting, so such a
            // failure never escapes the ad callback.
            runCatching {
                VipTipDialog().show(supportFragmentManager, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                val logger = BundleArgs()
                logger.tag = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                logger.create().report()
            }
        }

        override fun onAdClicked() {}

        override fun onAdImpression() {}

        override fun onAdLoaded(payload: AdPayload) {}

        fun onAdLoadFailed(error: AdError) {}

    })
    tabIndex += 1
    ad.show()
}
