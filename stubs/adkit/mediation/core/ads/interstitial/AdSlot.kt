// Stand-in for the ad kit's loaded interstitial (adkit.mediation.core.ads.interstitial.AdSlot, not served).
// The stand-in manager never fills, so no AdSlot is ever handed out.
package adkit.mediation.core.ads.interstitial

import android.app.Activity

abstract class AdSlot {

    abstract fun show(activity: Activity)
}
