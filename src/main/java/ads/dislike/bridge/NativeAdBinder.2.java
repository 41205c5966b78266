package ads.dislike.bridge;

import app.ad.gromore.nativeview.NativeAdViewHolder;
import sdk.ad.model.AdModel;

public final class NativeAdBinder<Ad extends FeedAd, ViewBinder extends NativeAdViewHolder> {

    /**
     * Static nested, so a Holder needs no enclosing NativeAdBinder instance and holds no state.
     */
    public static final class Holder {

        public Holder() {
        }

        // The ad model is accepted but not kept; construction delegates to the no-arg constructor.
        public Holder(AdModel adModel) {
            this();
        }
    }
}
