/*
 * Wraps a loader that turns a slot request into a native ad view, so the ad can sit in a list
 * beside other AdListItem entries.
 */
package app.model2;

import app.ad.gromore.nativeview.GromoreNativeAdView;
import network.mediation.adapter.request.SlotRequestInfo;
import app.loader.Loader;

public final class AdItem implements AdListItem {

    public final Loader<SlotRequestInfo, GromoreNativeAdView> keyMain;

    public AdItem(Loader<SlotRequestInfo, GromoreNativeAdView> actionData) {
        keyMain = actionData;
    }

    public final Loader<SlotRequestInfo, GromoreNativeAdView> getKeyMain() {
        return keyMain;
    }

    // List entry type used for ad entries.
    @Override
    public int getItemType() {
        // The value is the same constant for every instance and never depends on the loader.
        return 2;
    }
}
