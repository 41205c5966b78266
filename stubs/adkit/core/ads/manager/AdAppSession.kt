// Stand-in for the ad kit's app session (adkit.core.ads.manager.AdAppSession, not served): counts the app's
// foreground sessions the ad kit paces its ads by; no ad network is contacted.
package adkit.core.ads.manager

object AdAppSession {

    private var sessions: Int = 0

    private var refreshedAt: Long = 0L

    @JvmStatic
    fun start() {
        sessions++
    }

    @JvmStatic
    fun refresh() {
        refreshedAt = System.currentTimeMillis()
    }
}
