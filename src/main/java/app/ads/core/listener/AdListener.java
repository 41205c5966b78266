/*
 * Callbacks for an ad's load, click, dismissal and impression events.
 */
package app.ads.core.listener;

public interface AdListener {
    void onAdLoaded(AdPayload payload);
    void onAdClicked();
    void onAdDismissed();
    void onAdImpression();
}
