// Stand-in for the ad SDK's error (util.ads.core.sdk.AdError, not served).
package util.ads.core.sdk

class AdError(val code: Int, val message: String)
